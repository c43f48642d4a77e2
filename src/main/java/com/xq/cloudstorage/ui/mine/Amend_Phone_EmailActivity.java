/*
 * Binds a new phone number or email, or replaces the current one, after checking a verification
 * code sent to that new account. The "type" extra, read into tag, selects one of four label sets,
 * and each set maps onto the type the server sees: "1" for phone or "2" for email. The user enters
 * the account, requests a code through requestCode, then submits through request. On success the
 * new value is also stored in MyApplication before the screen closes.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.utiles.CountDownTimerUtils;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Amend_Phone_EmailActivity extends BaseActivity {
    private String TAG = "Amend_Phone_EmailActivity";
    /**
     * Server-side kind of account, "1" for phone or "2" for email; it is derived from tag in
     * initView and sent with both requests.
     */
    private String type;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_click_getPhoneCode)
    TextView tvClickGetPhoneCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Raw screen mode from the Intent; it only chooses the labels and type and is not sent to the
     * server.
     */
    private String tag;

    @Override
    public int getLayout() {
        return R.layout.activity_amend_phone_email;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tag = getIntent().getStringExtra("type");
        // Tags "1" and "3" both give type "1", and tags "2" and "4" both give type "2", so binding
        // and replacing send the same request and differ only in wording. For example, tag "3"
        // shows the new-phone labels and sends type "1". Any other tag leaves type unset.
        if (tag.equals("1")) {
            tvPhone.setText("手机号");
            titleTv.setText("绑定手机号");
            etPhone.setHint("请输入绑定手机号");
            type = "1";
        } else if (tag.equals("2")) {
            tvPhone.setText("邮箱");
            titleTv.setText("绑定邮箱");
            etPhone.setHint("请输入绑定邮箱");
            type = "2";
        } else if (tag.equals("3")) {
            titleTv.setText("更换手机号");
            tvPhone.setText("新手机号");
            etPhone.setHint("请输入新手机号");
            type = "1";
        } else if (tag.equals("4")) {
            tvPhone.setText("新邮箱");
            titleTv.setText("更换邮箱");
            etPhone.setHint("请输入新邮箱");
            type = "2";
        }
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * The caller's tag is stored under the key "type", which initView reads back into tag;
     * ChangePhoneEmailActivity passes "3" or "4" here.
     */
    public static void start(Context context, String tag) {
        Intent intent = new Intent(context, Amend_Phone_EmailActivity.class);
        intent.putExtra("type", tag);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_finish, R.id.tv_click_getPhoneCode, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_getPhoneCode:
                requestCode();
                break;

            case R.id.tv_sure:
                request();
                break;
        }
    }

    /**
     * The account is checked before the code, and both go out with type to binduser.
     */
    private void request() {
        if (etPhone.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (etCode.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        OkHttpUtils
                .post()
                .url("https://api.cloudstorage.example/api/user/binduser")
                .addParams("username", etPhone.getText().toString())
                .addParams("type", type)
                .addParams("code", etCode.getText().toString())
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    // Failures are only logged, so the user sees no message here.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1) {
                                // The entered account is copied into MyApplication as the email
                                // for type "2" and as the mobile for anything else. Screens that
                                // read those values, such as ChangePhoneEmailActivity, then see
                                // the new one.
                                if (type.equals("2")) {
                                    MyApplication.getInstance().setEmail(etPhone.getText().toString());
                                } else {
                                    MyApplication.getInstance().setMobile(etPhone.getText().toString());
                                }
                                ZToast.showShort("操作成功");
                                finish();
                            } else
                                ZToast.showShort(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * A code request needs the target account first, because the account is sent as "username"
     * along with type, the fixed flag "1" and the fixed area code "+86".
     */
    private void requestCode() {
        if (etPhone.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }

        OkHttpUtils
                .post()
                .url("https://api.cloudstorage.example/api/user/send_code")
                .addParams("flag", "1")
                .addParams("username", etPhone.getText().toString())
                .addParams("type", type)
                .addParams("area_code", "+86")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        MsgBean headBean = GsonUtil.gsonToBean(response, MsgBean.class);
                        // The server's message is always shown; the countdown on the code button
                        // starts only when code is 1.
                        ZToast.showShort(headBean.getMsg());
                        if (headBean.getCode() == 1) {
                            //开启倒计时
                            new CountDownTimerUtils(tvClickGetPhoneCode, 60000, 60, Amend_Phone_EmailActivity.this, "s", "获取验证码", R.color.appColor).start();
                        }
                    }
                });
    }
}

/*
 * First step of replacing the phone number or email: it shows the current value, asks for both the
 * login and payment passwords, and checks them with the server. The "type" extra picks the mode,
 * "1" for phone or "2" for email. On code 1 it opens Amend_Phone_EmailActivity with tag "3" or "4"
 * and closes itself.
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
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneEmailActivity extends BaseActivity {
    private String TAG = "ChangePhoneEmailActivity";
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Bound as a TextView and only written to, to show the current phone or email.
     */
    @BindView(R.id.et_phone)
    TextView etPhone;

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_payword)
    EditText etPayword;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Set once from the Intent and read again after check_pass to choose which follow-up tag to
     * send.
     */
    private String type;

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone_email;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            tvPhone.setText("当前手机号");
            titleTv.setText("更换手机号");
            // Masks the middle of the phone number: characters 0–2 and 7–10 are kept and 3–6 are
            // replaced, so "13812345678" shows as "138****5678". The stored mobile must be at
            // least 11 characters, otherwise substring throws StringIndexOutOfBoundsException.
            String mobile = MyApplication.getInstance().getMobile();
            String propertyString1 = mobile.substring(0, 3);
            String propertyString2 = mobile.substring(7, 11);
            etPhone.setText(propertyString1 + "****" + propertyString2);
        } else if (type.equals("2")) {
            tvPhone.setText("当前邮箱号");
            titleTv.setText("更换邮箱");
            // The email is shown in full, unmasked.
            etPhone.setText(MyApplication.getInstance().getEmail());
        }
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ChangePhoneEmailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_finish, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_next:
                // The login password is checked before the payment password, and request runs only
                // when both are filled.
                if (etPassword.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入登录密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPayword.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入支付密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                request();
                break;
        }
    }

    private void request() {
        // Both passwords go in one request; a network failure shows okhttp_erro and logs the
        // error.
        OkHttpUtils
                .post()
                .url("https://api.cloudstorage.example/api/user/check_pass")
                .addParams("password", etPassword.getText().toString())
                .addParams("paypass", etPayword.getText().toString())
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: BINGDPHONEEMAIL" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // On success, type "1" leads to tag "3" (replace phone) and type "2"
                            // to tag "4" (replace email), and this screen closes so back skips it.
                            // Any other code shows the server's "msg", and a body that is not JSON
                            // is only printed.
                            if (jsonObject.getInt("code") == 1) {
                                if (type.equals("1")) {
                                    Amend_Phone_EmailActivity.start(ChangePhoneEmailActivity.this, "3");
                                    finish();
                                } else if (type.equals("2")) {
                                    Amend_Phone_EmailActivity.start(ChangePhoneEmailActivity.this, "4");
                                    finish();
                                }

                            } else
                                ZToast.showShort(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}

/*
 * Lets the user change either the login password or the payment password, chosen by the "type"
 * extra that start() puts on the Intent ("1" for login, "2" for payment). initView binds the
 * views, keeps the type, and asks the server for the user's info so it can set the title, the
 * password hint and the shown username. The user first asks for a verification code through
 * requestCode, then submits the code and new password through request. Both requests send the same
 * type, and a successful change closes the screen.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.UserInfo;
import com.xq.cloudstorage.utiles.CountDownTimerUtils;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AmendPassPayWordActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_click_getPhoneCode)
    TextView tvClickGetPhoneCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_word)
    EditText etWord;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Read once in initView and reused three ways: to pick the title and hint, as the "type" field
     * of the send_code request and as the "cut" field of the edit_pass request.
     */
    private String type;
    private String TAG = "AmendPassPayWordActivity";

    @Override
    public int getLayout() {
        return R.layout.activity_amend_pass_pay_word;
    }

    @Override
    public void initView() {
        // Binding has to happen first, because the user info callback below writes to titleTv,
        // etWord and tvPhone.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");

        // The title, hint and username are filled in only when this response arrives. A code other
        // than 1, or a type other than "1" or "2", leaves the layout's own text in place.
        OkHttpUtils
                .post()
                .url("https://api.cloudstorage.example/api/user/info")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        UserInfo userInfo = GsonUtil.gsonToBean(response, UserInfo.class);
                        if (userInfo.getCode() == 1) {
                            // Both branches show the same username and differ only in the title
                            // and the hint.
                            if (type.equals("1")) {
                                titleTv.setText("修改登录密码");
                                etWord.setHint("请输入登录密码");
                                tvPhone.setText(userInfo.getData().getUsername());
                            } else if (type.equals("2")) {
                                titleTv.setText("修改支付密码");
                                etWord.setHint("请输入支付密码");
                                tvPhone.setText(userInfo.getData().getUsername());
                            }
                        }
                    }
                });
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Entry point for this screen; the type given here is the only source of the type field, so
     * callers pass "1" or "2".
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, AmendPassPayWordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
     * Checks the code field before the password field, so with both empty only the code prompt is
     * shown. The new password goes in the "password" field and the type in "cut".
     */
    private void request() {
        if (etCode.getText().toString().isEmpty()) {
            ZToast.showShort("请输入验证码");
            return;
        }
        if (etWord.getText().toString().isEmpty()) {
            ZToast.showShort("请输入新密码");
            return;
        }
        OkHttpUtils
                .post()
                .url("https://api.cloudstorage.example/api/user/edit_pass")
                .addParams("cut", type)
                .addParams("code", etCode.getText().toString())
                .addParams("password", etWord.getText().toString())
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 1 closes the screen. Any other code shows the server's
                            // "msg", and a body that is not valid JSON is only printed, with no
                            // message to the user.
                            if (jsonObject.getInt("code") == 1) {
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
     * Needs no input from the user: the server gets only the fixed flag "3" and the type, unlike
     * the bind screen, which also sends the target account.
     */
    private void requestCode() {
        OkHttpUtils
                .post()
                .url("https://api.cloudstorage.example/api/user/send_code")
                .addParams("flag", "3")
                .addParams("type", type)
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        MsgBean headBean = GsonUtil.gsonToBean(response, MsgBean.class);
                        // The server's message is shown whether the request succeeded or not, and
                        // the countdown on the code button starts only when code is 1.
                        ZToast.showShort(headBean.getMsg());
                        if (headBean.getCode() == 1) {
                            //开启倒计时
                            new CountDownTimerUtils(tvClickGetPhoneCode, 60000, 60, AmendPassPayWordActivity.this, "s", "获取验证码", R.color.appColor).start();
                        }
                    }
                });
    }
}

/*
 * Resets a forgotten password for an account identified by a phone number or an email address. The
 * title-bar action toggles between the two modes, which changes the hint and the type value sent
 * with both requests. requestCode asks the server to send a verification code and starts the
 * resend countdown only when the server answers with code 1. request then validates the form
 * locally, posts the code with the new password twice, and on success returns to LoginActivity.
 */
package com.xq.cloudstorage.ui.login;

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

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.InfoBean;
import com.xq.cloudstorage.utiles.CountDownTimerUtils;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.InputUtils;
import com.xq.cloudstorage.utiles.ShowPassword;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassWordActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.img_click_clear)
    ImageView imgClickClear;
    @BindView(R.id.et_phoneCode)
    EditText etPhoneCode;
    @BindView(R.id.tv_click_getPhoneCode)
    TextView tvClickGetPhoneCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.img_click_eye1)
    ImageView imgClickEye1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.img_click_eye2)
    ImageView imgClickEye2;
    @BindView(R.id.tv_click_sure)
    TextView tvClickSure;

    /**
     * Toggle states for the two eye icons; each flip is handed to ShowPassword together with its
     * field and icon.
     */
    private boolean isShowPassword1, isShowPassword2;
    private String TAG = "ForgetPassWordActivity";
    /**
     * Account kind sent to the server, "1" for phone and "2" for email. initView sets it to "1" to
     * match the phone mode that PorE starts in.
     */
    private String type = "";
    /**
     * True in phone mode and false in email mode. Only the title_right case flips it, and that
     * case keeps it and type in step.
     */
    private boolean PorE = true;

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pass_word;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The screen starts in phone mode, so the right-hand action offers the switch to email.
        titleRight.setText("邮箱找回");
        type = "1";
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ForgetPassWordActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.title_right, R.id.img_click_clear, R.id.img_click_eye1, R.id.tv_click_getPhoneCode, R.id.img_click_eye2, R.id.tv_click_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_right:
                // For example, the first tap turns PorE from true to false and type from "1" to
                // "2" with the email hint, and a second tap restores "1". Text already typed in
                // the account field is kept across the switch, so it may still hold the other kind
                // of account.
                if (PorE) {
                    PorE = false;
                    titleRight.setText("手机找回");
                    tvPhone.setHint("请输入绑定邮箱号");
                    type = "2";
                } else {
                    PorE = true;
                    titleRight.setText("邮箱找回");
                    tvPhone.setHint("请输入绑定手机号");
                    type = "1";
                }
                break;
            case R.id.img_click_clear:
                tvPhone.setText("");
                break;
            case R.id.img_click_eye1:
                // The state is flipped first and then applied, so the first tap passes true.
                isShowPassword1 = !isShowPassword1;
                ShowPassword.isPasswordShow(isShowPassword1, etPassword,
                        imgClickEye1);
                break;
            case R.id.tv_click_getPhoneCode:
                requestCode();
                break;
            case R.id.tv_click_sure:

                request();

                break;
            case R.id.img_click_eye2:
                isShowPassword2 = !isShowPassword2;
                ShowPassword.isPasswordShow(isShowPassword2, etPassword2,
                        imgClickEye2);
                break;
        }
    }

    /**
     * Stops at the first empty field among account, code, password and confirmation, then requires
     * the two passwords to match exactly before anything is sent.
     */
    private void request() {
        if (!InputUtils.isNotEmpty(tvPhone.getText().toString())) {
            Toast.makeText(ForgetPassWordActivity.this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(etPhoneCode.getText().toString())) {
            Toast.makeText(ForgetPassWordActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(etPassword.getText().toString())) {
            Toast.makeText(ForgetPassWordActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(etPassword2.getText().toString())) {
            Toast.makeText(ForgetPassWordActivity.this, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The passwords are compared as typed, with no trimming, so a trailing space makes them
        // differ.
        if (!etPassword.getText().toString().equals(etPassword2.getText().toString())) {
            ZToast.showShort("两次密码输入不正确");
            return;
        }
        // Both password fields are sent, as password and sure_pass, together with the current
        // type.
        OkHttpUtils.post()
                .url("http://api.cloud.example/api/user/forget")
                .addParams("type", type)
                .addParams("code", etPhoneCode.getText().toString())
                .addParams("username", tvPhone.getText().toString())
                .addParams("password", etPassword.getText().toString())
                .addParams("sure_pass", etPassword2.getText().toString())
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Code 1 means the password was changed; any other code shows the server's
                        // msg and keeps the form.
                        InfoBean infoBean = GsonUtil.gsonToBean(response, InfoBean.class);
                        if (infoBean.getCode() == 1) {
                            ZToast.showShort("操作成功");
                            // Opens LoginActivity as a new screen and then closes this one.
                            LoginActivity.start(ForgetPassWordActivity.this);
                            finish();
                        } else {
                            ZToast.showShort(infoBean.getMsg());
                        }

                    }
                });
    }

    private void requestCode() {
        if (!InputUtils.isNotEmpty(tvPhone.getText().toString())) {
            Toast.makeText(ForgetPassWordActivity.this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the same account and type as request, plus flag "2" and a fixed +86 area code. The
        // code button stays tappable until the server accepts.
        OkHttpUtils.post()
                .url("http://api.cloud.example/api/user/send_code")
                .addParams("flag", "2")
                .addParams("username", tvPhone.getText().toString())
                .addParams("type", type)
                .addParams("area_code", "+86")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            // Only an accepted request locks the button into the countdown; the
                            // msg toast shows either way.
                            if (code == 1) {
                                new CountDownTimerUtils(tvClickGetPhoneCode, 60000, 60, ForgetPassWordActivity.this, "s", "获取验证码", R.color.appColor).start();
                                ZToast.showShort(msg);
                            } else {
                                ZToast.showShort(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

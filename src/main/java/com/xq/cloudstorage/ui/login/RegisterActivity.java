/*
 * Runs the registration screen for phone or email accounts and sends verification-code requests.
 * The type field ("1" for phone, "2" for email) is set by the two tab clicks and sent with both
 * the code request and the registration. Each tab click also restyles the tabs and clears every
 * input. requestCode posts the account to send_code and, on success, starts a countdown on the
 * get-code button. requestRegister checks five required fields and posts them with the invite code
 * and a fixed area code of +86. On success it opens LoginActivity and closes itself.
 */
package com.xq.cloudstorage.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.InfoBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.utiles.ClickUtils;
import com.xq.cloudstorage.utiles.CountDownTimerUtils;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.InputUtils;
import com.xq.cloudstorage.utiles.ShowPassword;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.img_click_eye1)
    ImageView imgClickEye1;
    @BindView(R.id.img_click_eye2)
    ImageView imgClickEye2;
    @BindView(R.id.tv_86)
    TextView tv86;
    @BindView(R.id.et_phoneCode)
    EditText etPhoneCode;
    @BindView(R.id.tv_click_getPhoneCode)
    TextView tvClickGetPhoneCode;
    @BindView(R.id.tv_click_register)
    TextView tvClickRegister;
    @BindView(R.id.tv_click_choose_email)
    TextView tvClickChooseEmail;
    @BindView(R.id.tv_click_choose_phone)
    TextView tvClickChoosePhone;
    @BindView(R.id.tv_click_clear)
    ImageView tvClickClear;
    @BindView(R.id.et_inviteCode)
    EditText etInviteCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_click_clear2)
    ImageView tvClickClear2;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_payWord)
    EditText etPayWord;
    /**
     * Visibility toggle for the login password field; isShowPassword2 does the same for the pay
     * password.
     */
    private boolean isShowPassword1;
    private boolean isShowPassword2;
    /**
     * Starts as "1" (phone) until the email tab sets "2". It is sent as the type parameter to both
     * send_code and register.
     */
    private String type = "1";
    private String TAG = "RegisterActivity";

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // Binds the fields and wires onViewClicked; no other setup is done here.
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.tv_click_choose_phone, R.id.tv_click_choose_email, R.id.tv_click_getPhoneCode, R.id.tv_click_register, R.id.tv_click_clear, R.id.tv_click_clear2, R.id.img_click_eye1, R.id.img_click_eye2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_clear:
                etName.setText("");
                break;
            case R.id.tv_click_clear2:
                tvPhone.setText("");
                break;
            case R.id.tv_click_getPhoneCode:
                requestCode();
                break;
            case R.id.tv_click_register:
                // Registration runs only when ClickUtils.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (ClickUtils.isFastClick()) {
                    requestRegister();
                }
                break;
            case R.id.tv_click_choose_phone:
                // Phone tab: shows the +86 label, highlights this tab (orange, 16sp) and dims the
                // email tab (grey, 13sp). It also changes the hint, sets type "1" and clears all
                // six inputs, so nothing entered in email mode is carried over.
                tv86.setVisibility(View.VISIBLE);
                tvClickChoosePhone.setTextColor(Color.parseColor("#FF8C19"));
                tvClickChoosePhone.setTextSize(16);
                tvClickChooseEmail.setTextColor(Color.parseColor("#666666"));
                tvClickChooseEmail.setTextSize(13);
                tvPhone.setHint("请输入绑定手机号");
                type = "1";
                etInviteCode.setText("");
                etName.setText("");
                tvPhone.setText("");
                etPhoneCode.setText("");
                etPassword.setText("");
                etPayWord.setText("");
                break;
            case R.id.tv_click_choose_email:
                // Email tab, the mirror of the phone case: hides the +86 label, swaps the tab
                // styles, sets type "2" and clears the same six inputs.
                tv86.setVisibility(View.GONE);
                tvClickChooseEmail.setTextColor(Color.parseColor("#FF8C19"));
                tvClickChooseEmail.setTextSize(16);
                tvClickChoosePhone.setTextColor(Color.parseColor("#666666"));
                tvClickChoosePhone.setTextSize(13);
                tvPhone.setHint("请输入绑定邮箱号");
                type = "2";
                etInviteCode.setText("");
                etName.setText("");
                tvPhone.setText("");
                etPhoneCode.setText("");
                etPassword.setText("");
                etPayWord.setText("");
                break;
            case R.id.img_click_eye1:
                // Flips and applies visibility for the login password, independent of the
                // pay-password toggle.
                isShowPassword1 = !isShowPassword1;
                ShowPassword.isPasswordShow(isShowPassword1, etPassword, imgClickEye1);
                break;
            case R.id.img_click_eye2:
                isShowPassword2 = !isShowPassword2;
                ShowPassword.isPasswordShow(isShowPassword2, etPayWord, imgClickEye2);
                break;
        }
    }

    private void requestRegister() {
        // Required fields are checked in this order: username, account, code, login password, pay
        // password. The first empty one shows a toast and returns. The invite code is not checked
        // and is sent even when empty.
        if (!InputUtils.isNotEmpty(etName.getText().toString())) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(tvPhone.getText().toString())) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(etPhoneCode.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(etPassword.getText().toString())) {
            Toast.makeText(this, "请输入请输入登录密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(etPayWord.getText().toString())) {
            Toast.makeText(this, "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // area_code is always "+86", even when type is "2" (email).
        OkHttpUtils
                .post()
                .url("https://api.service.example/api/user/register")
                .addParams("invite_code", etInviteCode.getText().toString())
                .addParams("user", etName.getText().toString())
                .addParams("type", type)
                .addParams("username", tvPhone.getText().toString())
                .addParams("code", etPhoneCode.getText().toString())
                .addParams("password", etPassword.getText().toString())
                .addParams("paypass", etPayWord.getText().toString())
                .addParams("area_code", "+86")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        InfoBean infoBean = GsonUtil.gsonToBean(response, InfoBean.class);
                        // Code 1 clears the code field, opens LoginActivity and closes this
                        // screen. Any other code shows the server's msg and keeps the form filled.
                        if (infoBean.getCode() == 1) {
                            ZToast.showShort("注册成功");
                            etPhoneCode.setText("");
                            LoginActivity.start(RegisterActivity.this);
                            finish();
                        } else {
                            ZToast.showShort(infoBean.getMsg());
                        }
                    }
                });
    }

    private void requestCode() {
        // Only the account is required here. flag "1" and type are sent along with it, and the
        // same area code as registration.
        if (!InputUtils.isNotEmpty(tvPhone.getText().toString())) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        OkHttpUtils
                .post()
                .url("https://api.service.example/api/user/send_code")
                .addParams("flag", "1")
                .addParams("username", tvPhone.getText().toString())
                .addParams("type", type)
                .addParams("area_code", "+86")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Parsed with the blankj GsonUtils, not the GsonUtil used for InfoBean
                        // responses.
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        if (msgBean.getCode() == 1) {
                            // The countdown starts only after the server returns code 1. It runs
                            // on the get-code button with 60000 and 60, the suffix "s" and the
                            // button's reset text.
                            new CountDownTimerUtils(tvClickGetPhoneCode, 60000, 60,RegisterActivity.this, "s","获取验证码", R.color.appColor).start();
                            ZToast.showShort(msgBean.getMsg());
                        } else {
                            // On failure the button is left unchanged and only the server's msg is
                            // shown.
                            ZToast.showShort(msgBean.getMsg());
                        }

                    }
                });
    }
}

/*
 * Runs the second sign-up step: it takes the phone, code and status handed over in the intent
 * extras, then collects a login password twice, a pay password and an invite code or referrer
 * phone. The register button is enabled only while both password fields hold non-blank text, and
 * actReg repeats the full checks before building the request. registerData posts the form, and on
 * a "0" result actLogin signs in with the same phone and password. On a successful login it stores
 * the uid, group_id and token in SPUtils and ACache and on the application, sets JPush and MobPush
 * aliases, and opens MainActivity.
 */
package com.zalmetor.app.login.v2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.pushsdk.MobPush;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own TextWatcher, so a single afterTextChanged re-evaluates the button
 * whichever password field was edited.
 */
public class Register2Activity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_pswtwo)
    EditText etPswtwo;
    @BindView(R.id.btn_reg)
    Button btnReg;
    @BindView(R.id.et_payWord)
    EditText etPayWord;
    /**
     * code, phone and status are read once in initData and sent unchanged with the register
     * request; phone is also the login account afterwards.
     */
    private String code;
    private String phone;
    private String status;
    @BindView(R.id.et_four)
    EditText etFour;
    /**
     * Created in initUI and written only by actLogin after a successful login.
     */
    private ACache mAcache;
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_reg_step2);
        ButterKnife.bind(this);
        // Starts disabled; afterTextChanged is the only place that enables it.
        btnReg.setEnabled(false);
        mAcache = ACache.get(this);
    }

    @Override
    protected void initData() {
        phone = getIntent().getExtras().getString("phone");
        code = getIntent().getExtras().getString("code");
        status = getIntent().getExtras().getString("status");

        // Pre-fills the invite field with any saved "inviteCode"; with nothing saved the default
        // leaves it blank.
        String invitePhone = SPUtils.getStringData(this, "inviteCode", "");
        etFour.setText(invitePhone);
        // When Constants.invite_code is "1" the hint marks the invite as required, and actReg
        // enforces the same condition before sending.
        if ("1".equals(Constants.invite_code)) {
            etFour.setHint("点此输入邀请码(必填)");
        } else {
            etFour.setHint("点此输入邀请码(选填)");
        }
    }

    @Override
    protected void initListener() {
        etPsw.addTextChangedListener(this);
        etPswtwo.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes a spaces-only field count as empty, so "   " keeps the button disabled;
        // only presence is checked here, and the two values are compared in actReg.
        if (!"".equals(etPsw.getText().toString().trim()) && !"".equals(etPswtwo.getText().toString().trim())) {
            btnReg.setBackgroundResource(R.drawable.input_btn_hover);
            btnReg.setEnabled(true);
        } else {
            btnReg.setBackgroundResource(R.drawable.once_login_bind);
            btnReg.setEnabled(false);
        }
    }

    /**
     * One handler serves four views; the click listeners are attached by
     * Register2Activity_ViewBinding and all route here.
     */
    @OnClick({R.id.btn_reg, R.id.v2_tv_xieyi, R.id.v2_tv_shengming, R.id.img_back})
    public void ViewOnClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_reg:
                actReg();
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
        }
    }

    public void actReg() {
        String psw = getTextEditValue(etPsw);
        String pswTwo = getTextEditValue(etPswtwo);
        // Checks run in order (password, confirmation, equality, pay password, invite), and the
        // first failure shows a toast and returns before any request is built.
        if (TextUtils.isEmpty(psw)) {
            showToast("请输入6-18位数字、字母或符号的密码");
            return;
        }
        if (TextUtils.isEmpty(pswTwo)) {
            showToast("请再次输入密码");
            return;
        }
        // Exact, case-sensitive comparison, so "Abc123" and "abc123" are rejected as different.
        if (!psw.equals(pswTwo)) {
            showToast("抱歉两次输入密码不一致");
            return;
        }
        String strpayword = getTextEditValue(etPayWord);
        if (TextUtils.isEmpty(strpayword)) {
            showToast("请输入支付密码");
            return;
        }

        if ("1".equals(Constants.invite_code) && TextUtils.isEmpty(getTextEditValue(etFour))) {
            showToast("请输入邀请码或手机号");
            return;
        }

        RequestParams params = new RequestParams();

        // A non-blank invite is classed by trimmed length: 7 or more characters is treated as a
        // phone and must pass CheckUtil.isMobile before going out as referrer_phone; exactly 6
        // goes out as auth_code; 1 to 5 is rejected. For example, "A1B2C3" becomes auth_code,
        // while "12345" shows the format error.
        if (!TextUtils.isEmpty(getTextEditValue(etFour))) {
            if (getTextEditValue(etFour).trim().length() >= 7) {
                //手机号
                if (!CheckUtil.isMobile(getTextEditValue(etFour))) {
                    showToast("手机号格式不正确");
                    return;
                }
                params.put("referrer_phone", getTextEditValue(etFour));
            } else {
                //邀请码
                if (getTextEditValue(etFour).trim().length() > 5) {
                    params.put("auth_code", getTextEditValue(etFour));
                } else {
                    showToast("邀请码格式不正确");
                    return;
                }
            }
        }

        // Both password entries go out as pwd1 and pwd2. paypass is read straight from the field
        // and trimmed, not taken from strpayword.
        params.put("phone", phone);
        params.put("code", code);
        params.put("status", status);
        params.put("pwd1", psw);
        params.put("pwd2", pswTwo);
        params.put("paypass", etPayWord.getText().toString().trim());
        registerData(params);
    }

    /**
     * 提交注册
     */
    public void registerData(RequestParams params) {
        // With no network only a toast is shown; the request is never started, so no loading
        // dialog appears.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        HttpUtils.post(true, "https://www.app-host.example/app.php?c=UserAccount&a=register", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在注册...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset before parsing it as JSON.
                String response = new String(responseBody);
                LogUtils.d("BaseActivity", response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String resultCode = jsonObject.optString("code");
                    String msg = jsonObject.optString("msg");
                    // Success is the string "0" in "code". The server's msg is shown in both
                    // branches, and only success continues to login, using the current text of the
                    // password field.
                    if ("0".equalsIgnoreCase(resultCode)) {
                        showToast(msg);
                        //注册成功登录系统。
                        actLogin(phone, getTextEditValue(etPsw));

                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d("BaseActivity", e.toString());
                    showToast("服务器错误");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport or HTTP failure shows the throwable's message text directly.
                LogUtils.d("BaseActivity", error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Signs in with the just-registered credentials. onStart shows a fresh loading dialog and
     * onFinish closes it, whatever the outcome.
     */
    private void actLogin(final String phone, final String psd) {
        RequestParams params = new RequestParams();
        params.put("account", phone);
        params.put("pwd", psd);
        HttpUtils.post("https://www.app-host.example/app.php?c=UserAccount&a=login", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("BaseActivity", "onFailure()--" + responseString);
                // Login transport failures show the generic network-error string, not the server's
                // response text.
                showToast(getResources().getString(R.string.error_network));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                LogUtils.e("BaseActivity", "onSuccess()--" + statusCode);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // optInt gives 0 when "code" is absent or not numeric, and the check below
                    // treats 0 as a successful login.
                    int resultCode = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    String uid = jsonObject.optString("uid");
                    String group_id = jsonObject.optString("group_id");
                    String token = jsonObject.optString("token");
                    /** 得到登录后用户的信息 */
                    if (resultCode==0) {
                        // Credentials and token are written to both SPUtils and ACache under
                        // different keys. The ACache account key is spelled "accout", so any
                        // reader must use that exact spelling.
                        SPUtils.saveStringData(Register2Activity.this, "phone", phone);
                        SPUtils.saveStringData(Register2Activity.this, "pwd", psd);

                        mAcache.put("token", token);
                        mAcache.put("group_id", group_id);
                        mAcache.put("accout", phone);
                        mAcache.put("password", psd);
                        SPUtils.saveStringData(Register2Activity.this, "token", token);
                        // Gives the rest of the app the uid, group_id and token through the
                        // application's UserBean.
                        CaiNiaoApplication.setUserBean(new UserBean(uid, group_id, token));
                        SPUtils.saveStringData(Register2Activity.this, "token", token);
                        SPUtils.saveStringData(Register2Activity.this, "uid", uid);

                        // 设置推送别名
                        JPushInterface.setAlias(Register2Activity.this, uid, new TagAliasCallback() {
                            @Override
                            public void gotResult(int code, String alias, Set<String> tags) {
                                // Only a zero result is logged; a failed JPush alias is otherwise
                                // ignored and login carries on.
                                if (code == 0) {
                                    System.out.println("jpush alias@@@@@别名设置成功");
                                }
                            }
                        });
                        // MobPush gets the same uid alias, with no result check.
                        MobPush.setAlias(uid);
                        SPUtils.saveStringData(Register2Activity.this, "is", "1");

                        Intent intent = new Intent();
                        intent.setClass(Register2Activity.this, MainActivity.class);
                        // This activity is not finished here after starting MainActivity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        // A rejected login shows the server's msg through ToastUtils and leaves
                        // the user on this screen.
                        ToastUtils.showShortToast(Register2Activity.this, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务器错误");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }
        });
    }
}

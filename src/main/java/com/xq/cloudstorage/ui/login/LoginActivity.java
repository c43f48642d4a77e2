/*
 * Runs the login screen, which offers three ways to sign in: account and password posted to the
 * login endpoint, QQ through QQLoginManager, and WeChat authorization through the WeChat SDK.
 * initView binds the views, initializes QQLoginManager, registers the WeChat API and installs the
 * QQ result listener. onActivityResult passes activity results to QQLoginManager, which then calls
 * that listener. A successful password or QQ login stores the user id and token on MyApplication,
 * records logType in SPUtils ("0" for password, "2" for QQ) and opens MainActivity. A QQ account
 * that the server answers with is_info 2 is sent to BindingTypeActivity instead.
 */
package com.xq.cloudstorage.ui.login;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.InfoBean;
import com.xq.cloudstorage.bean.WXLoginBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.InputUtils;
import com.xq.cloudstorage.utiles.QQLoginManager;
import com.xq.cloudstorage.utiles.ShowPassword;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.img_click_clear)
    ImageView imgClickClear;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.img_click_eye)
    ImageView imgClickEye;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_click_login)
    TextView tvClickLogin;
    @BindView(R.id.lin_click_goRegister)
    LinearLayout linClickGoRegister;
    @BindView(R.id.img_click_wx)
    ImageView imgClickWx;
    @BindView(R.id.img_click_qq)
    ImageView imgClickQq;
    private Tencent mTencent;
    private String TAG = "LoginActivity";
    /**
     * Starts false and is flipped on each eye tap, so the first tap passes true to ShowPassword.
     */
    private boolean isShowPassword;

    /**
     * Created in regToWx during initView; WX() calls methods on it, so it must be set before a
     * WeChat click is handled.
     */
    private IWXAPI api;
    /**
     * Set to "1" before a QQ login and to "2" before a WeChat login; it starts as "0".
     */
    private String LoginType = "0";

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Must run before any bound field is used, including titleRight just below, and it wires
        // onViewClicked to the listed view ids.
        ButterKnife.bind(this);
        //QQ登录
        QQLoginManager.init(this, "YOUR_QQ_APP_ID");
        titleRight.setText("忘记密码?");
        // 将应用的appId注册到微信
        regToWx();

        // QQLoginManager calls this listener after onActivityResult hands it the QQ SDK result.
        QQLoginManager.setQQLoginListener(new QQLoginManager.QQLoginListener() {
            @Override
            public void onQQLoginSuccess(JSONObject object) {
                ZToast.showShort("登录成功");
                Log.e(TAG, "onQQLoginSuccess: " + object);
                try {
                    // Copies the object by re-parsing its string form. If nickname or figureurl is
                    // missing, getString throws a JSONException, the catch below runs, and the
                    // server request is never sent.
                    JSONObject jsonObject = new JSONObject(String.valueOf(object));
                    String nickname = jsonObject.getString("nickname");
                    String figureurl = jsonObject.getString("figureurl");
                    // Caches the QQ nickname and avatar URL under qqName and qqHead in SPUtils.
                    SPUtils.getInstance().put("qqName", nickname);
                    SPUtils.getInstance().put("qqHead", figureurl);
                    // Sends the openid stored under the SPUtils key qq_openid, with type "1", to
                    // ask the server whether this QQ account has user info.
                    OkHttpUtils
                            .post()
                            .url("https://api.service.example/api/party/qq_info")
                            .addParams("openid", SPUtils.getInstance().getString("qq_openid"))
                            .addParams("type", "1")
                            .build()
                            .execute(new Callback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ZToast.showShort(getString(R.string.okhttp_erro));
                                    Log.e(TAG, "onError: " + e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e(TAG, "onResponse: QQ登录返回数据");
                                    WXLoginBean wxLoginBean = GsonUtil.gsonToBean(response, WXLoginBean.class);
                                    // A response that fails to parse, or has no data, is treated
                                    // as a failed login and handled no further.
                                    if (wxLoginBean == null || wxLoginBean.getData() == null) {
                                        ZToast.showShort("登录失败");
                                        return;
                                    }
                                    WXLoginBean.DataBean data = wxLoginBean.getData();
                                    // is_info 2 routes to BindingTypeActivity with "1" and closes
                                    // this screen. Any other value logs in with the id and token
                                    // taken from data.getList().
                                    if (data.getIs_info() == 2) {
                                        BindingTypeActivity.start(LoginActivity.this, "1");
                                        LoginActivity.this.finish();
                                    } else {
                                        // The numeric id is turned into a string by appending "".
                                        MyApplication.getInstance().setuId(data.getList().getId() + "");
                                        MyApplication.getInstance().setToken(data.getList().getToken());
                                        ZToast.showShort("登录成功");
                                        SPUtils.getInstance().put("logType", "2");
                                        MainActivity.start(LoginActivity.this);
                                    }
                                }
                            });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs right after the asynchronous post is queued, so it logs before any server
                // response arrives.
                Log.e(TAG, "onQQLoginSuccess: " + SPUtils.getInstance().getString("qq_openid"));
            }

            @Override
            public void onQQLoginCancel() {
                ZToast.showShort("取消登录");
            }

            @Override
            public void onQQLoginError(UiError uiError) {
                ZToast.showShort("登录失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on is what lets the QQ SDK finish and report to the listener set in
        // initView; without it a QQ login never reports back.
        QQLoginManager.onActivityResultData(requestCode, resultCode, data);
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_finish, R.id.img_click_clear, R.id.title_right, R.id.img_click_wx, R.id.lin_click_goRegister, R.id.img_click_qq, R.id.tv_click_login, R.id.img_click_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.img_click_clear:
                etPhone.setText("");
                break;
            case R.id.img_click_eye:
                // Flips the flag first, then applies the new state to the password field and the
                // eye icon.
                isShowPassword = !isShowPassword;
                ShowPassword.isPasswordShow(isShowPassword, etPassword, imgClickEye);
                break;
            case R.id.title_right:
                ForgetPassWordActivity.start(this);
                break;
            case R.id.img_click_wx:
                LoginType = "2";
                WX();
                break;
            case R.id.lin_click_goRegister:
                RegisterActivity.start(this);
                break;
            case R.id.img_click_qq:
                LoginType = "1";
                QQLoginManager.login(this);
                break;
            case R.id.tv_click_login:
                request();
                break;
        }
    }

    private void QQ() {
    }

    private void WX() {
        // When the WeChat client is missing, only a toast is shown and no authorization request is
        // sent.
        if (!api.isWXAppInstalled()) {
            ZToast.showShort("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for user-info authorization. The WeChat SDK returns the state
            // string unchanged with the response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    /**
     * Creates the IWXAPI with signature checking off (false) and registers the same app id with
     * WeChat.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }


    /**
     * 登录
     */
    private void request() {
        // Checks the account first, then the password. The first empty field shows a toast and
        // stops the login before any request.
        if (!InputUtils.isNotEmpty(etPhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号或邮箱", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(etPassword.getText().toString())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String type;
        boolean isEmail = etPhone.getText().toString().contains("@");
        if (isEmail) {
            type = "2";
        } else {
            type = "1";
        }
        OkHttpUtils
                .post()
                .url("https://api.service.example/api/user/login")
                .addParams("username", etPhone.getText().toString())
                .addParams("password", etPassword.getText().toString())
                .addParams("type", type)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse");
                        InfoBean infoBean = GsonUtil.gsonToBean(response, InfoBean.class);
                        // Code 1 means success. Any other code shows the server's msg and leaves
                        // the screen open.
                        if (infoBean.getCode() == 1) {
                            InfoBean.DataBean data = infoBean.getData();
                            MyApplication.getInstance().setuId(data.getId() + "");
                            MyApplication.getInstance().setToken(data.getToken());
                            ZToast.showShort("登录成功");
                            // "0" records a password login, as opposed to the "2" written after a
                            // QQ login.
                            SPUtils.getInstance().put("logType", "0");
                            MainActivity.start(LoginActivity.this);
                            finish();
                        } else {
                            ZToast.showShort(infoBean.getMsg());
                        }
                    }
                });
    }


    /**
     * Starts this activity from any Context without extra data.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }
}

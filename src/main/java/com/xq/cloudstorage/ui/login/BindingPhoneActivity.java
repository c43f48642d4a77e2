/*
 * Lets a user who signed in through a third-party login bind a phone number or email address and
 * set login and pay passwords, which creates the account on the server. BindingTypeActivity opens
 * this screen through start and passes two values: type ("1" for phone, "2" for email) and
 * LoginType, the login channel whose stored openid and avatar name are sent along. The user first
 * asks for a verification code with requestCode, then submits the form with request. On success
 * the returned id and token are kept in MyApplication and the main screen replaces this one.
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

import com.blankj.utilcode.util.SPUtils;
import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.InfoBean;
import com.xq.cloudstorage.utiles.CountDownTimerUtils;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.InputUtils;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhoneActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_binding_phone)
    EditText tvBindingPhone;
    @BindView(R.id.et_bindingPhoneCode)
    EditText etBindingPhoneCode;
    @BindView(R.id.tv_click_getPhoneCode)
    TextView tvClickGetPhoneCode;
    @BindView(R.id.tv_binding_password)
    EditText tvBindingPassword;
    @BindView(R.id.tv_binging_payword)
    EditText tvBingingPayword;
    @BindView(R.id.tv_binding_inviteCode)
    EditText tvBindingInviteCode;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;
    /**
     * Target kind chosen in BindingTypeActivity, "1" for phone and "2" for email; it is sent as
     * "type" in both requests and also decides the title and hint.
     */
    private String type;
    /**
     * Login channel passed on from BindingTypeActivity. "1" reads the openid stored under
     * qq_openid and the qqHead avatar, "2" reads openid, and any value other than "1" picks
     * wxHead.
     */
    private String LoginType;
    private String TAG = "BindingPhoneActivity";

    @Override
    public int getLayout() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Both extras are dereferenced with equals, type here and LoginType in request, so the
        // activity has to be opened through start or with both extras set.
        type = getIntent().getStringExtra("type");
        LoginType = getIntent().getStringExtra("LoginType");
        // A type other than "1" or "2" keeps the layout's own title and hint.
        if (type.equals("1")) {
            titleTv.setText("绑定手机号");
            tvBindingPhone.setHint("请输入绑定的手机号");
        } else if (type.equals("2")) {
            titleTv.setText("绑定邮箱号");
            tvBindingPhone.setHint("请输入绑定的邮箱号");
        }


    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Packs both values as string extras that initView reads back.
     */
    public static void start(Context context, String type, String LoginType) {
        Intent starter = new Intent(context, BindingPhoneActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("LoginType", LoginType);
        context.startActivity(starter);
    }

    /**
     * One handler serves the three clickable views wired in BindingPhoneActivity_ViewBinding; any
     * other id falls through the switch untouched.
     */
    @OnClick({R.id.title_finish, R.id.tv_click_getPhoneCode, R.id.tv_click_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_getPhoneCode:
                requestCode();
                break;
            case R.id.tv_click_submit:
                request();
                break;

        }
    }

    /**
     * Checks the four required fields in order and stops at the first empty one with a toast, so
     * each tap shows one message. The invite code is optional and is sent as typed, possibly
     * empty.
     */
    private void request() {
        if (!InputUtils.isNotEmpty(tvBindingPhone.getText().toString())) {
            Toast.makeText(BindingPhoneActivity.this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!InputUtils.isNotEmpty(etBindingPhoneCode.getText().toString())) {
            Toast.makeText(BindingPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!InputUtils.isNotEmpty(tvBindingPassword.getText().toString())) {
            Toast.makeText(BindingPhoneActivity.this, "请输入登录密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!InputUtils.isNotEmpty(tvBingingPayword.getText().toString())) {
            Toast.makeText(BindingPhoneActivity.this, "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Starts empty, so a LoginType other than "1" or "2" still posts, with an empty openid.
        String openid = "";
        if (LoginType.equals("1")) {
            openid = SPUtils.getInstance().getString("qq_openid");
        } else if (LoginType.equals("2")) {
            openid = SPUtils.getInstance().getString("openid");
        }

        // Posts the whole form plus the channel's openid and avatar name; partyid echoes
        // LoginType.
        OkHttpUtils.post()
                .url("http://api.cloud.example/api/party/qq_info_add")
                .addParams("openid", openid)
                .addParams("partyid", LoginType)
                .addParams("type", type)
                .addParams("username", tvBindingPhone.getText().toString())
                .addParams("code", etBindingPhoneCode.getText().toString())
                .addParams("password", tvBindingPassword.getText().toString())
                .addParams("paypass", tvBingingPayword.getText().toString())
                .addParams("invite_code", tvBindingInviteCode.getText().toString())
                .addParams("picname", SPUtils.getInstance().getString(LoginType.equals("1") ? "qqHead" : "wxHead"))
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // the response carries the login token, so it is not logged
                        Log.e(TAG, "onResponse");
                        // The response is parsed straight into InfoBean. Code 1 means the account
                        // was created; any other code shows the server's msg and keeps the form.
                        InfoBean infoBean = GsonUtil.gsonToBean(response, InfoBean.class);
                        if (infoBean.getCode() == 1) {
                            InfoBean.DataBean data = infoBean.getData();
                            // The id and token are stored in the application object before
                            // MainActivity starts, so they are in place when the next screen
                            // opens.
                            MyApplication.getInstance().setuId(data.getId() + "");
                            MyApplication.getInstance().setToken(data.getToken());
                            ZToast.showShort("注册成功");
                            MainActivity.start(BindingPhoneActivity.this);
                            finish();
                        } else {
                            ZToast.showShort(infoBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Only the account field is needed to request a code. It is sent with the current type and a
     * fixed +86 area code.
     */
    private void requestCode() {
        if (!InputUtils.isNotEmpty(tvBindingPhone.getText().toString())) {
            Toast.makeText(BindingPhoneActivity.this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown starts before the request goes out and keeps running even if the call
        // fails or the server refuses. ForgetPassWordActivity instead waits for code 1.
        new CountDownTimerUtils(tvClickGetPhoneCode, 60000, 60, BindingPhoneActivity.this, "s", "获取验证码", R.color.appColor).start();
        OkHttpUtils.post()
                .url("http://api.cloud.example/api/user/party")
                .addParams("username", tvBindingPhone.getText().toString())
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
                            // Only msg is read. A body that isn't JSON or lacks msg is dropped
                            // after the stack trace, with no toast.
                            JSONObject jsonObject = new JSONObject(response);
                            ZToast.showShort(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

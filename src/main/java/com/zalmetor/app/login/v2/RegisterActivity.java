/*
 * Drives a two-step phone registration screen. On the first tap of the action button, it asks the
 * server whether the number may register, then sends an SMS code through either the Mob SMS SDK or
 * a server endpoint. On the second tap, it checks the typed code with the server before opening
 * Register2Activity. The step field and the enabled state of btnAction move the screen between
 * stages, while a 60-second TimeCount locks the resend link. The listeners and request callbacks
 * rely on the views bound and the timer created in initUI.
 */
package com.zalmetor.app.login.v2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Started after each successful code send and cancelled in onDestroy, so it stops writing to
     * tvCode once the screen is gone.
     */
    private TimeCount time;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.ll_code)
    LinearLayout llCoce;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Stage of the flow: 1 makes the action tap run the server check in getData, and each
     * successful code send adds one. Any value other than 1 routes the tap to nextAction, so a
     * resend through tvCode that pushes it to 3 still means step two.
     */
    private int step = 1;

    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_reg);
        ButterKnife.bind(this);
        // 60 000 ms in total with a tick every 1000 ms, giving roughly one onTick per second of
        // the resend wait.
        time = new TimeCount(60 * 1000, 1000);
        mAcache = ACache.get(this);
        // The button stays off until the phone watcher sees a valid number, and the code row stays
        // hidden until a send succeeds.
        btnAction.setEnabled(false);
        llCoce.setVisibility(View.GONE);
    }

    /**
     * Kept in a field so onDestroy unregisters the same handler instance that initData registered.
     */
    EventHandler eh = null;

    @Override
    protected void initData() {
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {


                // Only failed results are handled here; on the Mob path the UI has already moved
                // to step two before the request went out, so a completed event needs no further
                // action.
                if (result != SMSSDK.RESULT_COMPLETE) {// 短信请求失败时显示错误信息
                    ((Throwable) data).printStackTrace();
                    processError(data);
                }
            }

        };

        SMSSDK.registerEventHandler(eh); //注册短信回调


    }

    @Override
    protected void onDestroy() {
        time.cancel();
        SMSSDK.unregisterEventHandler(eh);
        super.onDestroy();
    }

    /**
     * Treats the SDK's data as a Throwable whose message is a JSON object and shows a non-empty
     * detail field as a toast. An empty detail shows nothing, and a cast or parse failure is only
     * logged.
     */
    private void processError(final Object data) {
        try{
            ((Throwable)data).printStackTrace();
            Throwable throwable = (Throwable)data;

            JSONObject object = new JSONObject(throwable.getMessage());
            String des = object.optString("detail");
            object.optInt("status");
            if (!TextUtils.isEmpty(des)) {
                showToast(des);
                return;
            }
        }catch (Exception e) {
            Log.w("BaseActivity", "", e);
        }

    }

    @Override
    protected void initListener() {
        // Enables the action button only when the trimmed phone is non-blank and
        // CheckUtil.isMobile accepts it; blank or invalid input disables it and sets the inactive
        // background.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!"".equals(editable.toString().trim())) {
                    if (CheckUtil.isMobile(editable.toString().trim())) {
                        btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                        btnAction.setEnabled(true);
                    } else {
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        btnAction.setEnabled(false);
                    }


                } else {
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });

        // Enables the button for any non-blank code, with no length or format check. With both
        // watchers attached, the field edited last decides the button's state in step two.
        etYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!"".equals(editable.toString().trim())) {
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                } else {
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                }
            }
        });
    }

    /**
     * Step-one request: posts the trimmed phone and shows a loading dialog from onStart to
     * onFinish. Only a response code equal to "109" (case ignored) goes on to send the SMS code;
     * any other code shows a toast saying the number is already in use.
     */
    private void getData() {
        String phone = etPhone.getText().toString().trim();
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        HttpUtils.post("https://www.app.example/app.php?c=MobSms&a=mobPhoneLogin", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String result = new String(response);

                try {
                    JSONObject json = new JSONObject(result);
                    String code = json.optString("code");
                    json.optString("msg");
                    if ("109".equalsIgnoreCase(code)) {
                        codeAction();

                    } else {
                        showToast("该手机号码已被使用");
                    }
                } catch (JSONException e) {
                    LogUtils.i("BaseActivity", e.toString());
                }
            }

            // Network or HTTP failures are logged without any toast, leaving the screen on step
            // one.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseString, Throwable throwable) {
                LogUtils.e("BaseActivity", "onFailure()--" + throwable.toString());

            }
        });
    }

    /**
     * Receives every click wired by the view binding and dispatches on the view id.
     */
    @OnClick({R.id.tv_code, R.id.btn_action, R.id.img_back, R.id.v2_tv_shengming, R.id.v2_tv_xieyi})
    public void ViewOnClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_action:
                // The agreement box gates both steps of the action button, but not the tvCode
                // resend link or the two policy pages.
                if (!cb_agree.isChecked()) {
                    showToast("注册需要同意用户协议");
                    return;
                }
                if (step == 1) {
                    getData();
                } else {
                    nextAction();
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_code:
                codeAction();
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(RegisterActivity.this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(RegisterActivity.this, Constants.privacy, "隐私政策");
                break;
        }
    }

    /**
     * Constants.sms_type picks the channel: "1" uses the Mob SDK and "2" the server's send
     * endpoint. Any other value sends nothing and leaves step unchanged.
     */
    public void codeAction() {
        String phone = etPhone.getText().toString().trim();
        switch (Constants.sms_type) {
            case "1":
                submitPrivacyGrantResult(phone); // mob 短信方案
                break;
            case "2":
                sendCode(phone); // 服务端短信接口
                break;
            default:
                break;
        }
    }

    /**
     * 验证验证码
     *
     * @param phone
     * @param vcode
     */
    public void checkSMS(String phone, final String vcode) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", vcode);
        HttpUtils.post("https://www.app.example/app.php?c=UserAccount&a=smsValidation", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                // Stops if the activity was destroyed while the request ran, so no toast or
                // navigation targets a dead screen.
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    // The server's msg is shown whatever the outcome, and code 0 opens
                    // Register2Activity. A missing msg, code, data or status throws JSONException,
                    // which is only printed.
                    com.zalmetor.app.common.T.showShort(getComeActivity(), new JSONObject(res).getString("msg"));
                    if (new JSONObject(res).getInt("code") == 0) {
                        JSONObject data = new JSONObject(res).getJSONObject("data");
                        Bundle bundle = new Bundle();
                        // Phone and code are reread from the fields rather than taken from the
                        // arguments, so the values present when the response arrives are the ones
                        // passed on.
                        bundle.putString("phone", getTextEditValue(etPhone));
                        bundle.putString("code", getTextEditValue(etYzm));
                        bundle.putString("status", data.getString("status"));
                        openActivity(Register2Activity.class, bundle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // Shows the raw response body rather than a parsed message.
                showToast(s);
            }
        });

    }

    /**
     * 發短信
     *
     * @param phone
     */
    public void sendCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        HttpUtils.post("https://www.app.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
            // Unlike getData and checkSMS, this request shows no loading dialog.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    com.zalmetor.app.common.T.showShort(getComeActivity(), new JSONObject(s).getString("msg"));
                    // Code 0 performs the same step-two switch as the Mob path. It reveals the
                    // code row, starts the countdown, renames the button and disables it until a
                    // code is typed.
                    if (new JSONObject(s).getInt("code") == 0) {

                        llCoce.setVisibility(View.VISIBLE);
                        ToastUtils.showLongToast(RegisterActivity.this, "验证码已经发出，请注意查收");
                        time.start();
                        btnAction.setText("下一步");
                        btnAction.setEnabled(false);
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        step += 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                showToast(s);
            }
        });

    }

    /**
     * Locks tvCode for the resend wait and shows the remaining whole seconds. For example,
     * millisUntilFinished of 59 800 divided by 1000 truncates to 59.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); //参数依次为总时长,和计时的时间间隔
        }

        @SuppressLint("NewApi")
        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the original label and lets tvCode be tapped again to call codeAction.
            tvCode.setText(getResources().getString(R.string.get_verification_code));
            tvCode.setClickable(true);
        }

        @SuppressLint("NewApi")
        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            tvCode.setClickable(false);
            tvCode.setText("倒计时" + millisUntilFinished / 1000 + getResources().getString(R.string.seconds_after));
        }
    }

    /**
     * Mob path: submits the privacy grant as agreed and requests a code only from onComplete,
     * using country code 86. The UI moves to step two before the code request, so a later send
     * failure reaches the user only through processError while step is already advanced.
     */
    private void submitPrivacyGrantResult(final String phone) {
        // 提交用户隐私授权结果 agree是否同意
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                llCoce.setVisibility(View.VISIBLE);
                time.start();
                btnAction.setText("下一步");
                btnAction.setEnabled(false);
                btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                step += 1;
                // An empty mob_template uses the overload without a template id; otherwise the
                // configured template is passed first.
                if ("".equals(Constants.mob_template)) {
                    SMSSDK.getVerificationCode("86", phone);
                } else {
                    SMSSDK.getVerificationCode(Constants.mob_template, "86", phone);
                }
                ToastUtils.showLongToast(RegisterActivity.this, "验证码已经发出，请注意查收");
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed grant shows a toast and leaves step and the UI unchanged.
                showToast("获取验证码失败！");
            }
        });
    }

    /**
     * Step-two checks run in order: phone non-empty, code non-empty, then phone valid per
     * CheckUtil.isMobile. The first failing check shows its toast and stops before any request.
     */
    public void nextAction() {

        if (TextUtils.isEmpty(getTextEditValue(etPhone))) {
            showToast("请输入您的手机号");
            return;
        }
        if (TextUtils.isEmpty(getTextEditValue(etYzm))) {
            showToast("请输入验证码");
            return;
        }
        if (!CheckUtil.isMobile(getTextEditValue(etPhone))) {
            showToast("手机号码格式步正确");
            return;
        }

        checkSMS(getTextEditValue(etPhone), getTextEditValue(etYzm));


    }

}

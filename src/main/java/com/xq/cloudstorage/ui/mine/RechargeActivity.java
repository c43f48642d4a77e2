/*
 * Lets the user choose a payment channel and an amount, asks the server for a payment order, and
 * hands that order to the WeChat or Alipay SDK. The chosen channel is kept in rechargeType.
 * initView sets it to "1", and each selection click updates it together with the three radio
 * buttons. Submit reads it to pick requestWxPay, requestAliPay or a toast. The WeChat path turns
 * the response's data field into a WxPayBean and sends a PayReq through setWxPayBean. The Alipay
 * path runs PayTask.payV2 on a new thread and posts the result map to mHandler, which shows a
 * toast and closes the screen on success.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.WxPayBean;
import com.xq.cloudstorage.utiles.PayResult;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值中心
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_zfb)
    RadioButton rbZfb;
    @BindView(R.id.rb_bank)
    RadioButton rbBank;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;
    @BindView(R.id.rl_click_wx)
    RelativeLayout rlClickWx;
    @BindView(R.id.rl_click_zfb)
    RelativeLayout rlClickZfb;
    @BindView(R.id.rl_click_bank)
    RelativeLayout rlClickBank;
    private String TAG = "RechargeActivity";
    /**
     * Holds the channel code: "1" routes submit to requestWxPay, "2" to requestAliPay, and "3"
     * (shown with rbBank) only shows a toast. Any other value makes submit do nothing.
     */
    private String rechargeType;

    @Override
    public int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        // The binding has to happen first, because titleTv and rbWx are @BindView fields and stay
        // null until ButterKnife assigns them.
        ButterKnife.bind(this);
        titleTv.setText("充值中心");
        // The checked button and rechargeType are set together, so a submit with no prior tap
        // still pays through the WeChat path.
        rbWx.setChecked(true);
        rechargeType = "1";
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RechargeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The radio buttons and their surrounding rows produce the same effect in pairs, so tapping
     * either the button or its row selects that channel. Each selection case sets all three
     * buttons explicitly, so only the chosen one stays checked.
     */
    @OnClick({R.id.title_finish, R.id.rb_wx, R.id.rb_zfb, R.id.rb_bank, R.id.tv_click_submit, R.id.rl_click_wx, R.id.rl_click_zfb, R.id.rl_click_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.rb_wx:
                rechargeType = "1";
                rbWx.setChecked(true);
                rbZfb.setChecked(false);
                rbBank.setChecked(false);
                break;
            case R.id.rb_zfb:
                rechargeType = "2";
                rbWx.setChecked(false);
                rbZfb.setChecked(true);
                rbBank.setChecked(false);
                break;
            case R.id.rb_bank:
                rechargeType = "3";
                rbWx.setChecked(false);
                rbZfb.setChecked(false);
                rbBank.setChecked(true);
                break;
            case R.id.tv_click_submit:
                // Only an empty field is rejected. Any other text, for example "0" or "12.5", is
                // sent unchanged as the num parameter.
                if (etMoney.getText().toString().isEmpty()) {
                    ZToast.showShort("请选择充值金额");
                    return;
                }
                // The switch runs on the channel saved by the last selection tap, not on the live
                // radio button states.
                switch (rechargeType) {
                    case "1":
                        requestWxPay();
                        break;
                    case "2":
                        requestAliPay();
                        break;
                    case "3":
                        ZToast.showShort("暂未开放");

                        break;
                }
                break;
            case R.id.rl_click_wx:
                rechargeType = "1";
                rbWx.setChecked(true);
                rbZfb.setChecked(false);
                rbBank.setChecked(false);
                break;
            case R.id.rl_click_zfb:
                rechargeType = "2";
                rbWx.setChecked(false);
                rbZfb.setChecked(true);
                rbBank.setChecked(false);
                break;
            case R.id.rl_click_bank:
                rechargeType = "3";
                rbWx.setChecked(false);
                rbZfb.setChecked(false);
                rbBank.setChecked(true);
                break;
        }

    }

    /**
     * 请求微信支付
     */
    private void requestWxPay() {
        // Posts the amount text as num. A network failure is logged and reported with the
        // okhttp_erro string, and nothing else changes on screen.
        OkHttpUtils.post().url("https://api.cloudstorage.example/api/pay/wechat").addParams("num", etMoney.getText().toString()).build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e.getMessage());
                ZToast.showShort(getString(R.string.okhttp_erro));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: 微信" + response);
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when "data" is absent; the catch below only
                    // prints it, so no payment starts.
                    String data = jsonObject.getString("data");
                    WxPayBean wxPayBean = GsonUtils.fromJson(data, WxPayBean.class);
                    // A null result from GsonUtils.fromJson skips the payment request silently.
                    if (wxPayBean != null) {
                        setWxPayBean(wxPayBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 请求阿里支付
     */
    private void requestAliPay() {
        OkHttpUtils.post().url("https://api.cloudstorage.example/api/pay/alipay").addParams("num", etMoney.getText().toString()).build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e.getMessage());
                ZToast.showShort(getString(R.string.okhttp_erro));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse:ALIPAY ：" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String data = jsonObject.getString("data");
                    // The response's data string is passed to payV2 untouched as the order info.
                    final String orderInfo = data;
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // payV2 blocks until the payment flow returns, which is why this
                            // Runnable runs on its own thread rather than inside the response
                            // callback.
                            PayTask alipay = new PayTask(RechargeActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());

                            // The result map goes back through mHandler, so the toast and finish()
                            // run on the thread that created the handler rather than on the pay
                            // thread.
                            Message msg = new Message();
                            msg.what = SDK_ALI_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 调起微信支付
     */
    private void setWxPayBean(WxPayBean wxPay) {
        // The app id comes from the server response and is registered before sendReq. The PayReq
        // fields are copied one by one from the bean, and timeStamp is turned into a String
        // because PayReq stores it as text.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPay.getAppid(), true);
        api.registerApp(wxPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        // A fixed value, not taken from the response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.getNoncestr();
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();
        // The boolean returned by sendReq is ignored, and no result of the WeChat payment is
        // handled in this class.
        api.sendReq(request);
    }

    /**
     * 处理支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Messages whose what is not SDK_ALI_PAY_FLAG fall through to default and are ignored.
            switch (msg.what) {
                case SDK_ALI_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The return value of getResult is not used; only getResultStatus decides the
                    // outcome.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i(TAG, resultStatus);
                    String message;
                    // TextUtils.equals tolerates a null status. A null or unknown status reaches
                    // the last branch and shows the failure message. On "9000" the activity
                    // finishes; the toast still shows because finish() does not destroy the
                    // context immediately.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        message = "支付成功";
                        finish();
                    } else if ("6001".equals(resultStatus)) {//支付取消
                        message = "您取消了支付";
                    } else {
                        message = "支付失败";
                    }
                    Toast.makeText(RechargeActivity.this, message, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * A static compile-time constant, so the handler above can refer to it even though it is
     * declared later.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;

}

/*
 * Shows a checkout screen for one bundle (combination_id) and places the order with one of several
 * payment methods. initView reads the bundle id and price from the launch Intent. iniData then
 * fetches the bundle's items, the default delivery address and the payment methods, and each
 * response fills its own view. The chosen address can also come from another screen through
 * MyApplication, read in onResume. The pay popup sends the order by one of three paths keyed on
 * payTypeId: a WeChat prepay request, an Alipay order string run on a worker thread and reported
 * back through mHandler, or a pay-password popup that calls requestBuy.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.PayTypeAdapter;
import com.xq.cloudstorage.adapter.SuitOrderAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.DetailsAddressBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.PayTypeBean;
import com.xq.cloudstorage.bean.SuitBean;
import com.xq.cloudstorage.bean.WxPayBean;
import com.xq.cloudstorage.ui.mine.AddressActivity;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.ui.mine.ClientManageActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.PayResult;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in the bound views and a few fields. The shown name, phone and address
 * TextViews double as the order's delivery data, so whatever they display is what requestBuy,
 * requestWxPay and requestAliPay send.
 */
public class MeetOrderActivity extends BaseActivity {
    /**
     * Message.what value that the Alipay worker thread uses to hand its result to mHandler;
     * handleMessage acts only on this value.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;
    /**
     * Entry point for other screens. Both extras are read back under the same keys in initView,
     * and shop_price is passed through as a display string, not parsed.
     */
    public static void start(Context context, String combination_id,String shop_price){
        Intent groundIntent = new Intent(context, MeetOrderActivity.class);
        groundIntent.putExtra("combination_id",combination_id);
        groundIntent.putExtra("shop_price",shop_price);
        context.startActivity(groundIntent);
    }

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_local_showAddress)
    TextView tvLocalShowAddress;
    @BindView(R.id.tv_local_name)
    TextView tvLocalName;
    @BindView(R.id.tv_local_phone)
    TextView tvLocalPhone;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.click_rl_chooseLocal)
    RelativeLayout clickRlChooseLocal;
    /**
     * Log tag shared by every log call in this activity.
     */
    private String TAG="MeetOrderActivity";
    private SuitOrderAdapter suitOrderAdapter;
    private String combination_id;
    /**
     * Holds whichever of the address popup or the pay-method popup was opened last; both
     * popuwindowAddress and popuwindow overwrite it, and their listeners dismiss through this
     * field.
     */
    private PopupWindow window;
    private String shop_price;
    @BindView(R.id.tv_meet_price)
    TextView tvMeetPrice;
    @BindView(R.id.click_tv_storeIn)
    TextView clickTvStoreIn;
    @BindView(R.id.tv_beizhu)
    EditText tvBeizhu;
    @BindView(R.id.click_rl_choose_invoice)
    RelativeLayout clickRlChooseInvoice;
    private PayTypeAdapter payTypeAdapter;
    /**
     * Server id of the selected payment method. Starts at 1 and is replaced by the first listed
     * method's id when requestPayType returns, then by the user's pick. popuwindow branches on it:
     * 3 means WeChat, 4 means Alipay, and anything else goes to the password popup.
     */
    private int payTypeId=1;
    /**
     * Null until requestPayType succeeds. The item click listener in initView reads it, so it only
     * works once the list has loaded.
     */
    private List<PayTypeBean.DataBean> payTypeData;
    /**
     * Kept separate from window so the password popup can be shown and dismissed on its own.
     */
    private PopupWindow payWord;

    /**
     * Created as a field, so it is bound to the main thread's Looper. That lets the Alipay result,
     * produced on a worker thread, update the UI and finish the activity safely.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_ALI_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // The status code decides the branch below. For example, "9000" leads to
                    // requestBuy and finish, "6001" only shows the cancel toast, and any other
                    // value shows the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    Log.i(TAG, resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    String payResultStatus;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payResultStatus = "支付成功";
                            // On success the order is also recorded through requestBuy, using the
                            // password stored under "password" in SPUtils. requestBuy returns
                            // early without sending if no delivery name is shown. finish() runs
                            // right after requestBuy starts its asynchronous call, so the response
                            // callback may fire after the screen is gone.
                            requestBuy(SPUtils.getInstance().getString("password"));
                        finish();
                    } else if ("6001".equals(resultStatus)) {
                        payResultStatus = "您取消了支付";
                    } else {
                        payResultStatus = "支付失败";
                    }
                    Toast.makeText(MeetOrderActivity.this, payResultStatus, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_meet_order;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("确认订单");
        payTypeAdapter = new PayTypeAdapter(R.layout.item_choose_pay_type);
        combination_id=getIntent().getStringExtra("combination_id");
        shop_price = getIntent().getStringExtra("shop_price");
        tvMeetPrice.setText("￥"+shop_price);
        reView.setLayoutManager(new LinearLayoutManager(this));
        suitOrderAdapter = new SuitOrderAdapter(R.layout.item_suit_order);
        reView.setAdapter(suitOrderAdapter);
        // Handles taps inside a payment-method row. Only methods whose state is "1" can be chosen;
        // any other state shows a not-yet-open toast and keeps the current choice.
        payTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (payTypeData.get(position).getState().equals("1")){
                    // Clears every flag before setting the tapped one, so exactly one row is
                    // marked selected. notifyDataSetChanged then redraws all rows.
                    for (int i = 0; i < payTypeData.size(); i++) {
                        payTypeData.get(i).setSelect(false);
                    }
                    payTypeData.get(position).setSelect(true);
                    payTypeId = payTypeData.get(position).getId();
                    Log.e(TAG, "onItemChildClick:payTypeId: "+payTypeId );
                    adapter.notifyDataSetChanged();
                }else {
                    ZToast.showShort("暂未开放");
                }
            }
        });
    }

    @Override
    public void iniData() {
        request();
        requestAddress();
        requestPayType();
    }

    /**
     * Loads the payment methods (location "5") and preselects the first. This keeps payTypeId
     * matching the highlighted row even if the user never taps one.
     */
    private void requestPayType() {
        OkHttpUtils.post().url("http://api.shop.example/api/paytype/paytype_list")
                .addParams("location","5")
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ZToast.showShort(getString(R.string.okhttp_erro));
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: 选择支付方式列表" + response);
                PayTypeBean payTypeBean = GsonUtils.fromJson(response, PayTypeBean.class);
                payTypeData = payTypeBean.getData();
                // Assumes the response has at least one method; an empty data list would make
                // get(0) throw.
                payTypeData.get(0).setSelect(true);
                payTypeId = payTypeData.get(0).getId();
                payTypeAdapter.setNewData(payTypeData);
            }
        });
    }

    @Override
    public void initListen() {
        suitOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
    /**
     * Fetches the items of the bundle named by combination_id and hands the list straight to the
     * order RecyclerView. A failure is only logged, which leaves the list empty.
     */
    private void request(){
        OkHttpUtils.post().url("http://api.shop.example/api/greet/greet_detail")
                .addParams("combination_id",combination_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: "+e.getMessage() );
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: 套装列表"+response );
                SuitBean suitBean = GsonUtils.fromJson(response, SuitBean.class);
                List<SuitBean.DataBean> data = suitBean.getData();
                suitOrderAdapter.setNewData(data);

            }
        });
    }

    /**
     * Asks the server for the user's default delivery address and switches between the filled
     * address block and the choose-an-address prompt.
     */
    private void requestAddress(){
        OkHttpUtils.post().url("http://api.shop.example/api/address/default")
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ZToast.showShort(getString(R.string.okhttp_erro));
                Log.e(TAG, "onError:获取默认收货地址 " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse:获取默认收货地址 " + response);
                DetailsAddressBean detailsAddressBean = GsonUtil.gsonToBean(response, DetailsAddressBean.class);
                // Only code 1 changes the views; any other code leaves the layout as inflated.
                if (detailsAddressBean.getCode() == 1) {
                    DetailsAddressBean.DataBean data = detailsAddressBean.getData();
                    // is_default 1 means an address exists and its name, phone and address are
                    // shown. Filling tvLocalName here is what later lets requestBuy pass its
                    // empty-name check.
                    if (data.getIs_default() == 1) {//默认的地址
                        tvLocalShowAddress.setVisibility(View.GONE);
                        tvLocalName.setVisibility(View.VISIBLE);
                        tvLocalPhone.setVisibility(View.VISIBLE);
                        tvLocalAddress.setVisibility(View.VISIBLE);
                        tvLocalName.setText(data.getList().getName());
                        tvLocalPhone.setText(data.getList().getPhone());
                        tvLocalAddress.setText(data.getList().getAddress());
                    } else if (data.getIs_default() == 2) {//选择默认地址
                        tvLocalShowAddress.setVisibility(View.VISIBLE);
                        tvLocalName.setVisibility(View.GONE);
                        tvLocalPhone.setVisibility(View.GONE);
                        tvLocalAddress.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: " + "用户选择的收货地址" + MyApplication.getInstance().getChoose_local());
        if (!MyApplication.getInstance().getChoose_local().isEmpty()) {
            // The stored value is a comma-joined "name,phone,address" string. For example,
            // "Li,138...,Road 1" fills the three views in that order. Fewer than three parts would
            // make split[2] throw, and commas inside the address would cut it short.
            String[] split = MyApplication.getInstance().getChoose_local().split(",");
            tvLocalName.setVisibility(View.VISIBLE);
            tvLocalPhone.setVisibility(View.VISIBLE);
            tvLocalAddress.setVisibility(View.VISIBLE);
            tvLocalName.setText(split[0]);
            tvLocalPhone.setText(split[1]);
            tvLocalAddress.setText(split[2]);
            tvLocalShowAddress.setVisibility(View.GONE);
            // Clearing the stored choice makes it apply once. Later resumes, such as returning
            // from the payment app, keep what is shown instead of reapplying an old value.
            MyApplication.getInstance().clearLocal();
        }
    }

    /**
     * ButterKnife routes clicks on these three views here: back closes the screen, the address row
     * opens the address source popup, and the store-in button opens the pay popup.
     */
    @OnClick({R.id.title_finish, R.id.click_rl_chooseLocal,R.id.click_tv_storeIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.click_rl_chooseLocal:
                popuwindowAddress();
                break;
            case R.id.click_tv_storeIn:
                popuwindow();
                break;
        }
    }
    /**
     * Bottom sheet with two address sources plus cancel. The launched screen reports its pick back
     * through MyApplication, which onResume reads.
     */
    private void popuwindowAddress(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_address_select, null);
        // Dims the activity window while the popup is up; every close path below restores alpha
        // 1.0.
        backgroundAlpha(0.5f);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // Inflated only so showAtLocation has a View to take a window token from; it is never
        // attached or shown itself.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        contentView.findViewById(R.id.tv_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AddressActivity with mode "2", then closes the sheet.
                AddressActivity.start(MeetOrderActivity.this,"2");
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ClientManageActivity with mode "1" as the other address source.
                ClientManageActivity.start(MeetOrderActivity.this,"1");
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        // Covers closing by an outside tap or back press, so the dim is undone however the popup
        // goes away.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }
    @SuppressLint("SetTextI18n")
    private void popuwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_pay_new, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5f);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        ImageView img_pop_click_close = (ImageView) contentView.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_phone = (TextView) contentView.findViewById(R.id.tv_pop_phone);
        TextView tv_pop_click_pay = (TextView) contentView.findViewById(R.id.tv_pop_click_pay);
        RecyclerView pop_reView = (RecyclerView) contentView.findViewById(R.id.reView);
        pop_reView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Reuses the activity-wide payTypeAdapter, so the list, its selection and the click rule
        // set in initView carry over across openings.
        pop_reView.setAdapter(payTypeAdapter);
        tv_pop_money.setText(shop_price);
        tv_pop_phone.setText(MyApplication.getInstance().getMobile());
        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
                // Closes the sheet before starting payment. The WeChat and Alipay paths first
                // create the order server-side with the current address and remark, while any
                // other id asks for the pay password.
                if (payTypeId == 3) {
                    requestWxPay();
                } else if (payTypeId == 4) {
                    requestAliPay();
                } else {
                    PayWord();
                }

            }
        });
        img_pop_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }
    @SuppressLint("SetTextI18n")
    private void PayWord() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5f);
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        final ImageView pop_img_click_close = (ImageView) contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        final MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = (TextView) contentView.findViewById(R.id.tv_pop_forgetWord);
        tv_pop_money.setText("¥" + shop_price);
        // MNPasswordEditText reports every change; the order is sent only when isComplete says the
        // full password has been entered. The popup then closes, so each complete entry triggers a
        // single requestBuy.
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                if (isComplete) {
                    requestBuy(mPswEditText.getText().toString());
                    backgroundAlpha(1.0f);
                    payWord.dismiss();
                }
            }
        });
        // Leads to the password-reset screen with mode "2" after closing this popup.
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                payWord.dismiss();
                AmendPassPayWordActivity.start(MeetOrderActivity.this,"2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                payWord.dismiss();
            }
        });
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);

    }

    /**
     * Places the order directly with the server, sending the pay password, the pay type and the
     * delivery fields read from the views at call time. For the WeChat path nothing here is
     * called, while the Alipay path calls it after a "9000" result.
     */
    private void requestBuy(String payWord) {
        // The order needs a delivery name. When none is shown the user only gets a toast and no
        // request is made.
        if (tvLocalName.getText().toString().isEmpty()){
            ZToast.showShort("请选择收货地址");
            return;
        }
        // uid and token headers come from MyApplication's current session. The "exp" parameter
        // carries the remark typed into tvBeizhu.
        OkHttpUtils.post().url("https://api.shop.example/api/greet/get_greet")
                .addHeader("uid", MyApplication.getInstance().getuId())
                .addHeader("token", MyApplication.getInstance().getToken())
                .addParams("name",tvLocalName.getText().toString())
                .addParams("phone",tvLocalPhone.getText().toString())
                .addParams("address", tvLocalAddress.getText().toString())
                .addParams("combination_id", combination_id)
                .addParams("exp",tvBeizhu.getText().toString())
                .addParams("paypass", payWord)
                .addParams("pay_type", "" + payTypeId)
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ZToast.showShort(getString(R.string.okhttp_erro));
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                // Code 1 means the order was accepted and the screen closes. Any other code shows
                // the server's own message and keeps the screen open so the user can retry.
                if (msgBean.getCode()==1){
                    ZToast.showShort("操作成功");
                    finish();
                }else {
                    ZToast.showShort(msgBean.getMsg());
                }
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the window's alpha and resetting it through setAttributes is what makes the
        // darkening visible. FLAG_DIM_BEHIND is added on every call, including the 1.0 restore.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    /**
     * Asks the server for WeChat prepay parameters for this order and price, then passes them to
     * setWxPayBean. No result handling follows here, so the outcome is not reported back to this
     * screen.
     */
    private void requestWxPay() {
        //得到wxPayBean数据
        OkHttpUtils.post().url("http://api.shop.example/api/pay/greet_wechat")
                .addParams("price", shop_price)
                .addHeader("uid", MyApplication.getInstance().getuId())
                .addHeader("token", MyApplication.getInstance().getToken())
                .addParams("name",tvLocalName.getText().toString())
                .addParams("phone",tvLocalPhone.getText().toString())
                .addParams("address",tvLocalAddress.getText().toString())
                .addParams("combination_id", combination_id)
                .addParams("exp",tvBeizhu.getText().toString())
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: 调用微信支付" + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 微信" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The prepay fields sit under "data" as a nested JSON value, so it is
                            // read as a string and parsed again by Gson. A missing "data" key
                            // raises JSONException and shows the network-error toast.
                            String data = jsonObject.getString("data");
                            WxPayBean wxPayBean = GsonUtils.fromJson(data, WxPayBean.class);
                            if (wxPayBean != null) {
                                setWxPayBean(wxPayBean);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ZToast.showShort(getString(R.string.okhttp_erro));
                        }


                    }
                });
    }

    /**
     * Builds a WeChat PayReq from the server's signed fields and sends it to the WeChat app. The
     * registered app id and the request's appId both come from the same server value.
     */
    private void setWxPayBean(WxPayBean wxPay) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPay.getAppid(), true);
        api.registerApp(wxPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        // Fixed package value that goes with the server-side signature for app payments. The
        // timestamp is turned into a string because PayReq holds text fields.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.getNoncestr();
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();
        api.sendReq(request);

    }

    /**
     * 支付宝支付
     */
    private void requestAliPay() {
        OkHttpUtils.post().url("http://api.shop.example/api/pay/greet_alipay")
                .addParams("price", shop_price)
                .addHeader("uid", MyApplication.getInstance().getuId())
                .addHeader("token", MyApplication.getInstance().getToken())
                .addParams("name",tvLocalName.getText().toString())
                .addParams("phone",tvLocalPhone.getText().toString())
                .addParams("address",tvLocalAddress.getText().toString())
                .addParams("combination_id", combination_id)
                .addParams("exp",tvBeizhu.getText().toString())
                .build()
                .execute(new Callback() {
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
                            // Copied into a final local so the anonymous Runnable can capture it.
                            final String orderInfo = data;

                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(MeetOrderActivity.this);
                                    // payV2 blocks until the user finishes or leaves the Alipay
                                    // flow, which is why it runs on its own Thread. The true
                                    // argument lets the SDK show its loading UI.
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Log.i("msp", result.toString());

                                    // The result cannot touch views from this thread, so it is
                                    // posted to mHandler under SDK_ALI_PAY_FLAG, where
                                    // handleMessage turns the status into a toast and, on success,
                                    // calls requestBuy.
                                    Message msg = new Message();
                                    msg.what = SDK_ALI_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ZToast.showShort(getString(R.string.okhttp_erro));
                        }

                    }
                });
    }
}

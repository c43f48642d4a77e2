/*
 * Shows the order confirmation screen for a checkout and places the order. The screen takes the
 * chosen cart items and their total as Intent extras. It loads the default address, the payment
 * types and the user's discount, and applies them to the views. On submit it chains popups: a
 * payment-type sheet, then, for types other than 3 and 4, a pay-password sheet. Both paths end in
 * requestBuy. Its reply starts the WeChat SDK for type 3 or the Alipay SDK for type 4, or else
 * just reports the outcome. The chosen invoice id and address arrive through shared preferences
 * and MyApplication, and they are re-read in onResume.
 */
package com.xq.cloudstorage.ui.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.PayTypeAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.DetailsAddressBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.PayTypeBean;
import com.xq.cloudstorage.bean.ShoppingBean;
import com.xq.cloudstorage.bean.StoreInJsonBean;
import com.xq.cloudstorage.bean.WxPayBean;
import com.xq.cloudstorage.bean.ZhekouBean;
import com.xq.cloudstorage.ui.mine.AddressActivity;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.ui.mine.ClientManageActivity;
import com.xq.cloudstorage.ui.mine.InvoiceActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.PayResult;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirm-order screen. Most of its state is in the fields below, which the network callbacks and
 * popup listeners write to and read from.
 */
public class BuyShopActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_local_showAddress)
    TextView tvLocalShowAddress;
    @BindView(R.id.click_rl_chooseLocal)
    RelativeLayout clickRlChooseLocal;
    @BindView(R.id.tv_storeInNum)
    TextView tvStoreInNum;
    @BindView(R.id.tv_storeInMoney)
    TextView tvStoreInMoney;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.click_rl_choose_invoice)
    RelativeLayout clickRlChooseInvoice;
    @BindView(R.id.tv_storeInMoney2)
    TextView tvStoreInMoney2;
    @BindView(R.id.click_tv_storeIn)
    TextView clickTvStoreIn;
    @BindView(R.id.tv_local_name)
    TextView tvLocalName;
    @BindView(R.id.tv_local_phone)
    TextView tvLocalPhone;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    private String TAG = "BuyShopActivity";
    /**
     * Cart lines from the "data" extra. They drive the item list, the item count and the products
     * payload of requestBuy.
     */
    private List<ShoppingBean.DataBean> data;
    /**
     * Total as passed in by the caller, shown as is. requestSale treats its first character as a
     * prefix and parses the rest as a number.
     */
    private String money;
    /**
     * Total quantity across all lines, summed once in initView.
     */
    private int shopNum = 0;
    /**
     * Holds whichever of the payment sheet or the address sheet was opened last, because
     * popuwindow and popuwindowAddress both assign it.
     */
    private PopupWindow window;
    /**
     * Invoice id sent with the order. "0" means no invoice chosen, and onResume refreshes it from
     * shared preferences.
     */
    private String invoiceId = "0";
    /**
     * Payment types from the server, shared by payTypeAdapter and its click listener, so the
     * select flags set here are what the sheet draws.
     */
    private List<PayTypeBean.DataBean> payTypeData;
    private PayTypeAdapter payTypeAdapter;
    /**
     * Id of the selected payment type. It is set from the first server entry and then from user
     * clicks, and it picks the flow: 3 is WeChat, 4 is Alipay, any other id asks for the pay
     * password.
     */
    private int payTypeId = 1;

    /**
     * Launches this screen with the checked cart lines and the display total. The cast requires
     * the list to actually be Serializable (an ArrayList is); otherwise it throws
     * ClassCastException before the Intent is sent.
     */
    public static void start(Context context, List<ShoppingBean.DataBean> checkData, String money) {
        Intent starter = new Intent(context, BuyShopActivity.class);
        starter.putExtra("data", (Serializable) checkData);
        starter.putExtra("money", money);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_buy_shop;
    }

    /**
     * Reads the extras and fills the static parts of the screen. It also creates payTypeAdapter,
     * so it must run before iniData and initListen, which both use that adapter.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("确认订单");
        money = getIntent().getStringExtra("money");
        data = (List<ShoppingBean.DataBean>) getIntent().getSerializableExtra("data");
        Log.e(TAG, "initView: " + data.get(0).getName());
        Log.e(TAG, "initView: " + money);
        // Sums quantities, e.g. lines with num 2 and 3 give shopNum 5 and the text "共5件".
        for (int i = 0; i < data.size(); i++) {
            shopNum += data.get(i).getNum();
        }
        tvStoreInNum.setText("共" + shopNum + "件");
        tvStoreInMoney.setText(money);
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(new Adapter());
        payTypeAdapter = new PayTypeAdapter(R.layout.item_choose_pay_type);
    }

    /**
     * Starts three independent requests, whose callbacks fill the address, the payment list and
     * the discounted total in whatever order they return.
     */
    @Override
    public void iniData() {
        requestAddress();
        requestPayType();
        // The discount is only fetched when a total was passed, since requestSale parses money and
        // would fail on an empty string.
        if (!tvStoreInMoney.getText().toString().isEmpty()) {
            requestSale();
        }
    }

    /**
     * Fetches the payment types. Errors only toast and log, which leaves payTypeData null and
     * payTypeId at 1.
     */
    private void requestPayType() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/api/paytype/paytype_list")
                .addParams("location", "2")
                .build()
                .execute(new Callback() {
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
                        // The first returned type is pre-selected on screen, and payTypeId takes
                        // its id. An empty list throws here.
                        payTypeData.get(0).setSelect(true);
                        payTypeId = payTypeData.get(0).getId();
                        payTypeAdapter.setNewData(payTypeData);
                    }
                });
    }

    /**
     * Fetches the default address. With is_default 1 it shows name, phone and address; with 2 it
     * shows only the prompt view. Any other code or value leaves the views as they were.
     */
    private void requestAddress() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/api/address/default")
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
                        DetailsAddressBean detailsAddressBean = GsonUtil.gsonToBean(response, DetailsAddressBean.class);
                        if (detailsAddressBean.getCode() == 1) {
                            DetailsAddressBean.DataBean data = detailsAddressBean.getData();
                            // Filling tvLocalName here matters: the submit button checks that text
                            // to decide whether an address has been chosen.
                            if (data.getIs_default() == 1) {
                                tvLocalShowAddress.setVisibility(View.GONE);
                                tvLocalName.setVisibility(View.VISIBLE);
                                tvLocalPhone.setVisibility(View.VISIBLE);
                                tvLocalAddress.setVisibility(View.VISIBLE);
                                tvLocalName.setText(data.getList().getName());
                                tvLocalPhone.setText(data.getList().getPhone());
                                tvLocalAddress.setText(data.getList().getAddress());
                            } else if (data.getIs_default() == 2) {
                                tvLocalShowAddress.setVisibility(View.VISIBLE);
                                tvLocalName.setVisibility(View.GONE);
                                tvLocalPhone.setVisibility(View.GONE);
                                tvLocalAddress.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the user's discount factor and writes the payable amount into tvStoreInMoney2, which
     * both payment popups copy as the amount to pay.
     */
    private void requestSale() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/api/cart/user_sale")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: zhekou" + response);
                        ZhekouBean zhekouBean = GsonUtils.fromJson(response, ZhekouBean.class);
                        if (zhekouBean.getCode() == 1) {
                            // "1" means no discount, so the original money string is shown
                            // unchanged.
                            if (!zhekouBean.getData().equals("1")) {
                                DecimalFormat df = new DecimalFormat("0.00");
                                df.setRoundingMode(RoundingMode.FLOOR);
                                // Drops the first character of money, multiplies by the factor and
                                // floors to two decimals. For example "¥99.99" with factor "0.95"
                                // gives 94.9905, shown as "¥94.99".
                                tvStoreInMoney2.setText("¥" + df.format(Double.parseDouble(money.substring(1, money.length())) * Double.parseDouble(zhekouBean.getData())));
                            } else {
                                tvStoreInMoney2.setText(money);
                            }
                        } else {
                            ZToast.showShort("服务器繁忙");
                        }
                    }
                });
    }

    /**
     * Handles taps in the payment-type list. Only types whose state is "1" can be chosen; the rest
     * show a not-yet-open toast.
     */
    @Override
    public void initListen() {
        payTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (payTypeData.get(position).getState().equals("1")) {
                    // Clears every flag before setting the tapped one, so exactly one row is
                    // marked after the refresh.
                    for (int i = 0; i < payTypeData.size(); i++) {
                        payTypeData.get(i).setSelect(false);
                    }
                    payTypeId = payTypeData.get(position).getId();
                    payTypeData.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                } else {
                    ZToast.showShort("暂未开放");
                }
            }
        });
    }

    /**
     * Receives Alipay results on the main thread. payV2 blocks until the Alipay flow ends, so it
     * runs on a worker thread and posts its result map here for the toast and finish().
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_ALI_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                Log.i(TAG, resultStatus);
                // 判断resultStatus 为9000则代表支付成功
                String showstring = "支付失败";
                if (TextUtils.equals(resultStatus, "9000")) {
                    showstring = "支付成功";
                    //存储标志
                    SPUtils.getInstance().put("finish_shopping", "1");
                    // Only a success closes the screen after leaving the finish_shopping flag.
                    // Cancel and failure just toast and keep the screen open, so the user can try
                    // again.
                    finish();
                } else if ("6001".equals(resultStatus)) {
                    showstring = "您取消了支付";
                } else {
                    showstring = "支付失败";
                }
                Toast.makeText(BuyShopActivity.this, showstring, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Message code that tags Alipay results; handleMessage ignores messages with any other what.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;

    /**
     * Routes the four clickable views: address sheet, back, invoice screen and submit.
     */
    @OnClick({R.id.click_rl_chooseLocal, R.id.title_finish, R.id.click_rl_choose_invoice, R.id.click_tv_storeIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_rl_chooseLocal:
                //选择收货地址
                popuwindowAddress();
                break;
            case R.id.title_finish:
                finish();
                break;
            case R.id.click_rl_choose_invoice:
                //选择发票
                InvoiceActivity.start(BuyShopActivity.this, "2");
                break;
            case R.id.click_tv_storeIn:
                //提交支付
                if (tvLocalName.getText().toString().equals("")) {
                    ZToast.showShort("请选择收货地址");
                    break;
                } else {
                    popuwindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the order from the cart lines, the shown address, invoiceId and payTypeId, and posts
     * it. The reply is handled according to the payment type captured at send time. payWord is the
     * entered pay password, or "" for types 3 and 4.
     */
    private void requestBuy(String payWord) {
        StoreInJsonBean storeInJsonBean = new StoreInJsonBean();
        List<StoreInJsonBean.ProductsBean> products = new ArrayList<>();
        // Each cart line becomes one product entry carrying its num, sku_id and product_id.
        for (int i = 0; i < data.size(); i++) {
            StoreInJsonBean.ProductsBean productsBean = new StoreInJsonBean.ProductsBean();
            productsBean.setNum(data.get(i).getNum());
            productsBean.setSku_id(data.get(i).getSku_id());
            productsBean.setProduct_id(data.get(i).getProduct_id());
            products.add(productsBean);
            storeInJsonBean.setProducts(products);
        }

        String json = new Gson().toJson(storeInJsonBean, StoreInJsonBean.class);
        Log.e(TAG, "request: " + json);
        // keep only the products array of the serialized bean
        String substring = json.substring(12, json.length() - 1);
        Log.e(TAG, "request:substring " + substring);
        // Copied so the reply is routed by the type that was actually sent, even if payTypeId
        // changes before the reply arrives.
        final int sentPayTypeId = payTypeId;
        OkHttpUtils
                .post()
                .url("https://api.shop.example/api/cart/cart_buy")
                .addParams("name", tvLocalName.getText().toString())
                .addParams("paypass", payWord)
                .addParams("invoice", invoiceId)
                .addParams("type", "1")
                .addParams("paytype", payTypeId + "")
                .addParams("phone", tvLocalPhone.getText().toString())
                .addParams("address", tvLocalAddress.getText().toString())
                .addParams("products", substring)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 预订单" + response);
                        switch (sentPayTypeId) {
                            // WeChat: the reply's data field is a JSON object with the prepay
                            // fields, handed to setWxPayBean to open WeChat.
                            case 3:
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String data = jsonObject.getString("data");
                                    WxPayBean wxPayBean = GsonUtils.fromJson(data, WxPayBean.class);
                                    if (wxPayBean != null) {
                                        setWxPayBean(wxPayBean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ZToast.showShort("服务器繁忙");
                                }
                                break;
                            // Alipay: the reply's data field is the signed order string that payV2
                            // takes unchanged.
                            case 4:
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String data = jsonObject.getString("data");
                                    String orderInfo = data;
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(BuyShopActivity.this);
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Log.i("msp", result.toString());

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
                                    ZToast.showShort("服务器繁忙");
                                }
                                break;
                            // Types paid with the pay password settle on the server, so only the
                            // message is shown. Code 1 leaves the finish_shopping flag, and the
                            // screen closes in either case.
                            default:
                                MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                ZToast.showShort(msgBean.getMsg());
                                if (msgBean.getCode() == 1) {
                                    //付款成功
                                    //存储标志
                                    SPUtils.getInstance().put("finish_shopping", "1");
                                }
                                finish();
                                break;
                        }
                        // Resets the stored invoice for every reply type, so the next order starts
                        // without one.
                        SPUtils.getInstance().put("invoiceId","0");
                    }
                });
    }

    private void requestPay(String oid, String password) {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/api/cart/cart_pay")
                .addParams("oid", oid)
                .addParams("pay_type", payTypeId + "")
                .addParams("paypass", password)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 购物车支付接口" + response);
                        switch (payTypeId) {
                            case 3:
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String data = jsonObject.getString("data");
                                    WxPayBean wxPayBean = GsonUtils.fromJson(data, WxPayBean.class);
                                    if (wxPayBean != null) {
                                        setWxPayBean(wxPayBean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String data = jsonObject.getString("data");
                                    String orderInfo = data;
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(BuyShopActivity.this);
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Log.i("msp", result.toString());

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
                                }
                                break;
                            default:
                                MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                ZToast.showShort(msgBean.getMsg());
                                finish();
                                break;
                        }
                        SPUtils.getInstance().put("invoiceId","");
                    }
                });
    }

    /**
     * Runs on each return to this screen, so choices made on the invoice or address screens show
     * up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A missing invoiceId key reads as "0" and shows "未选择"; otherwise the stored invoiceName
        // is displayed.
        invoiceId = SPUtils.getInstance().getString("invoiceId", "0");
        if (invoiceId.equals("0")) {
            tvInvoice.setText("未选择");
        } else {
            tvInvoice.setText(SPUtils.getInstance().getString("invoiceName"));
        }
        Log.e(TAG, "onResume: 用户选择的收货地址" + MyApplication.getInstance().getChoose_local());
        // MyApplication carries an address picked on another screen as one comma-joined string. It
        // takes priority over the default address loaded earlier.
        if (!MyApplication.getInstance().getChoose_local().isEmpty()) {
            tvLocalShowAddress.setVisibility(View.GONE);
            // Expects "name,phone,address", e.g. "A,123,Road 1" gives split[0] "A", split[1] "123"
            // and split[2] "Road 1". Fewer than three parts would throw
            // ArrayIndexOutOfBoundsException.
            String[] split = MyApplication.getInstance().getChoose_local().split(",");
            tvLocalName.setVisibility(View.VISIBLE);
            tvLocalPhone.setVisibility(View.VISIBLE);
            tvLocalAddress.setVisibility(View.VISIBLE);
            tvLocalName.setText(split[0]);
            tvLocalPhone.setText(split[1]);
            tvLocalAddress.setText(split[2]);
            // Cleared after use so the same choice is not applied again on the next resume.
            MyApplication.getInstance().clearLocal();
        }
    }

    /**
     * Resets the stored invoice id so another visit to this screen starts with no invoice chosen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().put("invoiceId", "0");
    }

    /**
     * Shows the bottom payment sheet with the amount from tvStoreInMoney2, the user's mobile
     * number and the shared payment-type list.
     */
    @SuppressLint("SetTextI18n")
    private void popuwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_pay_new, null);
        // This inflated layout is only the anchor passed to showAtLocation; it is never shown
        // itself.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5f);
        window = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));// 要为popupWindow设置一个背景才有效
        //设置popupWindow弹出窗体可点击
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);
        ImageView img_pop_click_close = contentView.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_phone = contentView.findViewById(R.id.tv_pop_phone);
        TextView tv_pop_click_pay = contentView.findViewById(R.id.tv_pop_click_pay);
        RecyclerView pop_reView = contentView.findViewById(R.id.reView);
        pop_reView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Reuses the screen-wide adapter, so taps here go through the listener from initListen and
        // update payTypeId.
        pop_reView.setAdapter(payTypeAdapter);
        tv_pop_money.setText(tvStoreInMoney2.getText().toString());
        tv_pop_phone.setText(MyApplication.getInstance().getMobile());
        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
                // WeChat and Alipay collect authorization in their own apps, so they order
                // straight away with an empty password. Every other type first asks for the pay
                // password.
                switch (payTypeId) {
                    case 3:
                    case 4:
                        requestBuy("");
                        break;
                    default:
                        PassWord();
                        break;
                }

            }
        });
        img_pop_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // Restores full brightness however the sheet closes, including outside touches and back,
        // which skip the button handlers.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Pay-password popup, kept in a field so its listeners can dismiss it.
     */
    private PopupWindow payWord;

    /**
     * Shows the pay-password popup, with its top edge placed 200 pixels below the top.
     */
    @SuppressLint("SetTextI18n")
    private void PassWord() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5f);
        payWord = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));// 要为popupWindow设置一个背景才有效
        //设置popupWindow弹出窗体可点击
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);
        tv_pop_money.setText(tvStoreInMoney2.getText().toString());
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean success) {
                // success is true once the password field is complete. That submits the order with
                // the entered text and closes the popup.
                if (success) {
                    requestBuy(mPswEditText.getText().toString());
                    backgroundAlpha(1f);
                    payWord.dismiss();
                }
            }
        });
        // Closes the popup and opens the pay-password change screen with "2"; no order is placed
        // on this path.
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
                AmendPassPayWordActivity.start(BuyShopActivity.this, "2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });

        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    /**
     * Shows a bottom sheet with two ways to pick an address: AddressActivity or
     * ClientManageActivity. Either one is expected to hand its choice back through MyApplication
     * for onResume.
     */
    private void popuwindowAddress() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_address_select, null);
//        实例化popupWindow
        backgroundAlpha(0.5f);
        window = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));// 要为popupWindow设置一个背景才有效
        //设置popupWindow弹出窗体可点击
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        // Opens AddressActivity with "2" and closes the sheet.
        contentView.findViewById(R.id.tv_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressActivity.start(BuyShopActivity.this, "2");
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // Opens ClientManageActivity with "1" and closes the sheet.
        contentView.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClientManageActivity.start(BuyShopActivity.this, "1");
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // Same brightness restore as the payment sheet, for dismissals that bypass the buttons.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dims or restores the whole activity window by setting its alpha: 0.5f while a popup is up,
     * 1f once it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        //(1)获取当前界面属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //(2)设置alpha属性 0-1
        lp.alpha = bgAlpha;
        //(3)设置当前Window属性为设置过的值
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Lists the cart lines being bought. It reads the activity's data field directly, so it needs
     * data set first, as initView does before attaching it.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(BuyShopActivity.this).inflate(R.layout.item_store_in, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            Glide.with(BuyShopActivity.this).load(data.get(i).getPicpath()).into(viewHolder.item_img_storeIn);
            viewHolder.item_tv_storeIn_title.setText(data.get(i).getName());
            viewHolder.item_tv_storeIn_sku.setText("已选" + data.get(i).getSku());
            viewHolder.item_tv_storeIn_num.setText("共" + data.get(i).getNum() + "件");
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR);
            // Line total is sell_price times num in BigDecimal, floored to two decimals. For
            // example "12.50" × 3 gives "¥37.50", and "0.333" × 3 = 0.999 gives "¥0.99".
            viewHolder.item_tv_storeIn_money.setText("¥" + df.format(BigDecimal.valueOf(Double.parseDouble(data.get(i).getSell_price())).multiply(BigDecimal.valueOf(data.get(i).getNum()))));
        }

        @Override
        public int getItemCount() {
            if (data.size() > 0) {
                return data.size();
            } else {
                return 10;
            }
        }

        /**
         * Caches the five views of one cart row so binding does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView item_img_storeIn;
            private TextView item_tv_storeIn_title, item_tv_storeIn_num, item_tv_storeIn_sku, item_tv_storeIn_money;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_img_storeIn = itemView.findViewById(R.id.item_img_storeIn);
                item_tv_storeIn_title = itemView.findViewById(R.id.item_tv_storeIn_title);
                item_tv_storeIn_sku = itemView.findViewById(R.id.item_tv_storeIn_sku);
                item_tv_storeIn_num = itemView.findViewById(R.id.item_tv_storeIn_num);
                item_tv_storeIn_money = itemView.findViewById(R.id.item_tv_storeIn_money);
            }
        }
    }

    //微信支付
    private void setWxPayBean(WxPayBean wxPay) {
        // Opens WeChat Pay with the fields the server returned. The app id is registered before
        // the request is sent, and nothing in this class receives the payment result.
        IWXAPI api = WXAPIFactory.createWXAPI(BuyShopActivity.this, wxPay.getAppid(), true);
        //注册appId
        api.registerApp(wxPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        // Fixed package value that the WeChat SDK expects for app payments; every other field
        // comes from the server reply.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.getNoncestr();
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();
        // Sends the request to WeChat.
        api.sendReq(request);
    }

}

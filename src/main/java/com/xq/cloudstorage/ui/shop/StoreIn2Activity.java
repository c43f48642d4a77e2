/*
 * Shows an order confirmation screen for a single product and sku. It takes the product, quantity
 * and unit price from the launching intent and displays the total, floored to two decimals. On
 * load it fetches the payment types, marks the first as selected, and shares one adapter between
 * that list and the confirmation popup. Pay types 3 and 4 submit the order at once without a
 * password, while any other type first opens a password popup whose completion submits it. The
 * server reply then goes to the WeChat SDK, to the Alipay SDK on a worker thread whose result
 * returns through mHandler, or into a toast before the screen closes.
 */
package com.xq.cloudstorage.ui.shop;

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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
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
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.PayTypeBean;
import com.xq.cloudstorage.bean.StoreInJsonBean;
import com.xq.cloudstorage.bean.WxPayBean;
import com.xq.cloudstorage.bean.ZhekouBean;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.utiles.PayResult;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class StoreIn2Activity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_storeInNum)
    TextView tvStoreInNum;
    @BindView(R.id.tv_storeInMoney)
    TextView tvStoreInMoney;
    @BindView(R.id.click_tv_storeIn)
    TextView clickTvStoreIn;
    @BindView(R.id.item_img_storeIn)
    ImageView itemImgStoreIn;
    @BindView(R.id.item_tv_storeIn_title)
    TextView itemTvStoreInTitle;
    @BindView(R.id.item_tv_storeIn_sku)
    TextView itemTvStoreInSku;
    @BindView(R.id.item_tv_storeIn_num)
    TextView itemTvStoreInNum;
    @BindView(R.id.item_tv_storeIn_money)
    TextView itemTvStoreInMoney;
    /**
     * Read from the intent in initView as strings; request parses each of them with
     * Integer.parseInt, so a missing or non-numeric value throws there.
     */
    private String shopId, skuId, num;
    private PopupWindow window;
    private String TAG = "StoreIn2Activity";
    /**
     * Message code that marks a message to mHandler as carrying the Alipay result map.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;
    /**
     * Unit price as passed in the intent; initView multiplies it by num for the displayed totals.
     */
    private String price = "";
    /**
     * Replaced by the first server entry's id once the pay type list arrives, and by the tapped
     * entry in initListen; the pay button and request both branch on it.
     */
    private int payTypeId = 1;//支付方式默认是1
    private PopupWindow payWord;
    @BindView(R.id.tv_storeInMoney2)
    TextView tvStoreInMoney2;
    /**
     * Backing list of payTypeAdapter; null until requestPayType succeeds, and the select flags on
     * its entries are what the list shows.
     */
    private List<PayTypeBean.DataBean> payTypeData;
    /**
     * One adapter instance, created in initView, is reused by every confirmation popup, so the
     * chosen entry stays marked when the popup is opened again.
     */
    private PayTypeAdapter payTypeAdapter;



    //支付宝回调 handler
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread, where the activity and this field were created, so it may
            // show toasts and finish the activity; the Alipay worker thread posts here instead of
            // touching the UI itself.
            switch (msg.what) {
                case SDK_ALI_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i(TAG, resultStatus);
                    // "9000" closes the screen; "6001" is reported as a cancellation and any other
                    // status as a failure, and both of those leave the screen open so the user can
                    // pay again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(StoreIn2Activity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        StoreIn2Activity.this.finish();
                    } else {
                        if ("6001".equals(resultStatus)) {
                            Toast.makeText(StoreIn2Activity.this, "您取消了支付", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(StoreIn2Activity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                    break;
                }
            }
        }
    };


    @Override
    public int getLayout() {
        return R.layout.activity_store_in2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Binding must happen before any bound view below is touched.
        ButterKnife.bind(this);
        titleTv.setText("确认订单");
        // Values come from start; they are not checked for null, and price and num are parsed
        // right below.
        shopId = getIntent().getStringExtra("shopId");
        skuId = getIntent().getStringExtra("skuId");
        num = getIntent().getStringExtra("num");
        String pic = getIntent().getStringExtra("pic");
        String title = getIntent().getStringExtra("title");
        String sku = getIntent().getStringExtra("attr");
        price = getIntent().getStringExtra("price");

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        // Multiplies as BigDecimal and formats with FLOOR rounding, so the total is cut rather
        // than rounded: price "19.999" and num "3" give 59.997, shown as "59.99". A null or
        // non-numeric price or num throws here.
        String format = decimalFormat.format(BigDecimal.valueOf(Double.parseDouble(price)).multiply(BigDecimal.valueOf(Integer.parseInt(num))));

        // Both popups later copy this text, so they show this same undiscounted total.
        tvStoreInMoney.setText("¥" + format);
        Glide.with(this).load(pic).into(itemImgStoreIn);
        itemTvStoreInTitle.setText(title);
        itemTvStoreInSku.setText("已选" + sku);
        itemTvStoreInNum.setText("共" + num + "件商品");
        tvStoreInNum.setText("共" + num + "件");
        itemTvStoreInMoney.setText("¥" + format);
        // Created here, and initListen attaches its click listener to it, so initView has to run
        // before initListen.
        payTypeAdapter = new PayTypeAdapter(R.layout.item_choose_pay_type);


    }

    @Override
    public void iniData() {
        // Only the payment type list is loaded on start; until it arrives the pay button works
        // with the default payTypeId.
        requestPayType();

    }


    private void requestSale() {
        OkHttpUtils.post().url("https://api.shop.example/api/cart/user_sale").build().execute(new Callback() {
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

                    String data = zhekouBean.getData();
                    if (!data.equals("1")) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        String format = decimalFormat.format(Double.parseDouble(price) * Integer.parseInt(num) * Double.parseDouble(data));
                        tvStoreInMoney2.setText("¥" + format);
                    } else {
                        tvStoreInMoney2.setText(tvStoreInMoney.getText().toString());
                    }
                } else {
                    ZToast.showShort("服务器繁忙");
                }


            }
        });
    }


    private void requestPayType() {
        // Posts location "3" to get the payment types; the reply fills the shared adapter, so a
        // popup that is already open updates in place.
        OkHttpUtils.post().url("https://api.shop.example/api/paytype/paytype_list").addParams("location", "3")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the list stays empty and payTypeId keeps its default of 1,
                        // which sends the pay button to the password popup.
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 选择支付方式列表" + response);
                        // An empty data list makes get(0) throw. The first entry is marked as
                        // selected in the list and payTypeId takes its id.
                        PayTypeBean payTypeBean = GsonUtils.fromJson(response, PayTypeBean.class);
                        payTypeData = payTypeBean.getData();
                        payTypeData.get(0).setSelect(true);
                        payTypeId = payTypeData.get(0).getId();
                        payTypeAdapter.setNewData(payTypeData);
                    }
                });
    }

    @Override
    public void initListen() {
        // Only entries whose state is "1" can be chosen; clearing every flag before setting the
        // tapped one leaves exactly one entry selected.
        payTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (payTypeData.get(position).getState().equals("1")) {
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
     * Packs every argument as a string extra under the keys initView reads; storeInNum goes under
     * "num" and sku under "attr".
     */
    public static void start(Context context, String shopId, String skuId, String storeInNum, String pic, String title,
                             String sku, String price) {
        Intent starter = new Intent(context, StoreIn2Activity.class);
        starter.putExtra("shopId", shopId);
        starter.putExtra("skuId", skuId);
        starter.putExtra("num", storeInNum);
        starter.putExtra("pic", pic);
        starter.putExtra("title", title);
        starter.putExtra("attr", sku);
        starter.putExtra("price", price);
        context.startActivity(starter);
    }


    /**
     * The back arrow closes the screen and the store-in button opens the payment popup.
     */
    @OnClick({R.id.title_finish, R.id.click_tv_storeIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.click_tv_storeIn:
                popuwindow();
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void popuwindow() {
        //初始化PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_pay_new, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        // Dims the activity window while the popup is up; every way of closing the popup sets the
        // alpha back to 1.0.
        backgroundAlpha(0.5f);    //背景半透明
        // The true argument makes the popup focusable, so it takes touches and back presses ahead
        // of the activity.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        //控件初始化
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        ImageView img_pop_click_close = contentView.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_phone = contentView.findViewById(R.id.tv_pop_phone);
        TextView tv_pop_click_pay = contentView.findViewById(R.id.tv_pop_click_pay);

        RecyclerView pop_reView = contentView.findViewById(R.id.reView);
        //设置布局管理器
        pop_reView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        //设置适配器
        pop_reView.setAdapter(payTypeAdapter);
        //popupWindow的数据填充

        tv_pop_money.setText(tvStoreInMoney.getText().toString());//消费金额
        // The phone number comes from the application singleton, not from this screen's intent.
        tv_pop_phone.setText(MyApplication.getInstance().getMobile());//手机号

        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {//点击付款
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
                // Pay types 3 and 4 are sent with an empty password string; every other id,
                // including the default 1, asks for the pay password first.
                switch (payTypeId) {
                    case 3:
                        request("");
                        break;
                    case 4:
                        request("");
                        break;
                    default:
                        PayWord();
                        break;
                }
            }
        });

        img_pop_click_close.setOnClickListener(new View.OnClickListener() {//点击关闭
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });

        // Also runs for outside touches and back presses, which close the popup without going
        // through the close button.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });

        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Shown at full width along the bottom of the screen.
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }




    /**
     * Builds a body with one product entry, sends it to add_store together with the password and
     * the current pay type, and reads the reply according to that pay type. payWord is empty for
     * types 3 and 4 and the typed password otherwise.
     */
    private void request(String payWord) {
        StoreInJsonBean storeInJsonBean = new StoreInJsonBean();
        List<StoreInJsonBean.ProductsBean> products = new ArrayList<>();
        StoreInJsonBean.ProductsBean productsBean = new StoreInJsonBean.ProductsBean();

        productsBean.setNum(Integer.parseInt(num));
        productsBean.setSku_id(Integer.parseInt(skuId));
        productsBean.setProduct_id(Integer.parseInt(shopId));

        products.add(productsBean);
        storeInJsonBean.setProducts(products);

        String json = new Gson().toJson(storeInJsonBean, StoreInJsonBean.class);
        Log.e(TAG, "request: " + json);
        // 去掉外层的 {"products": 与末尾的 }，只保留商品数组
        String substring = json.substring(12, json.length() - 1);
        Log.e(TAG, "request:substring " + substring);

        final int sentPayTypeId = payTypeId;
        // All values go as form parameters; products carries the bare JSON array as a string.
        OkHttpUtils.post().url("https://api.shop.example/api/cart/add_store")
                .addParams("paypass", payWord)
                .addParams("in_out", "1")
                .addParams("type", "1")
                .addParams("paytype", payTypeId + "")
                .addParams("products", substring)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the screen stays open and no
                        // payment SDK is started.
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 入库返回" + response);
                        // The response is read according to the pay type at the moment of sending,
                        // not the type at the moment it arrives.
                        switch (sentPayTypeId) {
                            case 3://微信支付
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // For WeChat, "data" holds the prepay parameters as JSON.
                                    // getString throws JSONException when the key is absent, and
                                    // that lands in the catch, which shows a failure message.
                                    String data = jsonObject.getString("data");
                                    // The SDK is launched only when data deserializes to a bean; a
                                    // null result leaves the screen as it is with no message.
                                    WxPayBean wxPayBean = GsonUtils.fromJson(data, WxPayBean.class);
                                    if (wxPayBean != null) {
                                        setWxPayBean(wxPayBean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ZToast.showShort("服务器繁忙");
                                }
                                break;
                            case 4://支付宝
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // For Alipay, "data" is handed unchanged to the SDK as the
                                    // order string.
                                    String data = jsonObject.getString("data");
                                    final String orderInfo = data;//订单信息
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // payV2 blocks until the Alipay flow ends, which is
                                            // why it runs on its own thread; the result map
                                            // reaches the UI only through mHandler.
                                            PayTask alipay = new PayTask(StoreIn2Activity.this);
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Log.i("msp", result.toString());
                                            Message msg = new Message();
                                            msg.what = SDK_ALI_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };

                                    // 在子线程中调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ZToast.showShort("服务器繁忙");
                                }
                                break;
                            default:
                                // For any other pay type the server message is shown as a toast
                                // and the screen closes, whatever that message says.
                                MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                ZToast.showShort(msgBean.getMsg());
                                finish();
                                break;
                        }

                    }
                });

    }

    //payWord_pop
    @SuppressLint("SetTextI18n")
    private void PayWord() {
        //初始化PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5f);    //背景半透明
        // Set up the same way as the confirmation popup: full width, focusable, transparent
        // background, and the activity dimmed behind it.
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        //控件初始化
        ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        final MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);

        //popupWindow的数据填充
        tv_pop_money.setText(tvStoreInMoney.getText().toString());

        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isFinish) {
                // isFinish is reported once the password field is full; only then is the order
                // sent with the typed password and the popup closed.
                if (isFinish) {
                    request(mPswEditText.getText().toString());
                    backgroundAlpha(1.0f);
                    payWord.dismiss();
                }
            }
        });

        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {//点击忘记密码
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                payWord.dismiss();
                // Closes the popup and opens the pay password change screen with argument "2"; the
                // order is not submitted.
                AmendPassPayWordActivity.start(StoreIn2Activity.this, "2");
            }
        });

        pop_img_click_close.setOnClickListener(new View.OnClickListener() {//点击关闭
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
        // Anchored to the top with a y offset of 200 pixels, unlike the confirmation popup at the
        // bottom.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }


    //设置屏幕背景透明效果
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, 0.5 while a popup is up and 1.0 after,
        // and applies the attributes again so the change takes effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //调起微信支付
    private void setWxPayBean(WxPayBean wxPay) {
        // The app id comes from the server reply and is registered before the request is sent.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxPay.getAppid(), true);
        msgApi.registerApp(wxPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        // All PayReq fields are copied from the server data except this one, which is fixed to
        // "Sign=WXPay".
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.getNoncestr();
        // timeStamp is a string field in PayReq, so the number is converted here.
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();
        msgApi.sendReq(request);
    }
}

/*
 * Shows an order confirmation screen for the cart items passed in through start, lets the user
 * choose a payment method, and submits the order. initView reads the item list and total from the
 * Intent, and iniData loads the payment methods into payTypeAdapter, marking the first one as
 * selected. Tapping the submit button opens a bottom popup listing those methods. Ids 3 and 4
 * submit at once, and any other id first opens a password popup. request posts the order and, by
 * the method id captured when it was sent, either hands the reply to the WeChat SDK, runs an
 * Alipay task on a worker thread whose result returns through mHandler, or shows the server
 * message and closes. A successful purchase stores finish_shopping as "1" in SPUtils.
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
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.PayTypeBean;
import com.xq.cloudstorage.bean.ShoppingBean;
import com.xq.cloudstorage.bean.StoreInJsonBean;
import com.xq.cloudstorage.bean.WxPayBean;
import com.xq.cloudstorage.bean.ZhekouBean;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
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

public class StoreInActivity extends BaseActivity {

    /**
     * The what code for Alipay results posted to mHandler; handleMessage reacts to this value only
     * and ignores every other message.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_storeInNum)
    TextView tvStoreInNum;
    @BindView(R.id.tv_storeInMoney)
    TextView tvStoreInMoney;
    @BindView(R.id.click_tv_storeIn)
    TextView clickTvStoreIn;
    @BindView(R.id.tv_storeInMoney2)
    TextView tvStoreInMoney2;
    private String TAG = "StoreInActivity";
    /**
     * Cart items from the Intent, shared by initView, the list Adapter and request; initView
     * iterates it without a null check, so the Intent must carry a data extra.
     */
    private List<ShoppingBean.DataBean> data;
    /**
     * Order total as text, shown as-is; requestSale drops its first character before parsing, so
     * it is expected to start with a one-character currency sign such as ¥.
     */
    private String money = "";
    /**
     * Sum of every item's quantity, built in initView; for example nums 2 and 3 give 5, shown as
     * 共5件.
     */
    private int shopNum = 0;
    private PayTypeAdapter payTypeAdapter;
    /**
     * The same list object given to payTypeAdapter, so the click listener can change select flags
     * in place and then just notify the adapter.
     */
    private List<PayTypeBean.DataBean> payTypeData;
    /**
     * Id of the chosen payment method: 1 until requestPayType replies, then the first entry's id,
     * then whatever the user taps; popuwindow and request both switch on it.
     */
    private int payTypeId = 1;
    /**
     * Kept in fields so the popup's own listeners can dismiss it.
     */
    private PopupWindow payWord;
    private PopupWindow window;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_ALI_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i(TAG, resultStatus);
                    // Only 9000 saves the flag and closes the screen; 6001 and every other status
                    // leave it open and just pick a different toast text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        resultInfo = "支付成功";
                        SPUtils.getInstance().put("finish_shopping", "1");
                        finish();

                    } else if ("6001".equals(resultStatus)) {
                        resultInfo = "您取消了支付";
                    } else {
                        resultInfo = "支付失败";
                    }
                    Toast.makeText(StoreInActivity.this, resultInfo, Toast.LENGTH_SHORT).show();

                    break;
                }

                default:
                    break;
            }
        }
    };


    @Override
    public int getLayout() {
        return R.layout.activity_store_in;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("确认订单");
        // Either extra may be null if the screen is opened without start.
        money = getIntent().getStringExtra("money");
        data = (List<ShoppingBean.DataBean>) getIntent().getSerializableExtra("data");
        // Accumulates into a field that starts at 0, so this runs once per activity instance.
        for (int i = 0; i < data.size(); i++) {
            shopNum += data.get(i).getNum();
        }
        tvStoreInNum.setText("共" + shopNum + "件");
        tvStoreInMoney.setText(money);
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(new Adapter());

        // Created empty here; requestPayType fills it later, and popuwindow attaches this same
        // adapter to each popup it opens.
        payTypeAdapter = new PayTypeAdapter(R.layout.item_choose_pay_type);
    }

    @Override
    public void iniData() {
        requestPayType();
    }

    /**
     * Fetches a discount factor: a data value of "1" shows the total unchanged, and any other
     * value is parsed and multiplied into the total; a code other than 1 only shows a busy toast.
     */
    private void requestSale() {
        OkHttpUtils.post()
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
                            if (!zhekouBean.getData().equals("1")) {
                                DecimalFormat df = new DecimalFormat("0.00");
                                df.setRoundingMode(RoundingMode.FLOOR);
                                // Example: money "¥99.99" and data "0.95" give 94.9905, which
                                // FLOOR rounding with two decimals turns into ¥94.99; a
                                // non-numeric value makes Double.parseDouble throw.
                                tvStoreInMoney2.setText("¥" + df.format(Double.parseDouble(money.substring(1, money.length()))
                                        * Double.parseDouble(zhekouBean.getData())));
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
     * Loads the payment method list, sending location "3"; the reply drives both the popup list
     * and the default payTypeId.
     */
    private void requestPayType() {
        OkHttpUtils.post()
                .url("https://api.shop.example/api/paytype/paytype_list")
                .addParams("location", "3")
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
                        // Needs at least one entry; an empty list throws here. The first entry is
                        // highlighted and payTypeId takes its id.
                        payTypeData.get(0).setSelect(true);
                        payTypeId = payTypeData.get(0).getId();
                        // Hands the adapter the same list the item-click listener later changes in
                        // place.
                        payTypeAdapter.setNewData(payTypeData);
                    }
                });
    }

    @Override
    public void initListen() {
        // Only methods whose state is "1" can be chosen; a tap on one clears every select flag,
        // marks that entry and updates payTypeId, so exactly one stays selected. Any other state
        // shows a toast and keeps the current choice.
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
     * Entry point for this screen; checkData is cast to Serializable, so the List passed in must
     * be a serializable implementation such as ArrayList.
     */
    public static void start(Context context, List<ShoppingBean.DataBean> checkData, String money) {
        Intent starter = new Intent(context, StoreInActivity.class);
        starter.putExtra("data", (Serializable) checkData);
        starter.putExtra("money", money);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.click_tv_storeIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;

            // Opens the confirmation popup; nothing is sent until a method is confirmed there.
            case R.id.click_tv_storeIn:
                popuwindow();
                break;
        }
    }

    //提交订单，按支付方式处理结果
    private void request(String payWord) {
        // Converts each cart item into a ProductsBean that carries only num, sku_id and
        // product_id, which is all the order request sends per item.
        StoreInJsonBean storeInJsonBean = new StoreInJsonBean();
        List<StoreInJsonBean.ProductsBean> products = new ArrayList<StoreInJsonBean.ProductsBean>();
        for (int i = 0; i < data.size(); i++) {
            StoreInJsonBean.ProductsBean productsBean = new StoreInJsonBean.ProductsBean();
            productsBean.setNum(data.get(i).getNum());
            productsBean.setSku_id(data.get(i).getSku_id());
            productsBean.setProduct_id(data.get(i).getProduct_id());
            products.add(productsBean);
            // Sets the same list on each pass, so the bean ends up holding every entry; with an
            // empty cart this line never runs.
            storeInJsonBean.setProducts(products);
        }

        String json = new Gson().toJson(storeInJsonBean, StoreInJsonBean.class);
        Log.e(TAG, "request: " + json);
        // Keeps only the text after the first 12 characters and before the final brace; with one
        // key named products the prefix {"products": is exactly 12 characters, leaving just the
        // array text.
        String substring = json.substring(12, json.length() - 1);
        Log.e(TAG, "request:substring " + substring);


        // The method id is captured when the request is sent, so a change in payTypeId before the
        // reply arrives cannot change which branch parses it.
        final int sentPayTypeId = payTypeId;
        // paypass is empty for WeChat and Alipay and holds the digits typed into the password
        // popup for other methods.
        OkHttpUtils.post()
                .url("https://api.shop.example/api/cart/add_store")
                .addParams("paypass", payWord)
                .addParams("type", "1")
                .addParams("paytype", payTypeId + "")
                .addParams("products", substring)
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ZToast.showShort(getString(R.string.okhttp_erro));
                Log.e(TAG, "onError: " + e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);

                switch (sentPayTypeId) {
                    case 3://微信
                        try {
                            // The reply's data field holds the WeChat payment parameters as JSON;
                            // a missing data key throws JSONException and shows the busy toast.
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
                    // For Alipay, data is the order string passed to PayTask.payV2.
                    case 4:// 支付宝支付
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String data = jsonObject.getString("data");
                            final String orderInfo = data;   // 订单信息

                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and returns its result map to mHandler instead of touching the UI
                            // directly.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(StoreInActivity.this);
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

                    default:
                        // Any other method gets a plain MsgBean reply whose msg is shown; only
                        // code 1 saves finish_shopping.
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);


                        ZToast.showShort(msgBean.getMsg());
                        if (msgBean.getCode() == 1) {
                            SPUtils.getInstance().put("finish_shopping", "1");
                        }

                        // Closes the screen whatever the code was, after the message toast.
                        finish();
                        break;
                }
            }
        });
    }

    //确认支付的弹框
    @SuppressLint("SetTextI18n")
    private void popuwindow() {

        // Builds the confirmation popup anew on each tap, dims the window, and shows the current
        // total, the user's mobile number and the shared method list.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_pay_new, null);
        // Inflated only to be passed to showAtLocation as the parent view.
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
        // Because the adapter is shared, the selection made in an earlier popup is still shown
        // when the popup opens again.
        pop_reView.setAdapter(payTypeAdapter);

        // Copies the undiscounted total from tvStoreInMoney, not the value in tvStoreInMoney2.
        tv_pop_money.setText(tvStoreInMoney.getText().toString());
        tv_pop_phone.setText(MyApplication.getInstance().getMobile());
        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();

                // WeChat (3) and Alipay (4) need no payment password and submit at once; every
                // other id, including the default 1, asks for one first.
                switch (payTypeId) {
                    case 3://微信
                        request("");
                        break;
                    case 4://支付宝
                        request("");
                        break;

                    default:
                        PayWord();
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

        //popwindow消失监听方法
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes, including an outside tap or the
                // back key, not only through the close icon.
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        //动画
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Slides in from the bottom using the dialog animation style set just above.
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    //余额支付 密码键盘
    @SuppressLint("SetTextI18n")
    private void PayWord() {

        // Password popup for methods that need a payment password; it is shown at the top, offset
        // 200 pixels down.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5f);
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);

        ImageView pop_img_click_close = (ImageView) contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = (TextView) contentView.findViewById(R.id.tv_pop_forgetWord);

        tv_pop_money.setText(tvStoreInMoney.getText().toString());

        // Fires on every keystroke; only when isComplete is true, meaning the field is full, is
        // the order sent with the typed text and the popup closed.
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                if (isComplete == true) {
                    request(mPswEditText.getText().toString());
                    backgroundAlpha(1f);
                    payWord.dismiss();
                }
            }
        });
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
                // Closes the popup and opens the payment-password screen with mode "2"; no order
                // is sent.
                AmendPassPayWordActivity.start(StoreInActivity.this, "2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });

        //popwindow消失监听方法
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        //动画
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    //背景变暗
    public void backgroundAlpha(float bgAlpha) {
        // 0.5 dims the screen behind a popup and 1 restores it; FLAG_DIM_BEHIND is added on every
        // call, including restores.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //微信支付
    private void setWxPayBean(WxPayBean wxPay) {
        // Registers the app id sent by the server, copies the prepay fields into a PayReq with the
        // fixed package value Sign=WXPay and a string timestamp, and hands it to the WeChat app;
        // the payment outcome is not handled here.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPay.getAppid(), true);
        api.registerApp(wxPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.getNoncestr();
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();
        api.sendReq(request);
    }


    /**
     * Read-only list of the cart items, drawn straight from the activity's data field.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(StoreInActivity.this).inflate(R.layout.item_store_in, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Glide loads the product picture into the row asynchronously.
            Glide.with(StoreInActivity.this).load(data.get(i).getPicpath()).into(viewHolder.item_img_storeIn);
            viewHolder.item_tv_storeIn_title.setText(data.get(i).getName());
            viewHolder.item_tv_storeIn_sku.setText("已选" + data.get(i).getSku());
            viewHolder.item_tv_storeIn_num.setText("共" + data.get(i).getNum() + "件");
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR);
            // Line total is unit price times quantity using BigDecimal, then floored to two
            // decimals; for example sell_price "12.5" with num 3 gives 37.5, shown as ¥37.50.
            viewHolder.item_tv_storeIn_money.setText("¥" + df.format(BigDecimal.valueOf(Double.parseDouble(data.get(i).getSell_price())).multiply(BigDecimal.valueOf(data.get(i).getNum()))));
        }

        @Override
        public int getItemCount() {
            // Returns the list size, or 0 for an empty list.
            if (data.size() > 0) {
                return data.size();
            }
            return 0;
        }

        /**
         * Looks up the row's five views once when the holder is created, so binding only sets
         * their content.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            private ImageView item_img_storeIn;
            private TextView item_tv_storeIn_title;
            private TextView item_tv_storeIn_sku;
            private TextView item_tv_storeIn_num;
            private TextView item_tv_storeIn_money;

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
}

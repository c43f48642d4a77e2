/*
 * Runs a single-product order confirmation screen: it shows the item passed in through the
 * launching intent, loads the default delivery address, a discount rate and the list of payment
 * types, then places the order and hands off to WeChat or Alipay, or finishes after a password
 * payment. The selected payment type lives in payTypeId, which the adapter click handler, the pay
 * popup and requestBuy all share. The invoice choice travels through shared preferences under
 * "invoiceId", and a picked address through a comma-separated string on MyApplication; onResume
 * reads both. Alipay results come back from a worker thread to mHandler as a message.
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
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.DetailsAddressBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.PayTypeBean;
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
 * Confirmation screen for buying one product directly; launch it through start so every extra that
 * initView parses is present.
 */
@SuppressLint("Registered")
public class BuyShop2Activity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.click_rl_choose_invoice)
    RelativeLayout clickRlChooseInvoice;
    @BindView(R.id.click_rl_chooseLocal)
    RelativeLayout clickRlChooseLocal;
    @BindView(R.id.item_img_storeIn)
    ImageView itemImgStoreIn;
    @BindView(R.id.item_tv_storeIn_title)
    TextView itemTvStoreInTitle;
    @BindView(R.id.item_tv_storeIn_sku)
    TextView itemTvStoreInSku;
    @BindView(R.id.item_tv_storeIn_money)
    TextView itemTvStoreInMoney;
    @BindView(R.id.item_tv_storeIn_num)
    TextView itemTvStoreInNum;
    @BindView(R.id.tv_storeInNum)
    TextView tvStoreInNum;
    @BindView(R.id.tv_storeInMoney)
    TextView tvStoreInMoney;
    @BindView(R.id.click_tv_storeIn)
    TextView clickTvStoreIn;

    /**
     * Log tag shared by every Log call in this screen.
     */
    private String TAG = "BuyShop2Activity";

    /**
     * Holds whichever bottom popup was opened last, either the pay-type chooser or the address
     * chooser, because both reuse this field.
     */
    private PopupWindow window;
    /**
     * The payment-password popup opened by PassWord, kept so its listeners can dismiss it.
     */
    private PopupWindow payWord;
    /**
     * Unit price as a decimal string from the intent; it is parsed with Double.parseDouble, so a
     * null or non-numeric value makes initView throw.
     */
    private String price = "";
    private String shopId;
    private String skuId;
    /**
     * Quantity as a string; it is parsed as an int for the totals and for the order body, so it
     * must be an integer string.
     */
    private String num;
    /**
     * "0" means no invoice; onResume replaces it with the value stored in shared preferences, and
     * it is sent as invoice_id.
     */
    private String invoiceId = "0";
    /**
     * Starts at 1 until the pay-type list arrives and preselects its first entry; ids 3 and 4 get
     * special handling in the pay flow, and any other id goes through the password dialog.
     */
    private int payTypeId=1;

    @Override
    public int getLayout() {
        return R.layout.activity_buy_shop2;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // Binding must happen before any @BindView field is touched, including the title set just
        // below.
        ButterKnife.bind(this);
        titleTv.setText("确认订单");

        shopId = getIntent().getStringExtra("shopId");
        skuId = getIntent().getStringExtra("skuId");
        Log.e(TAG, "initView: shopId" + shopId);
        Log.e(TAG, "initView: shopId" + skuId);

        num = getIntent().getStringExtra("num");
        String pic = getIntent().getStringExtra("pic");
        String title = getIntent().getStringExtra("title");
        String attr = getIntent().getStringExtra("attr");

        price = getIntent().getStringExtra("price");

        Glide.with(this).load(pic).into(itemImgStoreIn);
        // FLOOR truncates rather than rounds, so price "19.999" and num "3" give 59.997 and
        // display as "¥59.99".
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.FLOOR);

        // BigDecimal keeps the product exact before formatting; the same total is written to both
        // the summary and the item row.
        tvStoreInMoney.setText("¥" + df.format(BigDecimal.valueOf(Double.parseDouble(price)).multiply(BigDecimal.valueOf(Integer.parseInt(num)))));

        itemTvStoreInTitle.setText(title);
        itemTvStoreInSku.setText("已选" + attr);
        itemTvStoreInNum.setText("共" + num + "件");
        tvStoreInNum.setText("共" + num + "件");
        itemTvStoreInMoney.setText("¥" + df.format(BigDecimal.valueOf(Double.parseDouble(price)).multiply(BigDecimal.valueOf(Integer.parseInt(num)))));

        // The adapter is created here so it exists before requestPayType fills it and before
        // initListen attaches its click listener.
        payTypeAdapter = new PayTypeAdapter(R.layout.item_choose_pay_type);
    }

    @Override
    public void iniData() {
        // The three requests run independently, and each callback fills its own views whenever it
        // arrives.
        requestAddress();
        requestPayType();

        // The discount request only runs when the undiscounted total text is non-empty, because
        // its callback may copy that text.
        if (!tvStoreInMoney.getText().toString().isEmpty()) {
            requestSale();
        }
    }

    /**
     * Fetches a discount multiplier as a string and writes the payable amount into
     * tvStoreInMoney2, which both payment popups later show.
     */
    private void requestSale() {
        OkHttpUtils.post()
                .url("http://api.shop.example/api/cart/user_sale")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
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
                            // A multiplier other than "1" is applied to price times num with the
                            // same floor formatting, so price "10", num "3" and data "0.5" give
                            // 15.0, shown as "¥15.00".
                            if (!zhekouBean.getData().equals("1")) {
                                DecimalFormat df = new DecimalFormat("0.00");
                                df.setRoundingMode(RoundingMode.FLOOR);
                                tvStoreInMoney2.setText("¥" + df.format(Double.parseDouble(price) * Integer.parseInt(num) * Double.parseDouble(zhekouBean.getData())));

                            } else {
                                // "1" means no discount, so the undiscounted total text is copied
                                // unchanged.
                                tvStoreInMoney2.setText(tvStoreInMoney.getText().toString());
                            }

                        } else {
                            ZToast.showShort("服务器繁忙");
                        }

                    }
                });
    }

    /**
     * Pay-type entries from the server; the adapter shows this same list, so select flags changed
     * here show up after notifyDataSetChanged.
     */
    private List<PayTypeBean.DataBean> payTypeData;

    /**
     * Requests the payment types with location "2", marks the first as selected and makes its id
     * the current payTypeId; it expects a non-empty data list.
     */
    private void requestPayType() {
        OkHttpUtils.post()
                .url("http://api.shop.example/api/paytype/paytype_list")
                .addParams("location", "2")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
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
                        payTypeData.get(0).setSelect(true);
                        payTypeId = payTypeData.get(0).getId();
                        payTypeAdapter.setNewData(payTypeData);
                    }
                });
    }

    /**
     * Loads the default address: is_default 1 fills the name, phone and address views, and 2 shows
     * the prompt view instead, so the buy button stays blocked until an address is picked.
     */
    private void requestAddress() {
        OkHttpUtils.post()
                .url("http://api.shop.example/api/address/default")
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
                        DetailsAddressBean detailsAddressBean = GsonUtil.gsonToBean(response, DetailsAddressBean.class);
                        if (detailsAddressBean.getCode() == 1) {
                            DetailsAddressBean.DataBean data = detailsAddressBean.getData();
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

    @Override
    public void initListen() {

        payTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries whose state is "1" can be chosen; others keep the previous
                // selection and show a "not yet open" toast.
                if (payTypeData.get(position).getState().equals("1")) {
                    // Clears every flag first so exactly one entry stays selected before the
                    // chosen id is stored.
                    for (int i = 0; i < payTypeData.size(); i++) {
                        payTypeData.get(i).setSelect(false);
                    }
                    payTypeData.get(position).setSelect(true);
                    payTypeId = payTypeData.get(position).getId();
                    adapter.notifyDataSetChanged();
                }else {
                    ZToast.showShort("暂未开放");
                }
            }
        });
    }


    /**
     * Packs every order value as a string extra; price must parse as a double and shopId, skuId
     * and num as ints, because initView and requestBuy parse them.
     */
    public static void start(Context context, String shopId, String skuId, String num,
                             String pic, String title, String attr, String price) {
        Intent starter = new Intent(context, BuyShop2Activity.class);
        starter.putExtra("shopId", shopId);
        starter.putExtra("skuId", skuId);
        starter.putExtra("num", num);
        starter.putExtra("pic", pic);
        starter.putExtra("title", title);
        starter.putExtra("attr", attr);
        starter.putExtra("price", price);

        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.click_rl_chooseLocal, R.id.click_tv_storeIn, R.id.click_rl_choose_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.click_rl_chooseLocal:
                //选择地址
                popuwindowAddress();
                break;
            case R.id.click_tv_storeIn:
                //立即购买
                if (tvLocalName.getText().toString().equals("")) {
                    ZToast.showShort("请选择收货地址");
                    return;
                }
                popuwindow();
                break;
            case R.id.click_rl_choose_invoice:
                //选择发票
                InvoiceActivity.start(this, "2");
                break;
        }
    }

    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    /**
     * Runs on first show and on return from the invoice and address screens, which is how their
     * choices reach this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A stored value of "0", which is also the default, shows "not selected"; any other id
        // shows the stored invoice name.
        invoiceId = SPUtils.getInstance().getString("invoiceId", "0");
        if (invoiceId.equals("0")) {
            tvInvoice.setText("未选择");
        } else {
            tvInvoice.setText(SPUtils.getInstance().getString("invoiceName"));
        }

        Log.e(TAG, "onResume: 用户选择的收货地址" + MyApplication.getInstance().getChoose_local());
        // A non-empty chosen-address string replaces whatever address is shown; it must have at
        // least three comma-separated parts, for example "A,123,Main St" giving name "A", phone
        // "123" and address "Main St".
        if (!MyApplication.getInstance().getChoose_local().isEmpty()) {
            tvLocalShowAddress.setVisibility(View.GONE);
            String[] split = MyApplication.getInstance().getChoose_local().split(",");
            Log.e(TAG, "onResume: 1" + split[0]);
            Log.e(TAG, "onResume: 2" + split[1]);
            Log.e(TAG, "onResume: 3" + split[2]);
            tvLocalName.setVisibility(View.VISIBLE);
            tvLocalPhone.setVisibility(View.VISIBLE);
            tvLocalAddress.setVisibility(View.VISIBLE);
            tvLocalName.setText(split[0]);
            tvLocalPhone.setText(split[1]);
            tvLocalAddress.setText(split[2]);

            // Clearing the shared string makes each pick apply once, so later resumes keep the
            // current views unless a new address is chosen.
            MyApplication.getInstance().clearLocal();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored invoice so the next order screen starts with no invoice selected.
        SPUtils.getInstance().put("invoiceId", "0");
    }

    @BindView(R.id.tv_local_name)
    TextView tvLocalName;
    @BindView(R.id.tv_local_phone)
    TextView tvLocalPhone;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.tv_local_showAddress)
    TextView tvLocalShowAddress;
    @BindView(R.id.tv_storeInMoney2)
    TextView tvStoreInMoney2;
    private PayTypeAdapter payTypeAdapter;

    /**
     * Shows the bottom pay popup with the discounted amount, the account mobile and the shared
     * pay-type list, and routes the pay button according to payTypeId.
     */
    @SuppressLint("SetTextI18n")
    private void popuwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_pay_new, null);
        // A separately inflated copy of the layout is used only as the parent argument for
        // showAtLocation.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        // Dims the activity window while the popup is open; each close path restores it to 1.0.
        backgroundAlpha(0.5f);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);
        ImageView img_pop_click_close = contentView.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_phone = contentView.findViewById(R.id.tv_pop_phone);
        TextView tv_pop_click_pay = contentView.findViewById(R.id.tv_pop_click_pay);
        RecyclerView pop_reView = contentView.findViewById(R.id.reView);
        pop_reView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Reusing the activity's adapter means selections made in the popup update payTypeId
        // through the listener set in initListen.
        pop_reView.setAdapter(payTypeAdapter);


        tv_pop_money.setText(tvStoreInMoney2.getText().toString());
        tv_pop_phone.setText(MyApplication.getInstance().getMobile());


        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 支付   根据选择的支付方式进行支付
                 * */
                backgroundAlpha(1.0f);
                window.dismiss();
                // Types 3 and 4 place the order at once with an empty password and pay in an
                // external app; every other type first asks for the payment password.
                switch (payTypeId) {
                    case 3:
                        requestBuy("");
                        break;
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

    /*
     * 购买
     * */
    private void requestBuy(String payWord) {
        // Wraps the single product into the request model; skuId and shopId must parse as ints
        // just like num.
        StoreInJsonBean storeInJsonBean = new StoreInJsonBean();
        List<StoreInJsonBean.ProductsBean> products = new ArrayList<>();
        StoreInJsonBean.ProductsBean productsBean = new StoreInJsonBean.ProductsBean();
        productsBean.setNum(Integer.parseInt(num));
        productsBean.setSku_id(Integer.parseInt(skuId));
        productsBean.setProduct_id(Integer.parseInt(shopId));
        products.add(productsBean);
        storeInJsonBean.setProducts(products);

        Gson gson = new Gson();
        String str = gson.toJson(storeInJsonBean, StoreInJsonBean.class);
        Log.e(TAG, "request: " + str);
        // Drops the first 12 characters and the final closing brace of the serialized JSON, and
        // the remainder is sent as the products parameter.
        String substring = str.substring(12, str.length() - 1);
        Log.e(TAG, "request:substring " + substring);


        // Captures the pay type at send time so the response is handled for the type the order was
        // placed with, even if the selection changes while the request is in flight.
        final int sentPayTypeId = payTypeId;
        OkHttpUtils.post()
                .url("https://api.shop.example/api/cart/cart_buy")
                .addParams("name", tvLocalName.getText().toString())
                .addParams("paypass", payWord)
                .addParams("invoice_id", invoiceId)
                .addParams("type", "1")
                .addParams("paytype", "" + payTypeId)
                .addParams("in_out", "1")
                .addParams("phone", tvLocalPhone.getText().toString())
                .addParams("address", tvLocalAddress.getText().toString())
                .addParams("products", substring)
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 预订单" + response);
                        /**
                         * 微信支付
                         * zhifubao 支付
                         * */
                        switch (sentPayTypeId) {
                            case 3:
                                //微信支付
                                try {
                                    // For WeChat the data field holds the prepay parameters, which
                                    // setWxPayBean turns into a payment request.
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
                            case 4:
                                //支付宝支付
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String orderInfo = jsonObject.getString("data");
                                    // payV2 blocks until Alipay returns, so it runs on a new
                                    // thread and posts its result map to mHandler for handling on
                                    // the main thread.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(BuyShop2Activity.this);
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
                                // Password-based types finish here: the server message is shown
                                // and the screen closes.
                                MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                ZToast.showShort(msgBean.getMsg());
                                finish();
                                break;

                        }
                        // Clears the stored invoice after any response so a later order does not
                        // reuse it.
                        SPUtils.getInstance().put("invoiceId", "0");
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void PassWord() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        //设置背景透明度
        backgroundAlpha(0.5f);
        payWord = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);

        ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);
        // isComplete becomes true once the field is filled, which triggers requestBuy without a
        // confirm button.
        MNPasswordEditText mPswEditText = contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);


        tv_pop_money.setText(tvStoreInMoney2.getText().toString());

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

        //忘记密码
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
                // Closes the popup and opens the pay-password change screen with mode "2"; the
                // order is not placed on this path.
                AmendPassPayWordActivity.start(BuyShop2Activity.this, "2");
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
                backgroundAlpha(1.0f);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Unlike the other popups, this one is anchored to the top with a 200 pixel vertical
        // offset.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    /**
     * Sends the payment for an existing order id; its response handling mirrors requestBuy, but it
     * switches on payTypeId as it is when the response arrives.
     */
    private void requestPay(String oid, String password) {
        OkHttpUtils.post()
                .url("https://api.shop.example/api/cart/cart_pay")
                .addParams("oid", oid)
                .addParams("pay_type", "" + payTypeId)
                .addParams("paypass", password)
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 购物车支付接口" + response);
                        /**
                         * 微信支付
                         * zhifubao 支付
                         * */
                        switch (payTypeId) {
                            case 3:
                                //微信支付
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
                                //支付宝支付
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String orderInfo = jsonObject.getString("data");
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(BuyShop2Activity.this);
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
                        SPUtils.getInstance().put("invoiceId", "");
                    }
                });
    }


    /**
     * Bottom popup offering two ways to pick an address; whichever screen opens is expected to
     * leave its choice in MyApplication for onResume to apply.
     */
    private void popuwindowAddress() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_address_select, null);
        //设置背景透明度
        backgroundAlpha(0.5f);
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        window.setTouchable(true);

        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        contentView.findViewById(R.id.tv_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address list with mode "2" and closes the popup, restoring full
                // opacity first.
                AddressActivity.start(BuyShop2Activity.this, "2");
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the client list with mode "1" as the second address source.
                ClientManageActivity.start(BuyShop2Activity.this, "1");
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


    /**
     * Sets the alpha of the whole activity window; 0.5 dims it behind a popup and 1.0 restores it,
     * and FLAG_DIM_BEHIND is added on every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 微信支付跳转
     */
    private void setWxPayBean(WxPayBean wxPay) {
        // The app id comes from the server response and is registered before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPay.getAppid(), true);
        api.registerApp(wxPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        // The package field is a fixed literal, while every other field is copied from the
        // server's prepay data, with the timestamp turned into a string.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.getNoncestr();
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();
        api.sendReq(request);
    }


    /**
     * Message code that tells mHandler a message carries an Alipay result map.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;

    /**
     * Created on the main thread, so handleMessage runs there and can show toasts and finish the
     * activity for results posted by the pay thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_ALI_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // Per the existing note, status "9000" counts as success and closes the
                    // screen, "6001" is reported as a user cancel, and any other status, including
                    // null, is shown as a failure.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i(TAG, resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    String tips = "";
                    if (TextUtils.equals(resultStatus, "9000")) {
                        tips = "支付成功";
                        finish();

                    } else if ("6001".equals(resultStatus)) {
                        tips = "您取消了支付";
                    } else {
                        tips = "支付失败";
                    }
                    Toast.makeText(BuyShop2Activity.this, tips, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

}

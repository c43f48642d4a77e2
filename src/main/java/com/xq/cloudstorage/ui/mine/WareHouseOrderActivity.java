/*
 * Order-confirmation screen for buying a single product SKU. The caller passes the product id, SKU
 * id, image, title, attribute text and unit price through start, and the screen shows them with a
 * quantity counter and a floored two-decimal total. iniData fetches the default shipping address;
 * onResume can override it with an address picked on another screen and held by MyApplication, and
 * it also reads the chosen invoice from SPUtils. Submitting needs a filled receiver name, then
 * opens a payment-password popup whose completion posts the order. Every popup dims the activity
 * window through backgroundAlpha and restores it when closed.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.DetailsAddressBean;
import com.xq.cloudstorage.bean.StoreInJsonBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views bound below are filled partly from the launching Intent in initView and partly from
 * the address request and onResume. The quantity and money labels are kept in step by
 * onViewClicked and setMoney.
 */
public class WareHouseOrderActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.item_click_shop_add)
    TextView itemClickShopAdd;
    @BindView(R.id.item_img_storeIn)
    ImageView itemImgStoreIn;
    @BindView(R.id.item_tv_storeIn_title)
    TextView itemTvStoreInTitle;
    @BindView(R.id.item_click_shop_minus)
    TextView itemClickShopMinus;
    @BindView(R.id.item_tv_storeIn_sku)
    TextView itemTvStoreInSku;
    @BindView(R.id.item_shop_num)
    TextView itemShopNum;
    @BindView(R.id.item_tv_storeIn_num)
    TextView itemTvStoreInNum;
    @BindView(R.id.item_tv_storeIn_money)
    TextView itemTvStoreInMoney;
    @BindView(R.id.tv_storeInNum)
    TextView tvStoreInNum;
    @BindView(R.id.tv_storeInMoney)
    TextView tvStoreInMoney;
    @BindView(R.id.click_tv_storeIn)
    TextView clickTvStoreIn;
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
    @BindView(R.id.click_rl_choose_invoice)
    RelativeLayout clickRlChooseInvoice;
    /**
     * Product id from the Intent. requestBuy passes it to Integer.parseInt, so it must be a plain
     * decimal integer string or the order build throws NumberFormatException.
     */
    private String shopId;
    /**
     * SKU id from the Intent, parsed with Integer.parseInt in requestBuy just like shopId.
     */
    private String skuId;
    private String TAG = "WareHouseOrderActivity";
    /**
     * Quantity being ordered. It starts at 1, the minus button never takes it below 1, and the
     * plus button has no upper limit.
     */
    private int num = 1;
    /**
     * Unit price as text from the Intent. Both money calculations call Double.parseDouble on it,
     * so a null or non-numeric value throws as soon as initView runs.
     */
    private String price = "";
    /**
     * Password popup created by PayWord. A new instance replaces it on each submit tap.
     */
    private PopupWindow payWord;
    /**
     * Invoice id sent with the order. "0" means no invoice is chosen; onResume reloads it from
     * SPUtils each time the screen comes back.
     */
    private String invoiceId = "0";
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    /**
     * Puts the six values into the Intent under fixed keys that initView reads back. The image
     * goes in as "pic" and the SKU text as "attr", so both sides must keep using these key names.
     */
    public static void start(Context context, String shopId, String skuId, String img, String title, String sku, String price) {
        Intent starter = new Intent(context, WareHouseOrderActivity.class);
        starter.putExtra("shopId", shopId);
        starter.putExtra("skuId", skuId);
        starter.putExtra("pic", img);
        starter.putExtra("title", title);
        starter.putExtra("attr", sku);
        starter.putExtra("price", price);
        context.startActivity(starter);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_ware_house_order;
    }

    /**
     * Binds the views, copies the Intent extras into fields and labels, and shows the first total
     * for num = 1.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("确认订单");
        shopId = getIntent().getStringExtra("shopId");
        skuId = getIntent().getStringExtra("skuId");
        Log.e(TAG, "initView: shopId" + shopId);
        Log.e(TAG, "initView: shopId" + skuId);
        String pic = getIntent().getStringExtra("pic");
        String title = getIntent().getStringExtra("title");
        String attr = getIntent().getStringExtra("attr");
        price = getIntent().getStringExtra("price");

        Glide.with(WareHouseOrderActivity.this).load(pic).into(itemImgStoreIn);
        // FLOOR rounding cuts off extra digits instead of rounding them. A price of "9.999" shows
        // as 9.99, not 10.00.
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.FLOOR);
        itemTvStoreInTitle.setText(title);
        itemTvStoreInSku.setText("已选" + attr);
        itemTvStoreInNum.setText("共" + num + "件商品");
        tvStoreInNum.setText("共" + num + "件");
        // BigDecimal does the price times quantity multiplication. For price "12.5" and num 1, it
        // shows ¥12.50.
        itemTvStoreInMoney.setText("¥" + df.format(BigDecimal.valueOf(Double.parseDouble(price)).multiply(BigDecimal.valueOf(num))));

    }

    @Override
    public void iniData() {
        requestAddress();
    }

    /**
     * Loads the user's default address. The is_default flag in the response decides whether the
     * name, phone and address labels are shown or the choose-address prompt is shown instead.
     */
    private void requestAddress() {
        OkHttpUtils.post()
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
                        // Only code 1 changes the views. Any other code leaves the address area as
                        // it is, with no message.
                        if (detailsAddressBean.getCode() == 1) {
                            DetailsAddressBean.DataBean data = detailsAddressBean.getData();
                            // is_default 1 fills the three labels from data.list. Because
                            // tvLocalName then holds text, the submit check in onViewClicked
                            // passes.
                            if (data.getIs_default() == 1) {
                                tvLocalShowAddress.setVisibility(View.GONE);
                                tvLocalName.setVisibility(View.VISIBLE);
                                tvLocalPhone.setVisibility(View.VISIBLE);
                                tvLocalAddress.setVisibility(View.VISIBLE);
                                tvLocalName.setText(data.getList().getName());
                                tvLocalPhone.setText(data.getList().getPhone());
                                tvLocalAddress.setText(data.getList().getAddress());

                            } else if (data.getIs_default() == 2) {
                                // is_default 2 shows only the prompt and leaves tvLocalName empty,
                                // which blocks submitting until an address is picked. Any other
                                // value changes nothing.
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

    }

    /**
     * Routes every clickable control. The quantity buttons update three labels and then
     * recalculate money, so the count and total stay consistent.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.title_finish, R.id.item_click_shop_add, R.id.item_click_shop_minus, R.id.click_tv_storeIn, R.id.click_rl_chooseLocal, R.id.click_rl_choose_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.item_click_shop_add:
                // No maximum is checked here. For price "12.5", three taps from 1 give num 4 and a
                // total of ¥50.00.
                num++;
                itemShopNum.setText(num + "");
                itemTvStoreInNum.setText("共" + num + "件商品");
                tvStoreInNum.setText("共" + num + "件");
                setMoney();

                break;
            case R.id.item_click_shop_minus:
                // The early return keeps the quantity at 1 or more, so the order can never hold
                // zero items.
                if (num == 1) {
                    return;
                } else {
                    num--;
                    itemShopNum.setText(num + "");
                    itemShopNum.setText(num + "");
                    itemTvStoreInNum.setText("共" + num + "件商品");
                    tvStoreInNum.setText("共" + num + "件");
                    setMoney();

                }

                break;
            case R.id.click_tv_storeIn:
                // An empty receiver name means no address has been loaded or picked, so the
                // password popup is not opened.
                if (tvLocalName.getText().toString().equals("")) {
                    ZToast.showShort("请选择收货地址");
                    return;

                }
                PayWord();
                break;
            case R.id.click_rl_chooseLocal:
                popuwindowAddress();
                break;
            case R.id.click_rl_choose_invoice:
                // The invoice screen is opened with "2" as its argument. Its result comes back
                // through the SPUtils keys that onResume reads.
                InvoiceActivity.start(this, "2");
                break;

        }
    }

    /**
     * Recomputes the line total from price and num with the same floored format that initView
     * uses. Example: price "3.335", num 3 gives 10.005, shown as ¥10.00.
     */
    @SuppressLint("SetTextI18n")
    private void setMoney() {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.FLOOR);
        itemTvStoreInMoney.setText("¥" + df.format(BigDecimal.valueOf(Double.parseDouble(price)).multiply(BigDecimal.valueOf(num))));
    }

    /**
     * Builds the products JSON and posts the order. The receiver name, phone and address are read
     * from the labels at call time, so they carry whatever the default-address request or onResume
     * last set.
     */
    private void requestBuy(String payword) {
        StoreInJsonBean buyShopJson = new StoreInJsonBean();
        List<StoreInJsonBean.ProductsBean> productsBeans = new ArrayList<>();
        StoreInJsonBean.ProductsBean goods_list = new StoreInJsonBean.ProductsBean();
        goods_list.setNum(num);
        goods_list.setSku_id(Integer.parseInt(skuId));
        goods_list.setProduct_id(Integer.parseInt(shopId));
        productsBeans.add(goods_list);
        buyShopJson.setProducts(productsBeans);
        Gson gson = new Gson();
        // When products is the only serialized field, Gson writes it as {"products":[...]}. The
        // substring below then drops the 12-character prefix {"products": and the final brace, so
        // only the array text is sent.
        String json = gson.toJson(buyShopJson, StoreInJsonBean.class);
        Log.e(TAG, "request: " + json);
        String substring = json.substring(12, json.length() - 1);
        Log.e(TAG, "request:substring " + substring);
        // The form fields include the entered password as paypass, the current invoiceId, and type
        // "1". The products value is the bare JSON array made above.
        OkHttpUtils.post()
                .url("https://api.shop.example/api/store/create_order")
                .addParams("name", tvLocalName.getText().toString())
                .addParams("paypass", payword)
                .addParams("invoice_id", invoiceId)
                .addParams("type", "1")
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
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // On code 1 the invoice preference is cleared and the screen closes.
                            // On any other code the server's msg is shown and the screen stays
                            // open so the user can try again.
                            if (code == 1) {

                                ZToast.showShort("操作成功");
                                // Clears the stored invoice selection so that a later order does
                                // not reuse it.
                                SPUtils.getInstance().put("invoiceId", "");
                                finish();

                            } else {
                                String msg = jsonObject.getString("msg");
                                ZToast.showShort(msg);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or has no code field, is only
                            // printed. The user gets no message and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 刷新页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reads the invoice choice every time the screen resumes, so a selection made on the
        // invoice screen shows up on return. When the key is missing, the default "0" counts as no
        // invoice.
        invoiceId = SPUtils.getInstance().getString("invoiceId", "0");
        if (invoiceId.equals("0")) {
            tvInvoice.setText("未选择");
        } else {
            tvInvoice.setText(SPUtils.getInstance().getString("invoiceName"));
        }
        Log.e(TAG, "onResume: 用户选择的收货地址" + MyApplication.getInstance().getChoose_local());
        // An address picked on another screen is handed over as one comma-separated string in
        // MyApplication. When it is present, it replaces whatever the default-address request
        // filled in.
        if (!MyApplication.getInstance().getChoose_local().isEmpty()) {
            tvLocalShowAddress.setVisibility(View.GONE);
            // The string must split into at least three parts, name, phone and address, in that
            // order. With fewer parts, the index accesses below throw. A comma inside the address
            // text would cut the address short.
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
            // Clearing the shared value stops later resumes from applying the same address again.
            MyApplication.getInstance().clearLocal();
        }

    }




    /**
     * 界面销毁的的时候清楚数据
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored invoice choice to "0" so that the next order screen starts with no
        // invoice selected.
        SPUtils.getInstance().put("invoiceId", "0");

    }

    /**
     * Popup field reused by popuwindowAddress. Each call replaces the previous instance.
     */
    private PopupWindow window;

    @SuppressLint("SetTextI18n")
    private void popuwindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_pay, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5f);
        window = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        TextView tv_pop_money = popupView.findViewById(R.id.tv_pop_money);
        final ImageView img_pop_click_close = (ImageView) popupView.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_phone = (TextView) popupView.findViewById(R.id.tv_pop_phone);
        TextView tv_pop_click_pay = (TextView) popupView.findViewById(R.id.tv_pop_click_pay);

        tv_pop_money.setText(itemTvStoreInMoney.getText().toString());
        tv_pop_phone.setText(MyApplication.getInstance().getMobile());
        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        img_pop_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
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
     * 弹出输入密码界面
     */
    @SuppressLint("SetTextI18n")
    private void PayWord() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5f);
        // Focusable and outside-touchable, so tapping outside closes it. The dismiss listener then
        // restores the window alpha.
        payWord = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        ImageView pop_img_click_close = popupView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = (TextView) popupView.findViewById(R.id.tv_pop_money);
        final MNPasswordEditText mPswEditText = (MNPasswordEditText) popupView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = (TextView) popupView.findViewById(R.id.tv_pop_forgetWord);
        // The amount label in this popup is set to a fixed text and does not reflect
        // itemTvStoreInMoney.
        tv_pop_money.setText("￥0");
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String passwordString, boolean isComplete) {
                // The library reports isComplete once all password digits are entered. The order
                // is sent at that moment, and the popup closes without waiting for the server
                // reply.
                if (isComplete) {
                    requestBuy(mPswEditText.getText().toString());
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
                // Opens the pay-password screen with "2" after closing the popup. The order is not
                // sent on this path.
                AmendPassPayWordActivity.start(WareHouseOrderActivity.this, "2");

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
        // Anchored to the top with a 200 px vertical offset, unlike the address popup, which sits
        // at the bottom.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);

    }

    /**
     * 设置收货地址
     */
    private void popuwindowAddress() {
        // Offers two ways to pick an address, the address list or the client list. Either choice
        // closes the popup, and the selection returns through MyApplication, where onResume reads
        // it.
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_address_select, null);
        backgroundAlpha(0.5f);
        window = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        (popupView.findViewById(R.id.tv_photo_album)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address screen is opened with "2". Its pick is expected back as the
                // comma-separated string that onResume splits.
                AddressActivity.start(WareHouseOrderActivity.this, "2");
                backgroundAlpha(1f);
                window.dismiss();


            }
        });
        (popupView.findViewById(R.id.tv_photograph)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client list is opened with "1" as another source for the receiver address.
                ClientManageActivity.start(WareHouseOrderActivity.this, "1");
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        (popupView.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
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
     * Changes the whole activity window's alpha. Popups pass 0.5 to fade the screen behind them,
     * and each close path passes 1 to restore full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha runs from 0.0, fully transparent, to 1.0, fully opaque. The FLAG_DIM_BEHIND flag
        // added next is never cleared here.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

}

/*
 * Shows an order-confirmation screen for one wish item and submits the order with the user's pay
 * password. The item details come in as intent extras set by start, and initView displays them.
 * requestAddress fetches the default shipping address, and onResume refreshes the invoice label
 * from SPUtils and applies any address left in MyApplication. The submit view opens a confirm
 * popup, its pay button opens a password popup, and once the password is complete requestBuy posts
 * the order using the address text currently in the views. Every popup dims the activity window
 * through backgroundAlpha and restores it on dismiss.
 */
package com.xq.cloudstorage.ui.shop;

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
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.DetailsAddressBean;
import com.xq.cloudstorage.ui.mine.AddressActivity;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.ui.mine.ClientManageActivity;
import com.xq.cloudstorage.ui.mine.InvoiceActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three address text views are the only record of the chosen address: requestAddress and
 * onResume write them, and requestBuy reads them back as the order's contact fields.
 */
@SuppressLint("Registered")
public class WishOrderActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_local_name)
    TextView tvLocalName;
    @BindView(R.id.tv_local_phone)
    TextView tvLocalPhone;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.click_rl_chooseLocal)
    RelativeLayout clickRlChooseLocal;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.click_rl_choose_invoice)
    RelativeLayout clickRlChooseInvoice;
    @BindView(R.id.tv_storeInNum)
    TextView tvStoreInNum;
    @BindView(R.id.tv_storeInMoney)
    TextView tvStoreInMoney;
    @BindView(R.id.click_tv_storeIn)
    TextView clickTvStoreIn;
    @BindView(R.id.tv_local_showAddress)
    TextView tvLocalShowAddress;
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
     * Quantity as a string from the "num" extra; initView parses it with Integer.parseInt, so a
     * missing or non-integer value throws there.
     */
    private String num;
    /**
     * Shared by popuwindowAddress and popuwindow; each call replaces it, and their listeners
     * dismiss whichever popup the field holds at that moment.
     */
    private PopupWindow window;
    private String TAG = "BuyShop2Activity";
    /**
     * Password popup built by PayWord, kept apart from window; the String parameter of requestBuy
     * shadows this name inside that method.
     */
    private PopupWindow payWord;
    /**
     * Overwritten in initView by the "price" extra, which must parse as a double or initView
     * throws.
     */
    private String price = "";
    /**
     * "0" means no invoice is chosen; onResume reloads it from the SPUtils key "invoiceId", and
     * requestBuy sends it as "invoice".
     */
    private String invoiceId = "0";//发票
    /**
     * Sent as "wid" when ordering; skuId below is read from the intent but only logged.
     */
    private String shopId;
    private String skuId;

    @Override
    public int getLayout() {
        return R.layout.activity_wwith_order;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Binds every @BindView field and the @OnClick handler; it must run before any view field
        // below is used.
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
        // The footer total is set to a fixed "¥ 0" rather than computed from price and num.
        tvStoreInMoney.setText("¥ 0");
        itemTvStoreInTitle.setText(title);
        itemTvStoreInSku.setText("已选" + attr);
        itemTvStoreInNum.setText("共" + num + "件");
        // Line total is price times num as a double, e.g. price "12.5" and num "3" give "¥37.5",
        // and price "10" with num "2" gives "¥20.0".
        itemTvStoreInMoney.setText("¥" + (Double.parseDouble(price) * Integer.parseInt(num)));
    }

    @Override
    public void iniData() {
        // Data loading consists only of fetching the default address.
        requestAddress();
    }

    /**
     * Posts with no parameters. With code 1, an is_default of 1 fills and shows the name, phone
     * and address views and hides the placeholder, while 2 shows only the placeholder. Any other
     * code or is_default leaves the views unchanged.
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
    }

    /**
     * Every value travels as a string extra; num and price must be numeric text because initView
     * parses them.
     */
    public static void start(Context context, String shopId, String skuId, String num, String pic, String title, String attr, String price) {
        Intent starter = new Intent(context, WishOrderActivity.class);
        starter.putExtra("shopId", shopId);
        starter.putExtra("skuId", skuId);
        starter.putExtra("num", num);
        starter.putExtra("pic", pic);
        starter.putExtra("title", title);
        starter.putExtra("attr", attr);
        starter.putExtra("price", price);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.click_rl_chooseLocal, R.id.click_rl_choose_invoice, R.id.click_tv_storeIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.click_rl_chooseLocal:
                popuwindowAddress();
                break;
            case R.id.click_rl_choose_invoice:
                // onResume re-reads "invoiceId" and "invoiceName" from SPUtils when this screen
                // comes back to the front.
                InvoiceActivity.start(WishOrderActivity.this, "2");
                break;
            case R.id.click_tv_storeIn:
                // Submitting only opens the confirm popup; the order is posted later, from the
                // password popup.
                popuwindow();
                break;
        }
    }

    //心愿下单
    private void requestBuy(String payWord) {
        // tvLocalName is filled only by requestAddress with is_default 1 or by onResume's chosen
        // address, so empty text means no address and nothing is posted.
        if (tvLocalName.getText().toString().isEmpty()) {
            ZToast.showShort("请选择收货地址");
            return;
        }
        // The contact fields come from the displayed address, paypass is the raw entered password,
        // and paytype is always empty.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/api/wish/create_wish")
                .addParams("uid", MyApplication.getInstance().getuId())
                .addParams("wid", shopId)
                .addParams("linkname", tvLocalName.getText().toString())
                .addParams("paypass", payWord)
                .addParams("linktel", tvLocalPhone.getText().toString())
                .addParams("detail", tvLocalAddress.getText().toString())
                .addParams("paytype", "")
                .addParams("invoice", invoiceId)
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
                            // On code 1 the order succeeded; any other code shows the server's
                            // "msg" text and keeps the screen open.
                            if (jsonObject.getInt(("code")) == 1) {
                                ZToast.showShort("操作成功");
                                // finish() is followed by onDestroy, which writes "0" to this same
                                // key.
                                SPUtils.getInstance().put("invoiceId", "");
                                finish();
                            } else {
                                ZToast.showShort(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ZToast.showShort(getString(R.string.okhttp_erro));
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so an invoice chosen in another screen shows here; any value
        // other than "0" counts as chosen and its "invoiceName" is displayed.
        invoiceId = SPUtils.getInstance().getString("invoiceId", "0");
        if (!invoiceId.equals("0")) {
            tvInvoice.setText(SPUtils.getInstance().getString("invoiceName"));
        } else {
            tvInvoice.setText("未选择");
        }
        Log.e(TAG, "onResume: 用户选择的收货地址" + MyApplication.getInstance().getChoose_local());
        // Choose_local holds "name,phone,address" joined by commas. An address with its own comma
        // is cut, e.g. "Ann,555,Main St, Apt 4" gives split[2] = "Main St", and fewer than three
        // parts throws ArrayIndexOutOfBoundsException.
        if (!MyApplication.getInstance().getChoose_local().isEmpty()) {
            String[] split = MyApplication.getInstance().getChoose_local().split(",");
            tvLocalName.setVisibility(View.VISIBLE);
            tvLocalPhone.setVisibility(View.VISIBLE);
            tvLocalAddress.setVisibility(View.VISIBLE);
            tvLocalName.setText(split[0]);
            tvLocalPhone.setText(split[1]);
            tvLocalAddress.setText(split[2]);
            tvLocalShowAddress.setVisibility(View.GONE);
            // Cleared after use so the same pick is applied only once and does not override later
            // address changes on the next resume.
            MyApplication.getInstance().clearLocal();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared invoice choice so the next order screen starts with none selected.
        SPUtils.getInstance().put("invoiceId", "0");
    }

    /**
     * Bottom sheet with three choices: AddressActivity with "2", ClientManageActivity with "1", or
     * cancel. Each choice restores full opacity and dismisses the popup.
     */
    private void popuwindowAddress() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_address_select, null);
        // Dims the activity before the popup appears; every exit path below sets alpha back to
        // 1.0.
        backgroundAlpha(0.5F);
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // 设置可点击外部关闭窗口
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        contentView.findViewById(R.id.tv_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressActivity.start(WishOrderActivity.this, "2");
                backgroundAlpha(1.0F);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClientManageActivity.start(WishOrderActivity.this, "1");
                backgroundAlpha(1.0F);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0F);
                window.dismiss();
            }
        });
        /**
         * 设置drop监听
         */
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0F);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 立即购买提示
     */
    @SuppressLint("SetTextI18n")
    private void popuwindow() {
        // Confirm-payment popup shown at the bottom with the amount and the user's mobile number.
        // Its pay button closes it and opens the password popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_pay, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        backgroundAlpha(0.5F);
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // 设置可点击外部关闭窗口
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);
        ImageView img_pop_click_close = contentView.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_phone = contentView.findViewById(R.id.tv_pop_phone);
        TextView tv_pop_click_pay = contentView.findViewById(R.id.tv_pop_click_pay);

        // The amount is a fixed "¥ 0"; the phone comes from MyApplication.getMobile().
        tv_pop_money.setText("¥ " + 0);
        tv_pop_phone.setText(MyApplication.getInstance().getMobile());
        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0F);
                // This popup is dismissed before PayWord runs, so its onDismiss sets alpha to 1.0
                // before PayWord dims the window to 0.5 again.
                window.dismiss();
                PayWord();
            }
        });
        img_pop_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0F);
                window.dismiss();
            }
        });

        /**
         * 设置drop监听
         */
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0F);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 输入支付密码
     */
    @SuppressLint("SetTextI18n")
    private void PayWord() {
        // Password-entry popup shown near the top of the screen; a complete password triggers
        // requestBuy.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);

        backgroundAlpha(0.5F);
        payWord = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // 设置可点击外部关闭窗口
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);

        tv_pop_money.setText("¥ " + 0);
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // isComplete reports that the password field is fully entered. The order is sent
                // with that text and the popup closes even when requestBuy stops early for lack of
                // an address.
                if (isComplete) {
                    requestBuy(mPswEditText.getText().toString());
                    backgroundAlpha(1.0F);
                    payWord.dismiss();
                }
            }
        });
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0F);
                payWord.dismiss();
                // The forgotten-password link closes this popup and opens AmendPassPayWordActivity
                // with "2".
                AmendPassPayWordActivity.start(WishOrderActivity.this, "2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0F);
                payWord.dismiss();
            }
        });

        /**
         * 设置drop监听
         */
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0F);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Unlike the other two popups, this one is placed at the top with a 200-pixel vertical
        // offset.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the activity's own window: 0.5 while a popup is shown, 1.0 to restore
        // it. FLAG_DIM_BEHIND is added, and setAttributes writes the changed attributes back so
        // the new alpha takes effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}

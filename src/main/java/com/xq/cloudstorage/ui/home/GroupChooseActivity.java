/*
 * Lets the user pick seats in a group-buy item, give a delivery address and a payment method, then
 * places the order. On start it loads the seat list, plus any saved address, and the payment-type
 * list in parallel. Each seat tap flips that seat's select flag in nums, and selectNum is rebuilt
 * from nums to drive the count, the total and the final order request. The buy button checks seats
 * and address, then opens a payment popup. Types 3 and 4 go straight to the order request and pass
 * the returned data to the WeChat or Alipay SDK; any other type first asks for a pay password. The
 * Alipay result returns from a worker thread through mHandler, and an address picked on another
 * screen arrives through MyApplication in onResume.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.PayTypeAdapter;
import com.xq.cloudstorage.adapter.SeatAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GroupChooseBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.PayTypeBean;
import com.xq.cloudstorage.bean.WxPayBean;
import com.xq.cloudstorage.ui.mine.AddressActivity;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.ui.mine.ClientManageActivity;
import com.xq.cloudstorage.utiles.ConvertUtil;
import com.xq.cloudstorage.utiles.PayResult;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团购买页
 */

public class GroupChooseActivity extends BaseActivity {

    private String TAG = "GroupChooseActivity";
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.click_rl_chooseLocal)
    RelativeLayout clickRlChooseLocal;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_allMoney)
    TextView tvAllMoney;
    @BindView(R.id.tv_click_buy)
    TextView tvClickBuy;
    @BindView(R.id.tv_local_name)
    TextView tvLocalName;
    @BindView(R.id.tv_local_phone)
    TextView tvLocalPhone;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.tv_local_showAddress)
    TextView tvLocalShowAddress;
    private SeatAdapter seatAdapter;
    /**
     * Seat entries from the server. Each entry's select flag (0 or 1) is the only record of which
     * seats are chosen; the list is replaced whenever seat data loads.
     */
    private List<GroupChooseBean.DataBean.NumsBean> nums = new ArrayList<>();
    private PopupWindow window;
    /**
     * Group item id from the launching intent, 0 if absent; it is sent as "id" when loading seats
     * and as "gid" when buying.
     */
    private int id;
    /**
     * Unit price string from the launching intent; every total multiplies it by the number of
     * selected seats.
     */
    private String money;
    private PayTypeAdapter payTypeAdapter;
    private List<PayTypeBean.DataBean> payTypeData;
    /**
     * Seat numbers currently selected. It is cleared and refilled from nums before each use, so it
     * never holds stale picks.
     */
    private ArrayList<String> selectNum = new ArrayList<>();
    /**
     * Password popup, kept in a field so its listeners and input callback can dismiss it.
     */
    private PopupWindow payWord;
    /**
     * Stays 1 until the payment list arrives, then takes the first entry's id and later whichever
     * enabled entry the user taps. Both the pay button and the order response branch on this
     * value.
     */
    private int payTypeId = 1;
    /**
     * Message.what tag that marks the Alipay result sent to mHandler.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;

    /**
     * Launches this screen with the group id and unit price that initView reads back.
     */
    public static void start(Context context, int id, String money) {
        Intent starter = new Intent(context, GroupChooseActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("money", money);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_chosse;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("选择位置");

        id = getIntent().getIntExtra("id", 0);
        money = getIntent().getStringExtra("money");
        seatAdapter = new SeatAdapter(R.layout.item_seat);
        // Seats are laid out five per row.
        reView.setLayoutManager(new GridLayoutManager(this, 5));
        reView.setAdapter(seatAdapter);

        // Created once but attached to a list only when the payment popup opens, so the chosen
        // payment type survives closing and reopening that popup.
        payTypeAdapter = new PayTypeAdapter(R.layout.item_choose_pay_type);

    }

    @Override
    public void iniData() {
        // The two requests are independent, and their responses may arrive in either order.
        requestShopInfo();
        requestPayType();
    }

    //请求店铺商品信息
    private void requestShopInfo() {
        OkHttpUtils
                .post()
                .url("http://api.shop.example/api/group/is_buy_sure")
                .addParams("id", id + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Reads only the envelope first; code 1 means success and the full bean is
                        // parsed, any other code shows the server's message.
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        if (msgBean.getCode() == 1) {
                            GroupChooseBean groupChooseBean = GsonUtils.fromJson(response, GroupChooseBean.class);
                            GroupChooseBean.DataBean data = groupChooseBean.getData();
                            // The field is replaced, not filled, so seat taps index into the same
                            // list the adapter shows.
                            nums = data.getNums();
                            seatAdapter.setNewData(nums);
                            // is_add of 1 means the server returned a saved address, which fills
                            // the contact labels and hides the prompt; otherwise the prompt stays
                            // visible.
                            if (data.getIs_add() == 1) {
                                tvLocalShowAddress.setVisibility(View.GONE);
                                tvLocalName.setText(data.getAddress().getName());
                                tvLocalPhone.setText(data.getAddress().getPhone());
                                tvLocalAddress.setText(data.getAddress().getAddress());
                            } else {
                                tvLocalShowAddress.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ZToast.showShort(msgBean.getMsg());
                        }
                    }
                });

    }

    //请求支付方式
    private void requestPayType() {
        OkHttpUtils
                .post()
                .url("http://api.shop.example/api/paytype/paytype_list")
                .addParams("location", "1")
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
                        // The first entry is selected by default, so the list must hold at least
                        // one entry.
                        payTypeData.get(0).setSelect(true);
                        payTypeId = payTypeData.get(0).getId();
                        payTypeAdapter.setNewData(payTypeData);

                    }
                });

    }

    @Override
    public void initListen() {

        seatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the seat label itself toggle a seat.
                if (view.getId() == R.id.tv_seat) {
                    TextView textView = (TextView) view;
                    // Relies on the item's toString giving "number,flag" with flag "0" or "1"; for
                    // example "7,0" is unselected, so this tap selects it.
                    String[] split = adapter.getItem(position).toString().split(",");
                    String s = split[0];
                    String isSelect = split[1];
                    // The label's background and text colour are changed in place and only the
                    // flag in nums is flipped; the adapter is not notified.
                    if (isSelect.equals("0")) {
                        view.setBackgroundResource(R.mipmap.icon_seat_true);
                        nums.get(position).setSelect(1);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (isSelect.equals("1")) {
                        view.setBackgroundResource(R.mipmap.icon_seat_empty);
                        nums.get(position).setSelect(0);
                        textView.setTextColor(Color.parseColor("#ff656565"));
                    }

                    // Rebuilt from scratch on every tap so deselected seats drop out.
                    selectNum.clear();
                    for (int i = 0; i < nums.size(); i++) {
                        if (nums.get(i).getSelect() == 1) {
                            selectNum.add(nums.get(i).getNums());
                        }
                    }
                    // BigDecimal keeps the total exact; a price of "12.5" with three seats gives
                    // 12.5 × 3 = "￥37.5".
                    tvAllMoney.setText("￥" + BigDecimal.valueOf(ConvertUtil.convertToDouble(money, 0.0)).multiply(BigDecimal.valueOf(selectNum.size())).toPlainString());
                    tvChoose.setText("已选" + selectNum.size() + "个");
                }
            }
        });

        payTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with state "1" can be chosen. Clearing every flag before setting
                // one keeps exactly one entry selected; other entries only show a "not yet open"
                // toast.
                if (payTypeData.get(position).getState().equals("1")) {
                    for (int i = 0; i < payTypeData.size(); i++) {
                        payTypeData.get(i).setSelect(false);
                    }
                    payTypeData.get(position).setSelect(true);
                    payTypeId = payTypeData.get(position).getId();
                    adapter.notifyDataSetChanged();
                } else {
                    ZToast.showShort("暂未开放");
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: 用户选择的收货地址" + MyApplication.getInstance().getChoose_local());
        // choose_local holds "name,phone,address" separated by commas and needs at least three
        // parts. It overrides any address the server returned.
        if (!MyApplication.getInstance().getChoose_local().isEmpty()) {
            tvLocalShowAddress.setVisibility(View.GONE);
            String[] split = MyApplication.getInstance().getChoose_local().split(",");
            tvLocalName.setVisibility(View.VISIBLE);
            tvLocalPhone.setVisibility(View.VISIBLE);
            tvLocalAddress.setVisibility(View.VISIBLE);
            tvLocalName.setText(split[0]);
            tvLocalPhone.setText(split[1]);
            tvLocalAddress.setText(split[2]);

            // Cleared after use so later resumes don't apply the same address again.
            MyApplication.getInstance().clearLocal();
        }
    }

    @OnClick({R.id.tv_click_buy, R.id.click_rl_chooseLocal, R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_click_buy:
                // Recomputed here as well, because nums, not selectNum, is the authoritative
                // selection.
                selectNum.clear();
                for (int i = 0; i < nums.size(); i++) {
                    if (nums.get(i).getSelect() == 1) {
                        selectNum.add(nums.get(i).getNums());
                    }
                }
                if (selectNum.isEmpty()) {
                    ZToast.showShort("请选择位置");
                    return;
                }
                // The name label is filled either by the server's saved address or by onResume; an
                // empty label means no address has been chosen.
                if (tvLocalName.getText().toString().equals("")) {
                    ZToast.showShort("请选择收货地址");
                    return;
                }
                popuwindow();
                break;
            case R.id.click_rl_chooseLocal:
                popuwindowAddress();
                break;
            case R.id.title_finish:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void popuwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_group_pay, null);

        // This view is never shown; it only serves as the anchor passed to showAtLocation.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);

        // Dims the screen while the popup is up; every close path restores alpha 1.0.
        backgroundAlpha(0.5f);
        // A focusable popup together with outside touch lets a tap outside close it and fire the
        // dismiss listener.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        ImageView img_pop_click_close = contentView.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_click_pay = contentView.findViewById(R.id.tv_pop_click_pay);

        TextView dialog_singlePrice = contentView.findViewById(R.id.dialog_singlePrice);//单价
        TextView dialog_singleNum = contentView.findViewById(R.id.dialog_singleNum);//商品个数
        final TextView dialog_allPrice = contentView.findViewById(R.id.dialog_allPrice);//总金额

        dialog_singlePrice.setText("单价￥" + money);
        dialog_singleNum.setText("x" + selectNum.size());
        // A plain double product, so "12.5" with two seats shows "25.0"; this text becomes the
        // amount shown in the password popup.
        dialog_allPrice.setText("" + ConvertUtil.convertToDouble(money, 0.0) * selectNum.size());

        RecyclerView pop_reView = contentView.findViewById(R.id.reViewPayType);
        pop_reView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The one shared payTypeAdapter is attached to each newly inflated popup list.
        pop_reView.setAdapter(payTypeAdapter);

        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
                // Types 3 and 4 order at once with an empty password and pay through an SDK
                // afterwards; every other type first asks for the pay password.
                switch (payTypeId) {
                    case 3:
                        requestBuy("");
                        break;
                    case 4:
                        requestBuy("");
                        break;
                    default:
                        PayWord(dialog_allPrice.getText().toString());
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

    @SuppressLint("SetTextI18n")
    private void PayWord(String money) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);

        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);

        backgroundAlpha(0.5f);
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);

        ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);
        final MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);

        tv_pop_money.setText(money);

        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // Fires once the password box is full; the order is sent with the typed text, then
                // the popup closes.
                if (isComplete) {
                    requestBuy(mPswEditText.getText().toString());
                    backgroundAlpha(1.0f);
                    payWord.dismiss();
                }
            }
        });

        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                payWord.dismiss();
                // Sends the user to the pay-password change screen, passing "2".
                AmendPassPayWordActivity.start(GroupChooseActivity.this, "2");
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
        // Shown from the top with a 200 pixel vertical offset, unlike the other popups, which sit
        // at the bottom.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);

    }

    //请求拼团购买
    private void requestBuy(String pwd) {
        // Flattens the list text into comma-joined seat numbers; ["1号", "5号"] prints as "[1号, 5号]"
        // and becomes "1,5".
        String sites = selectNum.toString()
                .replace("[", "")
                .replace("]", "")
                .replace(" ", "")
                .replace("号", "");
        // A trailing comma is always appended, so the example above is sent as "1,5,". The contact
        // fields are read back from the labels.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/api/group/is_buy")
                .addParams("sites", sites + ",")
                .addParams("gid", id + "")
                .addParams("site_num", selectNum.size() + "")
                .addParams("linkman", tvLocalName.getText().toString())
                .addParams("linktel", tvLocalPhone.getText().toString())
                .addParams("address", tvLocalAddress.getText().toString())
                .addParams("paypass", pwd)
                .addParams("paytype", payTypeId + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // The response format depends on the payment type sent, so it is parsed by
                        // the same payTypeId.
                        switch (payTypeId) {
                            case 3:
                                JSONObject jsonObject = null;
                                try {
                                    // For type 3, "data" holds the WeChat pay parameters as JSON.
                                    // A parse failure shows the server's "msg" if one is present,
                                    // else the generic network error.
                                    jsonObject = new JSONObject(response);
                                    String data = jsonObject.getString("data");
                                    WxPayBean wxPayBean = GsonUtils.fromJson(data, WxPayBean.class);
                                    if (wxPayBean != null) {
                                        setWxPayBean(wxPayBean);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ZToast.showShort(jsonObject != null && !jsonObject.optString("msg").isEmpty() ? jsonObject.optString("msg") : getString(R.string.okhttp_erro));
                                }
                                break;
                            case 4:
                                JSONObject jsonObject2 = null;
                                try {
                                    jsonObject2 = new JSONObject(response);
                                    // For type 4, "data" is the Alipay order string passed as is
                                    // to the SDK.
                                    String data = jsonObject2.getString("data");
                                    final String orderInfo = data; // 订单信息

                                    // payV2 blocks until the payment flow ends, so it runs on its
                                    // own thread and posts the result map to mHandler.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(GroupChooseActivity.this);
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
                                    ZToast.showShort(jsonObject2 != null && !jsonObject2.optString("msg").isEmpty() ? jsonObject2.optString("msg") : getString(R.string.okhttp_erro));
                                }
                                break;
                            default:
                                // Any other type is settled by the server within this request; its
                                // message is shown and the screen closes.
                                MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                ZToast.showShort(msgBean.getMsg());
                                finish();
                                break;
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_ALI_PAY_FLAG: {
                    // Wraps the raw result map from payV2 to read its status code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i(TAG, resultStatus);
                    String result = "";
                    if (TextUtils.equals(resultStatus, "9000")) {
                        result = "支付成功";
                        finish();
                    } else if ("6001".equals(resultStatus)) {
                        result = "您取消了支付";
                    } else {
                        // 其他值判断为支付失败
                        result = "支付失败";
                    }
                    ZToast.showShort(result);
                    break;
                }
            }
        }
    };

    /**
     * Offers two ways to pick an address: AddressActivity with "2" or ClientManageActivity with
     * "1"; each choice closes the popup after launching its screen.
     */
    private void popuwindowAddress() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_address_select, null);
        backgroundAlpha(0.5f);
        // Reuses the window field, so it refers to whichever popup was opened last.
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
                AddressActivity.start(GroupChooseActivity.this, "2");
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClientManageActivity.start(GroupChooseActivity.this, "1");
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
     * 添加黑色半透明背景
     *
     * @param bgAlpha 窗口透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Lowering the activity window's alpha to 0.5 darkens it behind a popup, and 1.0 restores
        // it; the dim flag is added on every call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Hands a server-prepared WeChat payment to the WeChat app; every field except packageValue
     * comes from the order response.
     */
    private void setWxPayBean(WxPayBean wxPay) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPay.getAppid(), true);

        // The app id is registered before the request is sent.
        api.registerApp(wxPay.getAppid());

        PayReq request = new PayReq();

        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.getNoncestr();
        // The timestamp is converted to text because PayReq holds it as a string.
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();

        api.sendReq(request);
    }
}

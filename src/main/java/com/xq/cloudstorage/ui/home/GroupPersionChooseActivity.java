/*
 * Lets a user pick seats in a group buy, choose a delivery address and a payment type, then places
 * the order and hands it to the chosen payment channel. start() packs the product details into the
 * Intent, and initView reads them back and sets up the seat grid and pay-type adapter. iniData
 * loads the pay types, then either creates a group first (type "1") to get gid or loads the seats
 * straight away (type "2"). Seat taps toggle select flags on the shared nums list, and selectNum
 * and the shown total are rebuilt from that list. The buy button checks seats and address, then
 * opens the payment popup; requestBuy posts the order and launches WeChat Pay, runs Alipay on a
 * worker thread whose result comes back through mHandler, or shows the server message for other
 * types.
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
import com.bumptech.glide.Glide;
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
import com.xq.cloudstorage.bean.CreateGroupBean;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupPersionChooseActivity extends BaseActivity {
    /**
     * Message "what" value that tags the Alipay result map posted from the payment thread, so
     * handleMessage can tell it apart from any other message.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.click_rl_chooseLocal)
    RelativeLayout clickRlChooseLocal;
    @BindView(R.id.tv_allMoney)
    TextView tvAllMoney;
    @BindView(R.id.tv_click_buy)
    TextView tvClickBuy;
    @BindView(R.id.tv_local_showAddress)
    TextView tvLocalShowAddress;
    @BindView(R.id.tv_local_name)
    TextView tvLocalName;
    @BindView(R.id.tv_local_phone)
    TextView tvLocalPhone;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_attr)
    TextView tvShopAttr;
    @BindView(R.id.tv_shop_singPrice)
    TextView tvShopSingPrice;
    @BindView(R.id.img_shop_pic)
    ImageView imgShopPic;
    private String type;//类型 1创建新团，2参与拼团
    /**
     * Id from the Intent; request_order sends it under the "gid" parameter when creating a group,
     * while the seat and buy requests use the gid field.
     */
    private String id;
    /**
     * For type "1" this is replaced by the id returned from the create call before seats are
     * requested, so it always holds the group that the seat and buy requests refer to.
     */
    private String gid;//拼团id
    private String skuId;//商品对应的规则id
    /**
     * Kept as a String and turned into a double with ConvertUtil.convertToDouble (default 0.0)
     * each time a total is shown, so a value that cannot be parsed gives a total of 0.0.
     */
    private String money;//商品单价
    private SeatAdapter seatAdapter;
    private PopupWindow window;
    private String TAG = "GroupPersionChooseActivity";
    /**
     * Seat list from the seat request; its select flags decide which seats are chosen. It stays
     * null until requestShopInfo succeeds.
     */
    private List<GroupChooseBean.DataBean.NumsBean> nums;
    /**
     * Seat numbers of the chosen seats, cleared and rebuilt from nums on every seat tap and again
     * on buy; the pay popup and requestBuy read it.
     */
    private ArrayList<String> selectNum = new ArrayList<>();
    private PayTypeAdapter payTypeAdapter;
    /**
     * Starts at 1, which takes the password branch in the pay popup; requestPayType replaces it
     * with the first listed type's id.
     */
    private int payTypeId = 1;//3微信，4支付宝
    /**
     * Password popup, held in a field so its listeners can dismiss it after the password is
     * complete or a button is tapped.
     */
    private PopupWindow payWord;
    private List<PayTypeBean.DataBean> payTypeData;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_ALI_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i(TAG, resultStatus);
                    String showText = "";
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showText = "支付成功";
                        // Only a success closes the screen; cancel and failure leave it open so
                        // the user can try to pay again.
                        finish();
                    } else if ("6001".equals(resultStatus)) {
                        //取消支付
                        showText = "取消支付";
                    } else {
                        showText = "支付失败";
                    }
                    ZToast.showShort(showText);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * All values travel as String extras; type chooses the flow in iniData, while pic, title and
     * attr are only displayed.
     */
    public static void start(Context context, String type, String id, String gid, String skuId, String pic, String title, String attr, String money) {
        Intent intent = new Intent(context, GroupPersionChooseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("gid", gid);
        intent.putExtra("skuId", skuId);
        intent.putExtra("pic", pic);
        intent.putExtra("title", title);
        intent.putExtra("attr", attr);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_persion_chosse;
    }

    @Override
    public void initView() {
        // Binding must come before any @BindView field is used below.
        ButterKnife.bind(this);
        titleTv.setText("选择位置");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        gid = getIntent().getStringExtra("gid");
        skuId = getIntent().getStringExtra("skuId");
        String pic = getIntent().getStringExtra("pic");
        String title = getIntent().getStringExtra("title");
        String attr = getIntent().getStringExtra("attr");
        money = getIntent().getStringExtra("money");
        Log.e(TAG, "initView: id" + id);
        Log.e(TAG, "initView: gid" + gid);
        Log.e(TAG, "initView: skuId" + skuId);
        Log.e(TAG, "initView: title" + title);
        Log.e(TAG, "initView: attr" + attr);
        Log.e(TAG, "initView: money" + money);
        Glide.with(this).load(pic).into(imgShopPic);
        tvShopTitle.setText(title);
        tvShopAttr.setText("已选:" + attr);
        tvShopSingPrice.setText("￥" + money);
        seatAdapter = new SeatAdapter(R.layout.item_seat);
        // Five seats per row, so 12 seats fill rows of 5, 5 and 2.
        reView.setLayoutManager(new GridLayoutManager(this, 5));
        reView.setAdapter(seatAdapter);
        // The adapter is created here but attached to a RecyclerView only when the pay popup
        // opens; because it is one shared instance, the chosen pay type is still marked the next
        // time the popup opens.
        payTypeAdapter = new PayTypeAdapter(R.layout.item_choose_pay_type);
    }

    @Override
    public void iniData() {
        // The pay-type request runs alongside the seat flow, and neither waits for the other. A
        // type other than "1" or "2" loads only the pay types.
        requestPayType();
        if (type.equals("1")) {
            request_order();
        } else if (type.equals("2")) {
            requestShopInfo();
        }
    }

    //type=1的时候是创建新团用于请求gid
    private void request_order() {
        // Creates the group: posts the Intent id as "gid" with the sku id, and on code 1 stores
        // the returned id in gid and chains to requestShopInfo. Any other code ends the chain, so
        // no seats are loaded.
        OkHttpUtils.post().url("https://api.shop.example/api/group/add")
                .addParams("gid", "" + id)
                .addParams("sku_id", skuId)
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e.getMessage());
                ZToast.showShort(getString(R.string.okhttp_erro));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: 生成拼团id" + response);
                CreateGroupBean createGroupBean = GsonUtils.fromJson(response, CreateGroupBean.class);
                if (createGroupBean.getCode() == 1) {
                    // The string concatenation turns whatever type getData returns into a String,
                    // so 57 becomes "57".
                    gid = "" + createGroupBean.getData();
                    requestShopInfo();
                }
            }
        });
    }

    /**
     * Loads the seats and any saved address for gid, and fills both the seat grid and the address
     * views.
     */
    private void requestShopInfo() {
        Log.e(TAG, "requestShopInfo: 选座位请求的gid" + gid);
        OkHttpUtils.post().url("https://api.shop.example/api/group/is_buy_sure")
                .addParams("id", "" + gid)
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e.getMessage());
                ZToast.showShort(getString(R.string.okhttp_erro));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: 请求座位" + response);
                // The response is parsed twice: first as MsgBean to read the code and message,
                // then as GroupChooseBean only when the code is 1.
                MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                if (msgBean.getCode() == 1) {
                    GroupChooseBean groupChooseBean = GsonUtils.fromJson(response, GroupChooseBean.class);
                    GroupChooseBean.DataBean data = groupChooseBean.getData();
                    // The list is kept in the field so that seat taps and the buy button can read
                    // and update its select flags.
                    nums = data.getNums();
                    seatAdapter.setNewData(nums);
                    // An is_add of 1 comes with a saved address, which is filled in and the prompt
                    // hidden. Otherwise the prompt stays and the name text stays empty, which is
                    // what the buy check tests.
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

    //请求支付方式列表
    private void requestPayType() {
        // Fetches the payment types once per screen, with location "1". The response code is not
        // checked before the data list is used.
        OkHttpUtils.post().url("https://api.shop.example/api/paytype/paytype_list")
                .addParams("location", "1")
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
                // The first entry is shown as selected, so the list must not be empty. payTypeId
                // follows that entry here and changes again when an entry is tapped.
                payTypeData.get(0).setSelect(true);
                payTypeId = payTypeData.get(0).getId();
                payTypeAdapter.setNewData(payTypeData);
            }
        });
    }

    @Override
    public void initListen() {
        // Toggles a seat on tap, then recomputes the chosen count and total from the whole list.
        seatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_seat:
                        TextView tvSeat = (TextView) view;
                        String tag = adapter.getItem(position).toString();//得到的 点击的tag=点击的座位数字+是否选中
                        String[] split = tag.split(",");
                        String seat = split[0];
                        String select = split[1];
                        // A flag of "0" selects the seat and "1" clears it. The background, text
                        // colour and the nums flag are all changed together so the grid and the
                        // list agree.
                        if (select.equals("0")) {
                            view.setBackgroundResource(R.mipmap.icon_seat_true);//选中
                            nums.get(position).setSelect(1);//选中
                            tvSeat.setTextColor(Color.parseColor("#FFFFFF"));
                        } else if (select.equals("1")) {
                            view.setBackgroundResource(R.mipmap.icon_seat_empty);//空
                            nums.get(position).setSelect(0);//未选中
                            tvSeat.setTextColor(Color.parseColor("#ff656565"));
                        }
                        // selectNum is rebuilt from scratch rather than patched, so it always
                        // matches the flags in nums, in list order.
                        selectNum.clear();
                        for (int i = 0; i < nums.size(); i++) {
                            if (nums.get(i).getSelect() == 1) {
                                selectNum.add(nums.get(i).getNums());
                            }
                        }
                        // Total is the unit price times the seat count; with money "25" and 3
                        // seats it shows "￥75.0", because a double is joined into the string.
                        tvAllMoney.setText("￥" + ConvertUtil.convertToDouble(money, 0.0) * selectNum.size());
                        tvChoose.setText("已选" + selectNum.size() + "个");
                        break;
                }
            }
        });
        // Single-choice pay-type selection that also keeps payTypeId in step with the highlighted
        // row.
        payTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries whose state is "1" can be chosen; tapping any other entry shows a
                // "not yet open" toast and changes nothing.
                if (payTypeData.get(position).getState().equals("1")) {
                    // All flags are cleared before one is set, so exactly one row is highlighted;
                    // notifyDataSetChanged then redraws every row.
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
        if (!MyApplication.getInstance().getChoose_local().isEmpty()) {
            tvLocalShowAddress.setVisibility(View.GONE);
            // The string is split on commas into name, phone and address; for example "A,B,C"
            // fills the three views with A, B and C.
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

    @OnClick({R.id.click_rl_chooseLocal, R.id.title_finish, R.id.tv_click_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.click_rl_chooseLocal:
                popuwindowAddress();
                break;
            case R.id.tv_click_buy:
                // selectNum is rebuilt here as well, so the checks and the popup see the current
                // seat flags even if no seat was tapped since loading.
                selectNum.clear();
                // 座位列表尚未加载时视为未选择
                if (nums != null) {
                    for (int i = 0; i < nums.size(); i++) {
                        if (nums.get(i).getSelect() == 1) {
                            selectNum.add(nums.get(i).getNums());
                        }
                    }
                }
                if (selectNum.isEmpty()) {
                    ZToast.showShort("请选择位置");
                    return;
                }
                // An empty name means neither the server address nor an onResume choice has filled
                // the address views.
                if (tvLocalName.getText().toString().equals("")) {
                    ZToast.showShort("请选择收货地址");
                    return;
                }
                popuwindow();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void popuwindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_group_pay, null, false);//引入弹窗布局
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);//引入当前布局
        // Dims the activity while the popup is shown; every close path sets the alpha back to 1.0.
        backgroundAlpha(0.5f);//调节透明度
        window = new

                PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().

                getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        //设置弹窗
        ImageView img_pop_click_close = view.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_click_pay = view.findViewById(R.id.tv_pop_click_pay);
        TextView dialog_singlePrice = view.findViewById(R.id.dialog_singlePrice);
        TextView dialog_singleNum = view.findViewById(R.id.dialog_singleNum);
        TextView dialog_allPrice = view.findViewById(R.id.dialog_allPrice);
        dialog_singlePrice.setText("单价￥" + money);
        dialog_singleNum.setText("x" + selectNum.size());
        // Same total formula as tvAllMoney; this text is later passed to PayWord as the amount
        // shown beside the password field.
        dialog_allPrice.setText("" + ConvertUtil.convertToDouble(money, 0.0) * selectNum.size());
        RecyclerView pop_reView = view.findViewById(R.id.reViewPayType);
        pop_reView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        pop_reView.setAdapter(payTypeAdapter);
        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0f);
                window.dismiss();
                // Types 3 and 4 go straight to requestBuy with an empty password; any other id,
                // including the starting 1, asks for the payment password first.
                switch (payTypeId) {
                    case 3:
                        //微信和支付宝不需要支付密码
                        requestBuy("");
                        break;
                    case 4:
                        //微信和支付宝不需要支付密码
                        requestBuy("");
                        break;
                    default:
                        PayWord(dialog_allPrice.getText().toString());
                }
            }
        });
        img_pop_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);//设置动画效果
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    @SuppressLint("SetTextI18n")
    private void PayWord(String money) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null, false);//引入弹窗布局
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);//引入当前布局
        backgroundAlpha(0.5f);//调节透明度
        payWord = new

                PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().

                getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        //设置弹窗
        ImageView pop_img_click_close = view.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = view.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = view.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = view.findViewById(R.id.tv_pop_forgetWord);
        tv_pop_money.setText(money);
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // isComplete turns true once the password field is full, and the order is sent
                // with the entered text as paypass.
                if (isComplete) {
                    requestBuy(mPswEditText.getText().toString());
                    backgroundAlpha(1.0f);
                    payWord.dismiss();
                }
            }
        });
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0f);
                payWord.dismiss();
                // Closes the popup and opens the payment-password screen with mode "2"; no order
                // is sent on this path.
                AmendPassPayWordActivity.start(GroupPersionChooseActivity.this, "2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);//设置动画效果
        // Shown near the top, 200 pixels down, rather than at the bottom like the other popups.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }


    /**
     * Posts the order and then, depending on payTypeId, starts WeChat Pay, starts Alipay, or shows
     * the server message and closes. pwd is empty for types 3 and 4.
     */
    private void requestBuy(String pwd) {
        // Turns the list into a bare comma list: ["3号", "5号"] prints as "[3号, 5号]", and stripping
        // brackets, spaces and 号 gives "3,5"; a trailing comma is added, so "sites" is "3,5,".
        String selectNumS = selectNum.toString().replace("[", "").replace("]", "").replace(" ", "").replace("号", "");
        // Contact details are read from the address TextViews, so the request sends exactly what
        // the user sees.
        OkHttpUtils.post().url("https://api.shop.example/api/group/is_buy")
                .addParams("sites", selectNumS + ",")
                .addParams("gid", "" + gid)
                .addParams("site_num", "" + selectNum.size())
                .addParams("linkman", tvLocalName.getText().toString())
                .addParams("linktel", tvLocalPhone.getText().toString())
                .addParams("address", tvLocalAddress.getText().toString())
                .addParams("paypass", pwd)
                .addParams("paytype", "" + payTypeId)
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e.getMessage());
                ZToast.showShort(getString(R.string.okhttp_erro));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                // The branch follows payTypeId at the time the response arrives, so it matches the
                // type the order was sent with unless the selection changed meanwhile.
                switch (payTypeId) {
                    case 3://微信
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // For WeChat, "data" must itself be a JSON object string matching
                            // WxPayBean. If the key is missing, it throws JSONException, which is
                            // printed and shown as a failure message.
                            String data = jsonObject.getString("data");
                            // Only a non-null bean starts WeChat Pay; a null parse result ends
                            // this branch without any message.
                            WxPayBean wxPayBean = GsonUtils.fromJson(data, WxPayBean.class);
                            if (null != wxPayBean) {
                                setWxPayBean(wxPayBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ZToast.showShort("支付失败");
                        }
                        break;
                    case 4://支付宝
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // For Alipay, "data" is the signed order string, which is passed
                            // unchanged to payV2.
                            String data = jsonObject.getString("data");
                            final String orderInfo = data;
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // payV2 blocks until the Alipay screen returns, so it runs on
                                    // a new thread. Its result map is wrapped in a Message and
                                    // handled on the main thread by mHandler.
                                    PayTask alipay = new PayTask(GroupPersionChooseActivity.this);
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
                            ZToast.showShort("支付失败");
                        }
                        break;
                    default://其他支付方式
                        // For balance-type payments the server message is shown and the screen
                        // closes, whatever the response code.
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        ZToast.showShort(msgBean.getMsg());
                        finish();
                        break;
                }

            }
        });
    }

    /**
     * Bottom popup offering two address sources: AddressActivity with "2" or ClientManageActivity
     * with "1". When this screen returns, onResume applies any address stored in the shared app
     * string.
     */
    private void popuwindowAddress() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_address_select, null);
        backgroundAlpha(0.5f);
        // Reuses the window field, so it replaces any popup reference kept there by popuwindow.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);//引入当前布局

        View photo = contentView.findViewById(R.id.tv_photo_album);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressActivity.start(GroupPersionChooseActivity.this, "2");
                backgroundAlpha(1.0f);

                window.dismiss();
            }
        });
        View phone = contentView.findViewById(R.id.tv_photograph);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClientManageActivity.start(GroupPersionChooseActivity.this, "1");
                backgroundAlpha(1.0f);

                window.dismiss();
            }
        });
        View cancel = contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);//设置动画效果
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the whole activity window's alpha: 0.5 while a popup is open and 1.0 when it closes.
     * FLAG_DIM_BEHIND is added on every call.
     */
    public void backgroundAlpha(float bgAlpha) {//调节透明度

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = bgAlpha;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        getWindow().setAttributes(lp);

    }

    //微信调起支付
    private void setWxPayBean(WxPayBean wxPay) {
        // The app id comes from the server response and is registered before the request is sent,
        // as the WeChat SDK requires.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPay.getAppid(), true);
        api.registerApp(wxPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        // Fixed package value that the WeChat SDK expects for app payments; every other field is
        // copied from the server's prepay data.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPay.getNoncestr();
        // PayReq takes its timestamp as a String, so the bean value is converted here.
        request.timeStamp = String.valueOf(wxPay.getTimestamp());
        request.sign = wxPay.getSign();
        api.sendReq(request);//拉起微信支付
    }
}

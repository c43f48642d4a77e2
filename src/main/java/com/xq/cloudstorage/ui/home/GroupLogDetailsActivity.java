/*
 * Shows one group-buy order. start() passes the order id as the "id" extra, initView reads it and
 * sets up a five-column seat grid, and iniData posts it to the order detail endpoint, parses the
 * JSON reply and fills the address, state, order and seat views from it. void_state uses the state
 * code to pick which status panel to show, and for a running group it starts a CountDownTimer kept
 * in timer, which onDestroy cancels. For a won order the receipt button opens a password popup. A
 * complete password is posted with win_oid, and a success reply reloads the details and closes the
 * popup.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.GroupLogSeatAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GroupLogDetailsBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.ui.mine.LogisticsActivity;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class GroupLogDetailsActivity extends BaseActivity {

    /**
     * Created only when the group is waiting (state 1) and time is left. It stays null otherwise,
     * which is why onDestroy checks it.
     */
    private CountDownTimer timer;
    /**
     * The password popup is kept as a field so that the network callback and the click listeners
     * created inside PayWord can dismiss it.
     */
    private PopupWindow payWord;
    /**
     * Order id sent with the receipt confirmation. It is assigned only in the state 3 branches
     * that show the bottom bar, and stays 0 until then.
     */
    private int win_oid;
    private String TAG = "GroupLogDetailsActivity";

    @BindView(R.id.img_group_head)
    RoundImageView imgGroupHead;
    @BindView(R.id.tv_group_tip)
    TextView tvGroupTip;
    @BindView(R.id.tv_group_hh)
    TextView tvGroupHh;
    @BindView(R.id.tv_group_mm)
    TextView tvGroupMm;
    @BindView(R.id.tv_group_ss)
    TextView tvGroupSs;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.tv_false)
    TextView tvFalse;
    @BindView(R.id.tv_true)
    TextView tvTrue;
    @BindView(R.id.rl_state_wait)
    RelativeLayout rlStateWait;
    @BindView(R.id.rl_state_false)
    RelativeLayout rlStateFalse;
    @BindView(R.id.rl_state_true)
    RelativeLayout rlStateTrue;
    @BindView(R.id.rl_state_fail)
    RelativeLayout rlStateFail;
    @BindView(R.id.rl_state_receipt)
    RelativeLayout rlStateReceipt;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.group_log_img)
    ImageView groupLogImg;
    @BindView(R.id.group_log_title)
    TextView groupLogTitle;
    @BindView(R.id.group_log_singlePrice)
    TextView groupLogSinglePrice;
    @BindView(R.id.group_log_price)
    TextView groupLogPrice;
    @BindView(R.id.group_log_num)
    TextView groupLogNum;
    @BindView(R.id.tv_info_num)
    TextView tvInfoNum;
    @BindView(R.id.tv_info_money)
    TextView tvInfoMoney;
    @BindView(R.id.tv_info_payType)
    TextView tvInfoPayType;
    @BindView(R.id.tv_info_time)
    TextView tvInfoTime;
    @BindView(R.id.tv_info_FHtime)
    TextView tvInfoFHtime;
    @BindView(R.id.tv_info_CJtime)
    TextView tvInfoCJtime;
    @BindView(R.id.tv_info_tip)
    TextView tvInfoTip;
    @BindView(R.id.tv_local_name)
    TextView tvLocalName;
    @BindView(R.id.tv_local_phone)
    TextView tvLocalPhone;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_click_logistics)
    TextView tvClickLogistics;
    @BindView(R.id.tv_click_receipt)
    TextView tvClickReceipt;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_buttom)
    LinearLayout rlButtom;
    private GroupLogSeatAdapter groupLogSeatAdapter;
    private String id;

    /**
     * The id given here is the only source of the order id that initView reads and that the detail
     * and logistics calls send.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, GroupLogDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_log_details;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("拼团详情");
        ImmersionBarAppColor();
        id = getIntent().getStringExtra("id");
        groupLogSeatAdapter = new GroupLogSeatAdapter(R.layout.item_seat);
        // Five seats per row in the grid that void_site fills.
        reView.setLayoutManager(new GridLayoutManager(this, 5));
        reView.setAdapter(groupLogSeatAdapter);
    }

    @Override
    public void iniData() {
        Log.e(TAG, "iniData:oid " + id);
        // Posts the order id as oid. On failure only a toast and a log line appear, and the views
        // keep what the layout shows.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/api/group/order_de")
                .addParams("oid", id)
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
                        // A screen already left has no views to fill, and Glide refuses it.
                        if (isDestroyed()) {
                            return;
                        }
                        // The parsed reply must contain data, add, state and order, because the
                        // fill methods below use them without null checks.
                        GroupLogDetailsBean groupLogDetailsBean = GsonUtils.fromJson(response, GroupLogDetailsBean.class);
                        GroupLogDetailsBean.DataBean data = groupLogDetailsBean.getData();
                        GroupLogDetailsBean.DataBean.AddBean add = data.getAdd();
                        GroupLogDetailsBean.DataBean.StateBean state = data.getState();
                        GroupLogDetailsBean.DataBean.OrderBean order = data.getOrder();
                        List<String> site = data.getSite();
                        void_address(add);
                        // void_state also takes the order, because the profit, share count and
                        // order status shown in some states come from it.
                        void_state(state, order);
                        void_order(order);
                        void_site(site);
                    }
                });
    }

    /**
     * setNewData replaces the whole seat list, so the reload after a receipt shows the fresh list
     * instead of appending to it.
     */
    private void void_site(List<String> site) {
        groupLogSeatAdapter.setNewData(site);
    }

    /**
     * Amounts, counts and times appear exactly as the server sent them, with only a currency sign,
     * an "x" or a label in front. No formatting or rounding is done here.
     */
    @SuppressLint("SetTextI18n")
    private void void_order(GroupLogDetailsBean.DataBean.OrderBean order) {
        Glide.with(this).load(order.getPicname()).into(groupLogImg);
        groupLogTitle.setText(order.getName());
        groupLogSinglePrice.setText("￥" + order.getSell());
        groupLogPrice.setText("￥" + order.getSum());
        groupLogNum.setText("x" + order.getNum());
        tvInfoNum.setText("订单编号:" + order.getSn());
        tvInfoMoney.setText("订单金额:" + order.getSum());
        tvInfoPayType.setText("支付方式:" + order.getPaytype());
        tvInfoTime.setText("下单时间:" + order.getTime());
    }

    /**
     * State 1 shows the waiting panel and a countdown. State 2 shows the winner's picture and
     * phone and the profit. State 3 shows the won seat and any gift shares. State 4 shows the fail
     * panel. Any other value changes no panel. Within state 3, order status 2 shows the bottom bar
     * and ship time, and status 3 also shows the receipt panel and completion time but hides the
     * receipt button.
     */
    @SuppressLint("SetTextI18n")
    private void void_state(GroupLogDetailsBean.DataBean.StateBean state, GroupLogDetailsBean.DataBean.OrderBean order) {
        if (state.getState() == 1) {
            rlStateWait.setVisibility(View.VISIBLE);
            long timeNow = new Date().getTime();
            long timeFinish = state.getEnd();
            // end is compared with the current time in seconds, so it is an epoch time in seconds.
            // The difference is turned back into milliseconds for the timer: 3,725 seconds left
            // gives 3,725,000 ms.
            long time = (timeFinish - timeNow / 1000) * 1000;
            // At or past the end, no timer starts and the hour, minute and second labels keep
            // their layout text.
            if (timeFinish - timeNow / 1000 > 0) {
                timer = new CountDownTimer(time, 1000) {
                    //结束前:1天也扣24小时
                    //1.算天数
                    public void onTick(long millisUntilFinished) {

                        // For 93,784,000 ms left, this gives day 1, hour 2, minute 3 and second 4.
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                        // showhour counts all remaining hours, days included, so the example above
                        // shows 26, 3 and 4. day and hour only serve to strip whole hours before
                        // minutes and seconds are found. Values are not zero-padded.
                        long showhour = millisUntilFinished / (60 * 60 * 1000);
                        long minute = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                        long second = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                        tvGroupHh.setText("" + showhour);
                        tvGroupMm.setText("" + minute);
                        tvGroupSs.setText("" + second);
                    }

                    public void onFinish() {
                    }
                };
                timer.start();
            }
        } else if (state.getState() == 2) {
            tvFalse.setVisibility(View.VISIBLE);
            rlStateFalse.setVisibility(View.VISIBLE);
            Glide.with(this).load(state.getWin_user_pic()).into(imgGroupHead);
            tvGroupTip.setText(state.getWin_user_tel() + "获得此商品");
            imgState.setImageResource(R.mipmap.icon_extract_all_false);
            tvInfoTip.setVisibility(View.VISIBLE);
            tvInfoTip.setText("获得利润:" + order.getProfit() + "元");
        } else if (state.getState() == 3) {
            tvTrue.setVisibility(View.VISIBLE);
            rlStateTrue.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.icon_extract_all_true);
            tvSeat.setText(state.getWish_num());
            // The gift share line appears only when the count is nonzero.
            if (order.getShares() != 0) {
                tvInfoTip.setVisibility(View.VISIBLE);
                tvInfoTip.setText("赠送股票:" + order.getShares() + "支");
            }
            if (order.getStatus() == 2) {
                rlButtom.setVisibility(View.VISIBLE);
                win_oid = state.getWin_oid();
                tvInfoFHtime.setVisibility(View.VISIBLE);
                tvInfoFHtime.setText("发货时间:" + order.getSend_time());
            } else if (order.getStatus() == 3) {
                rlButtom.setVisibility(View.VISIBLE);
                win_oid = state.getWin_oid();
                // The bar stays visible while the receipt button inside it is hidden.
                tvClickReceipt.setVisibility(View.GONE);
                rlStateTrue.setVisibility(View.VISIBLE);
                rlStateReceipt.setVisibility(View.VISIBLE);
                tvInfoFHtime.setVisibility(View.VISIBLE);
                tvInfoFHtime.setText("发货时间:" + order.getSend_time());
                tvInfoCJtime.setVisibility(View.VISIBLE);
                tvInfoCJtime.setText("成交时间:" + order.getOver_time());
            }
        } else if (state.getState() == 4) {
            tvFail.setVisibility(View.VISIBLE);
            rlStateFail.setVisibility(View.VISIBLE);
        }
    }

    private void void_address(GroupLogDetailsBean.DataBean.AddBean add) {
        tvLocalName.setText(add.getLinkman());
        tvLocalAddress.setText(add.getAddress());
        tvLocalPhone.setText(add.getLinktel());
    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls that would write to labels of a finished screen.
        // onFinish is called by hand first, but its body is empty.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
    }

    @OnClick({R.id.title_finish, R.id.tv_click_logistics, R.id.tv_click_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_logistics:
                // The logistics screen gets the order id and the fixed value "6".
                LogisticsActivity.start(this, id, "6");
                break;
            case R.id.tv_click_receipt:
                PayWord();
                break;
        }
    }

    //弹出输入密码框
    @SuppressLint("SetTextI18n")
    private void PayWord() {
        // Shows the payment password popup near the top of the screen and dims the activity window
        // until the popup closes by any path.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        // Inflated only to give showAtLocation a view to pass. It is never added to the screen.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_group_details, null);
        backgroundAlpha(0.5f);
        //初始化PopupWindow
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true); //获得焦点
        // A touch outside the popup dismisses it, which runs the dismiss listener below and
        // restores the window.
        payWord.setOutsideTouchable(true);  //设置外部是否可以点击
        payWord.setTouchable(true);
        //绑定控件
        final ImageView pop_img_click_close = (ImageView) contentView.findViewById(R.id.pop_img_click_close);
        TextView view = (TextView) contentView.findViewById(R.id.tv_pop_money);
        final MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = (TextView) contentView.findViewById(R.id.tv_pop_forgetWord);
        //文字更改回调
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                if (isComplete) {
                    //监听到输入完成后，去判断密码是否正确
                    OkHttpUtils
                            .post()
                            .url("https://api.shop.example/api/group/send_ok")
                            .addParams("id", win_oid + "")
                            .addParams("paypass", mPswEditText.getText().toString())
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
                                    // Only code 1 counts as success. Any other reply leaves the
                                    // popup open and shows no message.
                                    MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                    if (msgBean.getCode() == 1) {
                                        ZToast.showShort(msgBean.getMsg());
                                        // Reloading runs the detail request again, so the panels
                                        // switch to the updated order status.
                                        iniData();
                                        backgroundAlpha(1f);
                                        payWord.dismiss();
                                    }
                                }
                            });
                }
            }
        });
        //忘记密码
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
                // Opens the password change screen with the fixed value "2", after the popup and
                // window dimming are cleared.
                AmendPassPayWordActivity.start(GroupLogDetailsActivity.this, "2");
            }
        });
        //关闭窗体
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });

        //关闭popWind的背景,关闭
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs on every dismissal, including outside touches, so the window alpha always goes
            // back to 1.
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        // The popup opens with the bottom animation style and is placed at the top of the screen,
        // 200 pixels down.
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        //这里是位置显示方式,在屏幕的上方
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);

    }

    //设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.5 while the popup is up, and 1 to restore
        // it. FLAG_DIM_BEHIND is added on each call and never cleared.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after super.onCreate returns. initView binds the same views as
        // well.
        ButterKnife.bind(this);
    }
}

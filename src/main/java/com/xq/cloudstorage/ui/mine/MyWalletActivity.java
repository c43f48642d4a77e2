/*
 * Shows the wallet screen: balance, locked amount and a paged log of wallet entries, fetched by a
 * POST that sends the current type, status and page. request() is the one path to the server.
 * Pull-to-refresh, load-more, onResume and the filter popup each set page, and sometimes the
 * filters, and then call it. Each response updates both amounts, passes the log to logReView(),
 * which either replaces or extends the list, and stores the two type groups the popup shows. The
 * popup edits the shared type and status fields, and Adapter2 writes the chosen option's id into
 * status. Confirming reloads with those filters, while any other way of closing clears them and
 * reloads.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.WalletBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.reView)
    RecyclerView reView;
    private Adapter adapter;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.click_withdraw)
    TextView clickWithdraw;
    @BindView(R.id.tv_cloud)
    TextView tvCloud;
    @BindView(R.id.click_loans)
    TextView clickLoans;
    @BindView(R.id.click_recharge)
    TextView clickRecharge;
    @BindView(R.id.click_chooseType)
    TextView clickChooseType;
    @BindView(R.id.lin_not_data)
    LinearLayout linNotData;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    private String TAG = "MyWalletActivity";
    /**
     * Filter values sent with every request. Empty means no filter. The popup sets type to "0",
     * "1" or "2" and status to "0" or an option id.
     */
    private String type = "";
    private String status = "";
    /**
     * One-based page of the log. Page 1 replaces the list, and higher pages are appended by
     * logReView().
     */
    private int page = 1;
    /**
     * Held as a field so Adapter2's item clicks can grey out the second column's "all" label.
     */
    private TextView tv_all2_left;
    private PopupWindow window;
    private Adapter2 adapter2;
    /**
     * Set from the first two entries of the response's type list. Both stay null until the first
     * response arrives, and popuwindow() returns early while either is null.
     */
    WalletBean.DataBeanX.TypeBean typeBean1;
    WalletBean.DataBeanX.TypeBean typeBean2;

    @Override
    public int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        // Must come before any use of the @BindView fields, which are all null until this call
        // fills them.
        ButterKnife.bind(this);
        titleTv.setText("我的钱包");
        adapter = new Adapter();
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(adapter);
        reFresh.setHeaderView(new HeadRefreshView(this));
        reFresh.setFooterView(new LoadMoreView(this));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh always starts again from the first page, so the list is replaced rather
                // than extended.
                page = 1;
                request();
            }

            @Override
            public void loadMore() {
                // Page is raised before the request, so the next page is fetched. Whether its rows
                // are appended is decided in logReView() against last_page.
                page++;
                request();
            }
        });
    }

    @Override
    public void iniData() {
        request();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from withdraw, transfer or recharge shows the
        // updated balance and the first page of the log.
        page = 1;
        request();
    }

    /**
     * Both callbacks stop the refresh and load-more indicators, so neither gesture is left
     * spinning after a failure or a success.
     */
    private void request() {
        OkHttpUtils
                .post()
                .url("https://api.example/api/user/wallet")
                .addParams("type", type)
                .addParams("status", status)
                .addParams("page", page + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                        Log.e(TAG, "onResponse: 钱包log:" + response);
                        // Balance and locked amount are rewritten on every response, including
                        // load-more pages, not only on page 1.
                        WalletBean walletBean = GsonUtil.gsonToBean(response, WalletBean.class);
                        WalletBean.DataBeanX data = walletBean.getData();
                        //余额
                        tvMoney.setText("" + data.getMoney());
                        //云储
                        tvCloud.setText("" + data.getLock_money());
                        //数据
                        List<WalletBean.DataBeanX.LogBean.DataBean> logData = data.getLog().getData();
                        logReView(logData, data);

                        //type
                        typeBean1 = data.getType().get(0);
                        typeBean2 = data.getType().get(1);
                        //数据还原
                        for (int i = 0; i < typeBean1.getList().size(); i++) {
                            typeBean1.getList().get(i).setIsCheck(false);
                        }
                        for (int i = 0; i < typeBean2.getList().size(); i++) {
                            typeBean2.getList().get(i).setIsCheck(false);
                        }
                    }
                });
    }

    private void logReView(List<WalletBean.DataBeanX.LogBean.DataBean> logData, WalletBean.DataBeanX data) {
        // Example: with last_page 3, page 1 replaces the rows and shows the empty view if there
        // are none. Page 2 or 3 appends, and page 4 shows the no-more-data toast and adds nothing.
        if (page == 1) {
            adapter.setData(logData);
            if (logData.isEmpty()) {
                linNotData.setVisibility(View.VISIBLE);
            } else {
                linNotData.setVisibility(View.GONE);
            }
        } else if (page <= data.getLog().getLast_page()) {
            adapter.addData(logData);
        } else {
            ZToast.showShort("没有更多数据了");
        }
        // The whole list is redrawn, since setData swaps the list object and addData grows it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyWalletActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.click_withdraw, R.id.click_loans, R.id.click_recharge, R.id.click_chooseType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //提现
            case R.id.click_withdraw:
                WithDrawActivity.start(this);
                break;
            //转账
            case R.id.click_loans:
                TransferActivity.start(this);
                break;
            //充值
            case R.id.click_recharge:
                RechargeActivity.start(this);
                break;
            //选择类型
            case R.id.click_chooseType:
                popuwindow();
                break;
            case R.id.title_finish:
                finish();
                break;
        }
    }

    private void popuwindow() {
        // Without a first successful response there are no type groups to show, so the tap does
        // nothing.
        if (typeBean1 == null || typeBean2 == null) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_log_type, null);
        // Dims the activity while the popup is open. Every close path below sets it back to 1.
        backgroundAlpha(0.5f);
        // The fourth argument makes the popup focusable. Together with outside touch, a tap
        // outside closes it and runs the dismiss listener set below.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // A separate, freshly inflated copy of the wallet layout. It is used only as the view
        // passed to showAtLocation.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_my_wallet, null);
        TextView tv_all1_left = (TextView) contentView.findViewById(R.id.tv_all1_left);
        this.tv_all2_left = (TextView) contentView.findViewById(R.id.tv_all2_left);
        TextView tv_type1_left = (TextView) contentView.findViewById(R.id.tv_type1_left);
        TextView tv_type2_left = (TextView) contentView.findViewById(R.id.tv_type2_left);
        TextView item_ok = (TextView) contentView.findViewById(R.id.item_ok);
        TextView item_cancel = (TextView) contentView.findViewById(R.id.item_cancel);
        final RecyclerView re_logType = (RecyclerView) contentView.findViewById(R.id.re_logType);
        re_logType.setLayoutManager(new LinearLayoutManager(this));
        tv_type1_left.setText(typeBean1.getTname());
        tv_type2_left.setText(typeBean2.getTname());
        //全部
        tv_all1_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "0";
                status = "0";
                tv_all2_left.setVisibility(View.INVISIBLE);
                re_logType.setVisibility(View.INVISIBLE);
                tv_all1_left.setTextColor(Color.parseColor("#333333"));
                tv_type1_left.setTextColor(Color.parseColor("#999999"));
                tv_type2_left.setTextColor(Color.parseColor("#999999"));
            }
        });
        //全部
        tv_all2_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "0";
                clickChooseType.setText("全部");
                tv_all2_left.setTextColor(Color.parseColor("#333333"));
                for (int i = 0; i < typeBean1.getList().size(); i++) {
                    typeBean1.getList().get(i).setIsCheck(false);
                }
                for (int i = 0; i < typeBean2.getList().size(); i++) {
                    typeBean2.getList().get(i).setIsCheck(false);
                }
                adapter2.notifyDataSetChanged();
            }
        });
        //类型1
        tv_type1_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                tv_type1_left.setTextColor(Color.parseColor("#333333"));
                tv_type2_left.setTextColor(Color.parseColor("#999999"));
                tv_all1_left.setTextColor(Color.parseColor("#999999"));
                tv_all2_left.setVisibility(View.VISIBLE);
                re_logType.setVisibility(View.VISIBLE);
                adapter2 = new Adapter2(typeBean1);
                re_logType.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
            }
        });

        //类型2
        tv_type2_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                tv_type2_left.setTextColor(Color.parseColor("#333333"));
                tv_all1_left.setTextColor(Color.parseColor("#999999"));
                tv_type1_left.setTextColor(Color.parseColor("#999999"));
                tv_all2_left.setVisibility(View.VISIBLE);
                re_logType.setVisibility(View.VISIBLE);
                adapter2 = new Adapter2(typeBean2);
                re_logType.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
            }
        });

        //确定
        item_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen filters stay for later refreshes and pages: the dismiss listener,
                // which clears them, is taken off before the popup closes.
                page = 1;
                request();
                backgroundAlpha(1f);
                window.setOnDismissListener(null);
                window.dismiss();
            }
        });

        //取消
        item_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "";
                status = "";
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        //背景色
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs when the popup closes without confirm, for example on a tap outside it,
                // clears type and status and reloads the first page.
                type = "";
                status = "";
                clickChooseType.setText("全部");
                page = 1;
                request();
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the activity window itself: 0.5 while the popup shows and 1 when it
     * closes. The dim-behind flag is added again on every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0~1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Renders the wallet log rows. The list starts empty, so the item count is 0 until the first
     * response.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private List<WalletBean.DataBeanX.LogBean.DataBean> logData = new ArrayList<>();

        /**
         * Keeps the given list object itself. Later addData calls therefore append into the list
         * that came from the page-1 response.
         */
        public void setData(List<WalletBean.DataBeanX.LogBean.DataBean> logData) {
            this.logData = logData;
        }

        public void addData(List<WalletBean.DataBeanX.LogBean.DataBean> logData) {
            this.logData.addAll(logData);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(MyWalletActivity.this)
                    .inflate(R.layout.item_wallet_log, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.item_wallet_type1.setText(logData.get(i).getStatus_name());
            viewHolder.item_wallet_type2.setText(logData.get(i).getType_name());
            viewHolder.item_wallet_type3.setText(logData.get(i).getMsg());
            viewHolder.item_wallet_money.setText(logData.get(i).getSign() + logData.get(i).getNum());
            viewHolder.item_wallet_time.setText(logData.get(i).getCreated_at());
        }

        @Override
        public int getItemCount() {
            return logData.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_wallet_type1;
            private TextView item_wallet_type2;
            private TextView item_wallet_type3;
            private TextView item_wallet_money;
            private TextView item_wallet_time;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_wallet_type1 = itemView.findViewById(R.id.item_wallet_type1);
                item_wallet_type2 = itemView.findViewById(R.id.item_wallet_type2);
                item_wallet_type3 = itemView.findViewById(R.id.item_wallet_type3);
                item_wallet_money = itemView.findViewById(R.id.item_wallet_money);
                item_wallet_time = itemView.findViewById(R.id.item_wallet_time);
            }
        }
    }

    /**
     * Renders the options of one type group. The check flag on each option decides its text
     * colour, so highlight state is stored in the shared group objects, not in the adapter.
     */
    class Adapter2 extends RecyclerView.Adapter<Adapter2.ViewHolder> {

        private WalletBean.DataBeanX.TypeBean typeBean;

        public Adapter2(WalletBean.DataBeanX.TypeBean typeBean) {
            this.typeBean = typeBean;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(MyWalletActivity.this)
                    .inflate(R.layout.item_choose_log_type, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            viewHolder.tv.setText(typeBean.getList().get(i).getMsg());
            if (typeBean.getList().get(i).getIsCheck()) {
                viewHolder.tv.setTextColor(Color.parseColor("#333333"));
            } else {
                viewHolder.tv.setTextColor(Color.parseColor("#999999"));
            }
            viewHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the chosen option's text on the filter button and stores its id in
                    // status. The new filter is sent only when the popup is confirmed.
                    clickChooseType.setText(typeBean.getList().get(i).getMsg());
                    status = typeBean.getList().get(i).getId();
                    tv_all2_left.setTextColor(Color.parseColor("#999999"));
                    // Clears every option's check flag, then checks only the clicked one, so at
                    // most one option in the group stays highlighted.
                    for (int j = 0; j < typeBean.getList().size(); j++) {
                        typeBean.getList().get(j).setIsCheck(false);
                    }
                    typeBean.getList().get(i).setIsCheck(true);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Item count follows the group's option list, so an empty group shows no rows.
            return typeBean.getList().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }
}

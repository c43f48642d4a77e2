/*
 * Shows the 每日新款 product list in a two-column grid with pull-to-refresh and load-more, fetched
 * page by page from the server. page and status are shared between the refresh callbacks,
 * request() and the filter click handler: a refresh resets page to 1, load-more increments it, and
 * a filter tap sets status then starts a refresh. request() posts page and status and either
 * replaces the inner Adapter's list on page 1 or appends on later pages. Tapping an item opens
 * ShopDetailsActivity with that item's id.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.NewStyleBean;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 每日新款
 */
public class NewStyleActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.item_classify_status1)
    TextView itemClassifyStatus1;
    @BindView(R.id.item_classify_status2)
    TextView itemClassifyStatus2;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.item_classify_status3)
    RelativeLayout itemClassifyStatus3;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;

    private Adapter adapter;
    /**
     * 1-based page number sent with each request; it is moved back by one when a request fails, so
     * a failed load-more can be retried.
     */
    private int page = 1;
    /**
     * Filter or sort code sent as the status parameter; the click handler sets it to "1" through
     * "4".
     */
    private String status = "1";
    private String TAG = "NewStyleActivity";
    /**
     * Direction of the sort toggle; each tap on the sort tab flips it and picks status "3" or "4".
     */
    private boolean isTop = false;

    @Override
    public int getLayout() {
        return R.layout.activity_new_style;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("每日新款");

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Two items per row.
        reView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new Adapter();
        reView.setAdapter(adapter);

        //设置刷新视图
        reFresh.setHeaderView(new HeadRefreshView(this));
        // The refresh listener below is the only path that changes page before calling request().
        reFresh.setFooterView(new LoadMoreView(this));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                request();
            }

            @Override
            public void loadMore() {
                page += 1;
                request();
            }
        });

    }

    /**
     * 请求数据网络
     */
    private void request() {
        // Posts a fixed type of "1" together with the current page and status; the result is
        // handled entirely in the callback.
        OkHttpUtils
                .post()
                .url("http://api.shop.example/api/home/in_good")
                .addParams("type", "1")
                .addParams("page", page + "")
                .addParams("status", status)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: 每日新款" + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        // Undoes the load-more increment: a failed request for page 3 sets page
                        // back to 2, so the next load-more asks for 3 again; page 1 is never taken
                        // below 1.
                        if (page > 1) page -= 1;
                        // Both indicators are stopped because request() may have been started by
                        // either a refresh or a load-more.
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 每日新款" + response);
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();

                        NewStyleBean newStyleBean = GsonUtil.gsonToBean(response, NewStyleBean.class);
                        // Any code other than 1 leaves the list as it was.
                        if (newStyleBean.getCode() == 1) {
                            NewStyleBean.DataBean data = newStyleBean.getData();
                            List<NewStyleBean.DataBean.ListBean> list = data.getList();

                            // Page 1 replaces the list, clearing it when the page has no items.
                            if (page == 1) {
                                adapter.getDatas().clear();
                                // setDatas ignores an empty list, so the clear above is what
                                // empties the screen when page 1 has no items.
                                if (list != null && !list.isEmpty()) adapter.setDatas(list);
                            } else {
                                // An empty later page keeps the items already shown and only tells
                                // the user there is no more data.
                                if (list == null || list.size() == 0) {
                                    ZToast.showShort("没有更多数据了");
                                } else {
                                    adapter.addDatas(list);
                                }
                            }
                            // The whole list is redrawn, whether items were replaced or appended.
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    @Override
    public void iniData() {
        // The first load uses page 1 and status "1", the values the fields start with.
        request();
    }

    @Override
    public void initListen() {

    }

    /**
     * Starts this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewStyleActivity.class);
        context.startActivity(starter);
    }


    /**
     * Holds the shown items in its own list; getDatas returns that same list, so request() clears
     * it in place.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private List<NewStyleBean.DataBean.ListBean> list = new ArrayList<>();

        public List<NewStyleBean.DataBean.ListBean> getDatas() {
            return list;
        }

        public void setDatas(List<NewStyleBean.DataBean.ListBean> list) {
            // An empty or null input is ignored and the current items are kept.
            if (list == null || list.size() == 0) return;
            this.list.clear();
            this.list.addAll(list);
        }

        public void addDatas(List<NewStyleBean.DataBean.ListBean> list) {
            // Appends without a null check; request() only calls this with a non-empty list.
            this.list.addAll(list);
        }

        @NonNull
        @Override
        public Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching it, as RecyclerView adds the view
            // itself.
            View view = LayoutInflater.from(NewStyleActivity.this).inflate(R.layout.item_ohter, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull Adapter.ViewHolder viewHolder, int position) {
            Glide.with(NewStyleActivity.this)
                    .load(list.get(position).getPicname())
                    .into(viewHolder.img_item_other);

            viewHolder.tv_item_other_title.setText(list.get(position).getName());
            viewHolder.tv_item_other_price.setText(list.get(position).getSingle_price());

            // Shows the stock and sold counts as 已入库 n件 and 已销 n件, for example a count of 12 gives
            // 已入库 12件.
            viewHolder.tv_item_other_storeIn.setText("已入库 " + list.get(position).getStore_num() + "件");
            viewHolder.tv_item_other_sell.setText("已销 " + list.get(position).getSell_num() + "件");

            viewHolder.rl_click_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is fetched with the position given at bind time, and its id is
                    // passed on as a string.
                    ShopDetailsActivity.start(NewStyleActivity.this, list.get(position).getId() + "");
                }
            });

            viewHolder.tv_item_other_del.setText("专柜价" + list.get(position).getDel_coin());
            // The strike-through bit is ORed into the existing paint flags so the other flags are
            // kept; setting it again on a reused holder changes nothing.
            viewHolder.tv_item_other_del.getPaint().setFlags(viewHolder.tv_item_other_del.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView img_item_other;
            private TextView tv_item_other_title;
            private TextView tv_item_other_price;
            private TextView tv_item_other_storeIn;
            private TextView tv_item_other_sell;
            private RelativeLayout rl_click_other;
            private TextView tv_item_other_del;


            /**
             * Looks up each child view once, so binding a reused holder needs no further searches.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img_item_other = itemView.findViewById(R.id.img_item_other);
                tv_item_other_title = itemView.findViewById(R.id.tv_item_other_title);
                tv_item_other_price = itemView.findViewById(R.id.tv_item_other_price);
                tv_item_other_storeIn = itemView.findViewById(R.id.tv_item_other_storeIn);
                tv_item_other_sell = itemView.findViewById(R.id.tv_item_other_sell);
                tv_item_other_sell = itemView.findViewById(R.id.tv_item_other_sell);
                rl_click_other = itemView.findViewById(R.id.rl_click_other);
                tv_item_other_del = itemView.findViewById(R.id.tv_item_other_del);
            }
        }
    }


    /**
     * Closes the screen from the back button.
     */
    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }


    @OnClick({R.id.item_classify_status1, R.id.item_classify_status2, R.id.item_classify_status3, R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.item_classify_status1:
                status = "1";
                itemClassifyStatus1.setTextColor(Color.parseColor("#FF8C19"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#ff333333"));
                tvSort.setTextColor(Color.parseColor("#ff333333"));
                reFresh.autoRefresh();
                break;
            case R.id.item_classify_status2:
                status = "2";
                itemClassifyStatus1.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#FF8C19"));
                tvSort.setTextColor(Color.parseColor("#ff333333"));
                reFresh.autoRefresh();
                break;
            // The sort tab highlights its label and alternates on each tap: the first tap shows
            // the up icon and sends "4", the next shows the down icon and sends "3". Tabs 1 and 2
            // do not reset isTop, so coming back to sort continues from the last direction.
            case R.id.item_classify_status3:
                itemClassifyStatus1.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#ff333333"));
                tvSort.setTextColor(Color.parseColor("#FF8C19"));

                if (isTop) {
                    imgSort.setImageResource(R.mipmap.icon_sort_down);
                    isTop = false;
                    status = "3";
                    reFresh.autoRefresh();
                } else {
                    imgSort.setImageResource(R.mipmap.icon_sort_up);
                    isTop = true;
                    status = "4";
                    reFresh.autoRefresh();
                }

                break;
        }
    }
}

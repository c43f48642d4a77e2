/*
 * Shows the daily-sale screen: a strip of up to three hot items above a paged vertical list, with
 * pull-to-refresh and load-more. initView binds the views, colours the status bar, sets the title
 * and wires the list and listeners; iniData sends the first request. Each response redraws the hot
 * strip through void_hot and then replaces or appends list rows depending on the shared page
 * counter. Tapping a row, or its details button, opens the item detail screen with that item's id.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xq.cloudstorage.bean.SpecialSaleBean;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SpecialSaleActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.bg_rl)
    RelativeLayout bgRl;
    /**
     * The three hot slots are filled in order by void_hot, one item per slot.
     */
    @BindView(R.id.img_hot1)
    ImageView imgHot1;
    @BindView(R.id.tv_hotMoney1)
    TextView tvHotMoney1;
    @BindView(R.id.img_hot2)
    ImageView imgHot2;
    @BindView(R.id.tv_hotMoney2)
    TextView tvHotMoney2;
    @BindView(R.id.img_hot3)
    ImageView imgHot3;
    @BindView(R.id.tv_hotMoney3)
    TextView tvHotMoney3;
    @BindView(R.id.lin_active_demand)
    LinearLayout linActiveDemand;
    private String TAG = "SpecialSaleActivity";
    /**
     * One-based page number shared by the refresh listeners and the response callbacks.
     */
    private int page = 1;
    /**
     * Created when the field is initialised, so it already exists when initView attaches it.
     */
    private Adapter adapter = new Adapter();

    @Override
    public int getLayout() {
        return R.layout.activity_style_sale;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Sets the status bar to the app colour for this screen.
        ImmersionBar.with(this).statusBarColor(R.color.appColor).init();
        titleTv.setText("每日特卖");
        reView.setHasFixedSize(true);
        reView.setNestedScrollingEnabled(false);
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(adapter);
        reFresh.setHeaderView(new HeadRefreshView(this));
        reFresh.setFooterView(new LoadMoreView(this));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resetting to page 1 makes the response go through setData instead of addData.
                page = 1;
                request();
            }

            @Override
            public void loadMore() {
                // The page is advanced before the call; onError lowers it again if the request
                // fails.
                page++;
                request();
            }
        });
    }

    private void request() {
        // Requests list type "2" at the current page and sends both the hot items and the list
        // rows to the UI.
        OkHttpUtils.post()
                .url("http://api.store.example/api/home/in_good")
                .addParams("type", "2")
                .addParams("page", "" + page)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                        // The rollback applies only above 1, so the counter never drops below the
                        // first page.
                        if (page > 1) {
                            page--;
                        }
                        reFresh.finishLoadMore();
                        reFresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        reFresh.finishLoadMore();
                        reFresh.finishRefresh();
                        SpecialSaleBean specialSaleBean = GsonUtil.gsonToBean(response, SpecialSaleBean.class);
                        SpecialSaleBean.DataBean data = specialSaleBean.getData();
                        List<SpecialSaleBean.DataBean.ListBean> list = data.getList();
                        List<SpecialSaleBean.DataBean.HotBean> hot = data.getHot();
                        // The hot strip is redrawn from every response, including load-more pages.
                        void_hot(hot);
                        // The toast fires on any empty row list, including page 1.
                        if (list.isEmpty()){
                            ZToast.showShort("没有更多数据了");
                        }

                        // On page 1 the rows replace the current list (see setData); later pages
                        // are appended.
                        if (page == 1) {
                            adapter.setData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // The adapter does not notify itself, so the whole list is rebound here.
                        adapter.notifyDataSetChanged();
                    }
                });

    }


    @Override
    public void iniData() {
        request();
    }

    @Override
    public void initListen() {

    }

    /**
     * Fills the slots in order and returns as soon as an item is missing. For example, with two
     * hot items, slots 1 and 2 are updated and slot 3 keeps whatever it showed before. With none,
     * nothing changes.
     */
    @SuppressLint("SetTextI18n")
    private void void_hot(List<SpecialSaleBean.DataBean.HotBean> hot) {
        if (hot.isEmpty()) {
            return;
        }
        Glide.with(this).load(hot.get(0).getPicname()).into(imgHot1);
        // The price is shown with a "¥" prefix.
        tvHotMoney1.setText("¥" + hot.get(0).getSell_price());
        if (hot.size() < 2) {
            return;
        }
        Glide.with(this).load(hot.get(1).getPicname()).into(imgHot2);
        tvHotMoney2.setText("¥" + hot.get(1).getSell_price());
        if (hot.size() < 3) {
            return;
        }
        Glide.with(this).load(hot.get(2).getPicname()).into(imgHot3);
        tvHotMoney3.setText("¥" + hot.get(2).getSell_price());
    }

    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<SpecialSaleBean.DataBean.ListBean> list = new ArrayList<>();

        public List<SpecialSaleBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * An empty list is ignored, so a first page with no rows keeps the rows already shown. A
         * non-empty list is adopted as is, and later addData calls append into it.
         */
        public void setData(List<SpecialSaleBean.DataBean.ListBean> list) {
            if (!list.isEmpty()) {
                this.list = list;
            }
        }

        /**
         * Appends after the existing rows; the caller notifies the RecyclerView afterwards.
         */
        public void addData(List<SpecialSaleBean.DataBean.ListBean> list) {
            this.list.addAll(list);
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(SpecialSaleActivity.this).inflate(R.layout.item_special_sale, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Each row shows the picture, name, sold and stocked counts, and the single price of
            // the item at position i.
            Glide.with(SpecialSaleActivity.this).load(list.get(i).getPicname()).into(viewHolder.item_img_special);
            viewHolder.item_tv_special_title.setText(list.get(i).getName());
            viewHolder.item_tv_special_sellNum.setText("已销" + list.get(i).getSell_num() + "件");
            viewHolder.item_tv_special_storeInNum.setText("已入库" + list.get(i).getStore_num() + "件");
            viewHolder.item_tv_special_price.setText("¥" + list.get(i).getSingle_price());
            viewHolder.rl_click_special.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailsActivity.start(SpecialSaleActivity.this, list.get(i).getId() + "");
                }
            });
            // The details button opens the same screen as tapping the row.
            viewHolder.item_tv_special_goDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailsActivity.start(SpecialSaleActivity.this, list.get(i).getId() + "");
                }
            });
        }

        /**
         * Returns the row count; this is zero until the first non-empty page is adopted.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView item_img_special;
            private RelativeLayout rl_click_special;
            private TextView item_tv_special_title;
            private TextView item_tv_special_sellNum;
            private TextView item_tv_special_storeInNum;
            private TextView item_tv_special_price;
            private TextView item_tv_special_goDetails;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_img_special = (ImageView) itemView.findViewById(R.id.item_img_special);
                rl_click_special = (RelativeLayout) itemView.findViewById(R.id.rl_click_special);
                item_tv_special_title = (TextView) itemView.findViewById(R.id.item_tv_special_title);
                item_tv_special_sellNum = (TextView) itemView.findViewById(R.id.item_tv_special_sellNum);
                item_tv_special_storeInNum = (TextView) itemView.findViewById(R.id.item_tv_special_storeInNum);
                item_tv_special_price = (TextView) itemView.findViewById(R.id.item_tv_special_price);
                item_tv_special_goDetails = (TextView) itemView.findViewById(R.id.item_tv_special_goDetails);
            }
        }
    }

    /**
     * Opens the screen with no extras; the content comes entirely from request.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SpecialSaleActivity.class);
        context.startActivity(starter);
    }

    /**
     * The title bar's back icon closes this screen.
     */
    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}

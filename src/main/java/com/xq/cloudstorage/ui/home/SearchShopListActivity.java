/*
 * Shows keyword search results as a two-column grid with pull-to-refresh and load-more paging. The
 * keyword arrives in the launching intent and is read once in initView, which also attaches the
 * adapter and the refresh listeners; iniData then sends the first request. Refresh and load-more
 * change the shared page counter before calling request, and the response handler reads that
 * counter to decide whether the parsed rows replace the adapter's list or are appended to it.
 * Tapping a row opens the detail screen for that row's id.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.SearchShopListBean;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchShopListActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    /**
     * Set from the intent extra in initView and sent unchanged as the "keywords" parameter of
     * every request.
     */
    private String keyWords;
    /**
     * One-based page number shared by the refresh listeners and the response callbacks. onResponse
     * reads it after the call completes to choose between replacing and appending rows.
     */
    private int page = 1;
    private Adapter adapter;
    private String TAG = "SearchShopListActivity";

    /**
     * The extra key written here must match the key initView reads, otherwise keyWords stays null.
     */
    public static void start(Context context, String keyWords) {
        Intent starter = new Intent(context, SearchShopListActivity.class);
        starter.putExtra("keyWords", keyWords);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_shop_list;
    }

    @Override
    public void initView() {
        // Binding has to run first because the following lines use reView and reFresh.
        ButterKnife.bind(this);
        keyWords = getIntent().getStringExtra("keyWords");
        adapter = new Adapter();
        reView.setLayoutManager(new GridLayoutManager(this, 2));
        reView.setAdapter(adapter);
        reFresh.setHeaderView(new HeadRefreshView(this));
        reFresh.setFooterView(new LoadMoreView(this));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Going back to page 1 makes onResponse replace the whole list instead of
                // appending to it.
                page = 1;
                request();
            }

            @Override
            public void loadMore() {
                // The page is advanced before the call. For example, with pages 1 and 2 shown,
                // page becomes 3; if the call fails, onError lowers it back to 2 so the next pull
                // asks for page 3 again.
                page++;
                request();
            }
        });
    }

    /**
     * 请求网络数据
     */
    private void request() {
        // Posts the keyword and current page, then hands the parsed rows to the adapter on success
        // or rolls the page back on failure.
        OkHttpUtils.post()
                .url("http://api.store.example/api/home/globle")
                .addParams("keywords", keyWords)
                .addParams("page", "" + page)
                .build()
                .execute(new Callback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // The rollback applies only above 1, so a failed first-page load never
                        // pushes the counter below 1.
                        if (page > 1) {
                            page--;
                        }
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        // Both indicators are stopped because the same callback serves
                        // pull-to-refresh and load-more.
                        reFresh.finishLoadMore();
                        reFresh.finishRefresh();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        reFresh.finishLoadMore();
                        reFresh.finishRefresh();
                        Log.e(TAG, "onResponse: " + response);
                        SearchShopListBean searchShopListBean = GsonUtil.gsonToBean(response, SearchShopListBean.class);
                        List<SearchShopListBean.DataBean> data = searchShopListBean.getData();
                        // On page 1, setData adopts the parsed list itself. On later pages,
                        // addData appends the new rows after the existing ones, so the rows stay
                        // in page order.
                        if (page == 1) {
                            adapter.setData(data);
                        } else {
                            // When a later page comes back empty, the toast is shown and addData
                            // appends nothing.
                            if (data.isEmpty()) {
                                ZToast.showShort("没有更多数据了");
                            }
                            adapter.addData(data);
                        }
                        // Neither setData nor addData notifies the RecyclerView, so the whole list
                        // is rebound here.
                        adapter.notifyDataSetChanged();
                    }
                });

    }


    @Override
    public void iniData() {
        // The first load uses the initial page value of 1.
        request();
    }

    @Override
    public void initListen() {

    }


    /**
     * Keeps the rows in a single list. setData swaps in the caller's list and addData appends to
     * whichever list is current, and callers must notify after each change.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<SearchShopListBean.DataBean> list = new ArrayList<>();

        public List<SearchShopListBean.DataBean> getList() {
            return list;
        }

        public void setData(List<SearchShopListBean.DataBean> data) {
            // The list passed in is stored as is, so later addData calls append into that same
            // object.
            list = data;
        }

        public void addData(List<SearchShopListBean.DataBean> data) {
            list.addAll(data);
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(SearchShopListActivity.this).inflate(R.layout.item_ohter, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Each row shows the picture, name, stocked count and sold count of the item at
            // position i.
            Glide.with(SearchShopListActivity.this).load(list.get(i).getPicname()).into(viewHolder.img_item_other);
            viewHolder.tv_item_other_title.setText(list.get(i).getName());
            viewHolder.tv_item_other_storeIn.setText("已入库 " + list.get(i).getStore_num() + "件");
            viewHolder.tv_item_other_sell.setText("已销 " + list.get(i).getSell_num() + "件");
            viewHolder.rl_click_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads list.get(i) when the tap happens, using the position
                    // captured at bind time.
                    ShopDetailsActivity.start(SearchShopListActivity.this, list.get(i).getId() + "");
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns the list size; the else branch is reached only when the size is zero.
            if (list.size() > 0) {
                return list.size();
            } else {
                return 0;
            }
        }

        /**
         * Looks up the row's child views once when the row is inflated, so binding can reuse them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView img_item_other;
            private TextView tv_item_other_title;
            private TextView tv_item_other_price;
            private TextView tv_item_other_storeIn;
            private TextView tv_item_other_sell;
            private RelativeLayout rl_click_other;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img_item_other = (ImageView) itemView.findViewById(R.id.img_item_other);
                tv_item_other_title = (TextView) itemView.findViewById(R.id.tv_item_other_title);
                tv_item_other_price = (TextView) itemView.findViewById(R.id.tv_item_other_price);
                tv_item_other_storeIn = (TextView) itemView.findViewById(R.id.tv_item_other_storeIn);
                tv_item_other_sell = (TextView) itemView.findViewById(R.id.tv_item_other_sell);
                tv_item_other_sell = (TextView) itemView.findViewById(R.id.tv_item_other_sell);
                rl_click_other = (RelativeLayout) itemView.findViewById(R.id.rl_click_other);
            }
        }
    }

    @OnClick({R.id.img_finish, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                // Closes this screen and returns to the one that started it.
                finish();
                break;
            case R.id.tv_search:

                break;
        }
    }

}

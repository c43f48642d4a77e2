/*
 * Shows one category of goods in a two-column grid with pull-to-refresh and load-more paging. The
 * category is the tag given to getInstance. page holds the number of the last page requested:
 * refresh and onResume set it to 1, load-more raises it, and a failed or rejected load-more lowers
 * it again. A page-1 response replaces the adapter's list, and later pages are appended; either
 * way the whole grid is then redrawn. Tapping an item opens its shop details by id.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.OtherDataBean;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OtherFragment extends Fragment {


    /**
     * Set in onCreateView and released in onDestroyView. Unbinding nulls the bound views, so
     * callbacks that arrive late see reFresh as null.
     */
    Unbinder unbinder;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    private String TAG = "OtherFragment";
    /**
     * The category id, sent to the server as "typeid".
     */
    private int tag;
    /**
     * The 1-based number of the most recent page request. It is changed before the request is
     * sent, so the callbacks must undo the change when a load-more fails.
     */
    private int page = 1;
    private Adapter adapter;

    /**
     * Stores tag both in the field and in the arguments bundle. When the system recreates the
     * fragment only the bundle survives, which is why onCreateView reads the value back from it.
     */
    public static OtherFragment getInstance(int tag) {
        OtherFragment otherFragment = new OtherFragment();
        otherFragment.tag = tag;
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        otherFragment.setArguments(args);
        return otherFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field's current value is the default if the bundle lacks the key.
            tag = getArguments().getInt("tag", tag);
        }
        View view = inflater.inflate(R.layout.fragment_other, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter starts with an empty list, so the grid shows nothing until the first
        // response arrives.
        adapter = new Adapter();
        reView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        reView.setAdapter(adapter);
        reFresh.setHeaderView(new HeadRefreshView(getContext()));
        reFresh.setFooterView(new LoadMoreView(getContext()));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pulling down returns to page 1, whose response replaces the list rather than
                // appending to it.
                page = 1;
                initView();
            }

            @Override
            public void loadMore() {
                // The page number is raised before the request, and the callbacks lower it again
                // if that page fails.
                page++;
                initView();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1. Coming back from the details screen therefore drops
        // any later pages that were already loaded.
        page = 1;
        initView();
    }

    /**
     * Sends the goods request for the current tag and page. Resume, refresh and load-more all go
     * through this method.
     */
    private void initView() {
        OkHttpUtils.post()
                .url("http://api.shop-backend.example/api/home/type_goods")
                .addParams("typeid", "" + tag)
                .addParams("page", "" + page)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // Gives back the load-more step, so the next pull asks for the same page
                        // again. For example, if page 3 fails, page drops to 2 and the next
                        // load-more requests 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // After onDestroyView the unbinder has nulled reFresh, so a response that
                        // arrives after that stops here.
                        if (reFresh == null) {
                            return;
                        }
                        // Both the refresh and load-more indicators are stopped, because the
                        // fragment does not record which gesture started the request.
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 其他页面的数据" + response);
                        LogUtil logUtil = new LogUtil();
                        logUtil.loge(TAG, response);
                        if (reFresh == null) {
                            return;
                        }
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                        OtherDataBean otherDataBean = GsonUtil.gsonToBean(response, OtherDataBean.class);
                        // A code of "1" means success. Any other code keeps the current list, and
                        // for a load-more it gives back the page step.
                        if (otherDataBean.getCode().equals("1")) {
                            OtherDataBean.DataBean data = otherDataBean.getData();
                            List<OtherDataBean.DataBean.ListBean> list = data.getList();
                            // For example, a page-1 response with 10 items replaces the list. A
                            // page-2 response with 0 items shows the no-more toast and appends
                            // nothing, and page stays at 2, so the next pull asks for page 3.
                            if (page == 1) {
                                adapter.setData(list);
                            } else {
                                if (list.isEmpty()) {
                                    ZToast.showShort("没有更多数据了");
                                }
                                adapter.addData(list);
                            }
                            // The whole data set is redrawn rather than notifying only the
                            // inserted range.
                            adapter.notifyDataSetChanged();
                        } else if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * An inner class that uses getActivity for inflating, Glide and navigation. Its list starts
     * empty, so the item count is 0 before the first response.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<OtherDataBean.DataBean.ListBean> list = new ArrayList<>();

        public List<OtherDataBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * An empty page-1 result swaps in a new ArrayList. Otherwise the adapter keeps the
         * response's own list object, and later addData calls append into that same object.
         */
        public void setData(List<OtherDataBean.DataBean.ListBean> list) {
            if (list.isEmpty()) {
                this.list = new ArrayList<>();
                return;
            }
            this.list = list;
        }

        /**
         * Appends a page's items in order after the ones already shown.
         */
        public void addData(List<OtherDataBean.DataBean.ListBean> list) {
            this.list.addAll(list);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ohter, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView img_item_other;
            private TextView tv_item_other_title;
            private TextView tv_item_other_price;
            private TextView tv_item_other_storeIn;
            private TextView tv_item_other_sell;
            private RelativeLayout rl_click_other;
            private TextView tv_item_other_del;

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

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            // Glide, tied to the hosting activity, loads the picname URL into the row's image.
            Glide.with(getActivity())
                    .load(list.get(i).getPicname())
                    .into(viewHolder.img_item_other);
            viewHolder.tv_item_other_title.setText(list.get(i).getName());
            viewHolder.tv_item_other_price.setText(list.get(i).getSell_price());
            // For example, a store_num of 12 shows as "已入库 12件", and sell_num is shown the same
            // way.
            viewHolder.tv_item_other_storeIn.setText("已入库 " + list.get(i).getStore_num() + "件");
            viewHolder.tv_item_other_sell.setText("已销 " + list.get(i).getSell_num() + "件");

            viewHolder.rl_click_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailsActivity.start(getActivity(), "" + list.get(i).getId());
                }
            });
            viewHolder.tv_item_other_del.setText("专柜价" + list.get(i).getDel_coin());
            // OR-ing in the strike-through flag keeps the paint's other flags. Every row sets it,
            // so recycled rows stay consistent.
            viewHolder.tv_item_other_del.getPaint().setFlags(viewHolder.tv_item_other_del.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public int getItemCount() {
            if (list.size() > 0) {
                return list.size();
            } else {
                return 0;
            }
        }
    }
}

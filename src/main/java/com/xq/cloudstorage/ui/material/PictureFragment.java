/*
 * Lists picture materials in a two-column grid, page by page, using filter values held in static
 * fields of MaterialFragment. Every load goes through initView, which posts the current page and
 * the filters; page 1 replaces the adapter's list and later pages append to it. Pull-to-refresh
 * and onResume reset page to 1, load-more increments it, and a failed request steps it back.
 * Tapping an item opens PictureDetailsActivity with that item's id.
 */
package com.xq.cloudstorage.ui.material;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.PicBean;
import com.xq.cloudstorage.ui.MaterialFragment;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PictureFragment extends Fragment {
    @BindView(R.id.reView)
    RecyclerView reView;
    Unbinder unbinder;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;

    private String TAG = "PictureFragment";
    private Adapter adapter;
    /**
     * Page to request next; 1 means the response replaces the list, and anything above 1 appends
     * to it.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture, container, false);
        // The unbinder is kept for onDestroyView, which uses it to set the bound views back to
        // null.
        unbinder = ButterKnife.bind(this, view);
        reView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new Adapter();
        reView.setAdapter(adapter);

        // First load; onResume also loads page 1 and runs after this when the fragment first
        // appears.
        initView();

        reFresh.setHeaderView(new HeadRefreshView(getContext()));
        reFresh.setFooterView(new LoadMoreView(getContext()));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initView();
            }

            @Override
            public void loadMore() {
                // Incremented before the request; onError steps it back if the load fails.
                page++;
                initView();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: 图文的onResume");
        // Every resume reloads from page 1, so filter values changed in MaterialFragment while
        // away are picked up and the list is replaced.
        page = 1;
        initView();
    }

    private void initView() {
        // Filters are read from MaterialFragment's static fields at the moment of each call.
        OkHttpUtils.post().url("http://api.cloudstorage.example/api/source/pic")
                .addParams("keywords", MaterialFragment.keywords)
                .addParams("page", page + "")
                .addParams("tid", MaterialFragment.typeTid)
                .addParams("bid", MaterialFragment.typeBid)
                .addParams("label", MaterialFragment.typeLable).build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // Rolling back lets the next load-more retry the same page: if page 3
                        // fails, page returns to 2 and the next load-more asks for 3 again. Page 1
                        // never goes below 1.
                        if (page > 1) {
                            page--;
                        }
                        // After onDestroyView the binding has set reFresh to null, so a reply for
                        // a view that is gone stops here.
                        if (reFresh == null) {
                            return;
                        }
                        // Both finish calls run because the callback cannot tell whether a refresh
                        // or a load-more started the request.
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse:图片筛选数据 " + response);
                        if (reFresh == null) {
                            return;
                        }
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                        PicBean picBean = GsonUtil.gsonToBean(response, PicBean.class);
                        List<PicBean.DataBean.ListBean> list = picBean.getData().getList();
                        // An empty first page shows the empty state and uses setNewdata, because
                        // setdata would keep the old items when given an empty list. An empty
                        // later page takes the else branch, hides the empty state and appends
                        // nothing.
                        if (list.isEmpty() && page == 1) {
                            linEmptyState.setVisibility(View.VISIBLE);
                            adapter.setNewdata(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            linEmptyState.setVisibility(View.GONE);
                                if (page == 1) {
                                    adapter.setdata(list);
                                } else {
                                    adapter.addData(list);
                                }
                        }
                        adapter.notifyDataSetChanged();

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Holds the items shown; it starts as an empty list so getItemCount is 0 before the first
     * reply.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<PicBean.DataBean.ListBean> list = new ArrayList<>();

        public List<PicBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Ignores an empty list and keeps the current one. Otherwise it keeps a reference to the
         * given list, and later addData calls append into that same list.
         */
        public void setdata(List<PicBean.DataBean.ListBean> list) {
            if (!list.isEmpty()) {
                this.list = list;
            }
        }

        public void setNewdata(List<PicBean.DataBean.ListBean> list) {
            this.list = list;
        }

        public void addData(List<PicBean.DataBean.ListBean> list) {
            this.list.addAll(list);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_picture, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewholder, final int i) {
            viewholder.item_picture_title.setText(list.get(i).getTitle());
            Glide.with(getActivity()).load(list.get(i).getPicname()).into(viewholder.item_picture_img);


            viewholder.item_picture_lin_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is turned into a string for the detail screen's "id" extra; i is the
                    // position at bind time.
                    PictureDetailsActivity.start(getActivity(), list.get(i).getId() + "");
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_picture_title;
            private ImageView item_picture_img;
            private LinearLayout item_picture_lin_click;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_picture_lin_click = itemView.findViewById(R.id.item_picture_lin_click);
                item_picture_title = itemView.findViewById(R.id.item_picture_title);
                item_picture_img = itemView.findViewById(R.id.item_picture_img);
            }
        }
    }

}

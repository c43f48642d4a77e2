/*
 * Shows a two-column grid of pictures for one merchant store, whose ID is read from
 * ShopMaterialTabActivity.id, with pull-to-refresh and load-more. Each refresh or load-more sets
 * the page field and calls initView. initView posts the page and store ID with blank category,
 * marketing and label filters. The callback replaces the adapter's rows for page 1 or appends them
 * for later pages, toggles an empty-state view and rolls the page back on failure. Tapping a tile
 * opens PictureDetailsActivity with that picture's ID.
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
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.PicBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 图片
 */
public class ShopMPictureFragment extends Fragment {

    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    private String TAG = "ShopMPictureFragment";
    Unbinder unbinder;
    private Adapter adapter;
    /**
     * Page sent with the next request. onCreateView and refresh set it to 1, and load-more
     * increments it before calling initView.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Lays the tiles out two per row.
        reView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new Adapter();
        reView.setAdapter(adapter);
        // A recreated view starts again from page 1, because the fragment instance and its page
        // field can outlive the view.
        page = 1;
        initView();
        reFresh.setHeaderView(new HeadRefreshView(getContext()));
        reFresh.setFooterView(new LoadMoreView(getContext()));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pull-down goes back to the first page, whose reply replaces the tiles.
                page = 1;
                initView();
            }

            @Override
            public void loadMore() {
                // Pull-up advances the page before requesting it; onError steps it back if the
                // request fails.
                page++;
                initView();
            }
        });
        return view;
    }



    private void initView() {
        // The page is read here when the request is built. The callbacks below read the field
        // again, so they see its value at the time the reply arrives.
        OkHttpUtils.post().url("http://api.appserver.example/api/source/pic")
                .addParams("page", page + "")
                .addParams("tid", "")//分类
                .addParams("bid", "")//营销
                .addParams("label", "")//标签
                .addParams("gid", ShopMaterialTabActivity.id)//商户店铺ID
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure shows a short toast with the app's network error text. It then undoes
                // a load-more increment so the next pull-up retries the same page; page 1 is never
                // lowered.
                ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                Log.e(TAG, "onError: " + e.getMessage());
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped because one callback serves both pull-down and
                // pull-up.
                reFresh.finishRefresh();
                reFresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse:图片筛选数据 " + response);
                reFresh.finishRefresh();
                reFresh.finishLoadMore();
                PicBean picBean = GsonUtil.gsonToBean(response, PicBean.class);
                List<PicBean.DataBean.ListBean> list = picBean.getData().getList();
                // The empty-state view appears only when the first page has no rows; an empty
                // later page hides it and keeps the existing tiles. The check uses the field's
                // current value, not the page the request was sent with.
                if (list.isEmpty() && page == 1) {
                    linEmptyState.setVisibility(View.VISIBLE);
                } else {
                    linEmptyState.setVisibility(View.GONE);
                }
                // setdata clears the held list when given an empty one, so an empty first page
                // empties the adapter.
                if (page == 1) {
                    adapter.setdata(list);
                } else {
                    adapter.addData(list);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item_picture_lin_click;
        private TextView item_picture_title;
        private ImageView item_picture_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_picture_lin_click = itemView.findViewById(R.id.item_picture_lin_click);
            item_picture_title = itemView.findViewById(R.id.item_picture_title);
            item_picture_img = itemView.findViewById(R.id.item_picture_img);

        }
    }

    /**
     * Holds the picture rows. setdata either stores the given list or clears the held one, and
     * addData appends in place.
     */
    class Adapter extends RecyclerView.Adapter<ViewHolder> {

        private List<PicBean.DataBean.ListBean> list = new ArrayList<>();

        public List<PicBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Clears the current list when given an empty one. Otherwise it stores the passed list
         * object itself.
         */
        public void setdata(List<PicBean.DataBean.ListBean> list) {
            if (!list.isEmpty())
                this.list = list;
            else
                this.list.clear();
        }

        public Adapter() {

        }

        /**
         * Appends to the list currently held, which after setdata is the list object parsed from a
         * response.
         */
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
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // The tile caption is the picture's title.
            viewHolder.item_picture_title.setText(list.get(i).getTitle());
            // Glide loads the address from getPicname into the tile image, with the request tied
            // to the activity's lifecycle.
            Glide.with(getActivity()).load(list.get(i).getPicname()).into(viewHolder.item_picture_img);
            // The whole tile is the click target, and the picture ID is passed to
            // PictureDetailsActivity as a string. The item is looked up by i, the position given
            // to this bind.
            viewHolder.item_picture_lin_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureDetailsActivity.start(getActivity(), list.get(i).getId() + "");
                }
            });

        }


        @Override
        public int getItemCount() {
            return list.size();
        }

    }
}

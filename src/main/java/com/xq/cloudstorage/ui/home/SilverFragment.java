/*
 * Lists paged entries from the greet-list endpoint (type "1") in a vertical list with
 * pull-to-refresh and load-more. onCreateView binds the views, builds the adapter, sends the first
 * request and then installs the refresh listeners. The page counter is shared between those
 * listeners and the asynchronous callbacks. Tapping an item's child view splits that item's
 * toString on commas and passes the first two parts to SuitDetailsActivity. onDestroyView unbinds
 * the views, which nulls reFresh, so callbacks that arrive later return early instead of touching
 * the views.
 */
package com.xq.cloudstorage.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.MeetUpAdapter;
import com.xq.cloudstorage.bean.MeetUpBean;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SilverFragment extends Fragment {


    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    /**
     * Holds the binding returned by ButterKnife.bind; it is released in onDestroyView.
     */
    Unbinder unbinder;
    private MeetUpAdapter meetUpAdapter;
    private int page = 1;
    private String TAG = "SilverFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift, container, false);
        unbinder = ButterKnife.bind(this, view);
        meetUpAdapter = new MeetUpAdapter(R.layout.item_meet_up);
        reView.setLayoutManager(new LinearLayoutManager(getContext()));
        reView.setAdapter(meetUpAdapter);

        // This can run before the listener setup because reFresh is used only inside the
        // callbacks.
        request();
        reFresh.setHeaderView(new HeadRefreshView(getActivity()));
        reFresh.setFooterView(new LoadMoreView(getActivity()));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                request();

            }

            @Override
            public void loadMore() {
                page++;
                request();
            }
        });
        meetUpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data list is indexed by the tapped position.
                List<MeetUpBean.DataBean> data = adapter.getData();
                String meetUpInfo = data.get(position).toString();
                // The item's toString must yield at least two comma-separated parts. For example,
                // "12,abc,x" passes "12" and "abc".
                String[] split = meetUpInfo.split(",");
                SuitDetailsActivity.start(getActivity(), split[0], split[1]);
            }
        });

        return view;
    }

    /**
     * 请求网络数据
     */
    private void request() {
        OkHttpUtils.post()
                .url("http://api.store.example/api/greet/greet_list")
                .addParams("page",page+"")
                .addParams("type","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // The failed page is rolled back, so the next load-more asks for the same
                        // page again.
                        if (page > 1) {
                            page--;
                        }
                        // After onDestroyView the unbinder has set reFresh to null, so a late
                        // reply stops here.
                        if (reFresh == null) {
                            return;
                        }
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (reFresh == null) {
                            return;
                        }
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                        Log.e(TAG, "onResponse: 领取见面礼" + response);
                        MeetUpBean meetUpBean = GsonUtils.fromJson(response, MeetUpBean.class);
                        List<MeetUpBean.DataBean> data = meetUpBean.getData();
                        // Page 1 replaces the adapter's data through setNewData. Later pages are
                        // appended only when they are non-empty; a null or empty page only shows
                        // the toast.
                        if (page==1){
                            meetUpAdapter.setNewData(data);
                        }else {
                            if (data==null||data.size()==0){
                                ZToast.showShort("没有更多数据了");
                            }else {
                                meetUpAdapter.addData(data);
                            }
                        }

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they are not used after this fragment's view is gone.
        unbinder.unbind();
    }

}

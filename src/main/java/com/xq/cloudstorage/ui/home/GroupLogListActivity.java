/*
 * Shows the user's group orders in a pull-to-refresh list. initView binds the views, creates the
 * adapter and makes a pull-down call iniData. iniData posts to the server, parses the JSON reply
 * into a GroupLogListBean, hands its items to the adapter and shows or hides an empty-state panel.
 * initListen opens GroupLogDetailsActivity for a tapped item and needs the adapter that initView
 * creates, so it must run after initView.
 */
package com.xq.cloudstorage.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.GroupLogListAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GroupLogListBean;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupLogListActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.empty_data)
    LinearLayout emptyData;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    private GroupLogListAdapter groupLogListAdapter;
    private String TAG = "GroupLogListActivity";

    /**
     * Launches the screen with no extras; the list itself comes from the server, not from the
     * intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GroupLogListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_log_list;
    }

    @Override
    public void initView() {
        // Binding must come first: every view field used below is null until ButterKnife fills it.
        ButterKnife.bind(this);
        titleTv.setText("我的拼团");
        reView.setLayoutManager(new LinearLayoutManager(this));
        groupLogListAdapter = new GroupLogListAdapter(R.layout.item_group_log);
        reView.setAdapter(groupLogListAdapter);

        reFresh.setHeaderView(new HeadRefreshView(this));
        reFresh.setFooterView(new LoadMoreView(this));
        // Load-more is switched off, which is why loadMore below is empty; the whole list is
        // fetched again on each refresh.
        reFresh.setCanLoadMore(false);//禁止上拉加载

        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A pull-down re-runs the same request as the first load.
                iniData();
            }

            @Override
            public void loadMore() {
            }
        });
    }

    @Override
    public void iniData() {
        // The request carries no parameters; both callbacks end the refresh animation so the
        // spinner does not stay up.
        OkHttpUtils.post().url("https://api.cloudstorage.example/api/group/order").build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the list already shown is left unchanged; only a toast and a log
                // entry report it.
                ZToast.showShort(getString(R.string.okhttp_erro));
                Log.e(TAG, "onError: " + e.getMessage());
                reFresh.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                reFresh.finishRefresh();
                Log.e(TAG, "onResponse: " + response);
                LogUtil logUtil = new LogUtil();
                logUtil.loge(TAG, "拼团列表" + response);
                GroupLogListBean groupLogListBean = GsonUtils.fromJson(response, GroupLogListBean.class);
                // A reply that parses to null, or has no data array, is treated as an empty list;
                // for example, a body without data shows the empty panel and clears the rows
                // instead of throwing.
                List<GroupLogListBean.DataBean> data = groupLogListBean == null ? null : groupLogListBean.getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                if (data.isEmpty()) {
                    emptyData.setVisibility(View.VISIBLE);
                } else {
                    emptyData.setVisibility(View.GONE);
                }
                // setNewData replaces the adapter's list, so repeated refreshes never add
                // duplicate rows.
                groupLogListAdapter.setNewData(data);
            }
        });
    }

    @Override
    public void initListen() {
        // Fires for child views inside a row; position indexes the adapter's current data.
        groupLogListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the tapped item's toString result as its argument.
                GroupLogDetailsActivity.start(GroupLogListActivity.this,adapter.getData().get(position).toString());
            }
        });
    }


    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        // The back arrow simply closes this screen.
        finish();
    }
}

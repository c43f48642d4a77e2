/*
 * Shows a user's past group-buy records in a pull-to-refresh list that can switch between a
 * two-column grid and a single-column list. Each load posts the current page number, parses the
 * reply into GroupHisBean, and either replaces the adapter's data (page 1) or appends to it (later
 * pages). The page counter and the isSelect mode flag are shared by the refresh listener, the
 * title-bar toggle and the network callback. initView must run before initListen and iniData,
 * because it creates both adapters that they use.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.GroupHis1Adapter;
import com.xq.cloudstorage.adapter.GroupHis2Adapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GroupHisBean;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class GroupHisActivity extends BaseActivity {
    private String TAG = "GroupHisActivity";
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    private GroupHis1Adapter groupHis1Adapter;
    private GroupHis2Adapter groupHis2Adapter;
    /**
     * True selects the grid layout with GroupHis1Adapter; false selects the linear layout with
     * GroupHis2Adapter. Every load reads this flag when its response arrives.
     */
    private boolean isSelect = true;
    private List<GroupHisBean.DataBean> data;
    /**
     * One-based page counter. Refresh and the mode toggle reset it to 1, and loadMore increments
     * it before each request.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupHisActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_his;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("历史拼团");
        titleRight.setImageResource(R.mipmap.icon_his_right1);
        groupHis1Adapter = new GroupHis1Adapter(R.layout.item_group_his1);
        groupHis2Adapter = new GroupHis2Adapter(R.layout.item_group_his2);
        //设置头部
        reFresh.setHeaderView(new HeadRefreshView(this));
        reFresh.setFooterView(new LoadMoreView(this));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resetting to 1 makes the response handler rebuild the layout and replace the
                // data instead of appending.
                page = 1;
                request_His();
            }

            @Override
            public void loadMore() {
                page += 1;
                request_His();
            }
        });
    }

    @Override
    public void iniData() {
        request_His();
    }

    @Override
    public void initListen() {
        groupHis1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's toString() is passed to the detail screen as its identifier,
                // together with the fixed argument "2".
                String s = adapter.getItem(position).toString();
                GroupDetailsActivity.start(GroupHisActivity.this, s, "2");
            }
        });
        groupHis2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String s = adapter.getItem(position).toString();
                GroupDetailsActivity.start(GroupHisActivity.this, s, "2");

            }
        });
    }

    private void request_His() {
        // Records which page this request was for, so both callbacks can tell whether page has
        // moved on since it was sent.
        final int reqPage = page;
        OkHttpUtils.post().url("http://api.groupbuy.example/api/group/histroy_log")
                .addParams("state", "")
                .addParams("page", page + "")
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                reFresh.finishRefresh();
                reFresh.finishLoadMore();
                // Rolls back a failed load-more so the next loadMore asks for the same page again.
                // For example, if a request for page 3 fails, page becomes 2 and the next pull
                // requests 3. This happens only if nothing has reset page in the meantime.
                if (reqPage > 1 && page == reqPage) {
                    page = reqPage - 1;
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(String response, int id) {
                // Both indicators are stopped before the stale check, so an ignored response still
                // ends the spinner.
                reFresh.finishRefresh();
                reFresh.finishLoadMore();
                // Discards outdated replies. If the user toggles mode while a page-2 request is in
                // flight, page becomes 1, so reqPage 2 no longer matches and the old rows are not
                // appended to the new view.
                if (reqPage != page) {
                    return;
                }
                Log.e(TAG, "onResponse: 历史拼团" + response);
                GroupHisBean groupHisBean = GsonUtils.fromJson(response, GroupHisBean.class);
                data = groupHisBean.getData();
                if (isSelect) {
                    // Page 1 installs a fresh layout manager and adapter because the mode may have
                    // just changed. Later pages only append. An empty later page shows a "no more
                    // data" toast, but addData still runs with the empty list.
                    if (page == 1) {
                        reView.setLayoutManager(new GridLayoutManager(GroupHisActivity.this, 2));
                        reView.setAdapter(groupHis1Adapter);
                        groupHis1Adapter.setNewData(data);
                    } else {
                        if (data.isEmpty()) {
                            ZToast.showShort("没有更多数据了");
                        }
                        groupHis1Adapter.addData(data);
                    }
                } else {
                    if (page == 1) {
                        reView.setLayoutManager(new LinearLayoutManager(GroupHisActivity.this));
                        reView.setAdapter(groupHis2Adapter);
                        groupHis2Adapter.setNewData(data);
                    } else {
                        if (data.isEmpty()) {
                            ZToast.showShort("没有更多数据了");
                        }
                        groupHis2Adapter.addData(data);
                    }
                }
            }
        });
    }

    @OnClick({R.id.title_finish, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_right:
                // Each tap flips the mode, swaps the title icon and reloads from page 1. The
                // response then switches the RecyclerView's layout and adapter.
                if (isSelect) {
                    page = 1;
                    titleRight.setImageResource(R.mipmap.icon_his_right2);
                    isSelect = false;
                    request_His();
                } else {
                    page = 1;
                    titleRight.setImageResource(R.mipmap.icon_his_right1);
                    isSelect = true;
                    request_His();
                }
                break;
        }
    }
}

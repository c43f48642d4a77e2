/*
 * Shows a paged list of sign-in records, grouped under header rows, with pull-to-refresh and
 * load-more. initUI sets the layout, binds the views and prepares the empty-state view, so it must
 * run before initData, which uses the bound RecyclerView and refresh layout. initData attaches the
 * adapter and the refresh listener, then starts an automatic refresh that requests page 1. Each
 * request goes through getList, which posts the page number and a page size of 10. On success it
 * rebuilds or extends the shared list that the adapter holds, inserting a header row whenever the
 * header changes.
 */
package com.zalmetor.app.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.AttendRecordAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.AttendRecordBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class AttendRecordActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private AttendRecordAdapter adapter;
    /**
     * The adapter keeps this same list object, so rows are changed in place with clear and add,
     * then shown with notifyDataSetChanged, and the field is never reassigned.
     */
    private List<AttendRecordBean.AttendRecordGroup> list = new ArrayList<>();
    /**
     * One-based page counter: load-more raises it, refresh resets it to 1, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * The last header added to the list, so a group that runs across a page boundary gets only one
     * header row; it is reset whenever page 1 is loaded.
     */
    private String preheader = "";
    private View emptyView;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_attend_record);

        ButterKnife.bind(this);

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("签到记录");

        // The empty view is inflated once without a parent and then reused on every empty first
        // page.
        if (emptyView == null){
            emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty,null);
        }

        Log.i("qiandao","yes");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        adapter = new AttendRecordAdapter(R.layout.item_sign, R.layout.item_balance_header, list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request is sent; onFailure lowers it again if the
                // request fails.
                page++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }

        });

        // autoRefresh plays the refresh animation and calls onRefresh, so the first load takes the
        // same path as a manual pull-down.
        refreshLayout.autoRefresh();
    }


    private void getList() {
        RequestParams params = new RequestParams();
        // The page is copied because a refresh or load-more can change the page field before this
        // response arrives. The callbacks use the copy to choose which animation to stop and
        // whether to undo the increment.
        final int requestPage = page;
        params.put("page", page);
        params.put("per", 10);

        HttpUtils.post("https://www.app-host.example/app.php?c=UserSign&a=getSignRecord", params, new onOKJsonHttpResponseHandler<AttendRecordBean>(new TypeToken<Response<AttendRecordBean>>() {
        }) {
            @Override
            public void onFinish() {
                super.onFinish();

                // A page-1 request ends the refresh animation; any later page ends the load-more
                // animation.
                if (requestPage == 1)
                    refreshLayout.finishRefresh();
                else
                    refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable t) {
                // The increment is undone only while page still matches this request. For example,
                // a load-more moves page from 2 to 3 and fails, so page goes back to 2 and the
                // next load-more asks for 3 again; if a refresh has already reset page to 1, it is
                // left alone.
                if (requestPage > 1 && page == requestPage)
                    page--;
                showToast(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Response<AttendRecordBean> response) {
                if (response.isSuccess()) {
                    List<AttendRecordBean.Items> list = response.getData().getList();

                    if (page == 1) {
                        AttendRecordActivity.this.list.clear();
                        preheader = "";

                        // An empty first page shows the empty view and returns before the notify
                        // call below; an empty later page simply adds no rows.
                        if (list.size() <= 0) {//空布局
                            adapter.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // The items are grouped first; an item with is_header set carries the header
                    // it belongs under.
                    List<AttendRecordBean.Items> l = AttendRecordBean.groupList(list);

                    for (AttendRecordBean.Items items : l) {
                        if (items.is_header) {
                            // A header row is added only when the header differs from the previous
                            // one. For example, headers A, A, B give: header A, item, item, header
                            // B, item. The item itself is always added after any header row.
                            if (!preheader.equals(items.header)) {
                                AttendRecordBean.AttendRecordGroup group = new AttendRecordBean.AttendRecordGroup(true, items.header);
                                AttendRecordActivity.this.list.add(group);
                                preheader = items.header;
                            }
                        }

                        AttendRecordBean.AttendRecordGroup group = new AttendRecordBean.AttendRecordGroup(items);
                        AttendRecordActivity.this.list.add(group);
                    }
                } else {
                    showToast(response.getMsg());
                    // For this one server message the toast is shown and the screen then closes
                    // without refreshing the list.
                    if ("用户不存在".equals(response.getMsg())) {
                        finish();
                        return;
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}

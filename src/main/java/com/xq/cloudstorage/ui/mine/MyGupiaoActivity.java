/*
 * Lists the user's share records from a paged POST endpoint in a pull-to-refresh RecyclerView,
 * with the total share count shown above the list. The refresh listener and iniData share the page
 * field: pull-down resets it to 1, pull-up increments it, and iniData sends the current value. The
 * response callback replaces the list on page 1 and appends on later pages. It toggles the empty
 * placeholder only for page 1.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.GupiaoListAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GupiaoListBean;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class MyGupiaoActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    @BindView(R.id.tv_gupiao_num)
    TextView tvGupiaoNum;
    @BindView(R.id.empty_data)
    LinearLayout emptyData;
    private String TAG="MyGupiaoActivity";
    private GupiaoListAdapter gupiaoListAdapter;
    /**
     * This is the page number sent to the server, starting at 1. Only the refresh listener changes
     * it, just before calling iniData.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyGupiaoActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_gupiao;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor("#FF972E")
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
        ButterKnife.bind(this);
        titleTv.setText("我的股票");

        // The adapter starts empty. Rows arrive later through setNewData or addData in the
        // response callback.
        gupiaoListAdapter = new GupiaoListAdapter(R.layout.item_gupiao);


        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(gupiaoListAdapter);


        reFresh.setHeaderView(new HeadRefreshView(this));
        reFresh.setFooterView(new LoadMoreView(this));


        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Example: after two pull-ups page is 3. A pull-down sets it back to 1, so the
                // next response replaces the list instead of appending to it.
                page = 1;
                iniData();
            }

            @Override
            public void loadMore() {
                page++;
                iniData();
            }
        });

    }

    @Override
    public void iniData() {
        OkHttpUtils
                .post()
                .url("http://api.app.example/api/user/shares")
                .addParams("page", page + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        // Both finish calls run on failure too, so whichever indicator is
                        // spinning, refresh or load-more, gets stopped.
                        reFresh.finishLoadMore();
                        reFresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The indicators are stopped before parsing, so they also stop when one of
                        // the early returns below is taken.
                        reFresh.finishLoadMore();
                        reFresh.finishRefresh();
                        Log.e(TAG, "onResponse: " + response);


                        GupiaoListBean gupiaoListBean = GsonUtils.fromJson(response, GupiaoListBean.class);
                        // A body that fails to parse, or has no data, leaves both the list and the
                        // count text as they were.
                        if (gupiaoListBean == null || gupiaoListBean.getData() == null) {
                            return;
                        }
                        GupiaoListBean.DataBean data = gupiaoListBean.getData();
                        tvGupiaoNum.setText(data.getShares()+" ");
                        List<GupiaoListBean.DataBean.LogBean> log = data.getLog();
                        // A missing log list stops here, after the count has already been updated.
                        if (log == null) {
                            return;
                        }
                        // page is read when the response arrives, not when the request was sent. A
                        // pull made in between therefore changes which branch runs.
                        if (page == 1) {
                            gupiaoListAdapter.setNewData(log);
                            if (log.isEmpty()) {
                                emptyData.setVisibility(View.VISIBLE);
                            } else {
                                emptyData.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty later page only adds the no-more-data toast. addData still
                            // runs with the empty list.
                            if (log.isEmpty()) {
                                ZToast.showShort("没有更多数据了");
                            }
                            gupiaoListAdapter.addData(log);
                        }
                    }
                });
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }

    /**
     * Binds the ButterKnife fields once the base class's onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

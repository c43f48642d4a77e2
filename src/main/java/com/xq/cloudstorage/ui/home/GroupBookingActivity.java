/*
 * Lists group-buying entries from the group/index endpoint for one of three tabs, type "1" to "3",
 * with pull-to-refresh paging. The fields page and dataType hold the shared state. Tab clicks
 * reset page and set dataType, refresh and loadMore change page, and requestGroup sends both, then
 * checks dataType again when the reply returns. The list reloads from page 1 whenever the screen
 * resumes. The title bar's right button opens GroupLogListActivity, or LoginActivity when no user
 * id is stored.
 */
package com.xq.cloudstorage.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.gyf.immersionbar.ImmersionBar;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.GroupAdapter;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GroupBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.ui.login.LoginActivity;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class GroupBookingActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_select1)
    TextView tvSelect1;
    @BindView(R.id.tv_select2)
    TextView tvSelect2;
    @BindView(R.id.tv_select3)
    TextView tvSelect3;
    @BindView(R.id.select_1)
    LinearLayout select1;
    @BindView(R.id.select_2)
    LinearLayout select2;
    @BindView(R.id.select_3)
    LinearLayout select3;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    @BindView(R.id.lin_not_data)
    LinearLayout linNotData;

    private String TAG = "GroupBookingActivity";
    private GroupAdapter groupAdapter;

    /**
     * Page numbers start at 1. Tab clicks, refresh and onResume reset page to 1, and loadMore
     * raises it before requesting.
     */
    private int page = 1;
    /**
     * This holds the selected tab's type and starts at "2". requestGroup compares each reply with
     * it, so answers for a tab that is no longer selected are dropped.
     */
    private String dataType = "2";

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupBookingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_booking;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this).
                statusBarColor("#FF972F")
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();

        ButterKnife.bind(this);
        titleTv.setText("拼团");
        titleRight.setTextColor(Color.parseColor("#FFFFFF"));
        titleRight.setText("我的拼团");
        reView.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new GroupAdapter(R.layout.item_group);
        groupAdapter.setHasStableIds(true);
        reView.setAdapter(groupAdapter);

        reFresh.setHeaderView(new HeadRefreshView(this));
        reFresh.setFooterView(new LoadMoreView(this));
        // Both callbacks request whichever tab dataType currently names, so paging stays within
        // the selected tab.
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                requestGroup(dataType);
            }

            @Override
            public void loadMore() {
                page ++;
                requestGroup(dataType);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab from page 1 every time the screen returns to the foreground.
        page = 1;
        requestGroup(dataType);
    }

    @Override
    public void iniData() {
        requestGroup(dataType);

    }

    @Override
    public void initListen() {

    }

    private void requestGroup(final String type){
        Log.e(TAG, "requestGroup:type "+ type );
        Log.e(TAG, "requestGroup:page "+ page );
        OkHttpUtils.post().url("http://api.example/api/group/index")
                .addParams("type",type)
                .addParams("page", page +"")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: "+ e.getMessage() );
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // type is the value captured when the request was sent. For example, the
                        // user taps tab "1", then taps tab "3" before the reply arrives. The late
                        // reply for "1" no longer matches dataType "3", so it is ignored, and the
                        // request for "3" finishes the spinners.
                        if (!type.equals(dataType)) {
                            return;
                        }
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                        Log.e(TAG, "onResponse: "+response );
                        // The reply is first parsed as MsgBean only to read code. Only code 1 goes
                        // on to the full GroupBean parse, and any other code leaves the list as it
                        // was.
                        MsgBean msgBean = GsonUtils.fromJson(response,MsgBean.class);
                        if (msgBean.getCode() == 1){
                            GroupBean groupBean = GsonUtils.fromJson(response,GroupBean.class);
                            List<GroupBean.DataBean> data = groupBean.getData();
                            // On page 1 the rows are replaced, and linNotData is shown exactly
                            // when the returned list is empty.
                            if (page == 1){
                                if (data.isEmpty()){
                                    linNotData.setVisibility(View.VISIBLE);
                                }else{
                                    linNotData.setVisibility(View.GONE);
                                }
                                groupAdapter.setNewData(data);
                            }else{
                                // When a later page comes back empty, a toast says there is no
                                // more data. addData still runs, but with an empty list it adds
                                // nothing.
                                if (data.isEmpty()){
                                    ZToast.showShort("没有更多数据了");
                                }
                                groupAdapter.addData(data);
                            }
                            // The listener is attached after each successful reply rather than
                            // once in initView. That way the new GroupAdapter created by a tab
                            // switch also gets it once its first reply arrives.
                            groupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The item's toString must give at least two comma-separated
                                    // parts, which go to GroupDetailsActivity. With fewer parts,
                                    // split[1] throws ArrayIndexOutOfBoundsException.
                                    String[] split =   adapter.getItem(position).toString().split(",");
                                    GroupDetailsActivity.start(GroupBookingActivity.this,split[0],split[1]);
                                }
                            });
                        }
                    }
                });
    }


    @OnClick({R.id.title_finish, R.id.title_right, R.id.select_1, R.id.select_2, R.id.select_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_right: {
                // The group log needs a signed-in user, and an empty stored user id sends the user
                // to LoginActivity instead.
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(this);
                    return;
                }
                GroupLogListActivity.start(this);

                break;
            }
            case R.id.select_1:
                // Each tab swaps in a fresh GroupAdapter, so the previous tab's rows disappear at
                // once rather than waiting for the reply.
                groupAdapter = new GroupAdapter(R.layout.item_group);
                reView.setAdapter(groupAdapter);
                // The chosen tab's label becomes white at size 16, and the other two become pale
                // at size 13.
                tvSelect1.setTextColor(Color.parseColor("#FFFFFF"));
                tvSelect2.setTextColor(Color.parseColor("#FFDBB7"));
                tvSelect3.setTextColor(Color.parseColor("#FFDBB7"));
                tvSelect1.setTextSize(16);
                tvSelect2.setTextSize(13);
                tvSelect3.setTextSize(13);
                page = 1;
                // dataType must be set before requestGroup runs. Otherwise the reply would be
                // compared with the old tab and thrown away.
                dataType = "1";
                requestGroup("1");
                break;
            // These are the same steps as the first tab, here for type "2", which is also the tab
            // loaded when the screen opens.
            case R.id.select_2:
                groupAdapter = new GroupAdapter(R.layout.item_group);
                reView.setAdapter(groupAdapter);
                tvSelect1.setTextColor(Color.parseColor("#FFDBB7"));
                tvSelect2.setTextColor(Color.parseColor("#FFFFFF"));
                tvSelect3.setTextColor(Color.parseColor("#FFDBB7"));
                tvSelect1.setTextSize(13);
                tvSelect2.setTextSize(16);
                tvSelect3.setTextSize(13);
                page = 1;
                dataType = "2";
                requestGroup("2");
                break;
            case R.id.select_3:
                groupAdapter = new GroupAdapter(R.layout.item_group);
                reView.setAdapter(groupAdapter);
                tvSelect1.setTextColor(Color.parseColor("#FFDBB7"));
                tvSelect2.setTextColor(Color.parseColor("#FFDBB7"));
                tvSelect3.setTextColor(Color.parseColor("#FFFFFF"));
                tvSelect1.setTextSize(13);
                tvSelect2.setTextSize(13);
                tvSelect3.setTextSize(16);
                page = 1;
                dataType = "3";
                requestGroup("3");
                break;
        }
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a group-buy screen that combines a paged, pull-to-refresh list with up to three fixed
 * "history" slots, all filled from two POST endpoints. The refresh layout's pull-down and pull-up,
 * the two tab buttons and onResume all lead into request_List, which reads the shared page and
 * group_type fields. Because those fields can change while a request is in flight, each request
 * snapshots them and its callback compares the snapshot with the current values before touching
 * the adapter. request_His fills the history slots independently and installs their click handlers
 * itself.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.GroupNewAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GroupHisBean;
import com.xq.cloudstorage.bean.GroupNewBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.ui.login.LoginActivity;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class GroupNewBookActivity extends BaseActivity {
  /**
   * Log tag for both responses below.
   */
  private String TAG = "GroupNewBookActivity";

  /**
   * Starts this screen with no extras; everything it shows is fetched after it opens.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, GroupNewBookActivity.class);
    context.startActivity(starter);
  }

  @BindView(R.id.title_finish)
  ImageView titleFinish;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.title_right)
  TextView titleRight;
  @BindView(R.id.tv_click_more)
  TextView tvClickMore;
  @BindView(R.id.reView)
  RecyclerView reView;
  @BindView(R.id.img_his1)
  ImageView imgHis1;
  @BindView(R.id.tv_title1)
  TextView tvTitle1;
  @BindView(R.id.tv_phone1)
  TextView tvPhone1;
  @BindView(R.id.tv_qi_1)
  TextView tvQi1;
  @BindView(R.id.tv_chouzhong1)
  TextView tvChouzhong1;
  @BindView(R.id.img_his2)
  ImageView imgHis2;
  @BindView(R.id.tv_title2)
  TextView tvTitle2;
  @BindView(R.id.tv_phone2)
  TextView tvPhone2;
  @BindView(R.id.tv_qi_2)
  TextView tvQi2;
  @BindView(R.id.tv_chouzhong2)
  TextView tvChouzhong2;
  @BindView(R.id.img_his3)
  ImageView imgHis3;
  @BindView(R.id.tv_title3)
  TextView tvTitle3;
  @BindView(R.id.tv_phone3)
  TextView tvPhone3;
  @BindView(R.id.tv_qi_3)
  TextView tvQi3;
  @BindView(R.id.tv_chouzhong3)
  TextView tvChouzhong3;
  @BindView(R.id.tv_site1)
  TextView tvSite1;
  @BindView(R.id.tv_site2)
  TextView tvSite2;
  @BindView(R.id.tv_site3)
  TextView tvSite3;
  @BindView(R.id.reFresh)
  PullToRefreshLayout reFresh;
  @BindView(R.id.lin_not_data)
  LinearLayout linNotData;
  @BindView(R.id.rl_his1)
  RelativeLayout rlHis1;
  @BindView(R.id.rl_his2)
  RelativeLayout rlHis2;
  @BindView(R.id.rl_his3)
  RelativeLayout rlHis3;
  @BindView(R.id.tv_click0)
  TextView tvClick0;
  @BindView(R.id.tv_click1)
  TextView tvClick1;
  /**
   * Created once in initView and reused for every tab and page; request_List either replaces or
   * appends its data.
   */
  private GroupNewAdapter groupNewAdapter;
  /**
   * Page number last requested; 1 means the list is being rebuilt from scratch, larger values mean
   * load-more.
   */
  private int page = 1;
  /**
   * Tab filter sent with each list request; onViewClicked switches it between "0" and "1" together
   * with the tab highlight.
   */
  private String group_type = "0";

  @Override
  public int getLayout() {
    return R.layout.activity_group_new_book;
  }

  /**
   * Binding must come first, since every later call here uses the bound fields.
   */
  @Override
  public void initView() {
    ButterKnife.bind(this);
    ImmersionBar.with(this)
        .statusBarColor("#FF962E")
        .navigationBarColor(R.color.While)
        .fitsSystemWindows(true)
        .statusBarDarkFont(true)
        .init();
    titleTv.setText("拼团");
    titleRight.setTextColor(Color.parseColor("#FFFFFF"));
    titleRight.setText("我的拼团");
    groupNewAdapter = new GroupNewAdapter(R.layout.item_new_group);
    groupNewAdapter.setHasStableIds(false);
    reView.setHasFixedSize(true);
    // Nested scrolling is off, so the list does not scroll on its own and moves with the enclosing
    // layout.
    reView.setNestedScrollingEnabled(false);
    reView.setLayoutManager(new LinearLayoutManager(this));
    reView.setAdapter(groupNewAdapter);
    reFresh.setHeaderView(new HeadRefreshView(this));
    reFresh.setFooterView(new LoadMoreView(this));
    // Pull-down resets to page 1 and pull-up advances the page before the request, so request_List
    // always reads the page it should fetch.
    reFresh.setRefreshListener(new BaseRefreshListener() {
      @Override
      public void refresh() {
        page = 1;
        request_List();
      }

      @Override
      public void loadMore() {
        page++;
        request_List();
      }
    });
  }

  @Override
  public void iniData() {
    // onResume also calls both requests, so when this runs just before onResume the same pages can
    // be fetched twice.
    request_His();
    request_List();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Back on this screen the list starts again at the first page.
    page = 1;
    request_His();
    request_List();
  }

  private void request_List() {
    // Snapshots taken before sending, so the callbacks can tell whether page or tab changed while
    // this request was pending.
    final int reqPage = page;
    final String reqType = group_type;
    OkHttpUtils.post()
        .url("http://api.shop.example/api/group/group_booking")
        .addParams("page", page + "")
        .addParams("group_type", group_type)
        .build()
        .execute(new Callback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            // Both indicators are stopped because the same request backs pull-down and pull-up. On
            // failure a pull-up's page is rolled back.
            reFresh.finishRefresh();
            reFresh.finishLoadMore();
            // Undoes only this request's own increment: if a load-more moved page from 2 to 3 and
            // failed, page returns to 2, but if a refresh has since reset page to 1 it is left
            // alone.
            if (reqPage > 1 && page == reqPage) {
              page--;
            }
          }

          @Override
          public void onResponse(String response, int id) {
            reFresh.finishRefresh();
            reFresh.finishLoadMore();
            Log.e(TAG, "onResponse: 拼团列表" + response);
            // Drops stale replies: a tab switch mid-request changes group_type, and a refresh
            // after a load-more sets page to 1, so a late page-3 reply would otherwise be appended
            // to the fresh first page.
            if (!reqType.equals(group_type) || (reqPage > 1 && page == 1)) {
              return;
            }
            // Only a code of 1 updates the list; any other code leaves the list as it was, with
            // the refresh indicators already stopped.
            MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
            if (msgBean.getCode() == 1) {
              GroupNewBean groupNewBean = GsonUtils.fromJson(response, GroupNewBean.class);
              List<GroupNewBean.DataBean> data = groupNewBean.getData();
              // The first page replaces the adapter contents and toggles the empty placeholder;
              // later pages only append.
              if (reqPage == 1) {
                if (data.isEmpty()) {
                  linNotData.setVisibility(View.VISIBLE);
                } else {
                  linNotData.setVisibility(View.GONE);
                }
                groupNewAdapter.setNewData(data);
              } else {
                if (data.isEmpty()) {
                  ZToast.showShort("没有更多数据了");
                  // An empty later page steps page back, so the next pull-up asks for the same
                  // number again, e.g. page 3 empty → page 2 → next load-more requests 3.
                  page--;
                }
                groupNewAdapter.addData(data);
              }
              // Reattached after every successful response; it opens the details screen with the
              // tapped item's string form and mode "1".
              groupNewAdapter.setOnItemChildClickListener(
                  new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(
                        BaseQuickAdapter adapter, View view, int position) {
                      String s = adapter.getItem(position).toString();
                      GroupDetailsActivity.start(GroupNewBookActivity.this, s, "1");
                    }
                  });
            }
          }
        });
  }

  /**
   * Fills the three history slots from entries 0 to 2, as many as the response holds. Failures
   * are ignored and the slots keep their previous content.
   */
  private void request_His() {
    // Sends only the fixed state parameter, so every call returns the same kind of history list
    // regardless of tab or page.
    OkHttpUtils.post()
        .url("http://api.shop.example/api/group/histroy_log")
        .addParams("state", "1")
        .build()
        .execute(
            new Callback() {
              @Override
              public void onError(Call call, Exception e, int id) {}

              @SuppressLint("SetTextI18n")
              @Override
              public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: 历史拼团" + response);
                new LogUtil().loge(TAG, "历史拼团" + response);
                GroupHisBean groupHisBean = GsonUtils.fromJson(response, GroupHisBean.class);
                // A null or empty list returns before any slot is touched, so all three slots keep
                // whatever they showed before.
                if (groupHisBean == null
                    || groupHisBean.getData() == null
                    || groupHisBean.getData().isEmpty()) {
                  return;
                }
                List<GroupHisBean.DataBean> data = groupHisBean.getData();
                // Slot 1 uses entry 0; the image is loaded with the application context, not the
                // activity.
                Glide.with(getApplicationContext()).load(data.get(0).getPicname()).into(imgHis1);
                tvQi1.setText(data.get(0).getCurcle() + " 期");
                tvChouzhong1.setText("" + data.get(0).getSite());
                tvSite1.setText("共" + data.get(0).getNums() + "个座位");
                tvTitle1.setText(data.get(0).getGood_name());
                tvPhone1.setText(data.get(0).getReward());
                // This listener replaces the one the view binding put on the slot, so a tap opens
                // details for the entry's id with mode "2" instead of reaching onViewClicked.
                rlHis1.setOnClickListener(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        GroupDetailsActivity.start(
                            GroupNewBookActivity.this, data.get(0).getId() + "", "2");
                      }
                    });
                // Each size check stops before the next slot is touched, e.g. two entries fill
                // slots 1 and 2 and leave slot 3 unchanged.
                if (data.size() < 2) {
                  return;
                }
                Glide.with(getApplicationContext()).load(data.get(1).getPicname()).into(imgHis2);
                tvQi2.setText(data.get(1).getCurcle() + " 期");
                tvChouzhong2.setText("" + data.get(1).getSite());
                tvSite2.setText("共" + data.get(1).getNums() + "个座位");
                tvTitle2.setText(data.get(1).getGood_name());
                tvPhone2.setText(data.get(1).getReward());
                rlHis2.setOnClickListener(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        GroupDetailsActivity.start(
                            GroupNewBookActivity.this, data.get(1).getId() + "", "2");
                      }
                    });
                if (data.size() < 3) {
                  return;
                }
                Glide.with(getApplicationContext()).load(data.get(2).getPicname()).into(imgHis3);
                tvQi3.setText(data.get(2).getCurcle() + " 期");
                tvChouzhong3.setText("" + data.get(2).getSite());
                tvSite3.setText("共" + data.get(2).getNums() + "个座位");
                tvTitle3.setText(data.get(2).getGood_name());
                tvPhone3.setText(data.get(2).getReward());
                rlHis3.setOnClickListener(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        GroupDetailsActivity.start(
                            GroupNewBookActivity.this, data.get(2).getId() + "", "2");
                      }
                    });
              }
            });
  }

  @Override
  public void initListen() {}

  /**
   * The history slots are listed here, but the switch has no case for them, and request_His
   * replaces their listeners once data arrives.
   */
  @OnClick({
    R.id.title_finish,
    R.id.title_right,
    R.id.tv_click_more,
    R.id.rl_his1,
    R.id.rl_his2,
    R.id.rl_his3,
    R.id.tv_click0,
    R.id.tv_click1
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_finish:
        finish();
        break;
      case R.id.title_right:
        // An empty user id sends the user to login instead of the user's own group list.
        if (MyApplication.getInstance().getuId().isEmpty()) {
          LoginActivity.start(this);
        } else {
          GroupLogListActivity.start(this);
        }
        break;
      case R.id.tv_click0:
        // The chosen tab gets the image background and white text, and the other is cleared to
        // transparent with grey text.
        tvClick0.setBackgroundResource(R.mipmap.icon_btn_bg_group);
        tvClick0.setTextColor(Color.parseColor("#FFFFFF"));
        tvClick1.setBackgroundColor(Color.argb(0, 0, 0, 0));
        tvClick1.setTextColor(Color.parseColor("#666666"));
        // Setting the type and resetting page before the request means any reply still pending for
        // the other tab fails the reqType check and is discarded.
        group_type = "0";
        page = 1;
        request_List();
        break;
      case R.id.tv_click1:
        tvClick1.setBackgroundResource(R.mipmap.icon_btn_bg_group);
        tvClick1.setTextColor(Color.parseColor("#FFFFFF"));
        tvClick0.setBackgroundColor(Color.argb(0, 0, 0, 0));
        tvClick0.setTextColor(Color.parseColor("#666666"));
        group_type = "1";
        page = 1;
        request_List();
        break;
      case R.id.tv_click_more:
        GroupHisActivity.start(this);
        break;
      default:
        break;
    }
  }
}

/*
 * Runs the self-run mall screen: a picture carousel at the top, a two-column goods grid loaded ten
 * items per page, three sort tabs and a side drawer for filtering by category, brand and price.
 * initUI binds the views and builds the grid adapter, and it must run before initData and
 * initListener, which use those views and that adapter. Every goods request goes through
 * requestList, which reads the shared fields page, status, sortmsg, catId2 and brandId plus the
 * two price boxes. The tabs, the drawer buttons and the two nested drawer adapters only change
 * those fields; the list is reloaded by the tabs, a refresh, a load-more or the confirm button.
 * The drawer drills down from parent categories to subcategories to brands, and each choice loads
 * the next level.
 */
package com.zalmetor.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ShopMallGoodsRecyclerAdapter2;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.ClassifyBean;
import com.zalmetor.app.bean.HomeGridBean;
import com.zalmetor.app.bean.MBrandBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.ShopMallGoodsBean;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.utils.RouterUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

//自营商城
public class SelfSupportActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.tx_search)
    TextView txSearch;
    @BindView(R.id.aaaccc)
    Banner banner;

    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;
    @BindView(R.id.item_classify_status1)
    TextView itemClassifyStatus1;
    @BindView(R.id.item_classify_status2)
    TextView itemClassifyStatus2;
    @BindView(R.id.item_classify_status3)
    TextView itemClassifyStatus3;
    @BindView(R.id.click_rl_screen)
    RelativeLayout clickRlScreen;
    @BindView(R.id.mDrawer)
    DrawerLayout mDrawer;
    @BindView(R.id.img_sort)
    ImageView imgSort;

    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.img_tip1)
    ImageView imgTip1;
    @BindView(R.id.img_tip2)
    ImageView imgTip2;
    @BindView(R.id.img_tip3)
    ImageView imgTip3;
    @BindView(R.id.img_tip4)
    ImageView imgTip4;
    @BindView(R.id.tv_empty_message)
    TextView tvEmptyMessage;

    @BindView(R.id.reView1)
    RecyclerView reView1;
    @BindView(R.id.reView2)
    RecyclerView reView2;
    @BindView(R.id.reView3)
    RecyclerView reView3;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.et_price1)
    EditText etPrice1;
    @BindView(R.id.et_price2)
    EditText etPrice2;
    @BindView(R.id.tv_click_reset)
    TextView tvClickReset;
    @BindView(R.id.tv_click_sure)
    TextView tvClickSure;
    /**
     * Banner entries in the same order as the picture list given to the banner, so a click
     * position indexes straight into this list.
     */
    private List<BannerBean> images = new ArrayList<>();
    private ShopMallGoodsRecyclerAdapter2 shopRecyclerAdapter;
    /**
     * Direction of the last price sort. Each tap on the third tab flips it, and it is kept while
     * other tabs are used, so returning to that tab keeps flipping.
     */
    private boolean isTop = false;
    /**
     * Sent as sorttype; empty until a tab is tapped, then "1", "2" or "3" for the tapped tab.
     */
    private String status = "";
    /**
     * Parent category picked in the drawer; used only as the pid when asking for its
     * subcategories.
     */
    private String catId1 = "";
    /**
     * Category actually sent as cat_id. Picking a parent sets it to the parent's id, and picking a
     * subcategory overwrites it.
     */
    private String catId2 = "";
    private String brandId = "";
    /**
     * Sent as sortmsg: "asc" or "desc" for the third tab, empty otherwise.
     */
    private String sortmsg = "";
    /**
     * 1-based page number. Load-more raises it before the request and a failed load-more lowers it
     * again, so it names the last page asked for.
     */
    private int page = 1;
    RouterUtils ru;
    /**
     * Backing list handed to the grid adapter; requestList changes it in place and then notifies
     * the adapter.
     */
    List<ShopMallGoodsBean> taobaoGuesChildtBeans = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_self_support);
        ButterKnife.bind(this);
        ru = new RouterUtils();
        // The grid does not scroll by itself; scrolling is left to the enclosing layout.
        reView.setHasFixedSize(true);
        reView.setNestedScrollingEnabled(false);
        // The adapter holds this same list, so later clear and addAll calls show up after
        // notifyDataSetChanged.
        shopRecyclerAdapter = new ShopMallGoodsRecyclerAdapter2(this, R.layout.shop_mall_goods_item2, taobaoGuesChildtBeans);
        reView.setLayoutManager(new GridLayoutManager(this, 2));
        reView.setAdapter(shopRecyclerAdapter);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide does not start a load for a destroyed activity, so pictures that arrive
                // after the screen is closed are skipped. The cast assumes the banner passes an
                // Activity as its context.
                if (context != null && !((Activity) context).isDestroyed()) {
                    // The memory cache is skipped for banner pictures, and a failed load shows the
                    // no_banner drawable.
                    Glide.with(context)
                            .load(path)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .error(R.drawable.no_banner)
                            .into(imageView);
                }

            }
        });
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // The banner request is sent 200 ms after setup on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBanner();
            }
        }, 200);
    }

    @Override
    protected void initData() {
        // Title bar: back on the left, plus two gold buttons on the right for distribution and
        // orders, both opened with type "0".
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("自营商城");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("分销");
        tvRight.setTextColor(getResources().getColor(R.color.gold));
        tvRight2.setVisibility(View.VISIBLE);
        tvRight2.setText("订单");
        tvRight2.setTextColor(getResources().getColor(R.color.gold));
        tvRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "0");
                openActivity(MyShopMallOrderActivity.class, bundle1);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "0");
                openActivity(MyFsActivity.class, bundle1);
            }
        });
        //轮播图点击
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Copies the tapped banner entry into the shape the router takes, so banners route
                // the same way as home grid items.
                HomeGridBean bb = new HomeGridBean();
                bb.id = images.get(position).getId();
                bb.cat_id = images.get(position).getCat_id();
                bb.title = images.get(position).getTitle();
                bb.img = images.get(position).getImg();
                bb.href = images.get(position).getHref();
                bb.type = images.get(position).getType();
                bb.type_value = images.get(position).getType_value();
                ru.routerChange(SelfSupportActivity.this, bb);
            }
        });
        // Autoplay stays off until banner data has arrived; getBanner turns it on.
        banner.isAutoPlay(false);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // First goods load, with page 1 and every filter empty.
        requestList();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page. If that request fails, requestList rolls the
                // number back so the next pull retries the same page.
                page++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with the current filters; the first page replaces
                // the list instead of adding to it.
                page = 1;
                requestList();
            }
        });
        shopRecyclerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes the backing list directly because the adapter shows it
                // one-to-one.
                ShopMallGoodsBean bb = taobaoGuesChildtBeans.get(position);
                if (bb != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", bb.goods_id);
                    openActivity(MallGoodsDetailsActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Sort tabs and drawer buttons only change the shared filter fields and then call requestList
     * or reload a drawer level; the list itself is never edited here.
     */
    @OnClick({R.id.cart_icon, R.id.tx_search, R.id.tv_left, R.id.item_classify_status1, R.id.item_classify_status2, R.id.item_classify_status3, R.id.click_rl_screen, R.id.tv_click_reset, R.id.tv_click_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_search:
                openActivity(SearchMallActivity.class);
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.cart_icon:
                openActivity(MallGoodsCartActivity.class);
                break;
            case R.id.item_classify_status1:
                // Tabs 1 and 2 restart at page 1 and clear the price direction, then highlight the
                // tapped tab and show its marker.
                page = 1;
                status = "1";
                sortmsg = "";
                requestList();
                itemClassifyStatus1.setTextColor(Color.parseColor("#FF8C19"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus3.setTextColor(Color.parseColor("#ff333333"));
                imgSort.setImageResource(R.mipmap.icon_sort_details);
                imgTip1.setVisibility(View.VISIBLE);
                imgTip2.setVisibility(View.GONE);
                imgTip3.setVisibility(View.GONE);
                imgTip4.setVisibility(View.GONE);
                break;
            case R.id.item_classify_status2:
                page = 1;
                status = "2";
                sortmsg = "";
                requestList();
                itemClassifyStatus1.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#FF8C19"));
                itemClassifyStatus3.setTextColor(Color.parseColor("#ff333333"));
                imgSort.setImageResource(R.mipmap.icon_sort_details);
                imgTip1.setVisibility(View.GONE);
                imgTip2.setVisibility(View.VISIBLE);
                imgTip3.setVisibility(View.GONE);
                imgTip4.setVisibility(View.GONE);
                break;
            case R.id.item_classify_status3:
                page = 1;
                imgTip1.setVisibility(View.GONE);
                imgTip2.setVisibility(View.GONE);
                imgTip3.setVisibility(View.VISIBLE);
                imgTip4.setVisibility(View.GONE);
                itemClassifyStatus1.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus3.setTextColor(Color.parseColor("#FF8C19"));
                status = "3";
                // Flip the direction on each tap: the first tap sends "asc" with the up arrow, the
                // second "desc" with the down arrow, and so on.
                if (isTop) {
                    imgSort.setImageResource(R.mipmap.icon_sort_down);
                    isTop = false;
                    sortmsg = "desc";
                    requestList();
                } else {
                    imgSort.setImageResource(R.mipmap.icon_sort_up);
                    isTop = true;
                    sortmsg = "asc";
                    requestList();
                }
                break;
            // Opening the drawer clears category, brand, price and sort direction, but does not
            // reload the list. The cleared values apply at the next requestList call, for example
            // the confirm button, a refresh or a load-more.
            case R.id.click_rl_screen:
                mDrawer.openDrawer(Gravity.END);
                catId1 = "";
                catId2 = "";
                brandId = "";
                etPrice1.setText("");
                etPrice2.setText("");
                sortmsg = "";
                // Rebuilds the drawer from its top level, hiding the subcategory and brand rows
                // until a parent is picked again.
                requestScreen();
                break;
            // Reset clears the same filters as opening the drawer but keeps sortmsg, and it also
            // leaves the list unchanged until confirm.
            case R.id.tv_click_reset:
                catId1 = "";
                catId2 = "";
                brandId = "";
                etPrice1.setText("");
                etPrice2.setText("");
                requestScreen();
                break;
            // Confirm applies the drawer choices from page 1, then closes the drawer.
            case R.id.tv_click_sure:
                page = 1;
                requestList();
                mDrawer.closeDrawer(Gravity.END);
                break;
            default:
                break;
        }
    }

    //请求列表数据
    private void requestList() {
        // The page this request is for, kept so the callbacks can tell whether a newer load or
        // refresh has replaced it. Example: load-more asks for page 3, then a refresh sets page to
        // 1; when the page 3 reply arrives, 3 != 1 and it is dropped.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        // Only catId2 goes out as cat_id, so a parent-only pick filters by the parent's id. The
        // price boxes are sent as typed, empty when unset.
        params.put("p", page + "");
        params.put("cat_id", catId2);
        params.put("brand_id", brandId);
        params.put("sorttype", status);
        params.put("sortmsg", sortmsg);
        params.put("price1", etPrice1.getText().toString());
        params.put("price2", etPrice2.getText().toString());
        // Page size is fixed at ten.
        params.put("per", 10);
        HttpUtils.post("https://www.mall.example/app.php?c=Goods&a=getGoodsList", params, new onOKJsonHttpResponseHandler<ShopMallGoodsBean>(new TypeToken<Response<ShopMallGoodsBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
                // Both indicators are stopped on every reply, stale or not, so the spinner never
                // stays on.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Undo the load-more increment only when this was a later page and no newer
                // request has changed page since. A failed page 1 is left alone.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, Response<ShopMallGoodsBean> response) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The page changed while this request was in flight, so this reply belongs to an
                // old query.
                if (requestPage != page) {
                    return;
                }
                if (response.isSuccess()) {
                    List<ShopMallGoodsBean> goodList = response.getData().list;
                    // An empty first page clears the grid and shows the empty-state view.
                    if (page == 1 && goodList.isEmpty()) {
                        taobaoGuesChildtBeans.clear();
                        taobaoGuesChildtBeans.addAll(goodList);
                        linEmptyState.setVisibility(View.VISIBLE);
                    } else {
                        linEmptyState.setVisibility(View.GONE);
                        if (page == 1) {
                            taobaoGuesChildtBeans.clear();
                            taobaoGuesChildtBeans.addAll(goodList);
                        } else {
                            // An empty later page keeps what is shown and only tells the user
                            // there is no more data.
                            if (goodList.isEmpty()) {
                                ToastUtils.showShortToast(SelfSupportActivity.this, "没有更多数据了");
                            }
                            taobaoGuesChildtBeans.addAll(goodList);
                        }
                    }
                    // Load-more is off while the grid holds nothing and on otherwise. Reaching the
                    // end does not turn it off, so later pulls ask again and show the toast again.
                    if (taobaoGuesChildtBeans.isEmpty()) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    showToast(response.getMsg());
                }
                // Also runs when the server rejects the request, which just redraws the unchanged
                // list.
                shopRecyclerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the top level of the drawer, parent categories, into the first grid and hides the
     * lower two levels. The RecyclerView settings are applied again on each call.
     */
    private void requestScreen() {
        reView1.setHasFixedSize(true);
        reView1.setNestedScrollingEnabled(false);
        reView2.setHasFixedSize(true);
        reView2.setNestedScrollingEnabled(false);
        reView3.setHasFixedSize(true);
        reView3.setNestedScrollingEnabled(false);
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.GONE);
        rl3.setVisibility(View.GONE);
        HttpUtils.post("https://www.mall.example/app.php?c=GoodsCat&a=getParentCatList", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("SelfSupportActivity", "onSuccess: 111" + responseString);
                // Every call builds a new adapter from fresh data, so check marks from an earlier
                // drawer session are not carried over. A reply without a data object or list fails
                // when the adapter is built.
                ClassifyBean classifyBean = GsonUtil.gsonToBean(responseString, ClassifyBean.class);
                ClassifyBean.DataBean data = classifyBean.getData();
                reView1.setLayoutManager(new GridLayoutManager(SelfSupportActivity.this, 3));
                // Tag "1" makes taps in this grid act as parent picks.
                Adapter adapter = new Adapter(data, "1");
                reView1.setAdapter(adapter);
            }
        });
    }

    /**
     * Loads the subcategories of catId1 into the second grid, shows it and hides the brand row. It
     * is called when a parent is tapped, so picking a different parent also drops the brand level.
     */
    private void requestScreen2() {
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl3.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        // Parent id as the server's pid.
        params.put("pid", catId1);
        HttpUtils.post("https://www.mall.example/app.php?c=GoodsCat&a=getSubCatList", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("SelfSupportActivity", "onSuccess: 222" + responseString);
                ClassifyBean classifyBean = GsonUtil.gsonToBean(responseString, ClassifyBean.class);
                ClassifyBean.DataBean data = classifyBean.getData();
                reView2.setLayoutManager(new GridLayoutManager(SelfSupportActivity.this, 3));
                // Tag "2" makes taps in this grid act as subcategory picks.
                Adapter adapter1 = new Adapter(data, "2");
                reView2.setAdapter(adapter1);
            }
        });
    }

    /**
     * Loads the brand list into the third grid and shows all three levels. No category is sent
     * with this request.
     */
    private void requestBrand() {
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl3.setVisibility(View.VISIBLE);
        HttpUtils.post("https://www.mall.example/app.php/NewApi/selfShopBrand", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("BaseActivity", "onFailure: " + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("SelfSupportActivity", "onSuccess: 333" + responseString);
                MBrandBean brandBean = GsonUtil.gsonToBean(responseString, MBrandBean.class);
                MBrandBean.DataBean data = brandBean.getData();
                reView3.setLayoutManager(new GridLayoutManager(SelfSupportActivity.this, 3));
                // Brand taps only set brandId; nothing is fetched until confirm.
                AdapterBrand adapter2 = new AdapterBrand(data);
                reView3.setAdapter(adapter2);
            }
        });
    }

    //加载banner接口
    private void getBanner() {
        // Banner request for category 6, with agent_id taken from SharedPreferences.
        RequestParams params = new RequestParams();
        params.put("cat_id", 6);
        // If reading the stored agent id throws, the request is sent without it.
        try {
            params.put("agent_id", SPUtils.getStringData(this, "agent_id", ""));
        } catch (Exception e) {
        }
        HttpUtils.post("https://www.mall.example/app.php?c=Banner&a=getBannerList", params, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    // Replaces the banner entries, so images stays aligned with the picture list
                    // built below.
                    images.clear();
                    images.addAll(response.getData().getList());
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        // Picture paths come back relative and are joined onto the site's base
                        // address in the same order as images.
                        String url = "https://www.mall.example" + images.get(i).getImg();
                        LogUtils.d("mallfragment->banner:" + url);
                        list.add(url);
                        if ("15".equals(images.get(i).getId())) {
                            SPUtils.getIntData(SelfSupportActivity.this, "hongbao", 0);
                        }
                    }
                    LogUtils.d("mallupdate->banner:" + list);
                    // Autoplay starts only now, every 5000 ms, once there are pictures to cycle.
                    banner.isAutoPlay(true);
                    banner.setDelayTime(5000);
                    banner.update(list);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Single-choice grid used for both drawer category levels. The tag decides whether a tap acts
     * as a parent pick ("1") or a subcategory pick ("2"), and selection is kept in the items'
     * check flags.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private ClassifyBean.DataBean data;
        private int size;
        private String tag;

        /**
         * The data and its list must be non-null, because the constructor reads the list's size
         * right away.
         */
        public Adapter(ClassifyBean.DataBean data, String tag) {
            this.data = data;
            this.tag = tag;
            size = data.getList().size();
        }

        public void setSize(int size) {
            this.size = size;
        }

        @NonNull
        @Override
        public Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(SelfSupportActivity.this).inflate(R.layout.item_classify, viewGroup, false);
            return new Adapter.ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull Adapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            // Shows the category name, with the check mark visible only for the selected item.
            viewHolder.tv_item_classify.setText(data.getList().get(i).getCat_name());
            if (data.getList().get(i).getCheck()) {
                viewHolder.img_item_classify.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_item_classify.setVisibility(View.GONE);
            }
            viewHolder.click_rl_item_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: clear every flag, mark the tapped item, then redraw the whole
                    // grid so the old mark disappears.
                    for (int j = 0; j < data.getList().size(); j++) {
                        data.getList().get(j).setCheck(false);
                    }
                    data.getList().get(i).setCheck(true);
                    notifyDataSetChanged();
                    // A parent pick sets both category ids to the parent, clears the brand and
                    // loads the subcategories, so the filter is already usable at parent level.
                    if (tag.equals("1")) {
                        catId1 = "" + data.getList().get(i).getCat_id();
                        catId2 = "" + data.getList().get(i).getCat_id();
                        brandId = "";
                        requestScreen2();
                    } else if (tag.equals("2")) {
                        // A subcategory pick narrows cat_id to it and loads the brand row, leaving
                        // catId1 as the parent.
                        catId2 = "" + data.getList().get(i).getCat_id();
                        requestBrand();
                    }
                }
            });
        }

        /**
         * Same as the list size; an empty list gives no rows.
         */
        @Override
        public int getItemCount() {
            if (data.getList().size() > 0) {
                return data.getList().size();
            } else {
                return 0;
            }
        }

        /**
         * Holds the label, the check mark and the clickable row from item_classify.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_item_classify;
            private ImageView img_item_classify;
            private RelativeLayout click_rl_item_classify;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_item_classify = itemView.findViewById(R.id.tv_item_classify);
                img_item_classify = itemView.findViewById(R.id.img_item_classify);
                click_rl_item_classify = itemView.findViewById(R.id.click_rl_item_classify);
            }
        }
    }

    /**
     * Single-choice grid for the brand level, sharing the category item layout. A tap only records
     * brandId and moves the check mark.
     */
    class AdapterBrand extends RecyclerView.Adapter<AdapterBrand.ViewHolder> {
        private MBrandBean.DataBean data;

        public AdapterBrand(MBrandBean.DataBean data) {
            this.data = data;
        }

        @NonNull
        @Override
        public AdapterBrand.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(SelfSupportActivity.this).inflate(R.layout.item_classify, viewGroup, false);
            return new AdapterBrand.ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull AdapterBrand.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            viewHolder.tv_item_classify.setText(data.getBrand().get(i).getName());
            if (data.getBrand().get(i).getCheck()) {
                viewHolder.img_item_classify.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_item_classify.setVisibility(View.GONE);
            }
            viewHolder.click_rl_item_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the brand before the marks are redrawn; the value is sent with the
                    // next requestList call.
                    brandId = "" + data.getBrand().get(i).getBrand_id();
                    for (int j = 0; j < data.getBrand().size(); j++) {
                        data.getBrand().get(j).setCheck(false);
                    }
                    data.getBrand().get(i).setCheck(true);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per brand; an empty brand list gives no rows.
            if (data.getBrand().size() > 0) {
                return data.getBrand().size();
            } else {
                return 0;
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_item_classify;
            private ImageView img_item_classify;
            private RelativeLayout click_rl_item_classify;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_item_classify = itemView.findViewById(R.id.tv_item_classify);
                img_item_classify = itemView.findViewById(R.id.img_item_classify);
                click_rl_item_classify = itemView.findViewById(R.id.click_rl_item_classify);
            }
        }
    }
}

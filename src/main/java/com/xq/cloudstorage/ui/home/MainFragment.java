/*
 * Drives a home screen inside a pull-to-refresh ScrollView: a banner carousel, a rolling notice
 * line, a grid of shortcut buttons, six user statistics, a tabbed ranking list of at most three
 * items, and a paged two-column recommendation grid. onCreateView binds the views and sets up the
 * grids, then calls requestCommend and initData, which together send three POST requests; each
 * callback fills its own widgets when it returns, in no fixed order. The fields page, data,
 * noticeList, showMoreType and showMoretitle carry state between those callbacks, the refresh
 * listener and the click handler. Callbacks test a bound view for null first because onDestroyView
 * unbinds ButterKnife while requests may still be running.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.HomeBtnAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.CommendBean;
import com.xq.cloudstorage.bean.HomeDataBean;
import com.xq.cloudstorage.bean.HomeGListBean;
import com.xq.cloudstorage.bean.TrueNameBean;
import com.xq.cloudstorage.ui.mine.MyWishActivity;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.xq.cloudstorage.utiles.ClickUtils;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.xq.cloudstorage.view.RoundImageView;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import ezy.ui.view.NoticeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import pl.droidsonroids.gif.GifTextView;

public class MainFragment extends Fragment {

    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which is why the network
     * callbacks test reFresh or reView for null before touching any view.
     */
    Unbinder unbinder;
    @BindView(R.id.img_click_to_top)
    ImageView imgClickToTop;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_click_home1)
    TextView tvClickHome1;
    @BindView(R.id.tv_click_home2)
    TextView tvClickHome2;
    @BindView(R.id.tv_click_home3)
    TextView tvClickHome3;
    @BindView(R.id.tv_click_home4)
    TextView tvClickHome4;
    @BindView(R.id.reViewRecom)
    RecyclerView reViewRecom;
    @BindView(R.id.tv_notice_more)
    TextView tvNoticeMore;
    @BindView(R.id.notice)
    NoticeView tvNotice;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.reBtn)
    RecyclerView reBtn;
    @BindView(R.id.user_tv1)
    TextView userTv1;
    @BindView(R.id.user_tv2)
    TextView userTv2;
    @BindView(R.id.user_tv3)
    TextView userTv3;
    @BindView(R.id.user_tv4)
    TextView userTv4;
    @BindView(R.id.user_tv5)
    TextView userTv5;
    @BindView(R.id.user_tv6)
    TextView userTv6;
    @BindView(R.id.lin_up_data)
    LinearLayout linUpData;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    /**
     * Latest ranking payload from the glist request, shared by all four tab buttons; it stays null
     * until that response arrives, and AdapterY then reports zero items instead of binding.
     */
    private HomeGListBean.DataBean data;
    /**
     * One-based page number of the recommendation list: a pull-down refresh resets it to 1,
     * loadMore raises it before requesting, and a failed recommendation request lowers it again so
     * the next attempt asks for the same page.
     */
    private int page = 1;
    private Adapter adapter;
    private String TAG = "MainFragment";
    /**
     * Kept so that a tap on the notice view can turn the notice view's current index back into a
     * notice id; titles are fed to the view in this list's order.
     */
    private List<HomeDataBean.DataBean.NoticeBean> noticeList;
    private HomeBtnAdapter homeBtnAdapter;
    /**
     * Type and title of the selected ranking tab, handed to TopActivity by the show-more button;
     * the defaults match the first tab, which initData shows after each ranking response.
     */
    private String showMoreType = "1";
    private String showMoretitle = "总销量TOP10";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Binding must come first: initView and the requests below use the bound fields and would
        // hit null references otherwise.
        unbinder = ButterKnife.bind(this, view);
        // initView creates adapter and homeBtnAdapter, which the response callbacks of the next
        // two calls write into, so it has to run before them.
        initView();
        requestCommend();
        initData();
        reFresh.setHeaderView(new HeadRefreshView(getContext()));   //  刷新头
        reFresh.setFooterView(new LoadMoreView(getContext()));      //  加载头
        // A pull-down refresh reloads everything from page 1; pulling up for more only fetches the
        // next recommendation page, leaving the banner, notices, buttons and rankings as they are.
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                requestCommend();
                initData();
            }

            @Override
            public void loadMore() {
                // The page is raised before the request so that requestCommend sends the new
                // number; if the request fails its onError takes the increment back.
                page++;
                requestCommend();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Disabling nested scrolling lets the outer ScrollView own all scrolling, so the two product
     * lists scroll with the page rather than on their own.
     */
    private void initView() {
        reViewRecom.setHasFixedSize(true);
        reViewRecom.setNestedScrollingEnabled(false);
        reView.setHasFixedSize(true);
        reView.setNestedScrollingEnabled(false);
        adapter = new Adapter();
        // Recommendations lay out two per row and the shortcut buttons four per row.
        reViewRecom.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        reViewRecom.setAdapter(adapter);

        reBtn.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        homeBtnAdapter = new HomeBtnAdapter(R.layout.item_home_btn);
        reBtn.setAdapter(homeBtnAdapter);
    }


    /**
     * Sends two independent POST requests: the home index (banner, notices, buttons, statistics,
     * update panel) with the current page, and the ranking lists with no parameters; either may
     * answer first.
     */
    private void initData() {
        Log.e(TAG, "initData: " + page);
        OkHttpUtils.post()
                .url("http://api.shop.example/api/home/index")
                .addParams("page", "" + page)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError:1 " + e.getMessage());
                        // After onDestroyView the bound fields are null, so a late failure must
                        // not touch the refresh layout.
                        if (reFresh == null) {
                            return;
                        }
                        // Ends the pull-down animation whether the request failed or succeeded, so
                        // the header never stays stuck.
                        reFresh.finishRefresh();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        if (reFresh == null) {
                            return;
                        }
                        reFresh.finishRefresh();
                        Log.e(TAG, "response: 首页数据" + response);
                        new LogUtil().loge(TAG, "response: 首页数据" + response);
                        HomeDataBean homeDataBean = GsonUtil.gsonToBean(response, HomeDataBean.class);
                        // Only a response code of 1 updates the screen; any other code leaves
                        // every widget showing its previous content.
                        if (homeDataBean.getCode() == 1) {
                            /*
                             * banner图
                             * */
                            if (!homeDataBean.getData().getBanner().isEmpty()) {
                                // An empty banner list leaves the carousel with whatever images it
                                // already had.
                                void_Banner(homeDataBean.getData().getBanner());
                            }
                            /*
                             * 通知公告
                             * */
                            noticeList = homeDataBean.getData().getNotice();
                            // Titles are added in noticeList order so that the notice view's index
                            // maps directly back to an entry of noticeList in onViewClicked.
                            ArrayList<String> title = new ArrayList<>();
                            if (!noticeList.isEmpty()) {
                                for (int i = 0; i < noticeList.size(); i++) {
                                    title.add(noticeList.get(i).getTitle());
                                }
                                tvNotice.start(title);
                            }
                            // The panel is visible only when is_show is exactly the string "0";
                            // any other value hides it.
                            if (homeDataBean.getData().getTotal().getIs_show().equals("0")) {
                                linUpData.setVisibility(View.VISIBLE);
                            } else {
                                linUpData.setVisibility(View.GONE);
                            }
                            /*
                             * 按钮九宫格
                             * */
                            homeBtnAdapter.setNewData(homeDataBean.getData().getHome());
                            // The button data is set before the click listener so that the
                            // listener reads the new items; the listener is installed again on
                            // every refresh, replacing the previous one.
                            initBtn(homeDataBean.getData().getHome());

                            /*
                             * 用户统计
                             * */
                            total(homeDataBean.getData().getTotal());
                        }
                    }
                });

        /*
         * 三个top
         * */
        OkHttpUtils.post()
                .url("http://api.shop.example/api/home/glist")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: 2" + e.getMessage());
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "response: 首页是三个top" + response);
                        HomeGListBean homeGListBean = GsonUtil.gsonToBean(response, HomeGListBean.class);
                        // The payload is stored before the view check so the tab buttons can
                        // rebuild their lists from it later.
                        data = homeGListBean.getData();
                        if (reView == null) {
                            return;
                        }
                        // Every ranking response resets the list to the first ranking type,
                        // regardless of which tab was selected before.
                        reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        reView.setAdapter(new AdapterY(data, "1"));
                    }
                });
    }

    /*
     *按钮九宫格跳转
     * */
    private void initBtn(List<HomeDataBean.DataBean.HomeBean> home) {
        // Each item's toString is read as comma-separated fields: the first says whether the
        // button may open anything ("1" means yes), the second picks the target. For example "1,4"
        // runs the real-name check below, "1,9" matches no case and does nothing, and "0,4" shows
        // the not-yet-open toast. An item string with fewer than two fields makes split[1] throw.
        homeBtnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String item = adapter.getItem(position).toString();
                String[] split = item.split(",");
                String is_jump = split[0];
                String alias_name = split[1];
                if (is_jump.equals("1")) {
                    switch (alias_name) {
                        case "0":
                            NewStyleActivity.start(getActivity());
                            break;
                        case "1":
                            SpecialSaleActivity.start(getActivity());
                            break;
                        case "2":
                            BrandActivity.start(getActivity());
                            break;
                        case "3":
                            CusServiceActivity.start(getActivity());
                            break;
                        case "4":
                            // This target first asks the server for the real-name status and opens
                            // MyWishActivity only when the response code is 1 and is_auth is 1;
                            // with is_auth of any other value it shows a toast, and with any other
                            // response code it does nothing.
                            OkHttpUtils.post()
                                    .url("http://api.shop.example/api/auth/index")
                                    .build()
                                    .execute(new Callback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            Log.e(TAG, "onError: " + e.getMessage());
                                        }

                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e(TAG, "onResponse: 实名认证状态" + response);
                                            TrueNameBean trueNameBean = GsonUtil.gsonToBean(response, TrueNameBean.class);
                                            if (trueNameBean.getCode() == 1) {
                                                if (trueNameBean.getData().getIs_auth() == 1) {
                                                    MyWishActivity.start(getActivity());
                                                } else {
                                                    ZToast.showShort("请先实名认证");
                                                }
                                            }
                                        }
                                    });
                            break;
                        case "5":
                            GroupNewBookActivity.start(getActivity());
                            break;
                        case "6":
                            MeetUpActivity.start(getActivity());
                            break;
                        case "7":
                            CooperativeEnterpriseActivity.start(getActivity());
                    }
                } else {
                    ZToast.showShort("暂未开放");
                }
            }
        });
    }


    /*
     * 为你推荐
     * */
    private void requestCommend() {
        Log.e(TAG, "requestCommend: " + MyApplication.getInstance().getuId());
        OkHttpUtils.post()
                .url("http://api.shop.example/api/home/commend")
                .addParams("page", "" + page)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // Undoes the increment made by loadMore so a retry asks for the same page;
                        // page 1 is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (reFresh == null) {
                            return;
                        }
                        // Stops the pull-up animation on failure; this runs after the page
                        // rollback so the rollback happens even when the view is already gone.
                        reFresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 为你推荐" + response);
                        LogUtil logUtil = new LogUtil();
                        logUtil.loge(TAG, response);
                        if (reFresh == null) {
                            return;
                        }
                        reFresh.finishLoadMore();
                        CommendBean commendBean = GsonUtil.gsonToBean(response, CommendBean.class);
                        List<CommendBean.DataBean> data = commendBean.getData();
                        // On page 1 the list is replaced, e.g. after a refresh; on later pages an
                        // empty response only shows the no-more-data toast and appends nothing,
                        // while a non-empty one is added to the end of the existing items.
                        if (page == 1) {
                            adapter.setData(data);
                        } else {
                            if (data.isEmpty()) {
                                ZToast.showShort("没有更多数据了");
                            }
                            adapter.addData(data);
                        }
                        // A full refresh is used for both replacing and appending, so every
                        // visible cell is rebound.
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; callbacks that arrive afterwards see null views and return
        // early.
        unbinder.unbind();
    }

    /**
     * The four ranking tabs share one pattern: highlight the tapped tab, give reView a new layout
     * manager and a new AdapterY over the shared ranking data with that tab's type, and remember
     * the type and title for the show-more button.
     */
    @OnClick({R.id.img_click_to_top, R.id.tv_show_more, R.id.tv_click_home1, R.id.tv_click_home2, R.id.tv_click_home3, R.id.tv_click_home4, R.id.tv_notice_more, R.id.notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_more:
                TopActivity.start(getActivity(),showMoretitle,showMoreType);
                break;
            case R.id.img_click_to_top:
                // Scrolls the outer ScrollView back to its top, which also brings both product
                // lists back into view since they do not scroll themselves.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.tv_click_home1:
                setBack(tvClickHome1, tvClickHome2, tvClickHome3, tvClickHome4);
                reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                reView.setAdapter(new AdapterY(data, "1"));
                showMoreType = "1";
                showMoretitle = "总销量TOP10";
                break;
            case R.id.tv_click_home2:
                setBack(tvClickHome2, tvClickHome1, tvClickHome3, tvClickHome4);
                reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                reView.setAdapter(new AdapterY(data, "2"));
                showMoreType = "2";
                showMoretitle = "昨日销量TOP";
                break;
            case R.id.tv_click_home3:
                setBack(tvClickHome3, tvClickHome1, tvClickHome2, tvClickHome4);
                reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                reView.setAdapter(new AdapterY(data, "3"));
                showMoreType = "3";
                showMoretitle = "总入库量TOP";
                break;
            case R.id.tv_click_home4:
                setBack(tvClickHome4, tvClickHome1, tvClickHome2, tvClickHome3);
                reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                reView.setAdapter(new AdapterY(data, "4"));
                showMoreType = "4";
                showMoretitle = "昨日入库量TOP";
                break;
            case R.id.tv_notice_more:
                NoticeListActivity.start(getActivity());
                break;
            case R.id.notice:
                // The notice list is null until the first home response and may be empty, so a tap
                // before then does nothing.
                if (noticeList == null || noticeList.isEmpty()) {
                    break;
                }
                // The notice view's current index is used as a position in noticeList, which holds
                // because the titles were started in the same order.
                int index = tvNotice.getIndex();
                NoticeDetailsActivity.start(getActivity(), "" + noticeList.get(index).getId());
                break;
        }
    }

    /**
     * The first argument becomes the selected tab with white text on the orange background; the
     * other three, in any order, get grey text on the white background.
     */
    private void setBack(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        tv1.setTextColor(Color.parseColor("#FFFFFF"));
        tv2.setTextColor(Color.parseColor("#666666"));
        tv3.setTextColor(Color.parseColor("#666666"));
        tv4.setTextColor(Color.parseColor("#666666"));
        tv1.setBackgroundResource(R.drawable.bg_button_home_orange);
        tv2.setBackgroundResource(R.drawable.bg_button_home_white);
        tv3.setBackgroundResource(R.drawable.bg_button_home_white);
        tv4.setBackgroundResource(R.drawable.bg_button_home_white);
    }

    /*
     *为你推荐item
     * */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        /**
         * Starts empty so the grid shows no items before the first response.
         */
        private List<CommendBean.DataBean> list = new ArrayList<>();

        public List<CommendBean.DataBean> getList() {
            return list;
        }

        /**
         * An empty list is ignored and the current items stay; a non-empty one becomes the
         * adapter's own list object, into which later addData calls append.
         */
        public void setData(List<CommendBean.DataBean> list) {
            if (!list.isEmpty()) {
                this.list = list;
            }
        }

        public void addData(List<CommendBean.DataBean> list) {
            this.list.addAll(list);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView img_item_other;
            private TextView tv_item_other_title;
            private TextView tv_item_other_price;
            private TextView tv_item_other_storeIn;
            private TextView tv_item_other_sell;
            private RelativeLayout rl_click_other;
            private TextView tv_shop_price;
            private ImageView img_lable1;
            private ImageView img_lable2;
            private ImageView img_lable3;
            private ImageView img_isCart;
            private GifTextView img_board;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img_item_other = itemView.findViewById(R.id.img_item_other);
                tv_item_other_title = itemView.findViewById(R.id.tv_item_other_title);
                tv_item_other_price = itemView.findViewById(R.id.tv_item_other_price);
                tv_item_other_storeIn = itemView.findViewById(R.id.tv_item_other_storeIn);
                tv_item_other_sell = itemView.findViewById(R.id.tv_item_other_sell);
                tv_item_other_sell = itemView.findViewById(R.id.tv_item_other_sell);
                rl_click_other = itemView.findViewById(R.id.rl_click_other);
                tv_shop_price = itemView.findViewById(R.id.tv_shop_price);
                img_lable1 = itemView.findViewById(R.id.img_lable1);
                img_lable2 = itemView.findViewById(R.id.img_lable2);
                img_lable3 = itemView.findViewById(R.id.img_lable3);
                img_isCart = itemView.findViewById(R.id.img_isCart);
                img_board = itemView.findViewById(R.id.img_board);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_recom, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            /*
             *加载图片
             * */
            Glide.with(getActivity())
                    .load(list.get(i).getPicname())
                    .into(viewHolder.img_item_other);
            viewHolder.tv_item_other_title.setText(list.get(i).getName());
            viewHolder.tv_item_other_price.setText(list.get(i).getSell_price());
            viewHolder.tv_item_other_storeIn.setText("库存 " + list.get(i).getStore_num() + "件");
            viewHolder.tv_item_other_sell.setText("已销 " + list.get(i).getSell_num() + "件");
            // The animated board shows only on the first twenty positions: position 19 shows it,
            // position 20 hides it.
            if (i < 20) {
                viewHolder.img_board.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_board.setVisibility(View.GONE);
            }
            viewHolder.rl_click_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the bound position i, so a tap opens the details of
                    // the item bound at that position.
                    ShopDetailsActivity.start(getActivity(), "" + list.get(i).getId());
                }
            });
            /*
             *价格
             * */
            viewHolder.tv_shop_price.setText("专柜价" + list.get(i).getDel_coin());
            // OR-ing the strike-through flag into the paint's current flags crosses the price out
            // without losing the flags already set.
            viewHolder.tv_shop_price.getPaint().setFlags(viewHolder.tv_shop_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            /*
             *加购or已购
             * */
            if (list.get(i).getIs_cart() == 1) {
                viewHolder.img_isCart.setImageResource(R.mipmap.icon_iscart_true);
            } else if (list.get(i).getIs_cart() == 2) {
                viewHolder.img_isCart.setImageResource(R.mipmap.icon_iscart_false);
            }
            /*
             *标签
             * */
            int size = list.get(i).getLabel().size();
            switch (size) {
                case 0:
                    viewHolder.img_lable1.setVisibility(View.GONE);
                    viewHolder.img_lable2.setVisibility(View.GONE);
                    viewHolder.img_lable3.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.img_lable1.setVisibility(View.VISIBLE);
                    viewHolder.img_lable2.setVisibility(View.GONE);
                    viewHolder.img_lable3.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(list.get(i).getLabel().get(0)).into(viewHolder.img_lable1);
                    break;
                case 2:
                    viewHolder.img_lable1.setVisibility(View.VISIBLE);
                    viewHolder.img_lable2.setVisibility(View.VISIBLE);
                    viewHolder.img_lable3.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(list.get(i).getLabel().get(0)).into(viewHolder.img_lable1);
                    Glide.with(getActivity()).load(list.get(i).getLabel().get(1)).into(viewHolder.img_lable2);
                    break;
                case 3:
                    viewHolder.img_lable1.setVisibility(View.VISIBLE);
                    viewHolder.img_lable2.setVisibility(View.VISIBLE);
                    viewHolder.img_lable3.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(list.get(i).getLabel().get(0)).into(viewHolder.img_lable1);
                    Glide.with(getActivity()).load(list.get(i).getLabel().get(1)).into(viewHolder.img_lable2);
                    Glide.with(getActivity()).load(list.get(i).getLabel().get(2)).into(viewHolder.img_lable3);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Returns the list size, which is zero when the list is empty.
            if (list.size() > 0) {
                return list.size();
            }
            return 0;
        }
    }


    /*
     * 首页三个Top item
     * */
    class AdapterY extends RecyclerView.Adapter<AdapterY.ViewHolder> {

        private HomeGListBean.DataBean data;
        /**
         * "1" selects sell, "2" b_sell, "3" store and "4" b_store; any other value gives zero
         * rows.
         */
        private String type = "1";

        public AdapterY(HomeGListBean.DataBean data, String type) {
            this.data = data;
            this.type = type;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private RoundImageView img_commodity;
            private GifTextView img_board;
            private TextView item_shop_title;
            private TextView item_shop_price;
            private TextView item_store_in;
            private TextView item_sell;
            private LinearLayout lin_click_shop;
            private TextView item_del_coin;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img_commodity = itemView.findViewById(R.id.img_commodity);
                img_board = itemView.findViewById(R.id.img_board);
                item_shop_title = itemView.findViewById(R.id.item_shop_title);
                item_shop_price = itemView.findViewById(R.id.item_shop_price);
                item_store_in = itemView.findViewById(R.id.item_store_in);
                item_sell = itemView.findViewById(R.id.item_sell);
                lin_click_shop = itemView.findViewById(R.id.lin_click_shop);
                item_del_coin = itemView.findViewById(R.id.item_del_coin);

            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_y, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            // Each type binds the same layout from its own list; positions 0, 1 and 2 get the
            // first, second and third board icons, and getItemCount caps the rows at three so no
            // other position occurs.
            switch (type) {
                case "1":
                    List<HomeGListBean.DataBean.SellBean> sell = data.getSell();
                    if (i == 0) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board1);
                    } else if (i == 1) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board2);
                    } else if (i == 2) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board3);
                    }

                    // requireNonNull throws if the fragment is no longer attached when a row is
                    // bound.
                    Glide.with(Objects.requireNonNull(getActivity()))
                            .load(sell.get(i).getPicname())
                            .into(viewHolder.img_commodity);
                    viewHolder.item_shop_title.setText(sell.get(i).getName());
                    viewHolder.item_shop_price.setText("" + sell.get(i).getSingle_price());
                    viewHolder.item_store_in.setText("已入库 " + sell.get(i).getStore_num() + "件");
                    viewHolder.item_sell.setText("已销 " + sell.get(i).getSell_num() + "件");
                    viewHolder.item_del_coin.setText("专柜价" + sell.get(i).getDel_coin());
                    viewHolder.item_del_coin.getPaint().setFlags(viewHolder.item_del_coin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.lin_click_shop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopDetailsActivity.start(getActivity(), "" + sell.get(i).getId());
                        }
                    });
                    break;
                case "2":
                    List<HomeGListBean.DataBean.BSellBean> b_sell = data.getB_sell();
                    if (i == 0) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board1);
                    } else if (i == 1) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board2);
                    } else if (i == 2) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board3);
                    }
                    Glide.with(Objects.requireNonNull(getActivity()))
                            .load(b_sell.get(i).getPicname())
                            .into(viewHolder.img_commodity);
                    viewHolder.item_shop_title.setText(b_sell.get(i).getName());
                    viewHolder.item_shop_price.setText("" + b_sell.get(i).getSingle_price());
                    viewHolder.item_store_in.setText("已入库 " + b_sell.get(i).getStore_num() + "件");
                    viewHolder.item_sell.setText("已销 " + b_sell.get(i).getSell_num() + "件");
                    viewHolder.item_del_coin.setText("专柜价" + b_sell.get(i).getDel_coin());
                    viewHolder.item_del_coin.getPaint().setFlags(viewHolder.item_del_coin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.lin_click_shop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopDetailsActivity.start(getActivity(), "" + b_sell.get(i).getId());
                        }
                    });
                    break;
                case "3":
                    List<HomeGListBean.DataBean.StoreBean> store = data.getStore();
                    if (i == 0) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board1);
                    } else if (i == 1) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board2);
                    } else if (i == 2) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board3);
                    }
                    Glide.with(Objects.requireNonNull(getActivity()))
                            .load(store.get(i).getPicname())
                            .into(viewHolder.img_commodity);
                    viewHolder.item_shop_title.setText("" + store.get(i).getName());
                    viewHolder.item_shop_price.setText("" + store.get(i).getSingle_price());
                    viewHolder.item_store_in.setText("已入库 " + store.get(i).getStore_num() + "件");
                    viewHolder.item_sell.setText("已销 " + store.get(i).getSell_num() + "件");
                    viewHolder.item_del_coin.setText("专柜价" + store.get(i).getDel_coin());
                    viewHolder.item_del_coin.getPaint().setFlags(viewHolder.item_del_coin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.lin_click_shop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopDetailsActivity.start(getActivity(), "" + store.get(i).getId());
                        }
                    });
                    break;
                case "4":
                    List<HomeGListBean.DataBean.BStoreBean> b_store = data.getB_store();
                    if (i == 0) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board1);
                    } else if (i == 1) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board2);
                    } else if (i == 2) {
                        viewHolder.img_board.setBackgroundResource(R.mipmap.icon_board3);
                    }
                    Glide.with(Objects.requireNonNull(getActivity()))
                            .load(b_store.get(i).getPicname())
                            .into(viewHolder.img_commodity);
                    viewHolder.item_shop_title.setText("" + b_store.get(i).getName());
                    viewHolder.item_shop_price.setText("" + b_store.get(i).getSingle_price());
                    viewHolder.item_store_in.setText("已入库 " + b_store.get(i).getStore_num() + "件");
                    viewHolder.item_sell.setText("已销 " + b_store.get(i).getSell_num() + "件");
                    viewHolder.item_del_coin.setText("专柜价" + b_store.get(i).getDel_coin());
                    viewHolder.item_del_coin.getPaint().setFlags(viewHolder.item_del_coin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.lin_click_shop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopDetailsActivity.start(getActivity(), "" + b_store.get(i).getId());
                        }
                    });
                    break;
            }

        }

        @Override
        public int getItemCount() {
            // A null payload means the ranking response has not arrived yet, e.g. when a tab is
            // tapped right after opening the screen, so no rows are bound.
            if (data == null) {
                return 0;
            }
            switch (type) {
                case "1":
                    // Caps the rows at three: a list of five entries gives 3, a list of two gives
                    // 2.
                    if (data.getSell().size() >= 3) {
                        return 3;
                    } else {
                        return data.getSell().size();
                    }
                case "2":
                    if (data.getB_sell().size() >= 3) {
                        return 3;
                    } else {
                        return data.getB_sell().size();
                    }
                case "3":
                    if (data.getStore().size() >= 3) {
                        return 3;
                    } else {
                        return data.getStore().size();
                    }
                case "4":
                    if (data.getB_store().size() >= 3) {
                        return 3;
                    } else {
                        return data.getB_store().size();
                    }
                default:
                    return 0;
            }

        }
    }

    /*
     * banner图
     * */
    private void void_Banner(List<HomeDataBean.DataBean.BannerBean> bannerData) {
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < bannerData.size(); i++) {
            imgs.add(bannerData.get(i).getPicname());
        }
        xBanner.setData(imgs, null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                //在此处使用Glide加载图片
                Glide.with(getActivity()).load(imgs.get(position)).into((ImageView) view);
                banner.setPageChangeDuration(1000);//毫秒，翻页时长
            }
        });
    }

    /*
     * 用户统计
     * */
    @SuppressLint("SetTextI18n")
    private void total(HomeDataBean.DataBean.TotalBean total) {
        userTv1.setText("" + total.getUser_sum());
        userTv2.setText("" + total.getStore_sum());
        userTv3.setText("" + total.getSell_sum());
        userTv4.setText("" + total.getNew_add_sum());
        userTv5.setText("" + total.getNew_store_sum());
        userTv6.setText("" + total.getNew_sell_sum());
    }

    /*
     * 特权商品
     * */
    class AdapterX extends RecyclerView.Adapter<AdapterX.ViewHolder> {

        /**
         * Must not be null, since getItemCount reads its size directly.
         */
        private List<HomeDataBean.DataBean.IsSellBean> data;

        public AdapterX(List<HomeDataBean.DataBean.IsSellBean> is_sell) {
            this.data = is_sell;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private RoundImageView img;
            private TextView item_shop_title;
            private TextView tv_shop_price;
            private TextView tv_shop_allReadyIn;
            private TextView tv_shop_allReadySell;
            private LinearLayout rl_click_shop;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.item_shop_img);
                item_shop_title = itemView.findViewById(R.id.item_shop_title);
                tv_shop_price = itemView.findViewById(R.id.tv_shop_price);
                tv_shop_allReadyIn = itemView.findViewById(R.id.tv_shop_allReadyIn);
                tv_shop_allReadySell = itemView.findViewById(R.id.tv_shop_allReadySell);
                rl_click_shop = itemView.findViewById(R.id.rl_click_shop);

            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_x, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            Glide.with(Objects.requireNonNull(getActivity()))
                    .load(data.get(i).getPicname())
                    .into(viewHolder.img);
            viewHolder.item_shop_title.setText(data.get(i).getName());
            viewHolder.tv_shop_price.setText("¥" + data.get(i).getSell_price());
            viewHolder.tv_shop_allReadyIn.setText("已入库 " + data.get(i).getStore_num() + "件");
            viewHolder.tv_shop_allReadySell.setText("已销 " + data.get(i).getSell_num() + "件");

            viewHolder.rl_click_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Details open only when ClickUtils.isFastClick() returns true for this tap.
                    if (ClickUtils.isFastClick()) {
                        ShopDetailsActivity.start(getActivity(), "" + data.get(i).getId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Loads any image path the banner library passes in with Glide into the given ImageView.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

}

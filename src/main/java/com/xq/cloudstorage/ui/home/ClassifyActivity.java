/*
 * Shows a two-column, paged grid of products from a search endpoint, filtered by category, brand,
 * label, sort status and keyword. requestList posts the current filter fields and page, and tags
 * each request with a sequence number so only the newest reply is applied. Page 1 replaces the
 * grid and later pages append to it. A right-side drawer builds a four-level filter chain through
 * Adapter1: each tap records the picked id in the shared tid and filter fields, then requests the
 * next level. The grid reloads from those filters only when the confirm button is pressed.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.ClassifyBean;
import com.xq.cloudstorage.bean.SearchBean;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 分类界面
 */
public class ClassifyActivity extends BaseActivity {


    /**
     * Views injected by ButterKnife.bind in initView; they are null until that call runs, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.click_back)
    ImageView clickBack;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.item_classify_status1)
    TextView itemClassifyStatus1;
    @BindView(R.id.item_classify_status2)
    TextView itemClassifyStatus2;
    @BindView(R.id.item_classify_status3)
    TextView itemClassifyStatus3;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    @BindView(R.id.tv_empty_message)
    TextView tvEmptyMessage;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;
    @BindView(R.id.click_rl_screen)
    RelativeLayout clickRlScreen;
    @BindView(R.id.mDrawer)
    DrawerLayout mDrawer;
    @BindView(R.id.tv_click_reset)
    TextView tvClickReset;
    @BindView(R.id.tv_click_sure)
    TextView tvClickSure;
    @BindView(R.id.reView1)
    RecyclerView reView1;
    @BindView(R.id.reView2)
    RecyclerView reView2;
    @BindView(R.id.reView3)
    RecyclerView reView3;
    @BindView(R.id.reView4)
    RecyclerView reView4;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Tag for every Log call in this screen, including the request parameters and raw responses.
     */
    private String TAG= "ClassifyActivity";

    /**
     * The extras are read back in initView: bid becomes the starting brand filter and the value
     * reset restores, keyWord is sent as "keywords" with every list request, and content is only
     * shown in the search box.
     */
    public static void start (Context context ,String bid, String keyWord, String content){
        Intent starter = new Intent(context, ClassifyActivity.class);
        starter.putExtra("bid",bid);
        starter.putExtra("keyWord",keyWord);
        starter.putExtra("content",content);
        context.startActivity(starter);
    }
    @Override
    public int getLayout() {
        return R.layout.activity_classify;
    }

    /**
     * Binds the views, then sets every filter field before the first requestList, because that
     * request sends all of them as parameters.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvEmptyMessage.setText("暂无商品");
        // "0" is also the value that reset and level-1 drawer taps write back, so within this
        // class it marks a category or label not yet picked.
        typeTid = "0";
        typeBid= getIntent().getStringExtra("bid");
        keyWord= getIntent().getStringExtra("keyWord");
        typeLable = "0";
        // "1" is the same status value that tapping tab 1 sends.
        status = "1";
        String content= getIntent().getStringExtra("content");

        tvSearch.setText(content);

        // Product grid with two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        reView.setLayoutManager(gridLayoutManager);
        adapter = new Adapter();
        reView.setAdapter(adapter);
        // The first load starts before the refresh listener is attached; its reply still calls
        // finishRefresh and finishLoadMore, which is harmless when nothing is spinning.
        requestList();

        //初始化刷新头部和尾部
        reFresh.setHeaderView(new HeadRefreshView(this));
        reFresh.setFooterView(new LoadMoreView(this));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pull-down refresh returns to page 1, so the reply replaces the grid instead of
                // appending to it.
                page = 1;
                requestList();
            }

            @Override
            public void loadMore() {
                // Page is raised before the request; if it fails, onError puts it back. Example:
                // loading page 3 fails, page returns to 2, and the next pull asks for 3 again.
                page++;
                requestList();
            }
        });
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Parent id sent to the search_type and search_brand requests. Drawer taps set it, opening the
     * drawer or resetting sets it to "0", and confirm sets it to "".
     */
    private String tid = "";
    /**
     * Adapter for the product grid. requestList replaces or extends its list and then calls
     * notifyDataSetChanged itself.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>{
        private List<SearchBean.DataBean> data = new ArrayList<>();

        public List<SearchBean.DataBean> getData() {
            return data;
        }

        /**
         * An empty list is ignored, so the current items stay; requestList only calls this for a
         * non-empty page 1.
         */
        public void setData(List<SearchBean.DataBean> data) {
            if (!data.isEmpty()){
                this.data = data;
            }
        }
        /**
         * Replaces the list even when it is empty, which is how an empty first page clears the
         * grid.
         */
        public void setNewData(List<SearchBean.DataBean> data) {
            this.data =data;
        }

        /**
         * Appends to whatever list is held now, which is the list object last passed to setData or
         * setNewData.
         */
        public void addData(List<SearchBean.DataBean> data) {
            this.data.addAll(data);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(ClassifyActivity.this).inflate(R.layout.item_ohter,viewGroup,false);
            return new ViewHolder(view);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
            // Each row reads its fields from the item at position i at bind time.
            Glide.with(ClassifyActivity.this).load(data.get(i).getPicname()).into(viewHolder.img_item_other);
            viewHolder.tv_item_other_title.setText(data.get(i).getName());
            viewHolder.tv_item_other_price.setText(data.get(i).getSell_price());
            viewHolder.tv_item_other_storeIn.setText("已入库 "+data.get(i).getStore_num()+"件");
            viewHolder.tv_item_other_sell.setText("已销 "+data.get(i).getSale_num()+"件");
            // The click handler captures i, so it opens details for the item that held this
            // position when the row was last bound; the id is converted to a string for
            // ShopDetailsActivity.start.
            viewHolder.rl_click_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailsActivity.start(ClassifyActivity.this,data.get(i).getId()+"");
                }
            });
            viewHolder.tv_item_other_del.setText("专柜价"+data.get(i).getDel_coin());
            // OR-ing the strike-through flag keeps the paint's other flags; every row sets it, so
            // recycled holders stay consistent.
            viewHolder.tv_item_other_del.getPaint().setFlags(viewHolder.tv_item_other_del.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /**
         * Both branches give data.size(), which is 0 for an empty list.
         */
        @Override
        public int getItemCount() {
            if (data.size()>0){
                return data.size();
            }
            return 0;
        }
         /**
          * Caches the row's child views once per holder so binding does not repeat findViewById.
          */
         class ViewHolder extends RecyclerView.ViewHolder {
             private ImageView img_item_other;
             private TextView tv_item_other_title;
             private TextView tv_item_other_price;
             private TextView tv_item_other_storeIn;
             private TextView tv_item_other_sell;
             private RelativeLayout rl_click_other;
             private TextView tv_item_other_del;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                img_item_other = (ImageView) itemView.findViewById(R.id.img_item_other);
                tv_item_other_title = (TextView) itemView.findViewById(R.id.tv_item_other_title);
                tv_item_other_price = (TextView) itemView.findViewById(R.id.tv_item_other_price);
                tv_item_other_storeIn = (TextView) itemView.findViewById(R.id.tv_item_other_storeIn);
                tv_item_other_sell = (TextView) itemView.findViewById(R.id.tv_item_other_sell);
                rl_click_other = (RelativeLayout) itemView.findViewById(R.id.rl_click_other);
                tv_item_other_del = (TextView) itemView.findViewById(R.id.tv_item_other_del);
            }
        }
    }
    /**
     * Page sent with the next list request. A value of 1 means the reply replaces the grid; higher
     * values append.
     */
    private int page = 1;

    /**
     * typeTid, typeBid, typeLable and status are sent with every list request. They are set in
     * initView, by drawer taps, by reset and by the sort tabs, and they keep their values until
     * one of those changes them.
     */
    private String typeTid;
    private String typeBid;
    private String keyWord;
    private String typeLable;
    private String status;
    private Adapter adapter;
    /**
     * Single handler for the back button, the drawer and its buttons, the search box and the three
     * sort tabs.
     */
    @OnClick({R.id.click_rl_screen,
            R.id.click_back,
            R.id.tv_click_sure,
            R.id.item_classify_status3,
            R.id.item_classify_status2,
            R.id.item_classify_status1,
            R.id.tv_click_reset,
            R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_rl_screen:
                // Each time the drawer opens, level 1 reloads from tid "0". Picks already stored
                // in typeTid and the other filter fields remain until reset or a new pick replaces
                // them.
                mDrawer.openDrawer(Gravity.END);
                tid = "0";
                requestScreen();
                break;
            case R.id.tv_click_reset:
                // Reloads the first drawer level and puts the filter back as the screen opened.
                tid = "0";
                typeTid = "0";
                typeBid = getIntent().getStringExtra("bid");
                typeLable = "0";
                requestScreen();
                break;
            case R.id.tv_click_sure:
                // Confirm starts a fresh page-1 load with the stored filters. notifyDataSetChanged
                // only redraws the current items until the reply arrives; tid is then cleared.
                page = 1;
                requestList();
                tid = "";
                adapter.notifyDataSetChanged();
                mDrawer.closeDrawer(Gravity.END);
                break;
            case R.id.tv_search:
                //清除上一界面,并且跳转到搜索
                ActivityUtils.finishActivity(SearchShopActivity.class);
                SearchShopActivity.start(this);
                finish();
                break;
            case R.id.item_classify_status3:
                // Highlights tab 3 and dims the other two tabs.
                itemClassifyStatus1.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus3.setTextColor(Color.parseColor("#FF8C19"));

                // isTop starts false, so the first tap sends "3" with the up icon and the next
                // tap sends "4" with the down icon. Tabs 1 and 2 leave isTop and the icon as they
                // are.
                page = 1;
                if (isTop) {
                    imgSort.setImageResource(R.mipmap.icon_sort_down);
                    isTop = false;
                    status = "4";
                    requestList();
                }else {
                    imgSort.setImageResource(R.mipmap.icon_sort_up);
                    isTop = true;
                    status = "3";
                    requestList();
                }
                break;
            case R.id.item_classify_status2:
                // Tabs 1 and 2 reset to page 1 so the reply replaces the grid with the newly
                // sorted results.
                page = 1;
                status = "2";
                requestList();
                itemClassifyStatus1.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#FF8C19"));
                itemClassifyStatus3.setTextColor(Color.parseColor("#ff333333"));
                break;
            case R.id.item_classify_status1:
                page = 1;
                status = "1";
                requestList();
                itemClassifyStatus1.setTextColor(Color.parseColor("#FF8C19"));
                itemClassifyStatus2.setTextColor(Color.parseColor("#ff333333"));
                itemClassifyStatus3.setTextColor(Color.parseColor("#ff333333"));
                break;
        }
    }
    /**
     * Direction of the tab-3 sort. Only tab 3 reads or flips it.
     */
    private boolean isTop = false;
    /**
     * Sequence number of the latest list request; replies from older requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * 请求列表
     */
    private void requestList() {
        Log.e(TAG, "requestList: "+typeTid+ " " +typeBid+" "+typeLable);
        // Each list request takes the next number, and both callbacks compare it with requestSeq.
        // Example: a refresh takes 4, a tab tap then takes 5, and when reply 4 arrives last it is
        // dropped.
        final int seq = ++requestSeq;
        // The page is captured now because refresh, load-more or a tab can change page before the
        // reply arrives; the reply is handled by the page it actually asked for.
        final int requestPage = page;
        OkHttpUtils.post()
                .url("http://api.shop-sample.example/api/home/search")
                .addParams("page",page+"")
                .addParams("tid",typeTid)
                .addParams("bid",typeBid)
                .addParams("lable",typeLable)
                .addParams("status",status)
                .addParams("keywords",keyWord)
                .build()
                .execute(new Callback(){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A stale error is dropped so it cannot roll back page or stop the
                        // indicator of a newer request.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Undoes the increment made by loadMore; page 1 needs no rollback.
                        if (requestPage > 1) {
                            page = requestPage - 1;
                        }
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: "+ e.getMessage());
                        // Both indicators are stopped because the callback does not know whether a
                        // refresh or a load-more started the request.
                        reFresh.finishLoadMore();
                        reFresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != requestSeq) {
                            return;
                        }
                        reFresh.finishLoadMore();
                        reFresh.finishRefresh();
                        Log.e(TAG, "onResponse: "+ response);
                        LogUtil logUtil = new LogUtil();
                        logUtil.loge(TAG,response);
                        // The list read from the parsed bean drives every branch below.
                        SearchBean searchBean = GsonUtil.gsonToBean(response,SearchBean.class);
                        final List<SearchBean.DataBean> data = searchBean.getData();
                        // An empty first page clears the grid and shows the empty-state block.
                        if (requestPage==1&&data.isEmpty()){
                            adapter.setNewData(data);
                            linEmptyState.setVisibility(View.VISIBLE);
                        }else {
                            linEmptyState.setVisibility(View.GONE);
                            // A non-empty first page replaces the items. A later page appends; if
                            // it is empty, a toast reports the end and nothing is added.
                            if (requestPage==1){
                                adapter.setData(data);
                            }else {
                                if (data.isEmpty()){
                                    ZToast.showShort("没有更多数据了");
                                }
                                adapter.addData(data);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 筛选的第一栏
     */
    private void requestScreen() {
        // Disables nested scrolling on all four level lists, shows only level 1 and hides any
        // deeper levels left from an earlier pick.
        reView1.setHasFixedSize(true);
        //禁止滑动
        reView1.setNestedScrollingEnabled(false);
        reView2.setHasFixedSize(true);
        //禁止滑动
        reView2.setNestedScrollingEnabled(false);
        reView3.setHasFixedSize(true);
        //禁止滑动
        reView3.setNestedScrollingEnabled(false);
        reView4.setHasFixedSize(true);
        //禁止滑动
        reView4.setNestedScrollingEnabled(false);
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.GONE);
        rl3.setVisibility(View.GONE);
        rl4.setVisibility(View.GONE);
        // Posts tid (set to "0" by both callers) and fills level 1 with a three-column Adapter1
        // tagged "1".
        OkHttpUtils.post()
                .url("http://api.shop-sample.example/api/home/search_type")
                .addParams("tid",tid)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is only logged; the level keeps whatever adapter it had
                        // before.
                        Log.e(TAG, "onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: "+response);
                        ClassifyBean classifyBean = GsonUtil.gsonToBean(response,ClassifyBean.class);
                        final ClassifyBean.DataBean data = classifyBean.getData();
                        reView1.setLayoutManager(new GridLayoutManager(ClassifyActivity.this,3));
                        reView1.setAdapter(new Adapter1(data,"1"));
                    }
                });
    }

    /**
     * 第二栏筛选
     */
    private void requestScreen2() {
        // Shows levels 1 and 2. tid holds the id of the level-1 item just tapped.
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl3.setVisibility(View.GONE);
        rl4.setVisibility(View.GONE);
        OkHttpUtils.post()
                .url("http://api.shop-sample.example/api/home/search_type")
                .addParams("tid",tid)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: "+response);
                        ClassifyBean classifyBean = GsonUtil.gsonToBean(response,ClassifyBean.class);
                        final ClassifyBean.DataBean data = classifyBean.getData();
                        reView2.setLayoutManager(new GridLayoutManager(ClassifyActivity.this,3));
                        reView2.setAdapter(new Adapter1(data,"2"));
                    }
                });
    }

    /**
     * Requests the brands for the category in tid and shows levels 1 through 3 while it waits.
     */
    private void requestScreen3() {
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl3.setVisibility(View.VISIBLE);
        rl4.setVisibility(View.GONE);
        OkHttpUtils.post()
                .url("http://api.shop-sample.example/api/home/search_brand")
                .addParams("tid",tid)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: "+response);
                        ClassifyBean classifyBean = GsonUtil.gsonToBean(response,ClassifyBean.class);
                        final ClassifyBean.DataBean data = classifyBean.getData();
                         reView3.setLayoutManager(new GridLayoutManager(ClassifyActivity.this,3));
                         // When the category has no brands, the brand level is skipped and labels
                         // are loaded directly. In that case the brand is left unset ("0").
                         if (data.getList().size()==0){
                             // Besides resetting the brand, this path hides level 3 and goes
                             // straight to the label level.
                             typeBid = "0";
                             rl3.setVisibility(View.GONE);
                             requestScreen4();
                         }else {
                             reView3.setAdapter(new Adapter1(data,"3"));
                             reView3.setVisibility(View.VISIBLE);
                         }
                    }
                });
    }

    /**
     * Label request sent without tid. rl3 is left as it was, so it stays visible after a brand
     * pick and hidden when the category had no brands.
     */
    private void requestScreen4() {
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl4.setVisibility(View.VISIBLE);
        OkHttpUtils.post()
                .url("http://api.shop-sample.example/api/home/search_label")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        ClassifyBean classifyBean = GsonUtil.gsonToBean(response, ClassifyBean.class);
                        final ClassifyBean.DataBean data = classifyBean.getData();
                        reView4.setLayoutManager(new GridLayoutManager(ClassifyActivity.this, 3));
                        reView4.setAdapter(new Adapter1(data, "4"));
                    }
                });

    }


    /**
     * 构造函数传入数据
     */
    class Adapter1 extends RecyclerView.Adapter<Adapter1.ViewHolder>{
        private ClassifyBean.DataBean data ;
        private String tag;
        private int size;

        /**
         * Reads the list size at construction, so data and its list must be non-null.
         */
        public Adapter1(ClassifyBean.DataBean data, String tag) {
            this.data=data;
            this.tag=tag;
            size = data.getList().size();
        }

        public void setSize(int data) {
            this.size = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(ClassifyActivity.this).inflate(R.layout.item_classify,viewGroup,false);
            return new ViewHolder(view);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {


            viewHolder.tv_item_classify.setText(data.getList().get(i).getName());
            // The check flag on each item drives the marker; after any tap, exactly one item in
            // this level is checked.
            if (data.getList().get(i).getCheck()){
                viewHolder.img_item_classify.setVisibility(View.VISIBLE);
            }else {
                viewHolder.img_item_classify.setVisibility(View.GONE);
            }
            viewHolder.click_rl_item_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // tid is set before the next-level request below reads it as its parameter.
                    tid = data.getList().get(i).getId()+"";
                    //重置当前列表
                    for (int j = 0; j < data.getList().size(); j++) {
                        data.getList().get(j).setCheck(false);
                    }

                    data.getList().get(i).setCheck(true);
                    notifyDataSetChanged();
                    // Level 1 only loads level 2. Level 2 sets the category filter, level 3 the
                    // brand and level 4 the label. A new category clears the brand and label
                    // picked under the one before. The list itself reloads only when the confirm
                    // button is pressed.
                    if (tag.equals("1")){
                        typeBid = "0";
                        typeLable = "0";
                        requestScreen2();
                    }else if (tag.equals("2")){
                        typeTid = data.getList().get(i).getId()+"";
                        typeBid = "0";
                        typeLable = "0";
                        requestScreen3();
                    }else if (tag.equals("3")){
                        typeBid =data.getList().get(i).getId()+"";
                        requestScreen4();
                    }else if (tag.equals("4")){
                        typeLable =data.getList().get(i).getId()+"";
                    }

                }
            });


        }

        @Override
        public int getItemCount() {
            // Both branches give the list size, which is 0 when the level is empty.
            if (data.getList().size()>0){
                return data.getList().size();
            }
            return 0;
        }
        /**
         * Caches the label, the check marker and the clickable container for one drawer item.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_item_classify;
            private ImageView img_item_classify;
            private RelativeLayout click_rl_item_classify;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tv_item_classify = (TextView) itemView.findViewById(R.id.tv_item_classify);
                img_item_classify = (ImageView) itemView.findViewById(R.id.img_item_classify);
                click_rl_item_classify = (RelativeLayout) itemView.findViewById(R.id.click_rl_item_classify);
            }
        }
    }

}

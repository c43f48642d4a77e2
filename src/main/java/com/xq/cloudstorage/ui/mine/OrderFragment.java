/*
 * Shows one tab of a user's order list and lets the user act on its orders. The tab is fixed by
 * two values: type, which picks the order kind ("1" shop, "2" group, "3" wish, "4" gift) and with
 * it the endpoint, bean and adapter; and frgTag, which is posted as the order state filter.
 * initView is the single loader. It runs on view creation, on each resume, on pull-to-refresh and
 * after a confirmation succeeds. Its response fills one of list1..list4, and the click listeners
 * read that list at click time. Confirming receipt opens the payWord popup, where a completed
 * password posts a type-specific confirmation and reloads the list on success.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.OrderAdapterGift;
import com.xq.cloudstorage.adapter.OrderAdapterGroup;
import com.xq.cloudstorage.adapter.OrderAdapterShop;
import com.xq.cloudstorage.adapter.OrderAdapterWish;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.OrderGiftBean;
import com.xq.cloudstorage.bean.OrderGroupBean;
import com.xq.cloudstorage.bean.OrderShopBean;
import com.xq.cloudstorage.bean.OrderWishBean;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for one order tab, made through getInstance so that type and frgTag are also kept in
 * the arguments Bundle.
 */
public class OrderFragment extends Fragment {
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.lin_emptyState)
    LinearLayout linEmptyState;
    /**
     * One adapter per order kind. initView recreates all four on every load so that onListion
     * always finds four non-null adapters, but only the one matching type is filled and attached
     * to reView.
     */
    private OrderAdapterShop orderAdapterShop;
    private OrderAdapterGroup orderAdapterGroup;
    private OrderAdapterWish orderAdapterWish;
    private OrderAdapterGift orderAdapterGift;
    /**
     * The payment-password popup most recently built by PayWord. Each confirm tap replaces it, and
     * the success callbacks dismiss whichever one is current.
     */
    private PopupWindow payWord;
    /**
     * Order state filter, sent as the "state" form parameter, for example 2 becomes "2".
     */
    private int frgTag;
    /**
     * Must be non-null, because initView, onResponse and the password listener all switch on it
     * and a switch on a null String throws NullPointerException. Values other than "1" to "4"
     * match no case.
     */
    private String type;
    private String TAG = "OrderTabActivity";

    /**
     * The values are written both to the fields and to the arguments Bundle. A fragment recreated
     * by the system through its no-argument constructor starts with default fields, and
     * onCreateView then restores them from the Bundle.
     */
    public static OrderFragment getInstance(int tag, String type) {
        OrderFragment order = new OrderFragment();
        order.frgTag = tag;
        order.type = type;
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        args.putString("type", type);
        order.setArguments(args);
        return order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Binding must come before anything touches reFresh, reView or linEmptyState, or those
        // fields are still null.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // If a key is absent, the getter's default falls back to the value already held in the
            // field.
            frgTag = getArguments().getInt("tag", frgTag);
            type = getArguments().getString("type", type);
        }
        initView();
        //实例化刷新视图
        reFresh.setHeaderView(new HeadRefreshView(getContext()));
        //实例化加载更多视图
        reFresh.setFooterView(new LoadMoreView(getContext()));
        //设置刷新监听
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A pull-to-refresh simply reruns the full load. finishRefresh in either callback
                // then stops the header animation.
                initView();
            }

            @Override
            public void loadMore() {
                // There is no paging, so load-more ends the footer animation at once without
                // requesting anything.
                reFresh.finishLoadMore();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the details, logistics or password
        // screens shows current order states. On first display, onCreateView and onResume each
        // call initView, so two requests are sent.
        initView();
    }

    /**
     * Builds fresh adapters, picks the endpoint from type, and posts state=frgTag. The response is
     * parsed into the bean for that type and shown.
     */
    private void initView() {
        orderAdapterShop = new OrderAdapterShop(R.layout.item_order_type);
        orderAdapterGroup = new OrderAdapterGroup(R.layout.item_order_type);
        orderAdapterWish = new OrderAdapterWish(R.layout.item_order_type);
        orderAdapterGift = new OrderAdapterGift(R.layout.item_order_type);
        // A type outside "1" to "4" leaves the URL empty.
        String url = "";
        switch (type) {
            case "1":
                url = "http://api.orders.example/api/order/type_order";
                break;
            case "2":
                url = "http://api.orders.example/api/order/group_order_list";
                break;
            case "3":
                url = "http://api.orders.example/api/order/wish_order_list";
                break;
            case "4":
                url = "http://api.orders.example/api/order/greet_list";
                break;
        }
        OkHttpUtils.post()
                .url(url)
                .addParams("state", "" + frgTag)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                        // The response may arrive after onDestroyView, where unbind clears the
                        // bound views. Returning early keeps those views from being touched.
                        if (getView() == null) {
                            return;
                        }
                        //关闭刷新
                        reFresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same guard as in onError. The bound views are only valid while the
                        // fragment has a view.
                        if (getView() == null) {
                            return;
                        }
                        //关闭刷新
                        reFresh.finishRefresh();
                        LogUtil logUtil = new LogUtil();
                        switch (type) {
                            case "1":
                                logUtil.loge(TAG, "购物" + response);
                                // Shop orders are nested under data.list, while the other three
                                // beans expose their list directly as data.
                                OrderShopBean orderShopBean = GsonUtils.fromJson(response, OrderShopBean.class);
                                // The list field is kept, not just handed to the adapter, because
                                // onListion's handlers index into it with the clicked position.
                                list1 = orderShopBean.getData().getList();
                                // Both branches attach the same adapter with the same list. They
                                // differ only in whether the empty-state layout is visible, so an
                                // empty list shows the placeholder over an empty RecyclerView.
                                if (list1.isEmpty()) {
                                    linEmptyState.setVisibility(View.VISIBLE);
                                    orderAdapterShop = new OrderAdapterShop(R.layout.item_order_type);
                                    orderAdapterShop.setNewData(list1);
                                    // A new LinearLayoutManager is set on every response, together
                                    // with a new adapter.
                                    reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    reView.setAdapter(orderAdapterShop);
                                } else {
                                    linEmptyState.setVisibility(View.GONE);
                                    orderAdapterShop = new OrderAdapterShop(R.layout.item_order_type);
                                    orderAdapterShop.setNewData(list1);
                                    reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    reView.setAdapter(orderAdapterShop);
                                }
                                // Listeners are registered after the list field is assigned.
                                // Because they read the field when clicked, position always
                                // indexes the most recently loaded list.
                                onListion();
                                break;
                            case "2":
                                logUtil.loge(TAG, "拼团" + response);
                                OrderGroupBean orderGroupBean = GsonUtils.fromJson(response, OrderGroupBean.class);
                                list2 = orderGroupBean.getData();
                                if (list2.isEmpty()) {
                                    linEmptyState.setVisibility(View.VISIBLE);
                                    orderAdapterGroup = new OrderAdapterGroup(R.layout.item_order_type);
                                    orderAdapterGroup.setNewData(list2);
                                    reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    reView.setAdapter(orderAdapterGroup);
                                } else {
                                    linEmptyState.setVisibility(View.GONE);
                                    orderAdapterGroup = new OrderAdapterGroup(R.layout.item_order_type);
                                    orderAdapterGroup.setNewData(list2);
                                    reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    reView.setAdapter(orderAdapterGroup);
                                }
                                onListion();
                                break;
                            case "3":
                                logUtil.loge(TAG, "心愿单" + response);
                                OrderWishBean orderWishBean = GsonUtils.fromJson(response, OrderWishBean.class);
                                list3 = orderWishBean.getData();
                                // For wish orders the adapter is attached before the empty check
                                // and then attached again inside it. The final state matches the
                                // other cases.
                                orderAdapterWish = new OrderAdapterWish(R.layout.item_order_type);
                                orderAdapterWish.setNewData(list3);
                                reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                reView.setAdapter(orderAdapterWish);
                                if (list3.isEmpty()) {
                                    linEmptyState.setVisibility(View.VISIBLE);
                                    orderAdapterWish.setNewData(list3);
                                    reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    reView.setAdapter(orderAdapterWish);
                                } else {
                                    linEmptyState.setVisibility(View.GONE);
                                    orderAdapterWish.setNewData(list3);
                                    reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    reView.setAdapter(orderAdapterWish);
                                }
                                onListion();
                                break;
                            case "4":
                                logUtil.loge(TAG, "礼包" + response);
                                OrderGiftBean orderGiftBean = GsonUtils.fromJson(response, OrderGiftBean.class);
                                list4 = orderGiftBean.getData();
                                if (list4.isEmpty()) {
                                    linEmptyState.setVisibility(View.VISIBLE);
                                    orderAdapterGift = new OrderAdapterGift(R.layout.item_order_type);
                                    orderAdapterGift.setNewData(list4);
                                    reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    reView.setAdapter(orderAdapterGift);
                                } else {
                                    linEmptyState.setVisibility(View.GONE);
                                    orderAdapterGift = new OrderAdapterGift(R.layout.item_order_type);
                                    orderAdapterGift.setNewData(list4);
                                    reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    reView.setAdapter(orderAdapterGift);
                                }
                                onListion();
                                break;
                        }
                    }
                });
    }

    /**
     * Written only in onResponse, for the case matching type. The other lists stay as they were,
     * possibly null.
     */
    private List<OrderShopBean.DataBean.ListBean> list1;
    private List<OrderGroupBean.DataBean> list2;
    private List<OrderWishBean.DataBean> list3;
    private List<OrderGiftBean.DataBean> list4;

    /**
     * Attaches child-click handlers to all four adapters. Each handler maps three child views. The
     * logistics view opens LogisticsActivity with the express number and the kind code. The
     * confirm-receipt view opens the password popup with the order id. The details area opens
     * OrderDetailsActivity with id, state, kind code and express number. The kind code passed, "1"
     * to "4", always equals the type whose list the handler reads.
     */
    private void onListion() {
        orderAdapterShop.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_orderLogistics:
                        // Prefixing "" converts the express number to a String, whatever its
                        // declared type.
                        LogisticsActivity.start(getActivity(), "" + list1.get(position).getExpress_num(), "1");
                        break;
                    case R.id.item_tv_orderSureReceive:
                        // The id becomes a String here and is captured by every request the popup
                        // sends.
                        PayWord(list1.get(position).getId() + "");
                        break;
                    case R.id.rl_click_orderDetails:
                        OrderDetailsActivity.start(getActivity(), "" + list1.get(position).getId(),
                                "" + list1.get(position).getState(), "1", list1.get(position).getExpress_num());
                        break;
                }
            }
        });
        orderAdapterGroup.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_orderLogistics:
                        LogisticsActivity.start(getActivity(), "" + list2.get(position).getExpress_num(), "2");
                        break;
                    case R.id.item_tv_orderSureReceive:
                        PayWord(list2.get(position).getId() + "");
                        break;
                    case R.id.rl_click_orderDetails:
                        OrderDetailsActivity.start(getActivity(), "" + list2.get(position).getId(),
                                "" + list2.get(position).getState(), "2", list2.get(position).getExpress_num());
                        break;
                }
            }
        });
        orderAdapterWish.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_orderLogistics:
                        LogisticsActivity.start(getActivity(), "" + list3.get(position).getExpress_num(), "3");
                        break;
                    case R.id.item_tv_orderSureReceive:
                        PayWord(list3.get(position).getId() + "");
                        break;
                    case R.id.rl_click_orderDetails:
                        OrderDetailsActivity.start(getActivity(), "" + list3.get(position).getId(),
                                "" + list3.get(position).getState(), "3", list3.get(position).getExpress_num());
                        break;
                }
            }
        });
        orderAdapterGift.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_tv_orderLogistics:
                        LogisticsActivity.start(getActivity(), "" + list4.get(position).getExpress_num(), "4");
                        break;
                    case R.id.item_tv_orderSureReceive:
                        PayWord(list4.get(position).getId() + "");
                        break;
                    case R.id.rl_click_orderDetails:
                        OrderDetailsActivity.start(getActivity(), "" + list4.get(position).getId(),
                                "" + list4.get(position).getState(), "4", list4.get(position).getExpress_num());
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The getView() checks in the load callbacks rely on
        // this having happened only after the view is gone.
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    private void PayWord(final String id) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_group_details, null);
        // Dims the activity window to half opacity before the popup appears. The close button, the
        // forgot-password link, the success paths and onDismiss each set it back to 1.
        backgroundAlpha(0.5f);
        // The last constructor argument makes the popup focusable, so the password field can take
        // keyboard input.
        payWord = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);//获取焦点
        // Touching outside the popup dismisses it, which runs the OnDismissListener below and
        // clears the dim.
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        final TextView tvPopMoney = contentView.findViewById(R.id.tv_pop_money);
        final MNPasswordEditText mPswEditText = contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);
        // Called on every character change. Nothing is sent until isComplete reports that all
        // password cells are filled.
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                if (isComplete) {
                    //输入完成 可以做点什么
                    switch (type) {
                        case "1":
                            Log.e(TAG, "onTextChange: 12");
                            OkHttpUtils.post()
                                    .url("https://api.orders.example/api/order/receipt")
                                    .addParams("paypass", mPswEditText.getText().toString())
                                    .addParams("id", id)
                                    .build()
                                    .execute(new Callback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                                            Log.e(TAG, "onError: " + e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e(TAG, "onResponse: " + response);
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                // Code 1 counts as success: toast, restore alpha,
                                                // close the popup and reload the list. Any other
                                                // code shows the server's msg and leaves the popup
                                                // open for another attempt.
                                                if(jsonObject.getInt("code")==1){
                                                    ZToast.showShort("操作成功");
                                                    backgroundAlpha(1f);
                                                    payWord.dismiss();
                                                    initView();
                                                }else{
                                                    ZToast.showShort(jsonObject.getString("msg"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                            break;
                        case "2":
                            OkHttpUtils.post()
                                    .url("https://api.orders.example/api/group/send_ok")
                                    .addParams("id", id)
                                    .addParams("paypass", mPswEditText.getText().toString())
                                    .build()
                                    .execute(new Callback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                                            Log.e(TAG, "onError: " + e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e(TAG, "onResponse: " + response);
                                            // Parsed through MsgBean here, while the other
                                            // branches read the raw JSON with JSONObject.
                                            MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                            // Unlike the other branches, a code other than 1
                                            // leaves the popup open without showing any message.
                                            if (msgBean.getCode() == 1) {
                                                ZToast.showShort(msgBean.getMsg());
                                                initView();
                                                backgroundAlpha(1f);
                                                payWord.dismiss();
                                            }
                                        }
                                    });
                            break;
                        case "3":
                            Log.e(TAG, "onTextChange: 3");
                            requestOrderSure("2");
                            break;
                        case "4":
                            Log.e(TAG, "onTextChange: 4");
                            requestOrderSure("1");
                            break;
                    }
                }
            }

            // Shared confirmation for wish and gift orders. s is the kind value sent to the
            // server, order_id is the id captured by PayWord, and the password is read from the
            // field at send time.
            private void requestOrderSure(String s) {
                OkHttpUtils.post()
                        .url("https://api.orders.example/api/order/affirm_order")
                        .addParams("type", s)
                        .addParams("order_id", id)
                        .addParams("paypass", mPswEditText.getText().toString())
                        .build()
                        .execute(new Callback() {
                            // The int parameter named id shadows the captured order id inside
                            // these callbacks. The order id is only read when building the
                            // request.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                                Log.e(TAG, "onError: " + e.getMessage());

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: 34结果" + response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.getInt("code") == 1) {
                                        ZToast.showShort("操作成功");
                                        backgroundAlpha(1f);
                                        payWord.dismiss();
                                        initView();
                                    } else {
                                        ZToast.showShort(jsonObject.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }
        });
        // Forgot password closes the popup with the dim cleared, then opens
        // AmendPassPayWordActivity with "2".
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
                AmendPassPayWordActivity.start(getActivity(), "2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        // Runs for every way the popup closes, including outside touches, so the window dim never
        // outlives the popup.
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Shown anchored to the top of the window, offset 200 pixels down, with the bottom-slide
        // animation style set just above.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha 背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so 0.5f makes the screen behind the
        // popup half-transparent and 1f restores it. getActivity() must be non-null, which holds
        // only while the fragment is attached. FLAG_DIM_BEHIND is added on every call and never
        // cleared here.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
}

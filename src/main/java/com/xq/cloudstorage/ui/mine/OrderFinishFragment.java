/*
 * Shows one tab of an order list. It posts a request for orders in state "3" to an endpoint chosen
 * by the type argument, parses the reply into OrderTypeBean, and fills a RecyclerView through
 * AdapterChild while showing or hiding an empty-state layout. Pull-to-refresh repeats that
 * request, and load-more only closes the footer. Each row offers logistics, delete and
 * confirm-receipt actions. Confirming opens a popup whose password field, once complete, posts a
 * receipt request; a successful delete or receipt calls initView to reload the list.
 * backgroundAlpha dims the host window while the popup is open.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.OrderTypeBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFinishFragment extends Fragment {
    /**
     * Tag used for every Log call in this fragment and its callbacks.
     */
    private String TAG = "OrderTabActivity";
    Unbinder unbinder;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    @BindView(R.id.lin_emptyState)
    LinearLayout linEmptyState;
    //接收传递进来的索引
    private int frgTag;
    /**
     * Kept in a field so the popup's own listeners and the receipt callback can dismiss it; each
     * PayWord call replaces it.
     */
    private PopupWindow payWord;
    /**
     * Selects the list endpoint that initView posts to, through the values "1" to "4".
     */
    private String type;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; the arguments
     * bundle then restores frgTag and type.
     */
    public OrderFinishFragment() {
    }

    //获取实例
    public static OrderFinishFragment getInstance(int frgTag, String type) {
        // Sets the fields directly and also copies them into the arguments bundle, so the values
        // survive when the framework recreates the fragment and the fields start empty.
        OrderFinishFragment order = new OrderFinishFragment();
        order.frgTag = frgTag;
        order.type = type;
        Bundle args = new Bundle();
        args.putInt("frgTag", frgTag);
        args.putString("type", type);
        order.setArguments(args);
        return order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Binding must happen before initView and the refresh setup, because both use reView,
        // reFresh and linEmptyState; unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Falls back to the current field value when a key is absent from the bundle.
            frgTag = getArguments().getInt("frgTag", frgTag);
            type = getArguments().getString("type", type);
        }
        // The first load starts as soon as the view is created; its result arrives later in the
        // callback.
        initView();
        reFresh.setHeaderView(new HeadRefreshView(getContext()));
        reFresh.setFooterView(new LoadMoreView(getContext()));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                initView();
            }

            @Override
            public void loadMore() {
                // Nothing more is fetched, so the footer is closed at once to stop its spinner.
                reFresh.finishLoadMore();
            }
        });
        return view;
    }



    /**
     * Reloads the whole list from scratch. It is called on view creation, on pull-to-refresh, and
     * after a successful delete or receipt.
     */
    private void initView() {
        String url = "";
        // Example: type "2" selects the group order list endpoint and type "4" selects the greet
        // list endpoint.
        switch (type) {
            case "1":
                url = "http://api.shop.example/api/order/type_order";
                break;
            case "2":
                url = "http://api.shop.example/api/order/group_order_list";
                break;
            case "3":
                url = "http://api.shop.example/api/order/wish_order_list";
                break;
            case "4":
                url = "http://api.shop.example/api/order/greet_list";
                break;
        }
        // Every list request sends state "3", whatever the tab, and each reply replaces the
        // adapter as a whole.
        OkHttpUtils.post()
                .url(url)
                .addParams("state", "3")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // The reply can arrive after onDestroyView has unbound the views;
                        // returning when getView() is null keeps the callback away from cleared
                        // fields.
                        if (getView() == null) {
                            return;
                        }
                        //刷新结束
                        reFresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        //刷新结束
                        reFresh.finishRefresh();
                        LogUtil logUtil = new LogUtil();
                        logUtil.loge(TAG, response);
                        // Gson maps the reply onto OrderTypeBean, and getData supplies the rows.
                        OrderTypeBean orderTypeBean = GsonUtil.gsonToBean(response, OrderTypeBean.class);
                        final List<OrderTypeBean.DataBean> list = orderTypeBean.getData();
                        // Both branches set a new layout manager and a new adapter, and differ
                        // only in the empty-state visibility, so an empty reply still clears the
                        // rows shown before.
                        if (list.isEmpty()) {
                            linEmptyState.setVisibility(View.VISIBLE);
                            reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            reView.setAdapter(new AdapterChild(list));
                        } else {
                            linEmptyState.setVisibility(View.GONE);
                            reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            reView.setAdapter(new AdapterChild(list));
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the network callbacks check getView() before they
        // touch the views.
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    private void PayWord(String id) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_group_details, null);
        // Dims the window before the popup appears; each close path below sets the alpha back to
        // 1.
        backgroundAlpha(0.5f);
        // The final true makes the popup focusable, so the password field can take key input and
        // the back key reaches the popup.
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Sets a transparent background drawable so that outside touches and the back key can
        // dismiss the popup on older platform versions.
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //响应返回按钮事件
        payWord.setFocusable(true);
        //外部可点击消除悬浮
        payWord.setOutsideTouchable(true);
        //设置可触摸
        payWord.setTouchable(true);
        ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        TextView view1 = contentView.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // The request is sent only when the password field reports the input as complete,
                // with the field's text sent as paypass.
                if (isComplete) {
                    OkHttpUtils.post()
                            .url("https://api.shop.example/api/order/receipt")
                            .addParams("paypass", mPswEditText.getText().toString())
                            .addParams("id", id)
                            .build()
                            .execute(new com.xq.cloudstorage.api.Callback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // Shows the app's shared network-error string as a toast.
                                    ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                                    Log.e(TAG, "onError: " + e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e(TAG, "onResponse: " + response);
                                    if (getView() == null) {
                                        return;
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // A code of 1 means success: the window brightness is
                                        // restored, the popup closes and the list reloads. Any
                                        // other code shows the server's msg text.
                                        if (jsonObject.getInt("code") == 1) {
                                            ZToast.showShort("操作成功");
                                            backgroundAlpha(1);
                                            payWord.dismiss();
                                            initView();
                                        } else {
                                            ZToast.showShort(jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        // A reply that is not valid JSON, or lacks code, only
                                        // prints a stack trace, and the popup stays open.
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before opening the password-change screen, so that it does not
                // stay over the new screen.
                backgroundAlpha(1);
                payWord.dismiss();
                AmendPassPayWordActivity.start(getActivity(), "2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1);
                payWord.dismiss();
            }
        });
        // A dismissal by outside touch or by the back key also restores the window alpha.
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Shown at the top of the screen, 200 pixels down, using the animation style set on the
        // line above.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    /**
     * Sets the alpha of the host activity's window: 0.5f dims it while the popup is open and 1
     * restores it. It needs the fragment to be attached, because it goes through getActivity().
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Adapter over the rows of one list response. It keeps the list it is given, and a reload
     * builds a new adapter instead of changing this one.
     */
    class AdapterChild extends RecyclerView.Adapter<AdapterChild.ViewHolder> {

        private List<OrderTypeBean.DataBean> list;

        public AdapterChild(List<OrderTypeBean.DataBean> list) {
            this.list = list;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with the parent and attachToRoot false, so the row gets RecyclerView layout
            // params without being added to the parent yet.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_type, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            // Glide loads the picture in the background and sets it into the row's image view when
            // it is ready.
            Glide.with(getActivity()).load(list.get(position).getPicname()).into(viewHolder.item_tv_orderImage);
            viewHolder.item_tv_orderSign.setText("订单编号：" + list.get(position).getSn_son());
            viewHolder.item_tv_orderState.setText(list.get(position).getState_name());
            viewHolder.item_tv_orderTitle.setText(list.get(position).getShop_name());
            viewHolder.item_tv_orderNum.setText("×" + list.get(position).getNum());
            viewHolder.item_tv_orderPrice.setText("¥" + list.get(position).getSingle_price());
            viewHolder.item_tv_orderSku.setText(list.get(position).getShop_attr());
            // The state decides which actions show. "1" hides the action row. "2" shows
            // confirm-receipt and hides delete. "3" shows delete and hides confirm-receipt. Any
            // other state changes no visibility.
            if (list.get(position).getState().equals("1")) {
                viewHolder.item_tv_orderShow.setVisibility(View.GONE);
            } else if (list.get(position).getState().equals("2")) {
                viewHolder.item_tv_orderShow.setVisibility(View.VISIBLE);
                viewHolder.item_tv_orderSureReceive.setVisibility(View.VISIBLE);
                viewHolder.item_tv_orderDel.setVisibility(View.GONE);
            } else if (list.get(position).getState().equals("3")) {
                viewHolder.item_tv_orderShow.setVisibility(View.VISIBLE);
                viewHolder.item_tv_orderDel.setVisibility(View.VISIBLE);
                viewHolder.item_tv_orderSureReceive.setVisibility(View.GONE);
            }
            viewHolder.rl_click_orderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            viewHolder.item_tv_orderLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the logistics screen for this row's order id, converted to a string.
                    LogisticsActivity.start(getActivity(), list.get(position).getId() + "", "1");
                }
            });
            viewHolder.item_tv_orderSureReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming receipt first asks for the payment password in the popup; the
                    // receipt request is sent from there.
                    PayWord(list.get(position).getId() + "");
                }
            });

            viewHolder.item_tv_orderDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by order id; on code 1 it reloads the whole list through initView
                    // instead of removing just this row.
                    OkHttpUtils.post()
                            .url("http://api.shop.example/api/order/del")
                            .addParams("id", list.get(position).getId() + "")
                            .build()
                            .execute(new com.xq.cloudstorage.api.Callback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Log.e(TAG, "onError: " + e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e(TAG, "onResponse: " + response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        if (jsonObject.getInt("code") == 1) {
                                            ZToast.showShort("删除成功");
                                            //刷新数据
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
        }

        @Override
        public int getItemCount() {
            // Row count follows the list size; an empty list gives zero rows while the empty-state
            // layout is shown.
            return list.size();
        }

        /**
         * Looks up every row view once, when the holder is created, so onBindViewHolder only sets
         * values and listeners.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_tv_orderSign, item_tv_orderState, item_tv_orderTitle, item_tv_orderPrice, item_tv_orderSku, item_tv_orderNum, item_tv_orderLogistics,
                    item_tv_orderDel, item_tv_orderSureReceive;
            private LinearLayout item_tv_orderShow;
            private ImageView item_tv_orderImage;
            private RelativeLayout rl_click_orderDetails;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_tv_orderSign = itemView.findViewById(R.id.item_tv_orderSign);
                item_tv_orderState = itemView.findViewById(R.id.item_tv_orderState);
                item_tv_orderTitle = itemView.findViewById(R.id.item_tv_orderTitle);
                item_tv_orderPrice = itemView.findViewById(R.id.item_tv_orderPrice);
                item_tv_orderSku = itemView.findViewById(R.id.item_tv_orderSku);
                item_tv_orderNum = itemView.findViewById(R.id.item_tv_orderNum);
                item_tv_orderLogistics = itemView.findViewById(R.id.item_tv_orderLogistics);
                item_tv_orderDel = itemView.findViewById(R.id.item_tv_orderDel);
                item_tv_orderSureReceive = itemView.findViewById(R.id.item_tv_orderSureReceive);
                item_tv_orderShow = itemView.findViewById(R.id.item_tv_orderShow);
                item_tv_orderImage = itemView.findViewById(R.id.item_tv_orderImage);
                rl_click_orderDetails = itemView.findViewById(R.id.rl_click_orderDetails);
            }
        }
    }
}

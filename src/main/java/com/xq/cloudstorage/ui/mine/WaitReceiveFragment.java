/*
 * Shows a pull-to-refresh list of orders in state 2, fetched from one of four endpoints picked by
 * the type argument, and lets the user confirm receipt, view logistics or delete an order from
 * each row. getInstance stores frgTag and type in fields and in the arguments Bundle, and
 * onCreateView reads them back before the first initView call. initView posts the request and, on
 * reply, builds a new adapter over the parsed list and toggles the empty-state view. Confirming
 * receipt opens a password popup whose completed entry posts the receipt request; that reply and a
 * successful delete both call initView again to reload the list.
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

public class WaitReceiveFragment extends Fragment {
    private String TAG = "OrderTabActivity";

    @BindView(R.id.lin_emptyState)
    LinearLayout linEmptyState;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;

    /**
     * Restored from the arguments Bundle in onCreateView, with the current field value as
     * fallback.
     */
    private int frgTag;
    /**
     * Picks the list endpoint in initView: "1" to "4" each map to one URL, and any other value
     * leaves the URL as the empty string.
     */
    private String type;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * three bound view fields.
     */
    Unbinder unbinder;
    /**
     * The popup most recently opened by PayWord; each call replaces it, and the popup's own
     * listeners dismiss it.
     */
    private PopupWindow payWord;

    /**
     * The values also go into the arguments Bundle because the system recreates fragments with the
     * no-argument constructor, which would leave frgTag at 0 and type null; the Bundle survives
     * that and onCreateView reads it back.
     */
    public static WaitReceiveFragment getInstance(int frgTag, String type) {
        WaitReceiveFragment Order = new WaitReceiveFragment();
        Order.frgTag = frgTag;
        Order.type = type;
        Bundle args = new Bundle();
        args.putInt("frgTag", frgTag);
        args.putString("type", type);
        Order.setArguments(args);

        return Order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Binding must come before initView, because the response callback writes to reFresh,
        // linEmptyState and reView.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // The current field is passed as the default, so a Bundle without the key keeps the
            // value getInstance set.
            frgTag = getArguments().getInt("frgTag", frgTag);
            type = getArguments().getString("type", type);
        }
        initView();
        reFresh.setHeaderView(new HeadRefreshView(getContext()));
        reFresh.setFooterView(new LoadMoreView(getContext()));
        // Pulling down reloads the whole list; loading more only closes the footer, since the
        // request carries no page parameter and every reply replaces the list.
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                initView();
            }

            @Override
            public void loadMore() {
                reFresh.finishLoadMore();
            }
        });
        return view;
    }

    /**
     * Fetches the orders for the current type and swaps in a new adapter over the result; runs on
     * creation, on pull-to-refresh and after a successful receipt confirmation or delete.
     */
    private void initView() {
        String url = "";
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
        // state is fixed at "2", so every type lists the same order state and only the endpoint
        // changes.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("state", "2")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The message text is read from the application, so it does not need the
                        // fragment to be attached.
                        ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                        // A reply can arrive after onDestroyView has unbound the views; getView()
                        // is then null and reFresh may no longer be set, so the method stops
                        // before touching it.
                        if (getView() == null) {
                            return;
                        }
                        reFresh.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same guard as in onError: the views are only touched while the fragment
                        // still has its view.
                        if (getView() == null) {
                            return;
                        }
                        reFresh.finishRefresh();
                        new LogUtil().loge(TAG, response);
                        // A new layout manager and adapter are set on every reply, so the list
                        // shows exactly the latest response and never appends to older rows.
                        OrderTypeBean orderTypeBean = GsonUtil.gsonToBean(response, OrderTypeBean.class);
                        List<OrderTypeBean.DataBean> data = orderTypeBean.getData();
                        // Both branches bind the same kind of adapter; only the placeholder
                        // differs, so an empty reply clears the old rows and shows the empty
                        // state.
                        if (data.isEmpty()) {
                            linEmptyState.setVisibility(View.VISIBLE);
                            reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            reView.setAdapter(new AdapterChild(data));
                        } else {
                            linEmptyState.setVisibility(View.GONE);
                            reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            reView.setAdapter(new AdapterChild(data));
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the callbacks above check getView() before
        // using them.
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    private void PayWord(final String id) {
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_group_details, null);
        backgroundAlpha(0.5f);
        // The last argument makes the popup focusable so the password field can receive keyboard
        // input.
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));//背景透明
        payWord.setFocusable(true);//设置获取焦点,点击外部会消失
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        final ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        TextView view1 = (TextView) contentView.findViewById(R.id.tv_pop_money);
        final MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);
        //为密码输入框添加 监听
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // isComplete turns true once the password box is full, so the request is sent as
                // soon as the last character is typed, with no submit button.
                if (isComplete) {
                    OkHttpUtils
                            .post()
                            .url("https://api.shop.example/api/order/receipt")
                            .addParams("paypass", mPswEditText.getText().toString())
                            .addParams("id", id)
                            .build()
                            .execute(new Callback() {
                                // Inside these callbacks id is the int request id parameter, which
                                // hides the order id passed to PayWord.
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
                                        // code 1 means success: the dim is cleared, the popup
                                        // closes and initView reloads the list.
                                        if (jsonObject.getInt("code") == 1) {
                                            ZToast.showShort("操作成功");
                                            backgroundAlpha(1f);
                                            payWord.dismiss();
                                            initView();
                                        } else {
                                            // Otherwise the server's msg is shown and the popup is
                                            // not dismissed.
                                            ZToast.showShort(jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {//忘记密码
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
        // Dismissal by touching outside the popup also lands here, so the window alpha is restored
        // on every way the popup can close.
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Shown at the top of the window, offset 200 pixels down.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);//设置layout在PopupWindow中显示的位置
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole host activity window: 0.5 dims it behind the popup and 1
        // restores it. The window keeps the last value, so every popup exit path calls this with
        // 1f.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The attributes object is a copy in effect until it is passed back here; changing
        // lp.alpha alone does not update the window.
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Binds one row per order and wires its buttons; it keeps the list it was built with, and
     * initView replaces the whole adapter rather than changing this list.
     */
    class AdapterChild extends RecyclerView.Adapter<AdapterChild.ViewHolder> {
        private List<OrderTypeBean.DataBean> list;

        public AdapterChild(List<OrderTypeBean.DataBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order_type, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
            Glide.with(getActivity()).load(list.get(i).getPicname()).into(viewHolder.item_tv_orderImage);
            viewHolder.item_tv_orderSign.setText("订单编号：" + list.get(i).getSn_son());
            viewHolder.item_tv_orderState.setText(list.get(i).getState_name());
            viewHolder.item_tv_orderTitle.setText(list.get(i).getShop_name());
            viewHolder.item_tv_orderNum.setText("×" + list.get(i).getNum());
            viewHolder.item_tv_orderPrice.setText("¥" + list.get(i).getSingle_price());
            viewHolder.item_tv_orderSku.setText(list.get(i).getShop_attr());
            // Buttons follow the state string: "1" hides the whole action row, "2" shows
            // confirm-receipt and hides delete, "3" shows delete and hides confirm-receipt. Any
            // other state changes nothing, so a reused row keeps the visibility set for the order
            // it showed before.
            if (list.get(i).getState().equals("1")) {
                viewHolder.item_tv_orderShow.setVisibility(View.GONE);
            } else if (list.get(i).getState().equals("2")) {
                viewHolder.item_tv_orderShow.setVisibility(View.VISIBLE);
                viewHolder.item_tv_orderSureReceive.setVisibility(View.VISIBLE);
                viewHolder.item_tv_orderDel.setVisibility(View.GONE);
            } else if (list.get(i).getState().equals("3")) {
                viewHolder.item_tv_orderShow.setVisibility(View.VISIBLE);
                viewHolder.item_tv_orderDel.setVisibility(View.VISIBLE);
                viewHolder.item_tv_orderSureReceive.setVisibility(View.GONE);
            }
            // Each listener captures the position i from bind time and reads list.get(i) on click;
            // the list is never changed in place, so that entry stays the one this row shows.
            viewHolder.rl_click_orderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            //查看物流
            viewHolder.item_tv_orderLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogisticsActivity.start(getActivity(), list.get(i).getId() + "", "1");
                }
            });
            //确认收货
            viewHolder.item_tv_orderSureReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only opens the password popup; the receipt request is sent from there once
                    // the full password is typed.
                    PayWord(list.get(i).getId() + "");
                }
            });
            //删除订单
            viewHolder.item_tv_orderDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sent at once on tap; code 1 reloads the list through initView, any other
                    // code shows the server's msg, and a non-JSON reply is only printed.
                    OkHttpUtils
                            .post()
                            .url("http://api.shop.example/api/order/del")
                            .addParams("id", list.get(i).getId() + "")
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
                                        if (jsonObject.getInt("code") == 1) {
                                            ZToast.showShort("删除成功");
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
            // initView calls isEmpty on the list before building an adapter, so the list here is
            // never null.
            return list.size();
        }

        /**
         * Looks up every row view once when the holder is created, so binding a reused row only
         * sets values and listeners.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_tv_orderSign, item_tv_orderState, item_tv_orderTitle, item_tv_orderPrice,
                    item_tv_orderSku, item_tv_orderNum, item_tv_orderLogistics, item_tv_orderDel, item_tv_orderSureReceive;
            private ImageView item_tv_orderImage;
            private RelativeLayout rl_click_orderDetails;
            private LinearLayout item_tv_orderShow;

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

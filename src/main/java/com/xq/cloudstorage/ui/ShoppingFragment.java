/*
 * Shows the shopping cart. requestList posts to the cart-list endpoint, stores the rows in data
 * and builds a fresh Adapter over them. Each row's tick, plus and minus controls then edit those
 * row objects in place. checkData holds the same row objects that are ticked, and setMoney sums
 * sell price times quantity over it into tvMoney; the two checkout buttons pass checkData and that
 * total text on. The manage button swaps the checkout bar for a delete bar, and deleting posts the
 * ticked cart ids and reloads. Selection, total and select-all are reset on every reload.
 */
package com.xq.cloudstorage.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.ShoppingBean;
import com.xq.cloudstorage.ui.shop.BuyShopActivity;
import com.xq.cloudstorage.ui.shop.StoreInActivity;
import com.xq.cloudstorage.utiles.ConvertUtil;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.SaveImgUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车
 */

public class ShoppingFragment extends Fragment {
    private String TAG = "ShoppingFragment";
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.reView)
    RecyclerView reView;
    /**
     * 底部   全选
     */
    @BindView(R.id.img_allSelect)
    ImageView imgAllSelect;
    @BindView(R.id.lin_click_allSelect)
    LinearLayout linClickAllSelect;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_click_StoreIn)
    TextView tvClickStoreIn;
    @BindView(R.id.tv_click_pay)
    TextView tvClickPay;
    Unbinder unbinder;
    @BindView(R.id.lin_right)
    LinearLayout linRight;
    @BindView(R.id.tv_click_del)
    TextView tvClickDel;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;
    private Adapter adapter;
    /**
     * Rows of the last successful load, null until then; the Adapter reads it by position for
     * every row, and void_allSelect checks it for null.
     */
    private List<ShoppingBean.DataBean> data;
    private boolean isManage = true;  //true 代表显示结算栏
    private boolean isAll = false;    //是否全选
    /**
     * Popup for the enlarged picture, kept in a field so its own click and dismiss listeners can
     * close it.
     */
    private PopupWindow window;
    /**
     * Bottom popup offering to save the enlarged picture, opened by a long press on it.
     */
    private PopupWindow windowSave;
    /**
     * Entries are the same objects as in data, so a quantity change on a ticked row reaches
     * setMoney without touching this list; a row must appear only once or its amount is counted
     * twice.
     */
    private List<ShoppingBean.DataBean> checkData = new ArrayList<>();//被选中的商品
    /**
     * Binds the views before requestList starts, because the network callback writes straight into
     * tvMoney, reView and the other bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shopping, container, false);
        unbinder = ButterKnife.bind(this, v);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        requestList();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any value other than 1 skips the reload; setting it back to 0 means one request for a
        // reload causes one fetch, not a fetch on every later resume.
        if (SPUtils.getInstance().getString("finish_shopping").equals("1")) {
            requestList();
            SPUtils.getInstance().put("finish_shopping", "0");
        }

    }

    /**
     * Fetches the cart and rebinds the list; called when the view is created, on a flagged resume
     * and after a successful delete.
     */
    private void requestList() {
        OkHttpUtils
                .post()
                .url("http://api.shop.example/api/cart/cart_list")
                .build()
                .execute(new Callback() {
                    // On a transport failure only a generic message is shown; data, selection and
                    // list stay as they were.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 购物车数据列表" + response);
                        // The response can arrive after onDestroyView has unbound the views and
                        // nulled the bound fields; returning here keeps the code below from
                        // writing to them.
                        if (getView() == null) {
                            return;
                        }
                        ShoppingBean shoppingBean = GsonUtil.gsonToBean(response, ShoppingBean.class);
                        // Only code 1 counts as success; any other code leaves the screen as it
                        // was, with no message.
                        if (shoppingBean.getCode() == 1) {
                            data = shoppingBean.getData();
                            // Selection, total and select-all are reset with the list, since the
                            // reloaded list replaces every row object that checkData pointed at.
                            checkData.clear();
                            tvMoney.setText("\uffe50");
                            isAll = false;
                            imgAllSelect.setImageResource(R.mipmap.icon_select_false);
                            // The empty-state panel shows only when the server returns zero rows.
                            if (data.size() == 0) {
                                linEmptyState.setVisibility(View.VISIBLE);
                            } else {
                                linEmptyState.setVisibility(View.GONE);
                            }
                            // A new layout manager and Adapter are attached on every load, so no
                            // row view from the previous list is reused.
                            reView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter = new Adapter();
                            reView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ShoppingFragment.class);
        context.startActivity(starter);
    }

    /**
     * One handler for all five bound clicks, chosen by view id.
     */
    @OnClick({R.id.tv_manage, R.id.lin_click_allSelect, R.id.tv_click_StoreIn, R.id.tv_click_pay, R.id.tv_click_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manage:
                // The first tap shows the delete bar and relabels the button; the next tap
                // restores the checkout bar and the label.
                if (isManage) {
                    tvManage.setText("取消");
                    linRight.setVisibility(View.GONE);
                    rlDel.setVisibility(View.VISIBLE);
                    isManage = false;
                } else {
                    tvManage.setText("管理");
                    linRight.setVisibility(View.VISIBLE);
                    rlDel.setVisibility(View.GONE);
                    isManage = true;
                }
                break;
            case R.id.lin_click_allSelect:
                // Cleared first because selecting all adds every row: if one row were already
                // ticked and this were skipped, it would sit in checkData twice and count double
                // in the total.
                checkData.clear();
                void_allSelect();
                break;
            case R.id.tv_click_StoreIn:
                //入库单
                if (checkData.size() == 0) {
                    ZToast.showShort("请选择商品");
                } else {
                    // The total is passed as the text setMoney last wrote, so it carries the
                    // currency sign and two decimals.
                    StoreInActivity.start(getActivity(),checkData,tvMoney.getText().toString());
                }
                break;
            case R.id.tv_click_pay:
                //买卖单
                if (checkData.size() == 0) {
                    ZToast.showShort("请选择商品");
                } else {
                    BuyShopActivity.start(getActivity(), checkData,  tvMoney.getText().toString());
                }
                break;
            case R.id.tv_click_del:
                //删除
                delShop();
                break;
        }
    }

    //删除购物车商品
    private void delShop() {
        // Collects the ticked rows' cart ids as strings, in the order they were ticked, for
        // ConvertUtil.getStr to combine into the single cart_ids value.
        ArrayList<String> integers = new ArrayList<>();
        for (int i=0;i<checkData.size();i++){
            integers.add(checkData.get(i).getCart_id()+"");
        }
        StringBuilder cartIds = ConvertUtil.getStr(integers);
        Log.e(TAG, "delShop: " +cartIds );
        OkHttpUtils
                .post()
                .url("http://api.shop.example/api/cart/update_cart_an")
                .addParams("cart_ids", cartIds.toString())
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // The ticked rows are gone on the server, so the selection is dropped
                            // and the list reloaded, which also resets the total and select-all.
                            if (code == 1) {
                                checkData.clear();
                                requestList();
                            } else {
                                // On a refusal the server's msg is shown and the selection is
                                // kept, so the same rows can be deleted again.
                                ZToast.showShort(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON or has no code field ends here with the
                            // generic network message.
                            e.printStackTrace();
                            ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                        }
                    }
                });

    }

    /**
     * 全选
     */
    private void void_allSelect() {
        // Nothing to select before the first successful load.
        if (data == null) {
            return;
        }
        // When select-all is on, every row is unticked and checkData emptied; otherwise every row
        // is ticked and all rows are appended, which relies on the caller having cleared
        // checkData.
        if (isAll) {
            imgAllSelect.setImageResource(R.mipmap.icon_select_false);
            isAll = false;
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(false);
            }
            checkData.clear();
            // A new Adapter is attached instead of notifying, so every visible row redraws its
            // tick.
            reView.setAdapter(new Adapter());
        } else {
            imgAllSelect.setImageResource(R.mipmap.icon_select_true);
            isAll = true;
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(true);
            }
            checkData.addAll(data);
            reView.setAdapter(new Adapter());
        }
        // Runs after either branch, so unselecting all shows a zero total.
        setMoney();
    }

    /**
     * Only rows in checkData count, so unticked rows never change the total.
     */
    private void setMoney() {
        BigDecimal money = BigDecimal.ZERO;
        for (int j = 0; j < checkData.size(); j++) {
            Log.e(TAG, "setMoney: 每次循环的money" + j + "==" + money);
            // The sell price is held as text; it is turned into a double here, with 0 passed as
            // the second argument.
            double price = ConvertUtil.convertToDouble(checkData.get(j).getSell_price(), 0);
            int num = checkData.get(j).getNum();
            // BigDecimal.valueOf goes through the double's shortest decimal form, so a price of
            // 19.9 with quantity 3 adds exactly 59.7 and no binary error builds up across rows.
            money = money.add(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(num)));
        }
        Log.e(TAG, "onClick: 选中" + money);
        DecimalFormat df = new DecimalFormat("0.00");
        // FLOOR cuts off digits instead of rounding: a sum of 10.999 shows as 10.99, and 37.5
        // shows as 37.50 through the 0.00 pattern.
        df.setRoundingMode(RoundingMode.FLOOR);
        tvMoney.setText("\u00a5" + df.format(money));
    }

    /**
     * Binds data rows by position and keeps no copy of them, so every change to data or to a row
     * object shows on the next bind.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_shopping, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        /**
         * Each listener captures the position i of this bind and looks the row up in data when
         * clicked, so it acts on whatever row sits at that index at that moment.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
//标题
            viewHolder.item_shop_title.setText(data.get(i).getName());
            // Both prices are shown as the server's raw strings; only the sell price goes into the
            // total.
            viewHolder.item_shop_price1.setText(data.get(i).getCost_price());
            viewHolder.item_shop_price2.setText(data.get(i).getSell_price());
//数量
            viewHolder.item_shop_num.setText(data.get(i).getNum() + "");
//商品图片
            Glide.with(getActivity()).load(data.get(i).getPicpath()).into(viewHolder.item_shop_pic);
//是否选中
            if (data.get(i).getSelect()) {
                viewHolder.item_shop_select.setImageResource(R.mipmap.icon_select_true);
            } else {
                viewHolder.item_shop_select.setImageResource(R.mipmap.icon_select_false);

            }
//点击图片放大
            viewHolder.item_shop_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popuShowPic(data.get(i).getPicpath());
                }
            });

//选中按钮
            viewHolder.item_shop_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap keeps the row flag, checkData and the total in step; remove(Object)
                    // finds the row in checkData through equals.
                    if (data.get(i).getSelect()) {
                        //如果选中
                        viewHolder.item_shop_select.setImageResource(R.mipmap.icon_select_false);
                        data.get(i).setSelect(false);
                        checkData.remove(data.get(i));
                        setMoney();
                    } else {
                        //如果没选中
                        viewHolder.item_shop_select.setImageResource(R.mipmap.icon_select_true);
                        data.get(i).setSelect(true);
                        checkData.add(data.get(i));
                        setMoney();
                    }
                    // Rebinds every row; the image set above already shows the new state before
                    // that.
                    notifyDataSetChanged();
                }
            });
//加号
            viewHolder.item_click_shop_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read back from the text the bind wrote into this row, and the
                    // new count is stored on the row object.
                    int num_before = Integer.parseInt(viewHolder.item_shop_num.getText().toString());
                    viewHolder.item_shop_num.setText("" + (num_before + 1));
                    data.get(i).setNum(num_before + 1);
                    notifyDataSetChanged();
                    // The total changes only if this row is ticked, because setMoney reads
                    // quantities through checkData, which holds this same row object.
                    setMoney();
                }
            });
//减号
            viewHolder.item_click_shop_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int num_before = Integer.parseInt(viewHolder.item_shop_num.getText().toString());
                    // The count stops at 1 here; taking a row out of the cart is done from the
                    // delete bar.
                    if (num_before == 1) {
                        return;
                    } else {
                        viewHolder.item_shop_num.setText("" + (num_before - 1));
                        data.get(i).setNum(num_before - 1);
                        notifyDataSetChanged();
                        setMoney();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // An Adapter is only built after requestList has assigned data or after void_allSelect
            // has checked it for null.
            if (data.size() > 0) {
                return data.size();
            } else {
                return 0;
            }
        }

        /**
         * Looks up the row's views once when the holder is created, so binding does not search the
         * layout again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private final ImageView item_shop_select;
            private final ImageView item_shop_pic;
            private final TextView item_shop_title;
            private final TextView item_shop_price1;
            private final TextView item_shop_price2;
            private final TextView item_click_shop_minus;
            private final TextView item_shop_num;
            private final TextView item_click_shop_add;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_shop_select = itemView.findViewById(R.id.item_shop_select);
                item_shop_pic = itemView.findViewById(R.id.item_shop_pic);
                item_shop_title = itemView.findViewById(R.id.item_shop_title);
                item_shop_price1 = itemView.findViewById(R.id.item_shop_price1);
                item_shop_price2 = itemView.findViewById(R.id.item_shop_price2);
                item_click_shop_minus = itemView.findViewById(R.id.item_click_shop_minus);
                item_shop_num = itemView.findViewById(R.id.item_shop_num);
                item_click_shop_add = itemView.findViewById(R.id.item_click_shop_add);
            }
        }
    }

    //显示大图
    private void popuShowPic(String pic) {
        // Shows the picture full screen over a half-dimmed window; a tap closes it and a long
        // press opens the save popup.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_big_picture, null);
        // An unattached, freshly inflated layout, used only as the parent view passed to
        // showAtLocation.
        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_picture_details, null);
        backgroundAlpha(0.5f);
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        final ImageView bigPic = (ImageView) contentView.findViewById(R.id.img_big_pic);
        Glide.with(getActivity()).load(pic).into(bigPic);
        bigPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //弹出保存
                popuwindowSave(bigPic);

                return true;
            }
        });
        bigPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // Closing by the back key or an outside touch also brings the window back to full
        // brightness.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.showAtLocation(rootview, Gravity.CENTER, 0, 0);

    }

    /**
     * 保存图片
     */
    private void popuwindowSave(final ImageView bigPic) {
        // Bottom popup with save and cancel; every way it closes restores the window brightness.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_picture_save, null);
        backgroundAlpha(0.5f);
        windowSave = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        windowSave.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        windowSave.setFocusable(true);
        windowSave.setOutsideTouchable(true);
        windowSave.setTouchable(true);
        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_picture_details, null);
        contentView.findViewById(R.id.tv_photo_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请WRITE_EXTERNAL_STORAGE权限
                String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};//弹窗需要的权限
                // Only write permission is checked. If it is missing, both storage permissions are
                // requested with code 1 and this tap saves nothing, so save must be tapped again
                // after granting.
                int permission = ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 1);
                    return;
                }
                SaveImgUtil savePhoto = null;
                try {
                    savePhoto = new SaveImgUtil(getActivity());
                    savePhoto.SaveBitmapFromView(bigPic);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The popup closes after a save attempt even when a ParseException was caught.
                backgroundAlpha(1f);
                windowSave.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                windowSave.dismiss();
            }
        });
        windowSave.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                windowSave.dismiss();
            }
        });
        windowSave.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        windowSave.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.5f while a popup is open and 1f to
     * restore. The popups have their own windows, so they are not dimmed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
}

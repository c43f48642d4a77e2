/*
 * Displays one order fetched from one of four detail endpoints chosen by the type extra ("1" to
 * "4"), and sets the status label and action row from the state extra. Confirming receipt opens a
 * password popup that fades the window; once the password is fully entered, it is posted with the
 * order id to an endpoint chosen by the same type, and on code 1 the popup and the activity close.
 * The logistics button forwards the express extra and type to LogisticsActivity. id, type and
 * express are read from the intent in initView and later used by the response handler, the click
 * handler and the popup.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.OrderDetailsBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.orderDetailName)
    TextView orderDetailName;
    @BindView(R.id.orderDetailImage)
    ImageView orderDetailImage;
    @BindView(R.id.orderDetailTitle)
    TextView orderDetailTitle;
    @BindView(R.id.orderDetailSku)
    TextView orderDetailSku;
    @BindView(R.id.orderDetailPrice)
    TextView orderDetailPrice;
    @BindView(R.id.orderDetailNum)
    TextView orderDetailNum;
    @BindView(R.id.orderDetailSign)
    TextView orderDetailSign;
    @BindView(R.id.orderDetailTime)
    TextView orderDetailTime;
    @BindView(R.id.orderDetailPhone)
    TextView orderDetailPhone;
    @BindView(R.id.orderDetailAddress)
    TextView orderDetailAddress;
    @BindView(R.id.orderDetailMoney)
    TextView orderDetailMoney;
    @BindView(R.id.orderDetailSureMoney)
    TextView orderDetailSureMoney;
    @BindView(R.id.item_tv_Logistics)
    TextView itemTvLogistics;
    @BindView(R.id.item_tv_orderSureReceive)
    TextView itemTvOrderSureReceive;
    @BindView(R.id.orderDetailState)
    TextView orderDetailState;
    private String TAG="OrderDetailsActivity";
    /**
     * Rebuilt on every PayWord call; the password callbacks and the close and forgot-password
     * buttons dismiss whichever instance was last assigned here.
     */
    private PopupWindow payWord;
    private String id;
    /**
     * Order type "1" to "4": picks the detail endpoint, the amount layout in onResponse and the
     * confirm endpoint in the password listener.
     */
    private String type;
    @BindView(R.id.item_tv_Del)
    TextView itemTvDel;
    @BindView(R.id.tv_orderShow)
    LinearLayout tvOrderShow;
    /**
     * Express value from the intent, passed on untouched to LogisticsActivity.
     */
    private String express;

    @Override
    public int getLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * state and type are switched on as strings in initView, so callers must pass non-null values
     * such as "1"; a null String in a Java switch throws NullPointerException.
     */
    public static void start(Context context,String id,String state,String type,String express) {
        Intent starter = new Intent(context, OrderDetailsActivity.class);
        starter.putExtra("id",id);
        starter.putExtra("state",state);
        starter.putExtra("type",type);
        starter.putExtra("express",express);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Status bar takes appColor with light (non-dark) icons and text.
        ImmersionBar.with(this).statusBarColor(R.color.appColor).statusBarDarkFont(false).init();
        titleTv.setText("订单详情");
        String state = getIntent().getStringExtra("state");
         id = getIntent().getStringExtra("id");
         type = getIntent().getStringExtra("type");
        express=getIntent().getStringExtra("express");
        Log.e(TAG, "initView: type"+type );

        // Types outside "1" to "4" match no case, so no request is sent and the detail views keep
        // their layout text.
        switch (type){
            case "1":
                requestData("http://api.app.example/api/order/shoping_detail",id);
                break;
            case "2":
                requestData("http://api.app.example/api/order/group_detail",id);
                break;
            case "3":
                requestData("http://api.app.example/api/order/wish_detail",id);
                break;
            case "4":
                requestData("http://api.app.example/api/order/greet_detail",id);
                break;
        }
       // State "1" sets only the label; "2" also shows the action row; "3" shows the row but hides
       // the confirm-receipt button. Any other state leaves the label and row as laid out.
       switch (state){
           case "1":
               orderDetailState.setText("待发货");

               break;
           case "2":
               orderDetailState.setText("待收货");
               tvOrderShow.setVisibility(View.VISIBLE);
               break;
           case "3":
               orderDetailState.setText("已完成");
               tvOrderShow.setVisibility(View.VISIBLE);
               itemTvOrderSureReceive.setVisibility(View.GONE);
               break;
       }

    }
    /**
     * Callers differ only in url; the int parameter named id in the callbacks is okhttp's request
     * id and hides this method's id argument.
     */
    private void requestData(String url, String id) {
        OkHttpUtils.post()
                .url(url)
                .addParams("id", id)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: "+e.getMessage() );
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 订单详情"+response );
                        // gsonToBean's result is checked on the next line, so a null bean or a
                        // null data field shows the generic network error instead of filling
                        // views.
                        OrderDetailsBean orderDetailsBean = GsonUtil.gsonToBean(response, OrderDetailsBean.class);
                        if (orderDetailsBean == null || orderDetailsBean.getData() == null) {
                            ZToast.showShort(getString(R.string.okhttp_erro));
                            return;
                        }
                        OrderDetailsBean.DataBean data = orderDetailsBean.getData();
                        //收货信息
                        orderDetailName.setText(data.getName());
                        orderDetailPhone.setText(data.getPhone());
                        orderDetailAddress.setText(data.getAddress());
                        //商品信息
                        Glide.with(OrderDetailsActivity.this).load(data.getShop_pic()).into(orderDetailImage);
                        orderDetailTitle.setText(data.getGood_name());
                        orderDetailSku.setText("已选" + data.getAttr());
                        orderDetailPrice.setText("¥" + data.getSingle_price());
                        orderDetailNum.setText("x" + data.getNum());
                        // Type "1" shows two amounts, sale_price in orderDetailSureMoney and
                        // all_price in orderDetailMoney; every other type hides the first and
                        // shows all_price under a different label.
                        if (type.equals("1")){
                            orderDetailSureMoney.setVisibility(View.VISIBLE);
                            orderDetailSureMoney.setText("实付金额:￥"+data.getSale_price());
                            orderDetailMoney.setText("应付金额:￥" + data.getAll_price());
                        }else {
                            orderDetailSureMoney.setVisibility(View.GONE);
                            orderDetailMoney.setText("支付金额:￥" + data.getAll_price());

                        }

                        orderDetailSign.setText("订单编号:" + data.getSn());
                        orderDetailTime.setText("下单时间:" + data.getCreated_at());

                    }
                });
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {
    }

    @OnClick({R.id.title_finish, R.id.item_tv_orderSureReceive,R.id.item_tv_Logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            // Sends the express extra and the current order type to LogisticsActivity.
            case R.id.item_tv_Logistics:
                if (type.equals("3")){
                    LogisticsActivity.start(OrderDetailsActivity.this,express,type);
                }else {
                    LogisticsActivity.start(OrderDetailsActivity.this,express,type);
                }

                break;
            case R.id.item_tv_orderSureReceive:
                // The order id from the intent goes to the popup, whose confirm requests send it.
                PayWord(""+id);
                break;


        }

    }
    @SuppressLint("SetTextI18n")
    private void PayWord(String id) {
        // contentView is the popup itself; rootview is a separate inflation of another layout,
        // never attached, used only as the parent passed to showAtLocation.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_group_details, null);
        //设置背景颜色渐变
        backgroundAlpha(0.5f);
        // -2 is WRAP_CONTENT, so the popup spans the width and is as tall as its content; the
        // final true makes it focusable so the password field can take input.
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, -2, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        ImageView pop_img_click_close = (ImageView) contentView.findViewById(R.id.pop_img_click_close);
        TextView view = (TextView) contentView.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = (TextView) contentView.findViewById(R.id.tv_pop_forgetWord);
        // Fires on every change, but nothing is sent until isComplete reports the field full. Type
        // "1" posts to order/receipt, "2" to group/send_ok, and "3" and "4" go through
        // requestOrderSure with type "2" and "1" respectively, e.g. a type "4" order sends type=1
        // plus order_id and paypass.
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                if (isComplete) {
                    switch (type){
                        case "1":
                            Log.e(TAG, "onTextChange: 12" );
                            // The password is read from the field as the request is built, so it
                            // is the complete value that triggered this branch.
                            OkHttpUtils.post()
                                    .url("https://api.app.example/api/order/receipt")
                                    .addParams("paypass", mPswEditText.getText().toString())
                                    .addParams("id",id)
                                    .build()
                                    .execute(new Callback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ZToast.showShort(getString(R.string.okhttp_erro));
                                            Log.e(TAG, "onError: "+e.getMessage() );
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e(TAG, "onResponse: "+response);
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                // getInt and getString throw JSONException on a
                                                // missing key or non-JSON reply; the catch only
                                                // prints the stack trace, leaving the popup open
                                                // with no toast.
                                                if (jsonObject.getInt("code")==1){
                                                    ZToast.showShort("操作成功");
                                                    backgroundAlpha(1f);

                                                    // Dismissing triggers the OnDismissListener below,
                                                    // which sets alpha to 1 again as well.
                                                    payWord.dismiss();
                                                    finish();

                                                }else {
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
                                    .url("https://api.app.example/api/group/send_ok")
                                    .addParams("id",id)
                                    .addParams("paypass", mPswEditText.getText().toString())
                                    .build()
                                    .execute(new Callback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ZToast.showShort(getString(R.string.okhttp_erro));
                                            Log.e(TAG, "onError: "+e.getMessage() );
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e(TAG, "onResponse: "+response);
                                            // This branch parses with MsgBean instead of
                                            // JSONObject and toasts the server message for both
                                            // outcomes.
                                            MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                            if (msgBean.getCode()==1){
                                                ZToast.showShort(msgBean.getMsg());
                                                backgroundAlpha(1f);
                                                payWord.dismiss();
                                                finish();
                                            }else {
                                                ZToast.showShort(msgBean.getMsg());
                                            }
                                        }
                                    });
                            break;
                        case "3":
                            Log.e(TAG, "onTextChange: 3" );
                            requestOrderSure("2");
                            break;
                        case "4":
                            Log.e(TAG, "onTextChange: 4" );
                            requestOrderSure("1");
                            break;
                    }

                }
            }
            // Declared inside the listener so it can read the PayWord parameter id and
            // mPswEditText from the enclosing method; it sends the id as order_id, whereas receipt
            // and send_ok send it as id.
            private void requestOrderSure(String typeStr) {
                OkHttpUtils.post()
                        .url("https://api.app.example/api/order/affirm_order")
                        .addParams("type", typeStr)
                        .addParams("order_id",id)
                        .addParams("paypass", mPswEditText.getText().toString())
                        .build()
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ZToast.showShort(getString(R.string.okhttp_erro));
                                Log.e(TAG, "onError: "+e.getMessage() );
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: 34结果"+response );
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.getInt("code")==1){
                                        ZToast.showShort("操作成功");
                                        backgroundAlpha(1f);
                                        payWord.dismiss();
                                        finish();

                                    }else {
                                        ZToast.showShort(jsonObject.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        });
        // Resets alpha and closes the popup first, then opens AmendPassPayWordActivity with the
        // argument "2"; this activity stays open underneath.
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
                AmendPassPayWordActivity.start(OrderDetailsActivity.this,"2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });

        // Outside touches and the back key close the popup without passing through the buttons
        // above, so this listener is what restores alpha on those paths.
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Placed at the top edge of the window, shifted 200 pixels down.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

}

/*
 * VIP purchase screen: it loads the user's VIP info and the two plan prices, lets the user pick a
 * plan and a payment method, then collects a payment password in two popups and submits the
 * purchase. iniData's response fills the shared data field, which both popups read for the price.
 * The type field ("1" annual price, "2" one-time deposit) is set by plan clicks and read by
 * request. Clicking open VIP shows a confirm popup; confirming opens the password popup; a
 * complete password posts type and password to the server. Every popup close restores the window
 * alpha that backgroundAlpha dimmed.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.ToastBean;
import com.xq.cloudstorage.bean.VipInfoBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ImageUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class VipActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.img_vip_head)
    ImageView imgVipHead;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.img_vip_state)
    ImageView imgVipState;
    @BindView(R.id.tv_vip_state)
    TextView tvVipState;
    @BindView(R.id.tv_vip_id)
    TextView tvVipId;
    @BindView(R.id.rl_vip_payType2)
    RelativeLayout rlVipPayType2;
    @BindView(R.id.tv_vip_payType2)
    TextView tvVipPayType2;
    @BindView(R.id.rl_vip_payType1)
    RelativeLayout rlVipPayType1;
    @BindView(R.id.tv_vip_payType1)
    TextView tvVipPayType1;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.img_vip_right1)
    ImageView imgVipRight1;
    @BindView(R.id.img_vip_right2)
    ImageView imgVipRight2;
    @BindView(R.id.rb_cash)
    RadioButton rbCash;
    @BindView(R.id.rl_click_cash)
    RelativeLayout rlClickCash;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rl_click_wx)
    RelativeLayout rlClickWx;
    @BindView(R.id.rb_zfb)
    RadioButton rbZfb;
    @BindView(R.id.rl_click_zfb)
    RelativeLayout rlClickZfb;
    @BindView(R.id.rb_bank)
    RadioButton rbBank;
    @BindView(R.id.rl_click_bank)
    RelativeLayout rlClickBank;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_finish)
    ImageView titleFinish;

    /**
     * Confirm-payment popup, replaced each time popuwindow runs.
     */
    private PopupWindow window;
    /**
     * Password-entry popup, replaced each time PayWord runs.
     */
    private PopupWindow payWord;
    private String TAG = "VipActivity";
    /**
     * Set only when the VIP info response arrives; both popups take the plan prices from it.
     */
    private VipInfoBean.DataBean data;
    /**
     * Selected plan, starting at "1"; request posts this field, so the last plan clicked is the
     * one submitted.
     */
    private String type = "1";

    @Override
    public int getLayout() {
        return R.layout.activity_vip;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        ButterKnife.bind(this);


        titleTv.setText("开通VIP");
        // Cash starts checked and the other three radio buttons are disabled, so cash is the only
        // selectable payment method.
        rbCash.setChecked(true);
        rbWx.setChecked(false);
        rbWx.setEnabled(false);
        rbZfb.setEnabled(false);
        rbZfb.setChecked(false);
        rbBank.setChecked(false);
        rbBank.setEnabled(false);
    }

    @Override
    public void iniData() {
        OkHttpUtils
                .post()
                .url("http://api.example/api/vip/index")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Parses the response and stores its data; the header, prices and VIP
                        // badge below all come from it.
                        VipInfoBean vipInfoBean = GsonUtil.gsonToBean(response, VipInfoBean.class);
                        data = vipInfoBean.getData();
                        ImageUtil.setCircleImageView(VipActivity.this, data.getUser().getPicname(), 25, imgVipHead);
                        tvVipName.setText(data.getUser().getUser());
                        tvVipId.setText("ID:" + data.getUser().getId());
                        // Plan 1 shows its price per year, plan 2 a one-time deposit amount.
                        tvVipPayType1.setText(data.getVip_one() + "元/年");
                        tvVipPayType2.setText("一次性充" + data.getVip_two() + "元货款");

                        // Is_vip equal to 1 shows the expiry date and the active icon; any other
                        // value shows the not-opened text and icon.
                        if (data.getUser().getIs_vip() == 1) {
                            // vip
                            tvVipState.setText("有效期至" + data.getUser().getIn_date());
                            imgVipState.setImageResource(R.mipmap.icon_vip_y);
                        } else {
                            //非vip
                            tvVipState.setText("未开通");
                            imgVipState.setImageResource(R.mipmap.icon_vip_n);
                        }
                    }
                });

    }

    @Override
    public void initListen() {

    }

    /**
     * Convenience launcher; no extras are passed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VipActivity.class);
        context.startActivity(starter);
    }

    /**
     * Context.getDrawable(int), used for the plan backgrounds, needs API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.rl_click_cash, R.id.rl_click_wx, R.id.rl_click_zfb, R.id.rl_vip_payType1, R.id.rl_click_bank, R.id.rl_vip_payType2, R.id.title_finish, R.id.tv_open_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Re-checks cash and unchecks the rest; since the others stay disabled, cash remains
            // the only checked option.
            case R.id.rl_click_cash:
                rbCash.setChecked(true);
                rbWx.setChecked(false);
                rbZfb.setChecked(false);
                rbBank.setChecked(false);

                break;
            // WeChat, Alipay and bank only show a not-yet-available toast and change no selection.
            case R.id.rl_click_wx:
                ZToast.showShort("暂未开放");
                break;
            case R.id.rl_click_zfb:
                ZToast.showShort("暂未开放");
                break;
            case R.id.rl_click_bank:
                ZToast.showShort("暂未开放");
                break;
            // Highlights plan 1 with the orange border, greys plan 2, sets type to "1" and shows
            // the other payment rows again.
            case R.id.rl_vip_payType1:
                imgVipRight1.setVisibility(View.VISIBLE);
                rlVipPayType1.setBackground(getDrawable(R.drawable.bg_stroke_orange));
                imgVipRight2.setVisibility(View.GONE);
                rlVipPayType2.setBackground(getDrawable(R.drawable.bg_stroke_grey1));
                type = "1";
                rbCash.setChecked(true);

                rlClickWx.setVisibility(View.VISIBLE);
                rlClickZfb.setVisibility(View.VISIBLE);
                rlClickBank.setVisibility(View.VISIBLE);

                break;
            // Highlights plan 2 and sets type to "2"; the other payment rows are hidden, leaving
            // only cash visible.
            case R.id.rl_vip_payType2:
                imgVipRight1.setVisibility(View.GONE);
                rlVipPayType1.setBackground(getDrawable(R.drawable.bg_stroke_grey1));
                imgVipRight2.setVisibility(View.VISIBLE);
                rlVipPayType2.setBackground(getDrawable(R.drawable.bg_stroke_orange));
                type = "2";

                //清除掉其他的支付方式状态
                rlClickWx.setVisibility(View.GONE);
                rlClickZfb.setVisibility(View.GONE);
                rlClickBank.setVisibility(View.GONE);
                break;
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_open_vip:
                //弹出支付
                popuwindow(type);
                break;
        }
    }

    //提交开通VIP的支付请求
    private void request(String payword) {
        // Sends the type field, not a parameter, together with the entered password.
        OkHttpUtils
                .post()
                .url("https://api.example/api/vip/do_check")
                .addParams("type", type)
                .addParams("paypass", payword)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        ToastBean toastBean = GsonUtil.gsonToBean(response, ToastBean.class);
                        // Code 1 means success: the server message is shown and the screen closes;
                        // otherwise only the message is shown.
                        if (toastBean.getCode() == 1) {
                            ZToast.showShort(toastBean.getMsg());
                            finish();
                        } else {
                            ZToast.showShort(toastBean.getMsg());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void popuwindow(String type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_pay, null);
        // A freshly inflated copy of the screen layout, used only as the parent argument to
        // showAtLocation.
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_vip, null);
        // Dims the activity while the popup is open; each close path below sets it back to 1.0f.
        backgroundAlpha(0.5f);
        // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height; true makes the popup focusable.
        window = new PopupWindow(contentView, -1, -2, true);
        // A background is set so outside touches and back presses can dismiss the popup.
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        ImageView img_pop_click_close = (ImageView) contentView.findViewById(R.id.img_pop_click_close);
        TextView tv_pop_phone = (TextView) contentView.findViewById(R.id.tv_pop_phone);
        TextView tv_pop_click_pay = (TextView) contentView.findViewById(R.id.tv_pop_click_pay);

        // A type other than "1" or "2" leaves the price text as the layout default.
        if (type.equals("1")) {
            tv_pop_money.setText("¥" + data.getVip_one());
        } else if (type.equals("2")) {
            tv_pop_money.setText("¥" + data.getVip_two());
        }
        // The phone number shown comes from the application singleton, not from the VIP response.
        tv_pop_phone.setText(MyApplication.getInstance().getMobile());

        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
                // Confirming moves on to the password popup for the same plan.
                PayWord(type);
            }
        });
        img_pop_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        // Also runs when the popup closes by an outside touch or back press, so the dim is cleared
        // on every close path.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Slides in from the bottom edge using the dialog animation style.
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("SetTextI18n")
    private void PayWord(String type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_vip, null);
        backgroundAlpha(0.5f);
        payWord = new PopupWindow(contentView, -1, -2, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        ImageView pop_img_click_close = (ImageView) contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = (TextView) contentView.findViewById(R.id.tv_pop_forgetWord);


        if (type.equals("1")) {
            tv_pop_money.setText("¥" + data.getVip_one());
        } else if (type.equals("2")) {
            tv_pop_money.setText("¥" + data.getVip_two());
        }

        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // Acts only once the password field reports all digits entered; the typed text is
                // sent, then the dim is cleared and the popup closed.
                if (isComplete) {
                    //输入完成
                    request(mPswEditText.getText().toString());
                    backgroundAlpha(1.0f);
                    payWord.dismiss();
                }
            }
        });
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                backgroundAlpha(1.0f);
                payWord.dismiss();
                // Closes the popup and opens the password-change screen, passing "2".
                AmendPassPayWordActivity.start(VipActivity.this, "2");
            }
        });

        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                payWord.dismiss();
            }
        });

        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Anchored at the top of the window, 200 pixels down.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    /**
     * 设置当前窗口背景的透明度
     *
     * @param bgAlpha 透明度 0.0 ~ 1.0
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha on the window attributes fades the whole activity window, not just one
        // view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();//获取当前Activity的LayoutParams
        lp.alpha = bgAlpha;//bgAlpha 0.0 ~ 1.0，设置透明度
        // FLAG_DIM_BEHIND is added on every call, so the flag stays set after alpha goes back to
        // 1.0f.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);//设置
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Shows the silver VIP page. On creation it starts two independent POST requests, which may finish
 * in either order: one fills the plan prices and the user's VIP state, the other fills the reward
 * texts and sets requestOk. Taps on the two plan rows switch the shared type field between "1" and
 * "2" and restyle the rows. The open button, unless the user is already VIP, shows a confirm popup
 * whose pay button opens a password popup. A complete password calls request, which posts type and
 * password, toasts the server message and reruns both loads; backgroundAlpha dims the activity
 * window while either popup is up.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.ToastBean;
import com.xq.cloudstorage.bean.VipInfoBean;
import com.xq.cloudstorage.bean.VipRecoBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class VipSilverFragment extends Fragment {


    @BindView(R.id.tv_vip_payType1)
    TextView tvVipPayType1;
    @BindView(R.id.img_vip_right1)
    ImageView imgVipRight1;
    @BindView(R.id.rl_vip_payType1)
    RelativeLayout rlVipPayType1;
    @BindView(R.id.tv_vip_payType2)
    TextView tvVipPayType2;
    @BindView(R.id.img_vip_right2)
    ImageView imgVipRight2;
    @BindView(R.id.rl_vip_payType2)
    RelativeLayout rlVipPayType2;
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
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.tv_sell_reward)
    TextView tvSellReward;
    @BindView(R.id.tv_ling_reward)
    TextView tvLingReward;
    @BindView(R.id.tv_edu_reward)
    TextView tvEduReward;
    @BindView(R.id.tv_sea)
    TextView tvSea;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; its unbind nulls every bound view field
     * and removes the click listeners.
     */
    Unbinder unbinder;
    /**
     * Confirm popup, replaced by a new instance on each popuwindow call; its listeners read this
     * field rather than a local, so they always act on the latest popup.
     */
    private PopupWindow window;
    /**
     * Password popup, replaced by a new instance on each PayWord call; its listeners likewise go
     * through this field.
     */
    private PopupWindow payWord;
    private String TAG = "VipSilverFragment";
    /**
     * Selected plan, "1" or "2". It starts at "1" to match the first row, and request sends it as
     * the type parameter.
     */
    private String type = "1";
    /**
     * Price and user data from the vip index response; null until that response arrives with code
     * 1.
     */
    private VipInfoBean.DataBean data;
    /**
     * Set to "1" only by a vip_info response with code 1. Both popups fill their amount text only
     * in that case; otherwise the amount keeps its layout text.
     */
    private String requestOk = "0";
    /**
     * Stays 0 until the index response arrives, so a tap on the open button before then shows the
     * confirm popup.
     */
    private int is_vip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_silver, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.with(this).init();
        // Cash starts as the only checked method; rbWx, rbZfb and rbBank start unchecked and
        // disabled, and their rows only show a toast in onViewClicked.
        rbCash.setChecked(true);
        rbWx.setChecked(false);
        rbWx.setEnabled(false);
        rbZfb.setEnabled(false);
        rbZfb.setChecked(false);
        rbBank.setChecked(false);
        rbBank.setEnabled(false);

        // Both requests start after ButterKnife.bind because their callbacks write to the bound
        // views.
        initData();
        return view;
    }

    private void initData() {

        requestVip();

        requestInfo();
    }

    /**
     * Always posts type "1", whichever plan is selected. On code 1 it fills the discount, the two
     * earnings lines, the shop share and the rule text; on any other code the views and requestOk
     * keep their previous values, and errors are only logged.
     */
    private void requestInfo() {

        OkHttpUtils
                .post()
                .url("https://api.storefront.example/api/vip/vip_info")
                .addParams("type", "1")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: vip奖励信息 " + response);

                        VipRecoBean bean = GsonUtils.fromJson(response, VipRecoBean.class);

                        if (bean.getCode() == 1) {

                            requestOk = "1";
                            // Example: a sea_price of 8 displays as "8折".
                            tvSea.setText(bean.getData().getSea_price() + "折");
                            tvSellReward.setText("可返货款" + bean.getData().getDirect_earnings());
                            tvLingReward.setText("可返货款" + bean.getData().getIndirect_earnings());
                            tvEduReward.setText(bean.getData().getShop_share());
                            tvContent.setText(bean.getData().getRule());

                        }

                    }
                });


    }

    /**
     * Loads the plan prices and the user's VIP flag. An error is only logged, leaving data and
     * is_vip as they were.
     */
    private void requestVip() {

        OkHttpUtils
                .post()
                .url("https://api.storefront.example/api/vip/index")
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

                        VipInfoBean bean = GsonUtil.gsonToBean(response, VipInfoBean.class);

                        if (bean.getCode() == 1) {

                            data = bean.getData();

                            // Example: vip_one 99 and vip_two 500 display as "99元/年" and
                            // "一次性充500元货款".
                            tvVipPayType1.setText(data.getVip_one() + "元/年");
                            tvVipPayType2.setText("一次性充" + data.getVip_two() + "元货款");

                            is_vip = data.getUser().getIs_vip();
                            // Any value other than 1 counts as not opened, so the button text and
                            // the check in onViewClicked agree.
                            if (is_vip == 1) {

                                tvOpenVip.setText("已开通");

                            } else {

                                tvOpenVip.setText("立即开通");
                            }
                        }
                    }
                });

    }

    /**
     * Handles every bound click. The plan cases keep exactly one row highlighted and set type:
     * plan 2 hides the rows for the three other methods, and plan 1 shows them again and rechecks
     * cash.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.rl_vip_payType1, R.id.rl_vip_payType2, R.id.tv_open_vip, R.id.rl_click_cash, R.id.rl_click_wx
            , R.id.rl_click_zfb, R.id.rl_click_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_vip_payType1:
                imgVipRight1.setVisibility(View.VISIBLE);
                rlVipPayType1.setBackground(getResources().getDrawable(R.drawable.bg_stroke_orange));
                imgVipRight2.setVisibility(View.GONE);
                rlVipPayType2.setBackground(getResources().getDrawable(R.drawable.bg_stroke_grey1));
                // Plan 1 rechecks cash because it is the only method that can be checked.
                type = "1";
                rbCash.setChecked(true);
                rlClickWx.setVisibility(View.VISIBLE);
                rlClickZfb.setVisibility(View.VISIBLE);
                rlClickBank.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_vip_payType2:
                imgVipRight1.setVisibility(View.GONE);
                rlVipPayType1.setBackground(getResources().getDrawable(R.drawable.bg_stroke_grey1));
                imgVipRight2.setVisibility(View.VISIBLE);
                rlVipPayType2.setBackground(getResources().getDrawable(R.drawable.bg_stroke_orange));
                // Cash stays checked here, so it remains the method after the other rows are
                // hidden.
                type = "2";
                rlClickWx.setVisibility(View.GONE);
                rlClickZfb.setVisibility(View.GONE);
                rlClickBank.setVisibility(View.GONE);
                break;
            case R.id.rl_click_cash:
                // The radio buttons sit in separate rows rather than one group, so only one stays
                // checked only because each case sets all four by hand.
                rbCash.setChecked(true);
                rbWx.setChecked(false);
                rbZfb.setChecked(false);
                rbBank.setChecked(false);
                break;
            case R.id.rl_click_wx:
                ZToast.showShort("暂未开放");
                break;
            case R.id.rl_click_zfb:
                ZToast.showShort("暂未开放");
                break;
            case R.id.rl_click_bank:
                ZToast.showShort("暂未开放");
                break;
            case R.id.tv_open_vip:
                // is_vip comes from the last index response, which request refreshes after each
                // payment attempt.
                if (is_vip == 1) {

                    ZToast.showShort("当前账户已开通云仓库，请勿重复操作");

                } else {
                    popuwindow(type);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the type field, not a parameter, together with the entered password. Whatever code the
     * response carries, its msg is toasted and both loads run again, so a successful payment
     * changes the open button to its opened text; a network error is only logged.
     */
    private void request(String payword) {

        OkHttpUtils
                .post()
                .url("https://api.storefront.example/api/vip/do_check")
                .addParams("type", type)
                .addParams("paypass", payword)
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

                        ToastBean bean = GsonUtil.gsonToBean(response, ToastBean.class);

                        ZToast.showShort(bean.getMsg());

                        requestVip();

                        requestInfo();

                    }
                });
    }

    /**
     * Shows the confirm popup at the bottom of the screen with the plan amount and the stored
     * mobile number. The pay button closes it and opens the password popup for the same plan, and
     * the close button just dismisses it.
     */
    @SuppressLint("SetTextI18n")
    private void popuwindow(String type) {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sure_pay, null);

        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_vip, null);

        // Dims the window before showing the popup; every close path restores alpha to 1.
        backgroundAlpha(0.5f);

        // The background drawable together with outside touchability lets a tap outside close the
        // popup, which then runs the dismiss listener.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);


        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);

        ImageView img_pop_click_close = contentView.findViewById(R.id.img_pop_click_close);

        TextView tv_pop_phone = contentView.findViewById(R.id.tv_pop_phone);

        TextView tv_pop_click_pay = contentView.findViewById(R.id.tv_pop_click_pay);

        // Example: with type "2" and vip_two 500 the amount reads "¥500"; with requestOk still "0"
        // the layout text stays.
        if (requestOk.equals("1")) {
            if (type.equals("1")) {
                tv_pop_money.setText("¥" + data.getVip_one());
            } else if (type.equals("2")) {
                tv_pop_money.setText("¥" + data.getVip_two());
            }
        }

        tv_pop_phone.setText(MyApplication.getInstance().getMobile());

        tv_pop_click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                backgroundAlpha(1);
                // dismiss also fires the dismiss listener, which resets alpha again before PayWord
                // dims it back to 0.5.
                window.dismiss();

                PayWord(type);


            }
        });

        img_pop_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1);
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Password popup shown 200 pixels below the top. A full password sends the payment, and the
     * forgot link closes the popup and opens AmendPassPayWordActivity with "2".
     */
    @SuppressLint("SetTextI18n")
    private void PayWord(String type) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_vip, null);
        backgroundAlpha(0.5f);
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);
        ImageView pop_img_click_close = contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = contentView.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = contentView.findViewById(R.id.tv_pop_forgetWord);
        if (requestOk.equals("1")) {
            if (type.equals("1")) {
                tv_pop_money.setText("¥" + data.getVip_one());
            } else if (type.equals("2")) {
                tv_pop_money.setText("¥" + data.getVip_two());
            }
        }
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // isComplete comes from the password widget. request is sent before the popup
                // closes, and its response arrives later through the callback.
                if (isComplete) {


                    request(mPswEditText.getText().toString());

                    backgroundAlpha(1);
                    payWord.dismiss();
                }
            }
        });
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1);
                payWord.dismiss();

                // Alpha is restored and the popup closed before the next screen opens, so the
                // window is not left dimmed.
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
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }


    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */

    public void backgroundAlpha(float bgAlpha) {
        // Writes the alpha into the activity window's attributes: 0.5f while a popup is open, 1 to
        // restore it. FLAG_DIM_BEHIND is added on every call, including the restore.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
}

/*
 * Lets the user enter an amount and confirm a transfer with a payment password. Tapping submit
 * checks that the amount field is not empty, then opens a popup showing the amount and a password
 * box. When the box reports complete input, the password and amount text are posted to the server
 * and the popup closes. The reply is parsed into a ToastBean whose message is shown, and code 1
 * also closes the screen. The popup also has a close button and a link to the password-change
 * screen. The window is dimmed while the popup is up, and the dismiss listener restores full alpha
 * however the popup closes.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.ToastBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class TransferActivity extends BaseActivity {
    private String TAG = "TransferActivity";

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;
    /**
     * Kept as a field so the anonymous listeners built in PayWord can dismiss the current popup;
     * each submit creates and stores a new instance.
     */
    private PopupWindow payWord;

    @Override
    public int getLayout() {
        return R.layout.activity_transfer;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("转账款");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Starts the screen with no extras; nothing is passed in, since the amount is typed here.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TransferActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.tv_click_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_submit:
                // Only an empty field is rejected; any other text is passed unchanged to the popup
                // label and to the request.
                if (etMoney.getText().toString().isEmpty()) {
                    ZToast.showShort("请输入金额");
                    return;
                }
                PayWord();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void PayWord() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        // Half opacity marks the popup as modal; the button handlers and the dismiss listener set
        // it back to 1.
        backgroundAlpha(0.5f);
        // The last argument makes the popup focusable so the password box can take keyboard input.
        // The transparent background and outside-touchable flag let a tap outside close it, which
        // fires the dismiss listener.
        payWord = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);

        ImageView pop_img_click_close = (ImageView) contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        final MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = (TextView) contentView.findViewById(R.id.tv_pop_forgetWord);
        // Mirrors the typed amount, so an entry of 50 shows as ¥50.
        tv_pop_money.setText("¥" + etMoney.getText().toString());
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // The request fires only once the widget reports the password is fully entered;
                // partial input does nothing.
                if (isComplete) {
                    // The request runs asynchronously, so the popup is dismissed right away,
                    // before any reply arrives.
                    request(mPswEditText.getText().toString());
                    backgroundAlpha(1f);
                    payWord.dismiss();
                }
            }
        });
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
                // Closes the popup first so it does not stay over this activity, then opens the
                // password-change screen with the string "2".
                AmendPassPayWordActivity.start(TransferActivity.this, "2");
            }
        });
        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        // Catches dismissals that do not go through the buttons, such as an outside tap or the
        // back key, so the window alpha is restored in every case.
        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });
        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Shown from the top of the screen, offset 200 pixels down.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);
    }

    /**
     * Reads the amount field again at send time and posts it as num, with the password as paypass.
     */
    private void request(String payWord) {
        OkHttpUtils.post().url("https://service.example/api/user/transfer")
                .addParams("num", etMoney.getText().toString())
                .addParams("paypass",payWord)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        ToastBean toastBean = GsonUtil.gsonToBean(response, ToastBean.class);
                        // Code 1 counts as success: the server message is shown and the screen
                        // closes. Any other code shows the message and keeps the screen open for
                        // another try.
                        if (toastBean.getCode() == 1) {
                            ZToast.showShort(toastBean.getMsg());
                            finish();
                        } else {
                            ZToast.showShort(toastBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sets the alpha of the whole activity window; 0.5 dims it and 1 restores it, and the
     * dim-behind flag stays on either way.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}

/*
 * Runs a withdrawal screen: the user types an amount, picks a withdrawal method, then enters a pay
 * password that submits the request. Tapping the method row fetches the method list from the
 * server and shows it in a bottom popup built on the private Adapter. Choosing a row sets bankId
 * and swaps the placeholder text for the bank logo and name. Submit needs a chosen method and a
 * non-empty amount, then opens the password popup; a complete password calls request(). Both
 * popups dim the window through backgroundAlpha(0.5f) and restore it with backgroundAlpha(1f) when
 * closed.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.ChooseWithBean;
import com.xq.cloudstorage.bean.ToastBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rl_click_chooseType)
    RelativeLayout rlClickChooseType;
    @BindView(R.id.tv_withDrawShow)
    TextView tvWithDrawShow;
    /**
     * Log tag used by both network callbacks.
     */
    private String TAG = "WithDrawActivity";
    @BindView(R.id.bank_img)
    ImageView bankImg;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;

    /**
     * Kept as a field because an adapter row's click handler must dismiss the method-choice popup.
     */
    private PopupWindow window;
    /**
     * Kept as a field because the password listener and the close and forgot-password handlers all
     * dismiss it.
     */
    private PopupWindow payWord;
    /**
     * An empty string means no method chosen, and the submit click checks for exactly that.
     * Picking a row sets the row's id as a string, and request() sends that value as tid.
     */
    private String  bankId="";
    @Override
    public int getLayout() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initView() {
        // Must run before titleTv is used, since the @BindView fields are null until bind.
        ButterKnife.bind(this);
        titleTv.setText("提现");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WithDrawActivity.class);
        context.startActivity(starter);
    }


    @OnClick({R.id.rl_click_chooseType, R.id.title_finish,R.id.tv_click_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_click_chooseType:
                // Each tap sends a fresh request; the method list is not cached between taps.
                OkHttpUtils
                        .post()
                        .url("https://api.app.example/api/user/dep_type")
                        .build()
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e(TAG, "onError: " + e.getMessage());

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: " + response);
                                ChooseWithBean chooseWithBean = GsonUtil.gsonToBean(response, ChooseWithBean.class);
                                ChooseWithBean.DataBean data = chooseWithBean.getData();
                                // The size of this list picks the branch: zero items gives a short
                                // toast, and any other count opens the choice popup.
                                List<ChooseWithBean.DataBean.ListBean> list = data.getList();
                                if (list.size()==0){
                                    ZToast.showShort("请添加提现方式");
                                }else {
                                    popuwindow(list);
                                }
                            }
                        });
                break;
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_submit:
                // Checks run in order: a method must be chosen first, then the amount must be
                // non-empty. The amount is only checked for emptiness and is not parsed here.
                if (bankId.equals("")){
                    ZToast.showShort("请选择提现方式");
                }else {
                    if (etMoney.getText().toString().isEmpty()){
                        ZToast.showShort("请输入转账金额");
                    }else {
                        PayWord();
                    }
                }
                break;
        }
    }


    private void popuwindow(List<ChooseWithBean.DataBean.ListBean> list) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_bank, null);
        //设置灰色背景
        backgroundAlpha(0.5f);

        // The final true argument makes the popup focusable when it is created.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, together with setOutsideTouchable(true), lets a tap outside the
        // popup close it.
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //设置popWindow弹出窗体可点击
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_add_with_draw_bank, null);


        RecyclerView reView = (RecyclerView) contentView.findViewById(R.id.reView);
        reView.setLayoutManager(new LinearLayoutManager(this));
        Adapter adapter = new Adapter(list);
        reView.setAdapter(adapter);

        // Restores full opacity however the popup closes, whether by a row tap, an outside tap or
        // back.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        //在底部显示
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // The popup slides in at the bottom with the dialog animation; rootview is passed only as
        // the parent argument.
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);


    }


    /**
     * 设置灰色背景
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. 0.5f makes it half transparent behind a
        // popup, and 1f makes it opaque again. FLAG_DIM_BEHIND is added on every call and never
        // cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Shows one row per withdrawal method, using the list passed in from the server response.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<ChooseWithBean.DataBean.ListBean> list;

        public Adapter(List<ChooseWithBean.DataBean.ListBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(WithDrawActivity.this).inflate(R.layout.item_bank, viewGroup, false);
            return new ViewHolder(view);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

            Glide.with(WithDrawActivity.this).load(list.get(i).getLogo()).into(viewHolder.item_bank_logo);
            viewHolder.item_bank_name.setText(list.get(i).getBank());
            viewHolder.item_rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing and restoring opacity comes first. The row's bank image and name
                    // then replace the placeholder text, and its id is stored, so a row with id 7
                    // sets bankId to "7".
                    backgroundAlpha(1f);
                    window.dismiss();
                    bankImg.setVisibility(View.VISIBLE);
                    bankName.setVisibility(View.VISIBLE);
                    tvWithDrawShow.setVisibility(View.GONE);

                    bankName.setText(list.get(i).getBank());
                    bankId=list.get(i).getId()+"";
                    Glide.with(WithDrawActivity.this).load(list.get(i).getLogo()).into(bankImg);


                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the row's name, logo and clickable container once per holder, so binding reuses
         * them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView item_bank_name;
            private ImageView item_bank_logo;
            private LinearLayout item_rl_click;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);


                item_bank_name = (TextView) itemView.findViewById(R.id.item_bank_name);
                item_bank_logo = (ImageView) itemView.findViewById(R.id.item_bank_logo);
                item_rl_click = (LinearLayout) itemView.findViewById(R.id.item_rl_click);


            }
        }
    }


    @SuppressLint("SetTextI18n")
    private void PayWord() {
        // Builds the pay-password popup. Its amount label and its password listener read etMoney
        // and bankId at the time they run.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_payword, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_buy_shop2, null);
        //设置灰色背景
        backgroundAlpha(0.5f);
        payWord = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        payWord.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //设置popWindow弹出窗体可点击
        payWord.setFocusable(true);
        payWord.setOutsideTouchable(true);
        payWord.setTouchable(true);


        ImageView pop_img_click_close = (ImageView) contentView.findViewById(R.id.pop_img_click_close);
        TextView tv_pop_money = (TextView) contentView.findViewById(R.id.tv_pop_money);
        MNPasswordEditText mPswEditText = (MNPasswordEditText) contentView.findViewById(R.id.mPswEditText);
        TextView tv_pop_forgetWord = (TextView) contentView.findViewById(R.id.tv_pop_forgetWord);

        // Shows the amount exactly as typed after a yen sign, so an input of 100 displays as ¥100.
        tv_pop_money.setText("¥"+etMoney.getText().toString());

        //设置监听
        mPswEditText.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {

                if (isComplete){
                    request(mPswEditText.getText().toString());
                    backgroundAlpha(1f);
                    payWord.dismiss();
                }
            }
        });


        // Closes the popup and opens the password-change screen, passing "2".
        tv_pop_forgetWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                backgroundAlpha(1f);
                payWord.dismiss();
                AmendPassPayWordActivity.start(WithDrawActivity.this,"2");

            }
        });

        pop_img_click_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });


        payWord.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                payWord.dismiss();
            }
        });

        payWord.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Unlike the method popup, this one is placed at the top of the screen, offset 200 pixels
        // down.
        payWord.showAtLocation(rootview, Gravity.TOP, 0, 200);


    }

    /**
     * Posts the amount, the chosen method id and the pay password. Code 1 shows the server message
     * and closes the screen. Any other code shows the message and keeps the screen open for
     * another try. A network error is logged and shown to the user.
     */
    private void request(String payWord) {
        // num is the raw amount text and tid is bankId, both read when the request is built.
        OkHttpUtils
                .post()
                .url("https://api.app.example/api/user/deposit")
                .addParams("num",etMoney.getText().toString())
                .addParams("tid",bankId)
                .addParams("paypass",payWord)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: "+e.getMessage() );
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: "+response );
                        ToastBean toastBean = GsonUtil.gsonToBean(response, ToastBean.class);
                        // Only code 1 counts as success and closes the screen; the server message
                        // is shown in both branches.
                        if (toastBean.getCode()==1){
                            ZToast.showShort(toastBean.getMsg());
                            finish();
                        }else {
                            ZToast.showShort(toastBean.getMsg());
                        }
                    }
                });
    }
}

/*
 * Screen for adding a bank card as a withdrawal method. Tapping the bank row posts to the
 * bank-list endpoint, stores the returned list in data and opens a bottom popup whose adapter
 * reads that list. Picking an item shows the bank's name and records its id in bankId. Submit
 * checks that the holder name and card number are filled in, then posts them with bankId and the
 * address field's text (as bank_name) under type 1, and closes the screen when the server answers
 * code 1. While the popup is open, the page is dimmed through backgroundAlpha.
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
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.BankInfoBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWithDrawBankActivity extends BaseActivity {
    private String TAG = "AddWithDrawBankActivity";
    /**
     * Stays empty until a bank is picked in the popup; submit sends whatever it holds, so an
     * unpicked bank is posted as an empty bankid.
     */
    private String bankId = "";
    /**
     * Held as a field so the adapter's item click can close the popup it belongs to.
     */
    private PopupWindow window;
    /**
     * Filled by the bank-list response just before the popup and its adapter are created; the
     * adapter reads entries by position from it.
     */
    private List<BankInfoBean.DataBean> data;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rl_choose_bank)
    RelativeLayout rlChooseBank;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_bank_address)
    EditText etBankAddress;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;
    @BindView(R.id.tv_bank)
    TextView tvBank;

    @Override
    public int getLayout() {
        return R.layout.activity_add_with_draw_bank;
    }

    @Override
    public void initView() {
        // Binding must come first, because the annotated view fields are null until it runs.
        ButterKnife.bind(this);
        titleTv.setText("添加银行卡信息");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AddWithDrawBankActivity.class);
        context.startActivity(starter);
    }


    @OnClick({R.id.title_finish, R.id.rl_choose_bank, R.id.tv_click_submit})
    public void onViewClicked(View view) {
        // One handler serves the title back button, the bank row and submit; it tells them apart
        // by view id.
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.rl_choose_bank:
                // The list is fetched again on every tap, and each successful response builds a
                // new popup from the fresh data.
                OkHttpUtils.post()
                        .url("https://api.vendor.example/api/paytype/bank")
                        .build()
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e(TAG, "onError: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: " + response);
                                BankInfoBean bankInfoBean = GsonUtil.gsonToBean(response, BankInfoBean.class);
                                // Only code 1 opens the popup; any other code shows a generic
                                // network toast and leaves data as it was.
                                if (bankInfoBean.getCode() == 1) {
                                    data = bankInfoBean.getData();
                                    popuwindow();
                                } else {
                                    ZToast.showShort("网络异常");
                                }
                            }
                        });
                break;
            case R.id.tv_click_submit:
                requestSub();
                break;
        }
    }

    private void requestSub() {
        // Only emptiness is checked, so whitespace-only input passes; the address field and the
        // bank choice are not required here.
        if (etBankName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入持卡人姓名");
            return;
        }
        if (etBankNum.getText().toString().isEmpty()) {
            ZToast.showShort("请输入银行卡号");
            return;
        }
        // The type is fixed to "1" on this screen; the bank choice goes in as bankid and the
        // address field as bank_name.
        OkHttpUtils.post()
                .url("https://api.vendor.example/api/paytype/insert")
                .addParams("type", "1")
                .addParams("name", etBankName.getText().toString())
                .addParams("account", etBankNum.getText().toString())
                .addParams("bankid", bankId)
                .addParams("bank_name", etBankAddress.getText().toString())
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Code 1 closes the screen; any other code shows the server's msg.
                            if (jsonObject.getInt("code") == 1) {
                                ZToast.showShort("添加成功");
                                finish();
                            } else {
                                ZToast.showShort(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            ZToast.showShort("网络异常");
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void popuwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_bank, null);
        // The page is dimmed to half opacity before the popup appears; the dismiss listener and
        // the item click set it back to 1.
        backgroundAlpha(0.5f);
        // The final true makes the popup focusable, so the back key and outside touches reach it
        // rather than the page.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //需要设置一下此参数，点击外边可消失
        window.setBackgroundDrawable(getResources().getDrawable(
                android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_add_with_draw_bank, null);
        RecyclerView reView = (RecyclerView) contentView.findViewById(R.id.reView);
        reView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only after data has been set, so getItemCount never sees the list
        // before the response has filled it.
        reView.setAdapter(new Adapter());
        //设置popupwindow取消监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity for every way of closing the popup, including an outside
                // touch and the back key.
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {

        // Changes the alpha of the activity's own window, so 0.5 makes the whole page half
        // transparent and 1 makes it opaque again; FLAG_DIM_BEHIND is added on every call and
        // never cleared.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * Shows one row per entry of data, with the bank's logo and name; tapping a row selects that
     * bank.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(AddWithDrawBankActivity.this).inflate(R.layout.item_bank, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Glide loads the logo URL asynchronously into the row's image view.
            Glide.with(AddWithDrawBankActivity.this).load(data.get(i).getLogo()).into(viewHolder.item_bank_logo);
            viewHolder.item_bank_name.setText(data.get(i).getName());
            // The listener is replaced on every bind and captures i, so a tap selects the entry at
            // the position this row was last bound to.
            viewHolder.item_rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing also fires the popup's dismiss listener, so the alpha is restored
                    // here and again there.
                    backgroundAlpha(1f);
                    window.dismiss();
                    tvBank.setText(data.get(i).getName());
                    // The id is turned into a string by concatenation, for example id 5 becomes
                    // "5", because the submit request takes string params.
                    bankId = "" + data.get(i).getId();
                }
            });
        }

        @Override
        public int getItemCount() {
            // data is non-null here because this adapter is only created after a successful
            // response has assigned it.
            return data.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_bank_name;
            private ImageView item_bank_logo;
            private LinearLayout item_rl_click;

            /**
             * Row views are looked up once per holder and reused on each bind.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_bank_name = (TextView) itemView.findViewById(R.id.item_bank_name);
                item_bank_logo = (ImageView) itemView.findViewById(R.id.item_bank_logo);
                item_rl_click = (LinearLayout) itemView.findViewById(R.id.item_rl_click);
            }
        }
    }
}

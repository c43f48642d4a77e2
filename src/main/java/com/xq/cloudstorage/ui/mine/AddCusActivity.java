/*
 * Presents a form for a new customer's name and phone number and checks that both are filled in.
 * It then posts them to the customer insert endpoint and closes the screen when the server answers
 * with code 1. getLayout supplies the layout, and initView binds the views and sets the title. The
 * back icon and the confirm button both go through onViewClicked. Server messages are shown as
 * short toasts on success and on failure; network errors show a fixed error string and log the
 * exception message.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.ToastBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AddCusActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.et_cus_name)
    EditText etCusName;
    @BindView(R.id.et_cus_phone)
    EditText etCusPhone;
    @BindView(R.id.click_del_cus)
    TextView clickDelCus;

    /**
     * Log tag for request errors and raw server responses.
     */
    private String TAG = "AddCusActivity";

    @Override
    public int getLayout() {
        return R.layout.activity_add_cus;
    }

    @Override
    public void initView() {
        // Must run before titleTv is used, because the bound view fields stay null until the
        // binding is made.
        ButterKnife.bind(this);
        titleTv.setText("添加新客户");
    }

    @Override
    public void iniData() {
    }

    @Override
    public void initListen() {
    }

    /**
     * Opens the screen without extras, since nothing is read back from the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddCusActivity.class);
        context.startActivity(starter);
    }


    @OnClick({R.id.title_finish, R.id.tv_click_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_sure:
                // The name is checked before the phone, so only the first empty field gets a toast
                // and no request is sent. Whitespace-only text counts as filled, because only
                // isEmpty is tested.
                if (etCusName.getText().toString().isEmpty()) {
                    ZToast.showShort("请输入客户姓名");
                    return;
                }
                if (etCusPhone.getText().toString().isEmpty()) {
                    ZToast.showShort("请输入联系电话");
                    return;
                }
                // The post is asynchronous. Both fields are read at click time, so edits made
                // while the request is in flight are not sent.
                OkHttpUtils
                        .post()
                        .url("http://api.cloud.example/api/customer/insert")
                        .addParams("name", etCusName.getText().toString())
                        .addParams("phone", etCusPhone.getText().toString())
                        .build()
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ZToast.showShort(getString(R.string.okhttp_erro));
                                Log.e(TAG, "onError: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: " + response);
                                ToastBean toastBean = GsonUtil.gsonToBean(response, ToastBean.class);
                                // Only code 1 counts as success and closes the screen. Any other
                                // code keeps the form open with the server's msg so the user can
                                // correct it and press confirm again.
                                if (toastBean.getCode() == 1) {
                                    ZToast.showShort(toastBean.getMsg());
                                    finish();
                                } else {
                                    ZToast.showShort(toastBean.getMsg());
                                }
                            }
                        });
                break;
        }
    }

}

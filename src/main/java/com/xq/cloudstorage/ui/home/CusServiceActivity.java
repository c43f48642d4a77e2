/*
 * Shows the customer service contacts. initView binds the views and sets the title, and iniData
 * posts to the service endpoint and writes the returned phone, WeChat and work time into three
 * text views. A reply with code 1 fills the views; any other code toasts the server's msg and
 * leaves them unchanged. A failed request toasts a generic error and logs the exception message.
 * The response writes straight into bound views, so ButterKnife.bind in initView has to come
 * first.
 */
package com.xq.cloudstorage.ui.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.ServiceBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 客服中心: the service phone, WeChat and working hours.
 */
public class CusServiceActivity extends BaseActivity {

    /**
     * Tag for both the response log and the error log below.
     */
    private String TAG = "CusServiceActivity";

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.tv_service_wechat)
    TextView tvServiceWechat;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;

    /**
     * Sends no extras; every value shown comes from the request in iniData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CusServiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cus_service;
    }

    @Override
    public void initView() {
        // Fills the bound fields; titleTv is used on the very next line.
        ButterKnife.bind(this);
        titleTv.setText("客服中心");
    }

    @Override
    public void iniData() {
        // A bare POST with no parameters; the reply carries all three contact values.
        OkHttpUtils.post()
                .url("http://api.cloud.example/api/home/service")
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
                        ServiceBean serviceBean = GsonUtil.gsonToBean(response, ServiceBean.class);
                        // Example: for code 1, getData's phone, wechat and work_time go into the
                        // phone, WeChat and time views in that order; any other code shows only
                        // the toast.
                        if (serviceBean.getCode() == 1) {
                            ServiceBean.DataBean data = serviceBean.getData();
                            tvServicePhone.setText(data.getPhone());
                            tvServiceWechat.setText(data.getWechat());
                            tvServiceTime.setText(data.getWork_time());
                        } else {
                            ZToast.showShort(serviceBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListen() {

    }

    /**
     * Reached through the binding's listener on title_finish; it closes the screen.
     */
    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}

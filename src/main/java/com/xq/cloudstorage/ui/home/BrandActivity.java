/*
 * Shows brand groups. initView binds the views and attaches an adapter with no data. iniData then
 * posts one request for brands; when the parsed reply's code is 1, it hands the reply's brand list
 * to that adapter and refreshes it, and any other code shows the reply's message. The response
 * uses brandAdapter, so initView must have run before a reply arrives. The title's back image
 * closes the screen.
 */
package com.xq.cloudstorage.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.BrandAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.MBrandBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 品牌: the brands in groups; a brand opens its goods in ClassifyActivity (done by BrandAdapter).
 */
public class BrandActivity extends BaseActivity {

    private String TAG = "BrandActivity";

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    private BrandAdapter brandAdapter;

    /**
     * start is the entry point; it passes no extras, so the screen loads everything itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BrandActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_brand;
    }

    @Override
    public void initView() {
        // bind must come first, because it fills titleTv and reView, which the next lines use.
        ButterKnife.bind(this);
        titleTv.setText("品牌");
        // The adapter starts with null data and is filled later by setmDatas in the response.
        brandAdapter = new BrandAdapter(this, null);
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(brandAdapter);
    }

    @Override
    public void iniData() {
        OkHttpUtils.post()
                .url("http://api.cloud.example/api/home/brand")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast and logs, and the list keeps what
                        // it had.
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        MBrandBean mBrandBean = GsonUtil.gsonToBean(response, MBrandBean.class);
                        // Only code 1 counts as success; any other code shows the reply's msg
                        // instead of changing the list.
                        if (mBrandBean.getCode() == 1) {
                            brandAdapter.setmDatas(mBrandBean.getData().getBrand());
                            brandAdapter.notifyDataSetChanged();
                        } else {
                            ZToast.showShort(mBrandBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}

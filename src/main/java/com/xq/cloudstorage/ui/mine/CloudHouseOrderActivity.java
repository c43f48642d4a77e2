/*
 * Shows warehouse orders in one RecyclerView with two tabs. Tab one loads records from the
 * add_goods endpoint and tab two from del_goods, each into its own adapter built on
 * item_cloud_order. The showingAdd flag records the selected tab: a tab tap updates the tab
 * colours and the flag, then starts that tab's request. Each response fills its own adapter but
 * attaches it to the list only if its tab is still selected, so a late reply for the other tab
 * cannot swap the visible list. The first tab's data loads in iniData.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.AddOrderAdapter;
import com.xq.cloudstorage.adapter.DelOrderAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.AddOrderBean;
import com.xq.cloudstorage.bean.DelOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class CloudHouseOrderActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_click1)
    TextView tvClick1;
    @BindView(R.id.tv_click2)
    TextView tvClick2;
    @BindView(R.id.reView)
    RecyclerView reView;
    private String TAG = "CloudHouseOrderActivity";
    private AddOrderAdapter addOrderAdapter;
    private DelOrderAdapter delOrderAdapter;
    /**
     * True while tab one is selected; both response callbacks read it to decide whether to attach
     * their adapter.
     */
    private boolean showingAdd = true;

    public static void start(Context context) {
        Intent starter = new Intent(context, CloudHouseOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cloud_house_order;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("云仓库订单");

        // Both adapters are created once and reused; switching tabs changes which one is attached
        // instead of building a new one.
        addOrderAdapter = new AddOrderAdapter(R.layout.item_cloud_order);
        delOrderAdapter = new DelOrderAdapter(R.layout.item_cloud_order);

        reView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void iniData() {

        // The initial load is for tab one, which matches showingAdd starting as true.
        requestAdd();

    }

    private void requestAdd() {
        OkHttpUtils.post()
                .url("http://api.cloudstorage.example/api/store/add_goods")
                .build()
                .execute(new Callback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged; the list keeps whatever it was showing before.
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse:入库 " + response);
                        AddOrderBean addOrderBean = GsonUtils.fromJson(response, AddOrderBean.class);
                        List<AddOrderBean.DataBean> data = addOrderBean.getData();

                        // Example: if tab two is tapped before this reply arrives, showingAdd is
                        // false, so the del adapter stays attached and this data only goes into
                        // addOrderAdapter.
                        if (showingAdd) {
                            reView.setAdapter(addOrderAdapter);
                        }

                        // The data is stored even when this adapter is not attached, replacing
                        // whatever it held before.
                        addOrderAdapter.setNewData(data);

                    }
                });

    }

    private void requestDel() {
        OkHttpUtils.post()
                .url("http://api.cloudstorage.example/api/store/del_goods")
                .build()
                .execute(new Callback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse:出库 " + response);

                        DelOrderBean delOrderBean = GsonUtils.fromJson(response, DelOrderBean.class);
                        List<DelOrderBean.DataBean> data = delOrderBean.getData();

                        // Mirrors the check in requestAdd: this adapter is attached only while tab
                        // two is selected.
                        if (!showingAdd) {
                            reView.setAdapter(delOrderAdapter);
                        }

                        delOrderAdapter.setNewData(data);

                    }
                });

    }

    @Override
    public void initListen() {

    }

    @OnClick({R.id.title_finish, R.id.tv_click1, R.id.tv_click2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click1:
                // Highlights the chosen tab and greys the other, then sets the flag before the
                // request so its callback sees the new selection; tapping the selected tab again
                // reloads it.
                tvClick1.setTextColor(Color.parseColor("#FF8C1A"));
                tvClick2.setTextColor(Color.parseColor("#343434"));
                showingAdd = true;

                requestAdd();

                break;
            case R.id.tv_click2:
                tvClick1.setTextColor(Color.parseColor("#343434"));
                tvClick2.setTextColor(Color.parseColor("#FF8C1A"));
                showingAdd = false;

                requestDel();

                break;
        }
    }
}

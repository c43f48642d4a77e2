/*
 * Shows the partner company list. initView binds the views, sets the title and attaches a
 * CooperativeAdapter to the RecyclerView; iniData then posts to the cooperative endpoint and hands
 * the parsed list to that adapter. The adapter field is the state the two methods share, so
 * initView has to have run before a response arrives. A reply with code 1 fills the list, any
 * other code shows the server's msg as a toast, and a failed request shows a generic error toast
 * and logs the exception message.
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
import com.xq.cloudstorage.adapter.CooperativeAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.CooperativeBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 合作企业: the pictures of the partner companies.
 */
public class CooperativeEnterpriseActivity extends BaseActivity {

    /**
     * Tag for both the raw response log and the error log in iniData.
     */
    private String TAG = "CooperativeEnterpriseActivity";

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    private CooperativeAdapter cooperativeAdapter;

    /**
     * Needs only a Context and sends no extras, since the screen loads all of its data itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CooperativeEnterpriseActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cooperative_enterprise;
    }

    @Override
    public void initView() {
        // Must come first: titleTv and reView stay null until the binding fills them.
        ButterKnife.bind(this);
        titleTv.setText("合作企业");
        // Each row is inflated from item_cooperative; the adapter starts with no data until the
        // response arrives.
        cooperativeAdapter = new CooperativeAdapter(R.layout.item_cooperative);
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(cooperativeAdapter);
    }

    @Override
    public void iniData() {
        // A bare POST with no parameters; the whole list comes back in one reply.
        OkHttpUtils.post()
                .url("http://api.cloud.example/api/home/cooperative")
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
                        CooperativeBean cooperativeBean = GsonUtil.gsonToBean(response, CooperativeBean.class);
                        // Example: a reply with code 1 passes getData to the adapter; a reply with
                        // code 0 toasts its msg and leaves any earlier list in place.
                        if (cooperativeBean.getCode() == 1) {
                            cooperativeAdapter.setNewData(cooperativeBean.getData());
                        } else {
                            ZToast.showShort(cooperativeBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListen() {

    }

    /**
     * A click on title_finish reaches here through the binding's listener and closes the screen.
     */
    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}

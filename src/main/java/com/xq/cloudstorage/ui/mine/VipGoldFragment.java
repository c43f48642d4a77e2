/*
 * Loads and shows the reward details for VIP type 2. onCreateView inflates fragment_vip_gold, sets
 * up ImmersionBar and fires a POST to vip_info tagged with this fragment, and only then binds the
 * views. The callback parses the JSON into VipRecoBean and writes the values into the bound text
 * views. onDestroyView cancels the tagged request and unbinds, setting unbinder back to null so a
 * late response changes nothing.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.VipRecoBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class VipGoldFragment extends Fragment {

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
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    /**
     * Null both before bind and after onDestroyView, which makes it the check for whether the view
     * fields can be used.
     */
    Unbinder unbinder;
    private String TAG = "VipGoldFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_gold, container, false);
        initView();
        initData();
        // Runs after the request is sent, so onResponse must not assume the fields are set; it
        // checks unbinder first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        ImmersionBar.with(this).init();
    }

    private void initData() {
        OkHttpUtils.post()
                .url("http://api.shop.example/api/vip/vip_info")
                .addParams("type","2")
                .tag(this)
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
                        // The view is gone or not bound yet, so the fields may be null and the
                        // update is skipped.
                        if (unbinder == null) {
                            return;
                        }
                        VipRecoBean vipRecoBean = GsonUtils.fromJson(response, VipRecoBean.class);
                        // A code other than 1 leaves the views unchanged. For example,
                        // indirect_earnings 5 is shown as 可返货款5, and sea_price 9 as 9折.
                        if (vipRecoBean.getCode() == 1) {
                            tvSea.setText(vipRecoBean.getData().getSea_price()+"折");
                            tvSellReward.setText("可返货款"+vipRecoBean.getData().getDirect_earnings());
                            tvLingReward.setText("可返货款"+vipRecoBean.getData().getIndirect_earnings());
                            tvEduReward.setText(vipRecoBean.getData().getShop_share());
                            tvContent.setText(vipRecoBean.getData().getRule());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the tag(this) in initData, so only this fragment's requests are cancelled.
        // Unbinding follows, and the null check keeps it to a single call.
        OkHttpUtils.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

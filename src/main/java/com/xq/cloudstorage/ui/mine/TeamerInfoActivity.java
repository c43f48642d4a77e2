/*
 * Shows one team member's details, fetched from the server by the id passed as the "id" extra of
 * start. initView binds the views and reads that id. iniData posts it and fills the avatar, level
 * and verification icons, name and amounts from the parsed TeamInfoBean, so it needs initView to
 * have run first. The nickname row opens NikeNameActivity with the id and the currently shown
 * name.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.TeamInfoBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ImageUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 成员的信息
 */
public class TeamerInfoActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.img_teamer_head)
    ImageView imgTeamerHead;
    @BindView(R.id.tv_teamer_name)
    TextView tvTeamerName;
    @BindView(R.id.img_teamer_vip)
    ImageView imgTeamerVip;
    @BindView(R.id.tv_teamer_num)
    TextView tvTeamerNum;
    @BindView(R.id.tv_teamer_loans)
    TextView tvTeamerLoans;
    @BindView(R.id.tv_teamer_storeIn_money)
    TextView tvTeamerStoreInMoney;
    @BindView(R.id.tv_teamer_money)
    TextView tvTeamerMoney;
    @BindView(R.id.img_teamer_trueName)
    ImageView imgTeamerTrueName;
    private String TAG = "TeamerInfoActivity";
    private int id;


    @Override
    public int getLayout() {
        return R.layout.activity_teamer_info;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("成员信息");
        // Falls back to 0 when the extra is absent, and 0 is then sent as the id.
        id = getIntent().getIntExtra("id", 0);
        // Tapping the title text also closes the screen, in addition to the title_finish click
        // case.
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void iniData() {
        OkHttpUtils
                .post()
                .url("https://api.cloudstorage.example/api/team/detail")
                .addParams("id", id + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 团队成员详细信息" + response);

                        // The whole response is parsed into TeamInfoBean, and every view update
                        // below reads from its data object.
                        TeamInfoBean teamInfoBean = GsonUtil.gsonToBean(response, TeamInfoBean.class);
                        TeamInfoBean.DataBean data = teamInfoBean.getData();
                        ImageUtil.setCircleImageView(TeamerInfoActivity.this, data.getPicname(), 50, imgTeamerHead);
                        // Level 0 hides the badge, and 1 and 2 pick different icons. Any other
                        // level leaves the layout's default image visible.
                        if (data.getLevel() == 0) {
                            imgTeamerVip.setVisibility(View.GONE);
                        } else if (data.getLevel() == 1) {
                            imgTeamerVip.setImageResource(R.mipmap.icon_vip_team_por);
                        } else if (data.getLevel() == 2) {
                            imgTeamerVip.setImageResource(R.mipmap.icon_vip_team_gold);
                        }

                        // Only is_auth values 1 and 3 change the icon; any other value keeps the
                        // layout's default.
                        if (data.getIs_auth() == 1) {
                            imgTeamerTrueName.setImageResource(R.mipmap.icon_true_name_true);
                        } else if (data.getIs_auth() == 3) {
                            imgTeamerTrueName.setImageResource(R.mipmap.icon_true_name_false);
                        }

                        tvTeamerName.setText(data.getUser());
                        // Number fields are shown as text with a unit appended, for example 12
                        // becomes "12人" and 3.5 becomes "3.5元".
                        tvTeamerNum.setText(data.getUser_team() + "人");
                        tvTeamerLoans.setText(data.getUser_lock_money() + "元");
                        tvTeamerStoreInMoney.setText(data.getUser_store_num() + "元");
                        tvTeamerMoney.setText(data.getUser_store_profit() + "元");
                    }
                });
    }

    @Override
    public void initListen() {

    }

    /**
     * Puts the member id under the "id" key that initView reads back.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, TeamerInfoActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }


    @OnClick({R.id.title_finish, R.id.rl_click_nikName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.rl_click_nikName:
                // Passes the id as a String and the name text as displayed, which is still the
                // layout text if the response has not arrived yet.
                NikeNameActivity.start(TeamerInfoActivity.this, id + "", tvTeamerName.getText().toString());
                break;
        }
    }
}

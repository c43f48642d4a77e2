/*
 * Shows the member centre: the user's avatar, phone number, membership level badge and a list of
 * levels. start passes the avatar URL in the "head" extra, which initUI loads with Glide while it
 * sets up the list adapter. initData posts the stored token to the user-group endpoint and shows a
 * loading dialog for the duration of the request. A response with code 0 fills the phone, badge
 * and level list; any other code changes nothing on screen.
 */
package com.zalmetor.app.my;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.NewVipAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.NewVipBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.widget.CircleImageView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class NewVipActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_icon)
    FrameLayout tvRightIcon;
    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.img_vip_level)
    ImageView imgVipLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.reViewVip)
    RecyclerView reViewVip;

    private NewVipAdapter newVipAdapter;

    /**
     * The caller supplies the avatar URL; initUI reads it back from the "head" extra.
     */
    public static void start(Context context, String head) {
        Intent intent = new Intent(context, NewVipActivity.class);
        intent.putExtra("head", head);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_new_vip);
        ButterKnife.bind(this);

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("会员中心");

        String head = getIntent().getStringExtra("head");
        //绑定头像
        Glide.with(this)
                .load(head)
                .placeholder(R.mipmap.app_icon)
                .error(R.mipmap.app_icon)
                .dontAnimate()
                .into(imgHead);

        //初始化vip列表
        newVipAdapter = new NewVipAdapter(R.layout.item_new_vip);
        reViewVip.setLayoutManager(new LinearLayoutManager(this));
        reViewVip.setAdapter(newVipAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams();
        params.add("token", SPUtils.getStringData(this, "token", ""));
        // onStart and onFinish pair the loading dialog with the request, so it closes after
        // success or failure alike.
        HttpUtils.post1("https://www.app-server.example/app.php/NewApi/getUserGroup", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("wky", "onSuccess: " + responseString);
                // Only code 0 updates the screen; any other code is ignored without a message.
                NewVipBean newVipBean = GsonUtil.gsonToBean(responseString, NewVipBean.class);
                if (newVipBean.getCode() == 0) {
                    NewVipBean.DataBean data = newVipBean.getData();
                    NewVipBean.DataBean.ResBean res = data.getRes();
                    tvName.setText(res.getPhone());
                    // group_id selects the level badge image.
                    showVipLevel(res.getGroup_id());
                    List<NewVipBean.DataBean.LevelListBean> levelList = data.getLevel_list();
                    // Adds the server's level entries to the adapter created in initUI.
                    newVipAdapter.addData(levelList);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("wky", "onFailure: " + statusCode, throwable);
                // Failures are logged with the status code and shown as the generic network error
                // string.
                showToast(getResources().getString(R.string.error_network));
            }
        });
    }

    /**
     * Maps group ids "1" to "7" to their badge images. Any other id leaves the badge unchanged.
     */
    private void showVipLevel(String group_id) {
        switch (group_id) {
            case "1":
                imgVipLevel.setImageResource(R.mipmap.img_vip1);
                break;
            case "2":
                imgVipLevel.setImageResource(R.mipmap.img_vip2);
                break;
            case "3":
                imgVipLevel.setImageResource(R.mipmap.img_vip3);
                break;
            case "4":
                imgVipLevel.setImageResource(R.mipmap.img_vip4);
                break;
            case "5":
                imgVipLevel.setImageResource(R.mipmap.img_vip5);
                break;
            case "6":
                imgVipLevel.setImageResource(R.mipmap.img_vip6);
                break;
            case "7":
                imgVipLevel.setImageResource(R.mipmap.img_vip7);
                break;
        }
    }

    /**
     * Back arrow on the title bar; it closes the screen.
     */
    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Menu of withdrawal methods that can be added; each of its three rows opens the matching add
 * screen. The first two rows open AddWithDrawWX_ZFBActivity with a type string, "2" or "3", while
 * the bank row opens AddWithDrawBankActivity, which posts type "1" itself. The back button only
 * finishes the screen.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;

public class AddWithDrawTypeActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rl_click_wx)
    RelativeLayout rlClickWx;
    @BindView(R.id.rl_click_zfb)
    RelativeLayout rlClickZfb;
    @BindView(R.id.rl_click_bank)
    RelativeLayout rlClickBank;

    @Override
    public int getLayout() {
        return R.layout.activity_add_with_draw_type;
    }

    @Override
    public void initView() {
        // Binding must come before setTitle-style calls, since the annotated fields are null until
        // then.
        ButterKnife.bind(this);
        titleTv.setText("添加提现方式");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AddWithDrawTypeActivity.class);
        context.startActivity(starter);
    }


    @OnClick({R.id.title_finish, R.id.rl_click_wx, R.id.rl_click_zfb, R.id.rl_click_bank})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views and tells them apart by view id.
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.rl_click_wx:
                // The same screen serves both rows; only the type string passed to start differs.
                AddWithDrawWX_ZFBActivity.start(this, "2");
                break;
            case R.id.rl_click_zfb:
                AddWithDrawWX_ZFBActivity.start(this, "3");
                break;
            case R.id.rl_click_bank:
                // The bank screen takes no argument, because it fixes its own type when it
                // submits.
                AddWithDrawBankActivity.start(this);
                break;
        }
    }
}

/*
 * Shows one of three status panels, chosen by the type extra passed to start. The values "1", "2"
 * and "4" each show their own panel and hide the other two. Any other value changes no visibility,
 * so the layout defaults stay. The return button opens AuthenticationActivity and closes this
 * screen, while the title back button only closes it.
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

public class TrueNameResultActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rl_state1)
    RelativeLayout rlState1;
    @BindView(R.id.rl_state2)
    RelativeLayout rlState2;
    @BindView(R.id.rl_state4)
    RelativeLayout rlState4;

    @Override
    public int getLayout() {
        return R.layout.activity_true_name_result;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("认证结果");
        // Read as a string and compared with string literals, so the caller must pass "1", not the
        // number 1.
        String isAuth = getIntent().getStringExtra("type");
        if (isAuth.equals("1")) {
            rlState1.setVisibility(View.VISIBLE);
            rlState2.setVisibility(View.GONE);
            rlState4.setVisibility(View.GONE);
        } else if (isAuth.equals("2")) {
            rlState1.setVisibility(View.GONE);
            rlState2.setVisibility(View.VISIBLE);
            rlState4.setVisibility(View.GONE);
        } else if (isAuth.equals("4")) {
            rlState1.setVisibility(View.GONE);
            rlState2.setVisibility(View.GONE);
            rlState4.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Stores type as a string extra, which initView reads back to pick the panel.
     */
    public static void start(Context context,String type) {
        Intent starter = new Intent(context, TrueNameResultActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.tv_click_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_return:
                // Finishing right after the start call keeps this result screen out of the back
                // stack behind the authentication screen.
                AuthenticationActivity.start(this);
                finish();
                break;
        }
    }
}

/*
 * Shows a fixed policy text: initView binds the views, sets the title and fills tvPolicy from a
 * string resource. The back arrow finishes the activity. Nothing is fetched, and iniData and
 * initListen are empty.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;

/**
 * 政策: the user agreement and privacy policy.
 */
public class PolicyActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;

    public static void start(Context context) {
        Intent starter = new Intent(context, PolicyActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_policy;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("政策");
        // Passing a resource id makes TextView load the string from the app's resources for the
        // current configuration.
        tvPolicy.setText(R.string.policy_text);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}

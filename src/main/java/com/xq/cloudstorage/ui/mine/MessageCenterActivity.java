/*
 * Shows a message-center screen whose title is set in code. Its two rows only show a short toast
 * saying the feature is not yet open, and the back icon closes the activity. ButterKnife binds the
 * views, and a single click handler dispatches on the view id.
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
import com.xq.cloudstorage.utiles.ZToast;

public class MessageCenterActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_log)
    RelativeLayout rlLog;


    @Override
    public int getLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView() {
        // Binding has to come before titleTv is used on the next line, or that field would still
        // be null.
        ButterKnife.bind(this);
        titleTv.setText("消息中心");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Launcher helper that puts no extras on the intent, so only a context is needed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MessageCenterActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.rl_log, R.id.rl_message})
    public void onViewClicked(View view) {
        // The log row and the message row share the same toast, so either one can be given its own
        // screen without touching the other case.
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.rl_log:
                ZToast.showShort("暂未开放");
                break;
            case R.id.rl_message:
                ZToast.showShort("暂未开放");
                break;
        }
    }
}

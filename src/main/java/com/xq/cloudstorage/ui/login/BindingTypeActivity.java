/*
 * Lets a user who has just signed in through a third-party login choose between binding a phone
 * number or an email, and forwards its own type extra to BindingPhoneActivity as LoginType.
 * Leaving by the back key or the back icon aborts the whole login: every activity is finished, the
 * stored login data is cleared and LoginActivity is shown again.
 */
package com.xq.cloudstorage.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.utiles.QQLoginManager;

public class BindingTypeActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * Login channel received from start; this screen does not read it, it only forwards it.
     */
    private String type;

    @Override
    public int getLayout() {
        return R.layout.activity_binding_type;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("绑定账号");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context, String type) {
        Intent starter = new Intent(context, BindingTypeActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling. Back runs the same sign-out as the
        // title_finish case below.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        MyApplication.getInstance().clearLogin();
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
        // logType has to be read before SPUtils.clear runs below, since clearing first would leave
        // this check without its value. For "2", QQLoginManager's logout and clearLoginInfo also
        // run.
        if (SPUtils.getInstance().getString("logType").equals("2")) {
            QQLoginManager.logout(this);
            QQLoginManager.clearLoginInfo();
        }
        MyApplication.getInstance().setToken("");
        SPUtils.getInstance().clear();

        // super still receives the back key after the activity has already been finished.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.title_finish, R.id.rl_binding_phone, R.id.rl_binding_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                MyApplication.getInstance().clearLogin();
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(LoginActivity.class);
                if (SPUtils.getInstance().getString("logType").equals("2")) {
                    QQLoginManager.logout(this);
                    QQLoginManager.clearLoginInfo();
                }
                MyApplication.getInstance().setToken("");
                SPUtils.getInstance().clear();
                break;
            case R.id.rl_binding_phone:
                // Phone and email share BindingPhoneActivity. The second argument picks the kind,
                // and type passes through as the login channel.
                BindingPhoneActivity.start(BindingTypeActivity.this, "1", type);
                break;
            case R.id.rl_binding_email:
                BindingPhoneActivity.start(BindingTypeActivity.this, "2", type);
                break;
        }
    }
}

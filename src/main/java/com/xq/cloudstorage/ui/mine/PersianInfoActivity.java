/*
 * Shows the signed-in user's profile and sends each row to the screen that edits it. Every
 * onResume posts a request to the user-info endpoint, so returning from an edit screen reloads the
 * data. A reply with code 1 fills the head image, name, phone and e-mail views, stores phone and
 * email in fields and copies the values into MyApplication. onViewClicked reads those two fields
 * to choose between the bind screen and the change screen.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.UserInfo;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ImageUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 个人信息: head picture, nickname, phone and e-mail, with the screens that change them and the
 * login password.
 */
public class PersianInfoActivity extends BaseActivity {

    /**
     * Log tag for the request's response and error output.
     */
    private String TAG = "PersianInfoActivity";

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    /**
     * Both start empty, so until the first successful reply both rows open the bind screen. After
     * a failed later request they keep the last loaded values.
     */
    private String phone = "";
    private String email = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, PersianInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_persion_info;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("个人信息");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so values changed on another screen show when
        // the user comes back.
        request();
    }

    private void request() {
        OkHttpUtils.post()
                .url("http://api.cloud.example/api/user/info")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On network failure only a toast and a log entry appear; the views and
                        // fields keep their previous values.
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        UserInfo userInfo = GsonUtil.gsonToBean(response, UserInfo.class);
                        // Any code other than 1 is ignored silently, leaving the screen and the
                        // fields as they were.
                        if (userInfo.getCode() == 1) {
                            UserInfo.DataBean info = userInfo.getData();
                            phone = info.getPhone();
                            email = info.getEmail();
                            ImageUtil.setCircleImageView(PersianInfoActivity.this, info.getPicname(), 128, imgHead);
                            tvName.setText(info.getUser());
                            // An empty value shows 未绑定 instead of a blank. For example, phone ""
                            // displays 未绑定, and a tap on that row then opens
                            // Amend_Phone_EmailActivity with "1".
                            tvPhone.setText(phone.isEmpty() ? "未绑定" : phone);
                            tvEmail.setText(email.isEmpty() ? "未绑定" : email);

                            // ChangePhoneEmailActivity shows the phone and e-mail kept here.
                            MyApplication.getInstance().setName(info.getUser());
                            MyApplication.getInstance().setMobile(phone);
                            MyApplication.getInstance().setEmail(email);
                            MyApplication.getInstance().setHead_picpath(info.getPicname());
                        }
                    }
                });
    }

    /**
     * All five rows share this handler. The binding class passes the clicked view, so the switch
     * branches on its id.
     */
    @OnClick({R.id.title_finish, R.id.rl_click_name, R.id.rl_click_phone, R.id.rl_click_email, R.id.rl_click_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.rl_click_name:
                AmendNameActivity.start(this);
                break;
            case R.id.rl_click_phone:
                // No phone yet: bind one ("1"); otherwise change it after the password check.
                if (phone.isEmpty()) {
                    Amend_Phone_EmailActivity.start(this, "1");
                } else {
                    ChangePhoneEmailActivity.start(this, "1");
                }
                break;
            case R.id.rl_click_email:
                // No e-mail yet: bind one ("2"); otherwise change it after the password check.
                if (email.isEmpty()) {
                    Amend_Phone_EmailActivity.start(this, "2");
                } else {
                    ChangePhoneEmailActivity.start(this, "2");
                }
                break;
            case R.id.rl_click_password:
                // The password row opens the same screen with "1" whatever the loaded data
                // contains.
                AmendPassPayWordActivity.start(this, "1");
                break;
        }
    }
}

/*
 * Lets the user change their nickname. The confirm button posts the entered text, and when the
 * server returns a success code the name from the response is cached in the application object
 * before the screen closes. Empty input is rejected before any request is sent.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.HeadBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AmendNameActivity extends BaseActivity {

    private String TAG = "AmendNameActivity";

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    @Override
    public int getLayout() {
        return R.layout.activity_amend_name;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * No extras are put on the intent; the screen needs no input to start.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AmendNameActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.btn_sure:
                request();
                break;
        }
    }

    private void request() {
        // Only empty text is blocked; a name made only of spaces is still sent.
        if (etName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入昵称");
            return;
        }
        // The new nickname goes in the form field named "user".
        OkHttpUtils.post()
                .url("http://api.app-server.example/api/user/editinfo")
                .addParams("user", etName.getText().toString())
                .build()
                .execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ZToast.showShort(getString(R.string.okhttp_erro));
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                HeadBean headBean = GsonUtil.gsonToBean(response, HeadBean.class);
                // Code 1 means success. The cached app-wide name comes from the response's data
                // field rather than the typed text, so it holds whatever the server returns. Both
                // branches show the server's msg.
                if (headBean.getCode() == 1) {
                    ZToast.showShort(headBean.getMsg());
                    MyApplication.getInstance().setName(headBean.getData());
                    finish();
                } else {
                    // On failure the screen stays open with the typed text kept, so the user can
                    // edit it and retry.
                    ZToast.showShort(headBean.getMsg());
                }
            }
        });
    }
}

/*
 * A real-name verification screen: the user enters a name and an ID number and taps submit.
 * onViewClicked handles two views by id: the close icon finishes the activity, and submit checks
 * both fields before posting them. The request also carries a token read from shared preferences.
 * The POST is asynchronous, and its outcome arrives on the TextHttpResponseHandler callbacks. A
 * successful reply is parsed into a ToastBean, and a failed one produces a log entry and a
 * network-error toast. initListener and initData do nothing here, because all the wiring happens
 * in initUI and through the click binding.
 */
package com.zalmetor.app.activity;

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

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.ToastBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.GsonUtil;

import cz.msebera.android.httpclient.Header;

public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_trueName)
    EditText etTrueName;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;
    @BindView(R.id.et_trueIDNum)
    EditText etTrueIDNum;
    private String TAG = "AuthenticationActivity";


    @Override
    protected void initUI() {
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        titleTv.setText("实名认证");

    }

    /**
     * Helper that starts this screen from any Context with a plain explicit Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.title_finish, R.id.tv_click_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_submit:
                //提交信息
                if (etTrueName.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(AuthenticationActivity.this, "请输入您的姓名");
                    return;
                }
                if (etTrueIDNum.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(AuthenticationActivity.this, "请输入您的身份证号");
                    return;
                }
                RequestParams params = new RequestParams();
                // The token is read from shared preferences; when it is not stored, the given
                // default is sent in its place.
                String token = SPUtils.getStringData(AuthenticationActivity.this, "token", "");
                params.put("token", token);
                params.put("name", etTrueName.getText().toString());
                params.put("idcard", etTrueIDNum.getText().toString());

                // The call returns at once; the result is delivered later to the handler methods
                // below.
                HttpUtils.post("https://www.app-host.example/app.php/NewApi/aliToken", params, new TextHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();


                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        Log.e("AuthenticationActivity", "onSuccess: 实名认证token");
                        // The response body is read as JSON and mapped onto ToastBean through
                        // GsonUtil.
                        ToastBean toastBean = GsonUtil.gsonToBean(responseString, ToastBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // A failure is logged and shown to the user. The screen stays open with the entered values.
                        Log.e("AuthenticationActivity", "onFailure: 实名认证token" + responseString);
                        // The toast text comes from the error_network string resource, not from
                        // the server response.
                        ToastUtils.showShortToast(AuthenticationActivity.this, getResources().getString(R.string.error_network));

                    }
                });
                break;
        }
    }
}

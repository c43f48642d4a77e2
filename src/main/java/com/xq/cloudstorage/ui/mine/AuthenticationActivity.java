/*
 * Runs real-name verification as a chain of server and SDK steps. After the name and ID number
 * fields are checked, verify_token is called with the user id, name and ID number and returns a
 * token. That token starts the RPVerify face check, and only when the check ends with AUDIT_PASS
 * is verify_result called with the same user id; its code 1 closes the screen. Each step starts
 * inside the previous step's callback, so the order is fixed, and a failure at any step stops the
 * chain.
 */
package com.xq.cloudstorage.ui.mine;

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

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.blankj.utilcode.util.GsonUtils;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.VerifyTokenBean;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*实名认证*/
public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.et_trueName)
    EditText etTrueName;
    @BindView(R.id.et_trueIDNum)
    EditText etTrueIDNum;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;
    private String TAG = "AuthenticationActivity";

    @Override
    public int getLayout() {
        return R.layout.activity_authentication;
    }

    /**
     * Only the title is set; the form starts empty, and nothing is fetched until submit.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("实名认证");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Needs no extras; the user id is taken from MyApplication at submit time.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_finish, R.id.tv_click_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            // The name is checked before the ID number, and an empty field stops the chain before
            // any request is sent.
            case R.id.tv_click_submit:
                //点击提交信息
                if (etTrueName.getText().toString().isEmpty()) {
                    ZToast.showShort("请输入您的姓名");
                    return;
                }
                if (etTrueIDNum.getText().toString().isEmpty()) {
                    ZToast.showShort("请输入您的身份证号");
                    return;
                }
                // The same MyApplication user id goes to verify_token here and to verify_result
                // later, so both calls refer to the same user.
                Log.e(TAG, "onViewClicked: " + MyApplication.getInstance().getuId());
                //验证令牌
                OkHttpUtils
                        .post()
                        .url("https://api.cloudstorage.example/api/user/verify_token")
                        .addParams("uid", MyApplication.getInstance().getuId())
                        .addParams("name", etTrueName.getText().toString())
                        .addParams("idcard", etTrueIDNum.getText().toString())
                        .build()
                        .execute(new com.xq.cloudstorage.api.Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ZToast.showShort(getString(R.string.okhttp_erro));
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // Only a label is logged here, not the response body.
                                Log.e(TAG, "onResponse: verify_token");
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // The code is read with org.json first, and the same response
                                    // is then parsed again with GsonUtils into VerifyTokenBean to
                                    // reach the token. Any other code shows the server's "msg".
                                    if (jsonObject.getInt("code") == 1) {
                                        //成功
                                        VerifyTokenBean verifyTokenBean = GsonUtils.fromJson(response, VerifyTokenBean.class);
                                        String verifyToken = verifyTokenBean.getData().getVerifyToken();

                                        //开启总人脸页面
                                        RPVerify.start(AuthenticationActivity.this, verifyToken, new RPEventListener() {
                                            // Receives the outcome of the face check; the code and
                                            // msg arguments are not used.
                                            @Override
                                            public void onFinish(RPResult auditResult, String code, String msg) {
                                                Log.e(TAG, "onFinish: 实名认证" + auditResult);
                                                // Only AUDIT_PASS leads on to verify_result.
                                                // AUDIT_FAIL and AUDIT_NOT are only logged, so the
                                                // screen stays open with no message, and any other
                                                // result is ignored.
                                                if (auditResult == RPResult.AUDIT_PASS) {
                                                    Log.e(TAG, "onFinish: 认证通过");
                                                    //通过
                                                    OkHttpUtils
                                                            .post()
                                                            .url("https://api.cloudstorage.example/api/user/verify_result")
                                                            .addParams("uid", MyApplication.getInstance().getuId())
                                                            .build()
                                                            .execute(new com.xq.cloudstorage.api.Callback() {
                                                                @Override
                                                                public void onError(Call call, Exception e, int id) {
                                                                    // A network failure at either request shows the same
                                                                    // okhttp_erro string.
                                                                    ZToast.showShort(getString(R.string.okhttp_erro));
                                                                }

                                                                @Override
                                                                public void onResponse(String response, int id) {
                                                                    Log.e(TAG, "onResponse: 实名认证的结果" + response);
                                                                    try {
                                                                        JSONObject resultObject = new JSONObject(response);
                                                                        // The screen closes only when the server confirms
                                                                        // the result with code 1; otherwise the server's
                                                                        // "msg" is shown.
                                                                        if (resultObject.getInt("code") == 1) {
                                                                            finish();
                                                                        } else ZToast.showShort(resultObject.getString("msg"));
                                                                    } catch (JSONException e) {
                                                                        // An unreadable body at this last step shows the
                                                                        // network error message, while the same failure at
                                                                        // verify_token is only printed.
                                                                        e.printStackTrace();
                                                                        ZToast.showShort(getString(R.string.okhttp_erro));
                                                                    }
                                                                }
                                                            });
                                                } else if (auditResult == RPResult.AUDIT_FAIL) {
                                                    Log.e(TAG, "onFinish: 认证不通过");
                                                } else if (auditResult == RPResult.AUDIT_NOT) {
                                                    Log.e(TAG, "onFinish: 未认证");
                                                }
                                            }
                                        });
                                    } else ZToast.showShort(jsonObject.getString("msg"));
                                } catch (JSONException e) {
                                    // A verify_token body that is not valid JSON is only printed;
                                    // the user sees nothing and can submit again.
                                    e.printStackTrace();
                                }

                            }
                        });
                break;
        }
    }
}

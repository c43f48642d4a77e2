/*
 * Password login screen. The account and password fields are refilled from saved preferences on
 * each resume. The button checks the phone format and a non-empty password, then posts the account
 * and password. On code 0 it saves the credentials and token to preferences and cache, sets the
 * application's user bean, registers the uid as a push alias with JPush and MobPush, and closes
 * itself and the previous screen. A static field exposes the running instance and is cleared on
 * destroy.
 */
package com.zalmetor.app.login.v2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.pushsdk.MobPush;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

	@BindView(R.id.btn_login)
	Button btnLogin;
	private ACache mAcache;
	@BindView(R.id.et_account)
	EditText et_account;
	@BindView(R.id.et_psd)
	EditText et_psd;
	/**
	 * Set in initUI to the newest instance. onDestroy clears it only if it still points to that
	 * instance, so destroying an older instance does not wipe a newer one's reference.
	 */
	public static Activity activity;

	@Override
	protected void initUI() {
		setContentView(R.layout.activity_phone_login_step2);
		ButterKnife.bind(this);
		activity = this;
	}

	@Override
	protected void onDestroy() {
		if (activity == this) {
			activity = null;
		}
		super.onDestroy();
	}

	@Override
	protected void initData() {
		// onSuccess writes through this cache, so initData must have run before any login reply
		// arrives.
		mAcache = ACache.get(this);
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Refilling in onResume picks up a phone or password saved while another screen was in
		// front. Empty defaults leave the fields blank.
		et_account.setText(SPUtils.getStringData(LoginActivity.this,"phone",""));
		et_psd.setText(SPUtils.getStringData(LoginActivity.this,"pwd",""));
	}
	@Override
	protected void initListener() {
		
	}

	@OnClick({R.id.img_back,
			  R.id.btn_login,
			  R.id.tv_register,
			  R.id.tv_forgot,
			  R.id.v2_tv_xieyi,
			  R.id.v2_tv_shengming
	})
	public void ViewOnClicked(View v) {
		switch (v.getId()){
			case R.id.img_back:
				this.finish();
				break;
			case R.id.tv_forgot:
				openActivity(RetrievePasswordActivity.class);
				break;
			case R.id.btn_login:
				getData(getTextEditValue(et_account), getTextEditValue(et_psd));
				break;
			case R.id.tv_register:
				openActivity(RegisterActivity.class);
				break;
			case R.id.v2_tv_xieyi:
				NewsActivity.actionStart(this, Constants.agreement, "用户协议");
				break;
			case R.id.v2_tv_shengming:
				NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
				break;
			default:
				break;
		}
	}

	/**
	 * Checks run in order: network, then phone format, then password. The password is tested after
	 * trimming but sent untrimmed, so "  pw" passes and goes out with its spaces.
	 */
	private void getData(String phone, String psd) {
		if (!CommonUtils.isNetworkAvailable()) {
			showToast(getResources().getString(R.string.error_network));
			return;
		}
		if (!CheckUtil.isMobile(phone)) {
			T.showShort(LoginActivity.this, "请输入正确的手机号");
		    return;
		} else if ("".equals(psd.trim())) {
			T.showShort(this, "请输入密码");
			return;
		}
		RequestParams map = new RequestParams();
		map.put("account", phone);
		map.put("pwd", psd);
		HttpUtils.post("https://www.shop.example/app.php?c=UserAccount&a=login", map, new TextHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				LogUtils.e("BaseActivity", "onFailure()--" + responseString);
				// Every failure shows the generic network error, and the response text goes only
				// to the log.
				showToast(getResources().getString(R.string.error_network));
			}
			@Override
			public void onFinish() {
				super.onFinish();
				closeLoadingDialog();
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				LogUtils.e("BaseActivity", "onSuccess()--" + responseString);

				try {
					JSONObject obj = new JSONObject(responseString);

					// The opt getters never throw for a missing key, so an absent uid, group_id or
					// token becomes an empty string. Only malformed JSON reaches the catch.
					int code = obj.optInt("code");
					String msg = obj.optString("msg");
					String uid = obj.optString("uid");
					String groupId = obj.optString("group_id");
					String token = obj.optString("token");

					if (code == 0) {
						SPUtils.saveStringData(LoginActivity.this, "phone", et_account.getText().toString());
						SPUtils.saveStringData(LoginActivity.this,"pwd",et_psd.getText().toString());
						mAcache.put("token",token);
						mAcache.put("group_id",groupId);
						//存储手机号
						mAcache.put("accout", phone);
						//存储密码
						mAcache.put("password", psd);
						SPUtils.saveStringData(LoginActivity.this,"token", token);
						CaiNiaoApplication.setUserBean(new UserBean(uid, groupId, token));
						SPUtils.saveStringData(LoginActivity.this, "token", token);
						SPUtils.saveStringData(LoginActivity.this, "uid", uid);
						
						// The uid becomes the JPush alias. The callback only logs when the result
						// code is 0 and does nothing otherwise.
						JPushInterface.setAlias(LoginActivity.this, uid, new TagAliasCallback() {
							
							@Override
							public void gotResult(int responseCode, String userAlias, Set<String> tags) { 
								// 设置结果返回0 代表成功
								if (responseCode == 0) {
									System.out.println("jpush alias@@@@@别名设置成功");
								}
							}
						});

						MobPush.setAlias(uid);
						
						// The "is" preference is written as "1" only on this successful path.
						SPUtils.saveStringData(LoginActivity.this, "is", "1");

						finishPreActivity();
						LoginActivity.this.finish();
					} else {
						ToastUtils.showShortToast(LoginActivity.this, msg);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					showToast("服务器错误");
				}
			}
			@Override
			public void onStart() {
				super.onStart();
				// The loading dialog opens before the request, and onFinish closes it on both
				// outcomes.
				showLoadingDialog();
			}
		});
	}

}

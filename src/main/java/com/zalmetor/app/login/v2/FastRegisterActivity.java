/*
 * Runs a quick registration for a phone number that arrives in the launching intent. The user
 * types a login password twice, a payment password and an optional or required invite code. Text
 * watchers enable the submit button only while both login password fields hold text. Submitting
 * runs the local checks in bindPhone and then the POST in actBind. When the reply has code "0",
 * the token and uid go into the cache, shared preferences and the application's user bean, and
 * both the previous screen and this one are closed.
 */
package com.zalmetor.app.login.v2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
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

import org.json.JSONException;
import org.json.JSONObject;

public class FastRegisterActivity extends BaseActivity implements TextWatcher {

	@BindView(R.id.et_psw)
	EditText etPsw;
	@BindView(R.id.et_pswtwo)
	EditText etPswtwo;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.et_four)
	EditText etFour;
	@BindView(R.id.btn_login)
	Button btnLogin;
	@BindView(R.id.et_passWord)
	EditText etPassWord;
	/**
	 * Created in initUI. It is written only after a successful reply, receiving the token, a fixed
	 * group id and the phone.
	 */
	private ACache mAcache;

	/**
	 * Read from the "phone" intent extra in initData, so it is null if the extra is absent. The
	 * same value is shown in tvPhone and sent as the "phone" parameter.
	 */
	private String phone;

	@Override
	protected void initUI() {
		setContentView(R.layout.activity_once_login_bind);
		ButterKnife.bind(this);
		mAcache = ACache.get(this);
		// The button stays disabled until afterTextChanged sees both login password fields filled.
		btnLogin.setEnabled(false);
	}

	@Override
	protected void initData() {
		// The assignment inside the call stores the extra in the field and shows it in one step.
		tvPhone.setText(phone = getIntent().getStringExtra("phone"));
		//邀请码
		String inviteCode = SPUtils.getStringData(FastRegisterActivity.this, "inviteCode", "");
		etFour.setText(inviteCode);
		// The same "1" flag is checked again in bindPhone, so the hint text and the validation
		// stay in step.
		if("1".equals(Constants.invite_code)){
			etFour.setHint("点此输入邀请码(必填)");
		}else {
			etFour.setHint("点此输入邀请码(选填)");
		}
	}

	@Override
	protected void initListener() {
		// All three fields share this activity as their watcher. etPassWord is not watched, so the
		// payment password never changes the button state.
		etPsw.addTextChangedListener(this);
		etPswtwo.addTextChangedListener(this);
		etFour.addTextChangedListener(this);
	}

	@OnClick({R.id.img_back,
			R.id.btn_login,
			R.id.v2_tv_shengming,
			R.id.v2_tv_xieyi})
	public void ViewOnClicked(View v) {
		switch (v.getId()){
			case R.id.img_back:
				this.finish();
				break;
			case R.id.btn_login:
				bindPhone();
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
	 * Runs the checks in order, and the first one that fails shows a toast and returns.
	 * Comparisons use trimmed text, so "abc " matches "abc". The invite code is required only when
	 * Constants.invite_code is "1". Only input that passes every check reaches actBind.
	 */
	public void bindPhone() {
		if (TextUtils.isEmpty(etPsw.getText().toString().trim())) {
			T.showShort(this, "请输入密码");
			return;
		} else if (TextUtils.isEmpty(etPswtwo.getText().toString().trim())) {
			T.showShort(this, "请输再次确认");
			return;
		} else if (!etPswtwo.getText().toString().trim().equals(
				etPsw.getText().toString().trim())) {
			T.showShort(this, "抱歉！两次输入密码不一致");
			return;
		} else if (TextUtils.isEmpty(etPassWord.getText().toString().trim())) {
			T.showShort(this, "请输入支付密码");
			return;
		} else if("1".equals(Constants.invite_code)) {
			if(TextUtils.isEmpty(etFour.getText().toString().trim())) {
				T.showShort(this, "请输入邀请码");
				return;
			}
		}
		actBind();

	}

	/**
	 * 注册
	 */
	private void actBind() {
		// Collects the registration fields from the trimmed inputs. The invite branch below can
		// still abort before any request is sent.
		RequestParams params = new RequestParams();

		params.put("phone", phone);
		params.put("pwd1", etPsw.getText().toString().trim());
		params.put("pwd2", etPswtwo.getText().toString().trim());
		params.put("auth_code", etFour.getText().toString().trim());//邀请码
		params.put("paypass", etPassWord.getText().toString().trim());
		// Sorts a non-empty invite entry by its trimmed length. Seven or more characters count as
		// a referrer phone, which must pass CheckUtil.isMobile on the untrimmed text and is sent
		// as "referrer_phone". Exactly six characters are resent as "auth_code". Entries of one to
		// five characters are rejected; for example, "12345" has length 5 and shows the length
		// toast.
		if(!TextUtils.isEmpty(etFour.getText().toString().trim())){//邀请码非空时判断是手机号还是邀请码
			if(etFour.getText().toString().trim().length()>=7){
				if(!CheckUtil.isMobile(etFour.getText().toString())) {
					showToast("手机号格式不正确");
					return;
				}
				params.put("referrer_phone",etFour.getText().toString()); //推荐人手机号
			}else {
				if(etFour.getText().toString().trim().length()<=5){
				showToast("邀请码长度不能小于6位");
				return;
				}
				params.put("auth_code", etFour.getText().toString()); //邀请码
			}
		}

		// The network check comes after field validation, so input errors are reported even when
		// offline.
		if (!CommonUtils.isNetworkAvailable()) {
			showToast(getResources().getString(R.string.error_network));
			return;
		}
		HttpUtils.post1("https://www.shop.example/app.php?c=UserAccount&a=loginMobPhone", params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						// onStart shows the loading dialog before the request, and onFinish closes
						// it whether the request succeeds or fails.
						showLoadingDialog("正在跳转登录...");
					}

					@Override
					public void onFinish() {
						super.onFinish();
						closeLoadingDialog();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {
						// The body is decoded with the platform default charset.
						String result = new String(responseBody);
						LogUtils.d("BaseActivity", result.toString());
						try {
							JSONObject jsonobject = new JSONObject(result);
							String code = jsonobject.optString("code");
							String msg = jsonobject.optString("msg");
							// The code is compared as text. getString throws JSONException if
							// "token" or "uid" is missing, so nothing is saved in that case and
							// the catch shows the server error toast.
							if ("0".equalsIgnoreCase(code)) {
								String token = jsonobject.getString("token");
								String uid = jsonobject.getString("uid");
								showToast("绑定成功");

								SPUtils.saveStringData(FastRegisterActivity.this,
										"phone", phone);
								mAcache.put("token", token);
								// The group id is fixed at "1" here, while LoginActivity takes it
								// from the reply.
								mAcache.put("group_id", "1");
								//存储手机号
								mAcache.put("accout", phone);
								CaiNiaoApplication.setUserBean(new UserBean(
										uid, "1",
										token));
								SPUtils.saveStringData(FastRegisterActivity.this, "token", token);
								SPUtils.saveStringData(FastRegisterActivity.this, "uid", uid);
								// BaseActivity's finishPreActivity runs before this screen
								// finishes, so the user does not return to the previous step.
								finishPreActivity();
								FastRegisterActivity.this.finish();

							} else {
								showToast(msg);
							}

						} catch (JSONException e) {
							e.printStackTrace();
							showToast("服务器错误");
							LogUtils.d("BaseActivity", e.toString());
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
						showToast(error.getMessage());

					}
				});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Both login password fields are rechecked no matter which watched field changed. The
		// background drawable and the enabled state change together.
		if("".equals(etPsw.getText().toString().trim()) || "".equals(etPswtwo.getText().toString().trim())){
			btnLogin.setBackgroundResource(R.drawable.once_login_bind);
			btnLogin.setEnabled(false);
		}else{
			btnLogin.setBackgroundResource(R.drawable.input_btn_hover);
			btnLogin.setEnabled(true);
		}

	}


}

/*
 * Real-name verification screen: the user types a name and ID card number, attaches front and back
 * photos of the card, and submits everything as one multipart upload. Each photo goes through
 * ImageSelectDialog and then CropActivity, started for a result. onActivityResult turns the
 * returned path into the File kept in cardFile_z or cardFile_f and shows it in the matching
 * ImageView. Submit refuses to send until all four inputs are present, the verify_id received from
 * the caller travels with the upload, and a reply with code 0 closes the screen.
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

import com.bumptech.glide.Glide;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.ToastBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.widget.ImageSelectDialog;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 实名认证
 */
public class TrueNameActivity extends BaseActivity {

    @BindView(R.id.et_trueName)
    EditText et_trueName;
    @BindView(R.id.et_trueIDNum)
    EditText et_trueIDNum;
    @BindView(R.id.img_idCard_z)
    ImageView img_idCard_z;
    @BindView(R.id.img_idCard_f)
    ImageView img_idCard_f;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;


    private String TAG = "AuthenticationActivity";
    /**
     * Front card photo file. It stays null until a crop for request code 1001 returns, and submit
     * is blocked while it is null.
     */
    private File cardFile_z = null;
    /**
     * Back card photo file, filled the same way by request code 1002.
     */
    private File cardFile_f = null;
    /**
     * Passed in by start and sent unchanged as the verify_id upload field; it is null if the
     * launching intent lacks the extra.
     */
    private String verify_id;

    /**
     * Launch helper; the verify_id extra it sets is what initData reads back.
     */
    public static void start(Context context, String verify_id) {
        Intent starter = new Intent(context, TrueNameActivity.class);
        starter.putExtra("verify_id", verify_id);
        context.startActivity(starter);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_true_name);
        // Binding must follow setContentView, because the binder searches the window's decor view
        // and throws if a required ID is absent.
        ButterKnife.bind(this);

        titleTv.setText("实名认证");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        verify_id = getIntent().getStringExtra("verify_id");
    }

    /**
     * One handler for the title back icon, both photo slots and submit; all four IDs are wired to
     * it.
     */
    @OnClick({R.id.title_finish, R.id.img_idCard_z, R.id.img_idCard_f, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.img_idCard_z:
                // Front photo: the chosen image path goes to CropActivity with request code 1001,
                // which onActivityResult maps back to the front slot.
                new ImageSelectDialog(getComeActivity(), R.style.ActionSheetDialogStyle)
                        .setOnImageSelectDialogListener(new ImageSelectDialog.onImageSelectDialogListener() {
                            @Override
                            public void onImageSelectResult(String imgPath) {
                                // A null or empty path means no image was chosen, so nothing is
                                // launched and the current photo stays.
                                if (imgPath == null
                                        || "".equals(imgPath)) {
                                    return;
                                }
                                TrueNameActivity.this.startActivityForResult(new Intent(getComeActivity(), CropActivity.class).putExtra("url", imgPath), 1001);
                            }
                        }).show();
                break;
            case R.id.img_idCard_f:
                // Back photo: same flow as the front, but with request code 1002.
                new ImageSelectDialog(getComeActivity(), R.style.ActionSheetDialogStyle)
                        .setOnImageSelectDialogListener(new ImageSelectDialog.onImageSelectDialogListener() {
                            @Override
                            public void onImageSelectResult(String imgPath) {
                                if (imgPath == null
                                        || "".equals(imgPath)) {
                                    return;
                                }
                                TrueNameActivity.this.startActivityForResult(new Intent(getComeActivity(), CropActivity.class).putExtra("url", imgPath), 1002);
                            }
                        }).show();
                break;
            case R.id.tv_submit:
                // Checks run in a fixed order and stop at the first gap. For example, a typed name
                // and number with only the front photo shows the back-photo prompt and sends
                // nothing.
                if (et_trueName.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(TrueNameActivity.this, "请输入真实姓名");
                    return;
                }
                if (et_trueIDNum.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(TrueNameActivity.this, "请输入身份证号");
                    return;
                }
                if (cardFile_z == null) {
                    ToastUtils.showShortToast(TrueNameActivity.this, "请上传身份证正面照片");
                    return;
                }
                if (cardFile_f == null) {
                    ToastUtils.showShortToast(TrueNameActivity.this, "请上传身份证反面照片");
                    return;
                }
                Log.e(TAG, "onViewClicked: name");
                Log.e(TAG, "onViewClicked: idcard");
                Log.e(TAG, "onViewClicked: idcard_headz" + cardFile_z);
                Log.e(TAG, "onViewClicked: idcard_headf" + cardFile_f);
                Log.e(TAG, "onViewClicked: verify_id" + verify_id);
                RequestParams requestParams = new RequestParams();
                // The token comes from shared preferences and defaults to an empty string when
                // none is stored.
                requestParams.put("token", SPUtils.getStringData(TrueNameActivity.this, "token", ""));
                requestParams.put("name", et_trueName.getText().toString());
                requestParams.put("idcard", et_trueIDNum.getText().toString());
                // Adding a File part throws FileNotFoundException if the file no longer exists,
                // and the exception is only printed. If the front file is gone, the back file is
                // skipped too and the upload still goes out without either.
                try {
                    requestParams.put("idcard_headz", cardFile_z);
                    requestParams.put("idcard_headf", cardFile_f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                requestParams.put("verify_id", verify_id);
                // postUpload sends the parameters, and either onFailure or onSuccess reports the
                // outcome.
                HttpUtils.postUpload("https://app.example/app.php/NewApi/idcardVerifySub", requestParams, new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // A transport or HTTP error shows the generic network-error string and
                        // leaves the form filled, so the user can press submit again.
                        Log.e(TAG, "onFailure: 提交认证 " + statusCode, throwable);
                        ToastUtils.showShortToast(TrueNameActivity.this, getResources().getString(R.string.error_network));
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        Log.e(TAG, "onSuccess: 提交认证" + responseString);
                        // The body is parsed as a ToastBean and its message is always shown; code
                        // 0 counts as accepted and closes the screen.
                        ToastBean toastBean = GsonUtil.gsonToBean(responseString, ToastBean.class);
                        ToastUtils.showShortToast(TrueNameActivity.this, toastBean.getMsg());
                        if (toastBean.getCode() == 0) {
                            finish();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK crop with data updates a slot, so a cancelled crop keeps the earlier
        // photo. The returned url extra is both the file to upload and the image Glide loads.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            cardFile_z = new File(data.getStringExtra("url"));
            Glide.with(getComeActivity())
                    .load(data.getStringExtra("url"))
                    .into(img_idCard_z);
            Log.e(TAG, "onActivityResult: z:" + data.getStringExtra("url"));
        } else if (resultCode == RESULT_OK && requestCode == 1002 && data != null) {
            cardFile_f = new File(data.getStringExtra("url"));
            Glide.with(getComeActivity())
                    .load(data.getStringExtra("url"))
                    .into(img_idCard_f);

            Log.e(TAG, "onActivityResult: f:" + data.getStringExtra("url"));
        }
    }
}

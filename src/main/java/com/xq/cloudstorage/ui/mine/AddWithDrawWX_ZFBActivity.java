/*
 * Lets the user add a payout account of type "2" or "3": initView reads the type extra and sets
 * the title, label and hints, the user picks a gallery image that is cropped to 200x200, and
 * submit posts the name, the account and the cropped image to the server. The image path goes from
 * onActivityResult into imgLogiPath, and request() checks it before uploading. Picking goes
 * through choosePhoto, which first asks for storage permission. On a success code the activity
 * also closes any open AddWithDrawTypeActivity before finishing itself.
 */
package com.xq.cloudstorage.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 添加微信/支付宝提现方式
 */
public class AddWithDrawWX_ZFBActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.img_addQrCode)
    ImageView imgAddQrCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;
    @BindView(R.id.tv_nameType)
    TextView tvNameType;

    /**
     * Set once in initView from the "type" extra; "2" and "3" choose the labels, and the same
     * string is sent unchanged as the type parameter on submit.
     */
    private String type;  //2=微信;3=支付宝


    @Override
    public int getLayout() {
        return R.layout.activity_add_with_draw_wx__zfb;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // initView calls equals on the extra, so start must always pass a non-null type; any value
        // other than "2" or "3" keeps the layout's default title and hints.
        if (type.equals("2")) {
            titleTv.setText("添加微信");
            tvNameType.setText("昵称");
            etName.setHint("请输入微信昵称");
            etAccount.setHint("请输入微信账号");
        } else if (type.equals("3")) {
            titleTv.setText("添加支付宝");
            tvNameType.setText("姓名");
            etName.setHint("请输入姓名");
            etAccount.setHint("请输入支付宝账号");
        }
        // The photo helper works in this folder on external storage, and the crop output path it
        // reports later is the file that gets uploaded.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * The type given here is the only input initView reads from the intent.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, AddWithDrawWX_ZFBActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    private String TAG = "TAG";

    @OnClick({R.id.title_finish, R.id.img_addQrCode, R.id.tv_click_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.img_addQrCode:
                choosePhoto();
                break;
            case R.id.tv_click_submit:
                request();
                break;
        }
    }

    /**
     * Empty until a crop succeeds in onActivityResult; request() treats the empty string as "no
     * image chosen" and refuses to submit.
     */
    private String imgLogiPath = "";

    private void request() {
        // Both fields must be non-empty, but isEmpty does not trim, so text made only of spaces
        // passes this check.
        if (etName.getText().toString().isEmpty() || etAccount.getText().toString().isEmpty()) {
            ZToast.showShort("资料不全");
            return;
        }
        // Types 2 and 3 need a QR image before the request is sent.
        if ((type.equals("2") || type.equals("3")) && imgLogiPath.equals("")) {
            ZToast.showShort("请上传二维码");
            return;
        }

        // Multipart POST: the image goes in a file part named pic, with its full local path used
        // as the file name.
        OkHttpUtils.post()
                .url("https://api.app-server.example/api/paytype/insert")
                .addParams("type", type)
                .addParams("name", etName.getText().toString())
                .addParams("account", etAccount.getText().toString())
                .addFile("pic", imgLogiPath, new File(imgLogiPath))
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "微信支付宝提现方式onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A code of 1 means success; any other code shows the server's msg
                            // text. A missing code or msg key throws JSONException, which falls
                            // through to the generic error toast.
                            if (jsonObject.getInt("code") == 1) {
                                ZToast.showShort("添加成功");
                                /**
                                 * 结束AddWithDrawTypeActivity
                                 */
                                ActivityUtils.finishActivity(AddWithDrawTypeActivity.class);

                                finish();
                            } else {
                                ZToast.showShort(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            ZToast.showShort(getString(R.string.okhttp_erro));
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The photo request codes and the permission request codes share the values 1 and 2. They do
     * not collide because results come back through different callbacks: onActivityResult for
     * photos and onRequestPermissionsResult for permissions.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_CROP = 3;
    private static final int REQUEST_CODE_PERMISSION_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_TAKE_PHOTO = 2;
    private BGAPhotoHelper mPhotoHelper;

    /**
     * 选择图片
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_CHOOSE_PHOTO)
    public void choosePhoto() {
        // If storage permission is already granted, the gallery opens at once. Otherwise a request
        // is sent, and @AfterPermissionGranted makes EasyPermissions call this method again after
        // the grant, so the gallery then opens without another tap.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", REQUEST_CODE_PERMISSION_CHOOSE_PHOTO, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK moves the pick-then-crop chain forward: a gallery result starts a 200x200
        // crop, and a crop result becomes the upload path.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                try {
                    // Converts the returned content Uri to a file path before cropping. If that
                    // conversion or building the crop intent fails, the crop file is deleted and a
                    // "crop not supported" message is shown, and imgLogiPath keeps its earlier
                    // value.
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                Log.e(TAG, "onActivityResult: post文件=======" + mPhotoHelper.getCropFilePath());
                // Stores the path for request() and previews the cropped image in place of the add
                // button.
                imgLogiPath = mPhotoHelper.getCropFilePath();
                Glide.with(this).load(new File(mPhotoHelper.getCropFilePath())).into(imgAddQrCode);
            }
        } else {
            // A cancelled or failed crop deletes the helper's temporary camera and crop files, so
            // no stale file is left behind for a later upload.
            if (requestCode == REQUEST_CODE_CROP) {
                mPhotoHelper.deleteCameraFile();
                mPhotoHelper.deleteCropFile();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results on to EasyPermissions so it can rerun the annotated choosePhoto once
        // permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}

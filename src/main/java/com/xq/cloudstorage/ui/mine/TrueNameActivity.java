/*
 * Collects a real name, an ID number and four identity photos, then submits them together for
 * verification. Tapping one of the four image slots stores which slot is active in tip and opens a
 * bottom popup offering gallery or camera. Each path checks runtime permissions, launches the
 * system picker or the camera, and passes the result to a crop activity. When the crop returns,
 * tip decides which preview to fill and which path field to store the cropped file in. Submit
 * sends nothing until all six inputs are present, then posts the text fields and four files in one
 * multipart request.
 */
package com.xq.cloudstorage.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.ToastBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ImageUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TrueNameActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private String TAG = "TrueNameActivity";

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
    @BindView(R.id.img_IDCard_z)
    ImageView imgIDCardZ;
    @BindView(R.id.img_IDCard_f)
    ImageView imgIDCardF;
    @BindView(R.id.img_Hand_z)
    ImageView imgHandZ;
    @BindView(R.id.img_Hand_f)
    ImageView imgHandF;
    @BindView(R.id.tv_click_submit)
    TextView tvClickSubmit;

    /**
     * Cropped-image paths, one per slot. An empty string means no image has been chosen yet, and
     * request() checks for exactly that.
     */
    private String IDcard_z = "";
    private String IDcard_f = "";
    private String Hand_z = "";
    private String Hand_f = "";
    private PopupWindow window;
    /**
     * Tracks the camera and crop file paths across the capture and crop round trips; created in
     * initView.
     */
    private BGAPhotoHelper mPhotoHelper;

    /**
     * Activity request codes that let onActivityResult tell the gallery, camera and crop results
     * apart.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    private static final int REQUEST_CODE_CROP = 3;

    /**
     * Permission request codes. They share the values 1 and 2 with the activity codes, but
     * permission results arrive through a separate callback, so the two sets do not collide.
     */
    private static final int REQUEST_CODE_PERMISSION_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_TAKE_PHOTO = 2;
    /**
     * Slot that the next crop result fills: 1 imgIDCardZ/IDcard_z, 2 imgIDCardF/IDcard_f, 3
     * imgHandZ/Hand_z, 4 imgHandF/Hand_f. At 0 a crop result is logged but stored nowhere.
     */
    private int tip = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_true_name;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("实名认证");


        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        // The helper writes camera captures into this folder on external storage.
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera or crop activity may run while this one is destroyed. Saving the helper state
        // and tip lets a result that arrives after recreation still find its file and slot.
        BGAPhotoHelper.onSaveInstanceState(mPhotoHelper, outState);
        outState.putInt("tip", tip);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BGAPhotoHelper.onRestoreInstanceState(mPhotoHelper, savedInstanceState);
        // Falls back to 0 (no slot) when the key is absent.
        tip = savedInstanceState.getInt("tip", 0);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, TrueNameActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.img_IDCard_z, R.id.img_IDCard_f, R.id.img_Hand_z, R.id.img_Hand_f, R.id.tv_click_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.img_IDCard_z:
                // Records the target slot before the popup opens; it stays set through the picker
                // and crop round trips until another slot is tapped.
                tip = 1;
                popuwindow();
                break;
            case R.id.img_IDCard_f:
                tip = 2;
                popuwindow();
                break;
            case R.id.img_Hand_z:
                tip = 3;
                popuwindow();
                break;
            case R.id.img_Hand_f:
                tip = 4;
                popuwindow();
                break;
            case R.id.tv_click_submit:
                request();
                break;
        }
    }


    /**
     * Checks inputs in screen order and stops at the first missing one with a prompt. Only
     * emptiness is tested, not the format of the name or number.
     */
    private void request() {
        if (etTrueName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入您的真实姓名");
            return;
        }
        if (etTrueIDNum.getText().toString().isEmpty()) {
            ZToast.showShort("请输入您的身份证号码");
            return;
        }
        if (IDcard_z.isEmpty()) {
            ZToast.showShort("请上传您的身份证正面");
            return;
        }
        if (IDcard_f.isEmpty()) {
            ZToast.showShort("请上传您的身份证反面");
            return;
        }
        if (Hand_z.isEmpty()) {
            ZToast.showShort("请上传您手持身份证正面");
            return;
        }
        if (Hand_f.isEmpty()) {
            ZToast.showShort("请上传您手持身份证反面");
            return;
        }

        // Sends the name and ID number as form fields and the four cropped files as multipart
        // parts, each using its full path as the file name.
        OkHttpUtils.post().url("https://service.example/api/auth/check")
                .addParams("name", etTrueName.getText().toString())
                .addParams("idcard", etTrueIDNum.getText().toString())
                .addFile("idcard_headz", IDcard_z, new File(IDcard_z))
                .addFile("idcard_headf", IDcard_f, new File(IDcard_f))
                .addFile("idcard_handz", Hand_z, new File(Hand_z))
                .addFile("idcard_handf", Hand_f, new File(Hand_f))
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        ToastBean toastBean = GsonUtil.gsonToBean(response, ToastBean.class);
                        // Code 1 shows the server message and closes the screen; any other code
                        // shows the message and keeps all inputs for a retry.
                        if (toastBean.getCode() == 1) {
                            ZToast.showShort(toastBean.getMsg());
                            finish();
                        } else {
                            ZToast.showShort(toastBean.getMsg());
                        }

                    }
                });
    }


    private void popuwindow() {
        // A new popup is built on each slot tap and replaces window. The choice handlers launch
        // the picker or camera first, then restore alpha and close the popup.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_picture_select, null);
        backgroundAlpha(0.5f);
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_persion_info, null);
        //相册
        contentView.findViewById(R.id.tv_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        //拍照
        contentView.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        // Restores full window alpha for dismissals that do not go through the three buttons, such
        // as an outside tap.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Slides up from the bottom edge using the bottom animation style.
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the activity window alpha; 0.5 dims it while the popup is shown and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }



    /**
     * 使用系统选择图片功能
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_CHOOSE_PHOTO)
    public void choosePhoto() {
        // The gallery needs only storage permission. If it is missing, EasyPermissions asks for
        // it, and the annotation calls this method again once it is granted, so the picker opens
        // without a second tap.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", REQUEST_CODE_PERMISSION_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * 使用相机拍照功能
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_TAKE_PHOTO)
    public void takePhoto() {
        // The camera needs both storage and camera permission. The try block handles devices where
        // the capture intent cannot start by showing the library's not-supported message instead
        // of crashing.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
            } catch (Exception e) {
                BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", REQUEST_CODE_PERMISSION_TAKE_PHOTO, perms);
        }
    }

    /**
     * 获取拍照或相册选择的图片路径，然后裁剪
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK moves the chain on from gallery or camera to crop and then to storing the
        // image. A cancelled gallery or camera step leaves the slot's previous value unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                try {
                    // Resolves the picked URI to a file path and asks for a 200 by 124 crop. If
                    // resolving or cropping fails, the partial crop file is deleted and a
                    // not-supported message is shown.
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 200, 124), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                try {
                    // Crops the file the camera just wrote. On failure, both the camera file and
                    // the crop file are removed.
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 200, 124), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                Log.e(TAG, "onActivityResult: post文件=======" + mPhotoHelper.getCropFilePath());
                // The cropped file is previewed in the view chosen by tip, and its path is saved
                // as that slot's upload path, which later satisfies the check in request().
                switch (tip) {
                    case 1:
                        ImageUtil.setCircleImageView(TrueNameActivity.this, new File(mPhotoHelper.getCropFilePath()), 1, imgIDCardZ);
                        IDcard_z = mPhotoHelper.getCropFilePath();
                        break;
                    case 2:
                        ImageUtil.setCircleImageView(TrueNameActivity.this, new File(mPhotoHelper.getCropFilePath()), 1, imgIDCardF);
                        IDcard_f = mPhotoHelper.getCropFilePath();
                        break;
                    case 3:
                        ImageUtil.setCircleImageView(TrueNameActivity.this, new File(mPhotoHelper.getCropFilePath()), 1, imgHandZ);
                        Hand_z = mPhotoHelper.getCropFilePath();
                        break;
                    case 4:
                        ImageUtil.setCircleImageView(TrueNameActivity.this, new File(mPhotoHelper.getCropFilePath()), 1, imgHandF);
                        Hand_f = mPhotoHelper.getCropFilePath();
                        break;
                }
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            // A cancelled or failed crop removes the temporary camera and crop files; the slot's
            // stored path is left as it was.
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls the @AfterPermissionGranted method
        // whose code matches when every requested permission was granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}

/*
 * Loads the store's images from the server and shows them in two places: a large preview (imgCode)
 * and a swipeable banner. The first image fills the preview on load. Selecting a banner page loads
 * that page's image into the preview, so the preview always shows the last chosen page. The save
 * button first checks the storage write permission. If the permission is missing it only requests
 * it; otherwise it saves whatever the preview currently displays.
 */
package com.xq.cloudstorage.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.CloudNumBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.SaveImgUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 云店铺的二维码
 */
public class CloudNumActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_cloud_num;
    }

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_click_save)
    TextView tvClickSave;
    @BindView(R.id.xBanner)
    XBanner xBanner;

    private String TAG = "CloudNumActivity";

    /**
     * Holds the parsed payload of the last response; pics is its image URL list.
     */
    private CloudNumBean.DataBean data;

    /**
     * The same list is handed to the banner and read by both the banner's image loader and the
     * page listener, so a banner position indexes straight into it.
     */
    private List<String> pics;

    private int pointSelect=0;

    @Override
    public void initView() {
        // Must run before any bound view field is used; until then those fields are null.
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarColor("#FF9E40").fitsSystemWindows(true).statusBarDarkFont(false).init();
    }

    @Override
    public void iniData() {
        // The request carries no parameters; all UI setup happens in onResponse once the list
        // arrives.
        OkHttpUtils.post()
                .url("http://api.cloudstore.example/api/user/store")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);

                        CloudNumBean cloudNumBean = GsonUtil.gsonToBean(response, CloudNumBean.class);

                        data = cloudNumBean.getData();

                        pics = data.getPics();

                        // Filling the preview with the first image gives the save button something
                        // to save before the user swipes.
                        Glide.with(CloudNumActivity.this).load(pics.get(0)).into(imgCode);

                        xBanner.setData(pics,null);
                        xBanner.setPoinstPosition(1);
                        xBanner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                // The position here is a banner page index, for example 0, 1 or 2,
                                // and it selects the matching URL from pics.
                                Glide.with(CloudNumActivity.this).load(pics.get(position)).into((ImageView) view);
                            }
                        });

                        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                Log.e(TAG, "onPageSelected: "+i );
                                // For example, selecting page 2 loads pics.get(2) into the
                                // preview, so a following save writes that image.
                                pointSelect=i;
                                Glide.with(CloudNumActivity.this).load(pics.get(i)).into(imgCode);
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                    }
                });
    }

    @Override
    public void initListen() {

    }

    /**
     * Opens this screen; it needs no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CloudNumActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.title_finish, R.id.tv_click_save, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_save:
                //动态获取sd卡读写权限
                String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Only the write permission is checked, but both read and write are requested
                // together. Request code 1 tags the request.
                int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
                    // Leaving here means nothing is saved on this tap; the image is saved only on
                    // a later tap, once the permission has been granted.
                    break;
                }

                try {
                    SaveImgUtil savePhoto = new SaveImgUtil(this);
                    // Saves the bitmap drawn by the preview view, which is the image of the last
                    // selected banner page.
                    savePhoto.SaveBitmapFromView(imgCode);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

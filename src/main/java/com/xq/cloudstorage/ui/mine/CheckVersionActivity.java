/*
 * Shows the installed version name and, when the check button is tapped, posts a version query to
 * the server and compares the returned version name with the installed one. If they differ, it
 * opens a popup with the new version name and release notes and dims the activity window behind
 * it. The popup's button passes the server's file URL to the update library's DownloadManager,
 * whose progress callback drives the popup's NumberProgressBar. The popup and its progress bar are
 * kept in fields so the download listener can still reach the bar after the popup-building method
 * returns, and closing the popup restores full window opacity.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.VersionBean;
import com.xq.cloudstorage.utiles.DeviceUtil;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class CheckVersionActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_versionInfo)
    TextView tvVersionInfo;
    @BindView(R.id.tv_click_check)
    TextView tvClickCheck;
    private String TAG = "CheckVersionActivity";

    /**
     * Holds the most recently built popup and is replaced on every popuwindowVersion call; the
     * dismiss listener reads this field rather than a local variable.
     */
    private PopupWindow window;
    /**
     * Progress bar inside the current popup, kept as a field because the download listener runs
     * after popuwindowVersion has returned.
     */
    private NumberProgressBar numberbar;

    /**
     * Launch helper that adds no extras, so the activity reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CheckVersionActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_version;
    }

    @Override
    public void initView() {
        // Binding must come first, since titleTv and tvVersionInfo stay null until
        // ButterKnife.bind assigns them.
        ButterKnife.bind(this);
        titleTv.setText("版本信息");

        // The response handler repeats this DeviceUtil call, so the label and the later comparison
        // both use the installed version name.
        String versionName = DeviceUtil.getVersionName(this);
        tvVersionInfo.setText("当前版本:" + versionName);

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Only these two ids are routed here; any other id matches no case and does nothing.
     */
    @OnClick({R.id.title_finish, R.id.tv_click_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_check:
                // The toast appears before the request starts, giving feedback while the network
                // call is in flight.
                ZToast.showShort("正在检查新版本");

                // Posts type=1 to the version endpoint; the Callback receives either the raw
                // response string or the failure.
                OkHttpUtils.post()
                        .url("https://api.cloudstorage.example/api/version/index")
                        .addParams("type", "1")
                        .build()
                        .execute(new Callback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e(TAG, "onError: " + e.getMessage());
                                // On failure the user sees the shared okhttp_erro string resource
                                // and no popup opens.
                                ZToast.showShort(getString(R.string.okhttp_erro));
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: 请求版本" + response);
                                // Parses the whole body into VersionBean, but only the data part's
                                // name, remark and file_url are used afterwards.
                                VersionBean versionBean = GsonUtil.gsonToBean(response, VersionBean.class);
                                VersionBean.DataBean data = versionBean.getData();
                                String versionName = DeviceUtil.getVersionName(CheckVersionActivity.this);
                                // This is exact string equality, not an ordering: a server name
                                // "1.0.2" against an installed "1.0.3" still counts as different
                                // and opens the update popup.
                                if (data.getName().equals(versionName)) {
                                    ZToast.showShort("当前已是最新版本");
                                } else {
                                    ZToast.showShort("发现新版本");
                                    //弹窗
                                    popuwindowVersion(data);
                                }
                            }
                        });

                break;
        }
    }

    /**
     * 版本更新
     *
     * @param data
     */
    private void popuwindowVersion(final VersionBean.DataBean data) {
        // contentView is the popup body; rootview is a separately inflated main layout passed only
        // as the parent argument to showAtLocation.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_version, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        // Dims the activity before the popup appears; the dismiss listener later resets alpha to
        // 1.
        backgroundAlpha(0.5f);
        // Full width and content-wrapping height; the final constructor argument sets
        // focusability, which setFocusable below sets again.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置window背景颜色
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //设置是否可触摸
        window.setTouchable(true);
        //设置window是否可聚集
        window.setFocusable(false);
        //设置外部是否可触摸
        window.setOutsideTouchable(false);

        // These ids must exist in dialog_version, otherwise findViewById returns null and the
        // setText calls below throw.
        numberbar = (NumberProgressBar) contentView.findViewById(R.id.numberbar);
        TextView tv_versionName = (TextView) contentView.findViewById(R.id.tv_versionName);
        TextView tv_versionRemark = (TextView) contentView.findViewById(R.id.tv_versionRemark);
        TextView tv_click_version = (TextView) contentView.findViewById(R.id.tv_click_version);

        tv_versionName.setText(data.getName());
        String remark = data.getRemark();
        // Replaces each two-character sequence of a backslash followed by n with a real newline,
        // so a remark stored as the text fix A\nfix B displays on two lines.
        remark = remark.replace("\\n", "\n");
        Log.e(TAG, "popuwindowVersion: " + remark);
        tv_versionRemark.setText(remark);

        // The download is configured and started only when this button is tapped, not when the
        // popup opens.
        tv_click_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //版本更新组件
                UpdateConfiguration configuration = new UpdateConfiguration()
                        //输出日志
                        .setEnableLog(true)
                        //下载完成自动跳动安装页面
                        .setJumpInstallPage(true)
                        .setShowNotification(true)
                        .setOnDownloadListener(new OnDownloadListener() {
                            @Override
                            public void start() {

                            }

                            @Override
                            public void downloading(int max, int progress) {
                                // Converts to a whole percentage: max 2,000,000 with progress
                                // 500,000 gives 25.0, cast to 25, and the cast truncates so 99.9
                                // shows as 99. If max is 0, the double division yields NaN or
                                // Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
                                double v = progress / (double) max * 100;
                                int curr = (int) v;
                                numberbar.setProgress(max);
                                numberbar.setProgress(curr);
                                Log.e(TAG, "downloading: " + max + "===" + progress);

                            }

                            @Override
                            public void done(File apk) {

                            }

                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void error(Exception e) {

                            }
                        });
                // Gets the library's DownloadManager for this activity and downloads from the
                // server-supplied file_url, saving under a fixed APK name with the app logo as the
                // small notification icon.
                DownloadManager manager = DownloadManager.getInstance(CheckVersionActivity.this);
                manager.setApkName("神仙买手.apk")
                        .setConfiguration(configuration)
                        .setApkUrl(data.getFile_url())
                        .setSmallIcon(R.mipmap.icon_app_logo)
                        .download();
            }
        });

        // Runs whenever the popup closes and undoes the dimming applied by backgroundAlpha(0.5f).
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        //设置动画
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        // Shows the popup centred on the screen with no offset.
        window.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the activity window's alpha, where 0.5 is half transparent and 1 is opaque.
     * FLAG_DIM_BEHIND is added on every call and is not cleared in this class, and setAttributes
     * is needed for the changed alpha to take effect.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

}

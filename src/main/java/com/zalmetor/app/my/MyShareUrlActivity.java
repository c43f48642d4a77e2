/*
 * Builds an invite screen that shows a horizontal strip of poster banners and shares the chosen
 * one or the user's referral link. initData builds the referral URL and sets up the RecyclerView
 * and adapter. getBanner fills the shared list from the server. The scroll listener tracks which
 * poster is centred in active and shrinks the cards on either side. onClick reads active to get
 * that poster's bitmap, which every later share, save or copy action uses.
 */
package com.zalmetor.app.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.InviteAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.ImgUtils;
import com.zalmetor.app.utils.WxUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class MyShareUrlActivity extends BaseActivity implements IUiListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_zz)
    View zz;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Referral link, built once in initData; it is both handed to the adapter and copied by the
     * copy button.
     */
    private String url;
     /**
      * The same list object is passed to InviteAdapter, so getBanner refills it in place instead
      * of replacing it.
      */
     private List<BannerBean> list = new ArrayList<>() ;
     private InviteAdapter adapter;
     /**
      * Index of the poster nearest the left edge, updated by the scroll listener and read when the
      * invite button is pressed. It starts at 0, so with no scrolling the first poster is used.
      */
     private int active =0;
    /**
     * Poster chosen by the invite button. The share panel is only shown once this is non-null, and
     * all share and save cases read it.
     */
    private Bitmap bitmap;
     LinearLayoutManager linearLayoutManager;


    private static final float MAX_SCALE = 1.0F;
    /**
     * Cards are scaled vertically between MIN_SCALE at the edges and MAX_SCALE when centred.
     */
    private static final float MIN_SCALE = 0.95F; // 两边视图scale
    private int mScreenWidth;
    private LinearLayoutManager mLinearLayoutManager;
    private int mMinWidth;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_invite);
        ButterKnife.bind(this);
        tvTitle.setText("邀请好友");
        tv_left.setVisibility(View.VISIBLE);
        // The response callback uses adapter, which initData creates, so initData must have run
        // before the banner response arrives.
        getBanner();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Members flagged "Y" get links under the share_url_vip prefix; everyone else gets
        // share_url_register. Either way the link is prefix +
        // "/wap.php/UserAccount/register/referrer_id/" + the stored uid.
        if ("Y".equals(CaiNiaoApplication.getUserInfoBean().user_msg.is_share_vip)) {
            url =  SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "share_url_vip", "") + "/wap.php/UserAccount/register/referrer_id/" + SPUtils.getStringData(this, "uid", "");
        } else {
            url =  SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "share_url_register", "") + "/wap.php/UserAccount/register/referrer_id/" + SPUtils.getStringData(this, "uid", "");
        }
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 获取屏幕宽度
        mScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // The RecyclerView actually uses linearLayoutManager below; the scroll listener reads that
        // one, not mLinearLayoutManager.
        mMinWidth = (int) (mScreenWidth * 0.28f);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new InviteAdapter(this,url,list);
        recyclerView.setAdapter(adapter);

        // The listener is only attached on API 23 and above. On older devices active stays 0 and
        // the cards are never rescaled.
        if (Build.VERSION.SDK_INT >= 23) {
            recyclerView.setOnScrollListener(mOnScrollListener);
        }
    }
    /**
     * Requests banner category 4 for the stored agent. On success it replaces the list contents
     * and refreshes the adapter; on failure it shows a toast.
     */
    private void getBanner() {
        RequestParams params = new RequestParams();
        params.put("cat_id", 4);
        try {
            params.put("agent_id", SPUtils.getStringData(this, "agent_id", ""));
        } catch (Exception e) {
        }
        HttpUtils.post("https://www.app-server.example/app.php?c=Banner&a=getBannerList", params, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                MyShareUrlActivity.this.showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    list.clear();
                    // Clearing first means a repeated request replaces the posters instead of
                    // appending to them.
                    list.addAll(response.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    MyShareUrlActivity.this.showToast(response.getMsg());
                }
            }
        });
    }
    /**
     * One handler covers every button on this screen. The share and save cases assume btn_invite
     * has already stored a poster in bitmap.
     */
    @OnClick({R.id.txt_finish, R.id.btn_copy, R.id.btn_invite, R.id.tv_left, R.id.copy_friends_qq,
            R.id.copy_friends_cicle_zone, R.id.view_zz, R.id.copy_friends_cicle_btn, R.id.copy_friends_btn, R.id.copy_friends_cicle_download
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // The finish button and the dim overlay both dismiss the share panel.
            case R.id.txt_finish:
            case R.id.view_zz:
                zz.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                return;
            case R.id.btn_copy:
                //复制邀请链接
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", url);
                clipboard.setPrimaryClip(clipData);
                ToastUtils.showShortToast(this, "复制成功");
                return;
            // Takes the bitmap for the currently centred poster. A null bitmap means nothing is
            // ready to share, so the panel stays hidden.
            case R.id.btn_invite:
                bitmap = adapter.getBitmap(active);
                if (bitmap==null){
                    showToast("请选择分享的海报");
                    return;
                }
                zz.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                return;
            case R.id.tv_left:
                finish();
                return;
            // Only proceeds if the com.tencent.mobileqq package is installed. An empty path from
            // saveImageToGallery2 counts as a failed save.
            case R.id.copy_friends_qq:
                PackageManager packageManager1 = getPackageManager();
                Intent qqInten = packageManager1.getLaunchIntentForPackage("com.tencent.mobileqq");
                if (qqInten != null) {
                    if ("".equals(ImgUtils.saveImageToGallery2(this,bitmap))){
                        T.showShort(this, "分享失败");
                        return;
                    }
                        // The bitmap is written again through MediaStore, and that returned
                        // content URI is what gets shared as type 2.
                        share(2,Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null)));
                    addTime();
                    zz.setVisibility(View.GONE);
                    llShare.setVisibility(View.GONE);
                } else {
                    T.showShort(this, "请安装QQ客户端");
                }
                return;
            case R.id.copy_friends_cicle_zone:
                PackageManager cicle_zone = getPackageManager();
                Intent cicle_zone_qq = cicle_zone.getLaunchIntentForPackage("com.qzone");
                if (cicle_zone_qq != null) {
                    // Same flow as the QQ case, but it checks for com.qzone and shares as type 3.
                    if ("".equals(ImgUtils.saveImageToGallery2(this,bitmap))){
                      T.showShort(this, "分享失败");
                      return;
                    }
                    share(3,Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null)));
                    addTime();
                    zz.setVisibility(View.GONE);
                    llShare.setVisibility(View.GONE);
                } else {
                    T.showShort(this, "请安装QQ空间客户端");
                }
                return;
            // Both com.tencent.mm cases hand the bitmap to WxUtil with the same "pyq" tag; only
            // the third argument differs (1 here, 0 below).
            case R.id.copy_friends_cicle_btn:
                PackageManager packageManager = getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                if (intent != null) {
                    WxUtil.sharePicByBitMap(bitmap, "pyq", 1, this);
                    addTime();
                    zz.setVisibility(View.GONE);
                    llShare.setVisibility(View.GONE);
                } else {
                    T.showShort(this, "请安装微信客户端");
                }

                break;

            case R.id.copy_friends_btn:
                PackageManager packageManager2 = getPackageManager();
                Intent Intent2 = packageManager2.getLaunchIntentForPackage("com.tencent.mm");
                if (Intent2 != null) {
                    WxUtil.sharePicByBitMap(bitmap, "pyq", 0, this);
                    addTime();
                    zz.setVisibility(View.GONE);
                    llShare.setVisibility(View.GONE);
                } else {
                    T.showShort(this, "请安装微信客户端");
                }

                break;
            case R.id.copy_friends_cicle_download:
                // Unlike the share cases, this one uses the boolean result of saveImageToGallery
                // to pick the toast.
                if (ImgUtils.saveImageToGallery(MyShareUrlActivity.this,bitmap)){
                    T.showShort(this, "保存成功");
                }else {
                    T.showShort(this, "保存失败");
                }
                break;

            default:
                break;
        }

    }

    /**
     * Records a "copy_invite" count event with the analytics library after each share attempt.
     */
    private void addTime() {
        JAnalyticsInterface.onEvent(this, new CountEvent("copy_invite"));
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {



    }

    /**
     * Sends an ACTION_SEND image intent aimed at a fixed activity chosen by type: 2 and 3 are used
     * by onClick, 0 and 1 pick two com.tencent.mm screens. Any other type leaves the component
     * null, so the system resolves the intent.
     */
    private void share(final int type, final Uri bmp){
        new Thread(new Runnable() {
            @Override
            public void run() {

                Intent shareIntent = new Intent();
                ComponentName comp = null;
                if (type == 2) {
                    comp = new ComponentName("com.tencent.mobileqq",
                            "com.tencent.mobileqq.activity.JumpActivity");
                } else if (type == 3) {
                    comp = new ComponentName("com.qzone",
                            "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                } else if (type == 0 || type == 1) {
                    if (type == 0) {
                        comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
                    }else {
                        comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    }
                }
                shareIntent.setComponent(comp);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra("android.intent.extra.STREAM",bmp);
                    shareIntent.putExtra("Kdescription", "");
                // Sets the share_zd preference to "Y" before launching the target app.
                SPUtils.saveStringData(getApplicationContext(), "share_zd", "Y");

                    startActivity(shareIntent);
         JAnalyticsInterface.onEvent(MyShareUrlActivity.this, new CountEvent("tb_share_goods"));

            }

        }).
                start();
        // Runs on the calling thread right away, so the panel may hide before the worker thread
        // starts the share.
        llShare.setVisibility(View.GONE);

    }

    // 对RecyclerView进行滚动监听回调
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // First estimates how far the strip has scrolled, to update active. Then it sets each
        // visible card's vertical scale from how evenly it sits between the screen edges.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int childCount = recyclerView.getChildCount();
            // 第一个可见的itemPosition
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            //获得该position的item
            View view1 = linearLayoutManager.findViewByPosition(position);
            //获得该item的宽度
            int viewWidth = view1.getWidth();
            // 水平滑动距离
            int scrollXDistance = (position) * viewWidth - view1.getRight() + viewWidth+38;
            // 偏移位置的index
            int offsetIndex = 0;
            // Thresholds are i*viewWidth - viewWidth/3, which rise with i, so the last match wins.
            // With 438 and width 300 the thresholds are -100, 200 and 500, so active becomes 1. If
            // nothing matches, active is left as it was.
            for (int i = 0; i <list.size();i++){
                if (scrollXDistance>=i*viewWidth -viewWidth/3){
                    offsetIndex = i;
                    active = offsetIndex;
                }
            }

            /**
             * 通过scaleY控制两边视图的缩放
             */
            RecyclerView.LayoutParams layoutParams = null;
            for (int i = 0; i < childCount; i++) {
                //每个item有两种状态，1.显示整个item，2，显示一部分
                LinearLayout item = (LinearLayout) recyclerView.getChildAt(i);
                layoutParams = (RecyclerView.LayoutParams) item.getLayoutParams();
                int left = item.getLeft();
                // Distances are measured against the screen width, not the RecyclerView's width.
                int right = mScreenWidth - item.getRight();
                // 两边距离越接近，比例越接近1
                float x = 0;
                // A card cut off at either edge keeps x = 0, so it gets MIN_SCALE.
                if (left >= 0 && right >= 0) {
                    x = Math.min(left, right) * 1.0f / Math.max(left, right);
                }
                item.setLayoutParams(layoutParams);
                // Example: left 100 and right 300 give x = 1/3, so the scale is 1/3 * 0.05 + 0.95
                // ≈ 0.967. A card centred exactly gives 1.0.
                item.setScaleY(Math.abs(x) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE);

            }



        }

    };













}

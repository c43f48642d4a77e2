/*
 * Shows one group-buy product and lets a logged-in user go on to buy it. initView reads the
 * product id and a state code from the launching intent and sets the buy button from that state.
 * iniData posts the id to the detail endpoint. The response fills the title, price, HTML
 * description, banner images and participant avatars, and starts a countdown to the end or start
 * time. The parsed data field links the response to the buy click, which does nothing until a
 * response has arrived. onDestroy cancels the countdown.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.PicHeadAdapter;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GroupDetailsBean;
import com.xq.cloudstorage.ui.login.LoginActivity;
import com.xq.cloudstorage.utiles.HDHeadItemDecoration;
import com.xq.cloudstorage.utiles.ZToast;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class GroupDetailsActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_groupMoney)
    TextView tvGroupMoney;
    @BindView(R.id.tv_group_hh)
    TextView tvGroupHh;
    @BindView(R.id.tv_group_mm)
    TextView tvGroupMm;
    @BindView(R.id.tv_group_ss)
    TextView tvGroupSs;
    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_click_go)
    TextView tvClickGo;
    @BindView(R.id.img_not_pic)
    ImageView imgNotPic;
    @BindView(R.id.webView)
    WebView webView;
    private String TAG = "GroupDetailsActivity";
    private List<String> imgs = new ArrayList<>();
    private PicHeadAdapter picHeadAdapter;
    /**
     * Stays null until the detail response is parsed, so a buy tap before then is ignored.
     */
    private GroupDetailsBean.DataBean data;
    /**
     * Only set when a countdown is actually started, which is why onDestroy checks it for null.
     */
    private CountDownTimer timer;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    //1 进行中 2 已结束 3 未开启
    private String state;
    /**
     * Product id passed in by start, sent as the id parameter of the detail request.
     */
    private String id;

    /**
     * state should be "1", "2" or "3", and it must not be null, because both initView and the
     * response handler call equals on it.
     */
    public static void start(Context context, String id, String state) {
        Intent starter = new Intent(context, GroupDetailsActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("state", state);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_details;
    }

    @Override
    public void initView() {
        // Binding has to come first, because every later line in this method uses the bound views.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        titleTv.setText("商品详情");

        picHeadAdapter = new PicHeadAdapter(R.layout.item_join_pi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reView.setLayoutManager(linearLayoutManager);
        reView.addItemDecoration(new HDHeadItemDecoration(-20));
        reView.setAdapter(picHeadAdapter);

        // A state other than the three codes leaves the button exactly as the layout defines it.
        if (state.equals("1")) {
            tvClickGo.setEnabled(true);
            tvClickGo.setBackgroundResource(R.mipmap.icon_btn);
            tvClickGo.setText("立即抢购");
        } else if (state.equals("2")) {
            tvClickGo.setEnabled(false);
            tvClickGo.setBackgroundResource(R.mipmap.icon_btn_false);
            tvClickGo.setText("已结束");
        } else if (state.equals("3")) {
            tvClickGo.setEnabled(false);
            tvClickGo.setBackgroundResource(R.mipmap.icon_btn_false);
            tvClickGo.setText("未开启");
        }
    }

    @Override
    public void iniData() {
        // The callback writes straight to the views and to the data and timer fields, so it relies
        // on running while the activity's views are still bound.
        OkHttpUtils
                .post()
                .url("http://api.shop.example/api/group/detail")
                .addParams("id", id + "")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 拼团商品详情" + response);
                        // Everything below reads from getData and getRes of the parsed bean, so a
                        // response without those parts stops the handler before any view is
                        // filled.
                        GroupDetailsBean groupDetailsBean = GsonUtils.fromJson(response, GroupDetailsBean.class);
                        data = groupDetailsBean.getData();
                        tvGroupTitle.setText(data.getRes().getName());
                        tvGroupMoney.setText("￥" + data.getRes().getSell());
                        // The product description is an HTML string, loaded with no base URL.
                        webView.loadDataWithBaseURL(null,data.getRes().getContent(),"text/html", "utf-8",null);
                        void_banner(data.getPiclist());
                        // A countdown is shown only while running (to its end) or before opening
                        // (to its start); for state 2 the digits keep their layout values.
                        if (state.equals("1")) {
                            tvTips.setText("距结束还剩");
                            void_Timer(data.getRes().getEnd());
                        } else if (state.equals("3")) {
                            tvTips.setText("距开启还剩");
                            void_Timer(data.getRes().getStart());
                        }
                        void_pics(data.getPic());
                    }

                    // Shows the no-picture placeholder for an empty list, but still passes the
                    // list to the adapter so any earlier avatars are replaced.
                    private void void_pics(List<String> pic) {
                        if (pic.isEmpty()) {
                            imgNotPic.setVisibility(View.VISIBLE);
                        } else {
                            imgNotPic.setVisibility(View.GONE);
                        }
                        picHeadAdapter.setNewData(pic);

                    }


                    // end is in seconds while Date gives milliseconds, so the current time is
                    // divided by 1000 before subtracting and the result is multiplied back.
                    // Example: end 10,000 and now 6,400,000 ms give 10,000 − 6,400 = 3,600 s, so
                    // the timer runs for 3,600,000 ms.
                    private void void_Timer(int end) {
                        // 更新剩余时间
                        //获取当前时间
                        long timeNow = new Date().getTime();

                        long timeFinish = end;
                        long time = timeFinish - timeNow / 1000;
                        time = time * 1000;
                        // A time already past gives zero or less, so no timer is created and timer
                        // stays null.
                        if (timeFinish - timeNow / 1000 > 0) {
                            // Ticks once per second, so the seconds field updates in step.
                            timer = new CountDownTimer(time, 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {

                                    // Example: 90,061,000 ms gives day 1, hour 1, min 1, s 1, and
                                    // showhour 25. The hours field shows total hours, so whole
                                    // days are added into it rather than shown apart.
                                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                                    long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                                    long showhour = millisUntilFinished / (60 * 60 * 1000);

                                    long min = ((millisUntilFinished - day * (24 * 60 * 60 * 1000)
                                            - hour * (60 * 60 * 1000)) / (60 * 1000));
                                    long s = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)
                                            - min * (60 * 1000)) / 1000;
                                    tvGroupHh.setText(showhour + "");
                                    tvGroupMm.setText(min + "");
                                    tvGroupSs.setText(s + "");
                                }

                                @Override
                                public void onFinish() {

                                }
                            };
                            timer.start();
                        }
                    }

                    private void void_banner(List<String> piclist) {
                        // Pictures are appended to imgs before the list is handed to the banner.
                        imgs.addAll(piclist);
                        //设置指示器位置
                        banner.setIndicatorGravity(6);
                        //设置轮播时间
                        banner.setDelayTime(10000);
                        //设置banner样式
                        banner.setBannerStyle(1);
                        //设置图片加载器
                        banner.setImageLoader(new GlideImageLoader());
                        //设置图片集合
                        banner.setImages(imgs);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    }
                });
    }


    /**
     * The banner calls displayImage once for each entry in its image list, and Glide loads that
     * path into the given view.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void initListen() {

    }

    @OnClick({R.id.title_finish, R.id.tv_click_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_go:

                // An empty user id counts as not logged in and opens the login screen instead. A
                // logged-in user goes on only after the detail has loaded, carrying the product id
                // and sell price. This screen then finishes.
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(this);
                } else if (data != null) {
                    GroupChooseActivity.start(this, data.getRes().getId(), data.getRes().getSell());
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the hour, minute and second views after
        // the activity is destroyed.
        super.onDestroy();
        //释放资源
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
    }
}

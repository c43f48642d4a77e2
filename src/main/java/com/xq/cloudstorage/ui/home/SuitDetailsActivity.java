/*
 * Product detail screen for one shop_id. start stores the id and a price as intent extras,
 * initView reads them back, and iniData posts the id to the detail endpoint. The response fills a
 * picture carousel, the price and name texts, and a WebView that renders the detail HTML. The buy
 * button passes the same id, and the price received through the intent rather than the one from
 * the response, on to MeetOrderActivity.
 */
package com.xq.cloudstorage.ui.home;

import android.content.Context;
import android.content.Intent;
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
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.SuitDetailsBean;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SuitDetailsActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goodMoney)
    TextView tvGoodMoney;
    @BindView(R.id.tv_goodTitle)
    TextView tvGoodTitle;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_click_buy)
    TextView tvClickBuy;
    private String TAG = "SuitDetailsActivity";

    /**
     * Both extras are read back by initView under the same keys; shop_price is only carried
     * through to the buy step.
     */
    public static void start(Context context,  String shop_id,  String shop_price) {
        Intent starter = new Intent(context, SuitDetailsActivity.class);
        starter.putExtra("shop_id",shop_id);
        starter.putExtra("shop_price",shop_price);
        context.startActivity(starter);
    }

    private String shop_id;
    private String shop_price;
    @Override
    public int getLayout() {
        return R.layout.activity_suit_details;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("商品详情");
        shop_id = getIntent().getStringExtra("shop_id");
        shop_price = getIntent().getStringExtra("shop_price");
    }

    @Override
    public void iniData() {
        // Relies on initView having set shop_id. Errors are only logged, leaving the screen with
        // its layout defaults.
        OkHttpUtils.post()
                .url("http://api.shop.example/api/greet/shop_detail")
                .addParams("shop_id",shop_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: "+e.getMessage() );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 套装详情"+response );
                        SuitDetailsBean suitDetailsBean = GsonUtils.fromJson(response, SuitDetailsBean.class);
                        SuitDetailsBean.DataBean dataBean = suitDetailsBean.getData();
                        // A response without a data object leaves every view untouched instead of
                        // failing on its fields.
                        if (dataBean == null) {
                            return;
                        }
                        void_Banner(dataBean.getGood_pics());
                        // The price is shown with a currency sign in front; for example, a price
                        // of 99 gives "￥99".
                        tvGoodMoney.setText("￥"+dataBean.getPrice());
                        tvGoodTitle.setText(dataBean.getGood_name());
                        // With a null base URL the HTML string is rendered directly, so relative
                        // links or image paths inside it have no server to resolve against.
                        webView.loadDataWithBaseURL(null, dataBean.getDetail(), "text/html", "utf-8", null);

                    }
                });

    }

    @Override
    public void initListen() {

    }
    private List<String> imgs = new ArrayList<>();

    // 轮播图
    private void void_Banner(List<String> piclist) {
        // The pictures are appended to imgs before setImages hands that list to the banner; a null
        // piclist makes addAll throw a NullPointerException.
        imgs.addAll(piclist);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.setDelayTime(10000);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(imgs);
        //启动轮播图
        banner.start();

    }

    /**
     * The banner calls displayImage for each entry of imgs, passing that entry as path, and Glide
     * loads it into the page's ImageView.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }


    @OnClick({R.id.title_finish, R.id.tv_click_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_buy:
                // Forwards the id and the intent's price, so the order screen receives exactly the
                // values this screen was started with.
                MeetOrderActivity.start(this,shop_id,shop_price);
                break;
        }
    }
}

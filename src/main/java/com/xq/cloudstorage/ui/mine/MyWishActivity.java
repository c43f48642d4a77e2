/*
 * Shows a web page in an AgentWeb view mounted into the bound layout, with the app's user id and
 * token in the query string. Page script calls back into the app through a Request object
 * registered under the name "android". The web view is built on the first onResume and reloaded on
 * every later one, so the page refetches its content when the user returns from a screen it
 * opened. Each callback opens another screen with the string the page sends, closes this one, or,
 * for messagecallBack04, fetches wish details first and opens the wish order screen only when the
 * reply code is 1.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.WishDetailsBean;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.xq.cloudstorage.ui.shop.WishOrderActivity;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class MyWishActivity extends BaseActivity {

    @BindView(R.id.view)
    LinearLayout view;
    /**
     * Stays null until the first onResume; onResume uses that null check to choose between
     * building the web view and reloading it.
     */
    public AgentWeb mAgentWeb;
    private  String TAG="MyWishActivity";
    @Override
    public int getLayout() {
        return R.layout.activity_my_wish;
    }

    @Override
    public void initView() {
        // ShowH5 mounts the web view into the bound view field, so binding has to happen before
        // the first onResume reaches it.
        ButterKnife.bind(this);
        ImmersionBarNull();
    }

    private void ShowH5() {
        Log.e(TAG, "initView");
        // uid and token are read once, when the page is first built, and appended as they are;
        // later resumes reload the loaded page rather than rebuilding this string.
        String url = "http://game.app.example/?uid=" + MyApplication.getInstance().getuId() + "&token=" + MyApplication.getInstance().getToken();

                // -1,-1 layout params mean MATCH_PARENT both ways; go(url) starts loading as soon
                // as the chain is built, and main-frame load errors show agentweb_error_page
                // instead.
                mAgentWeb=AgentWeb.with(this)
                .setAgentWebParent(view,new LinearLayout.LayoutParams(-1,-1))//传入AgentWeb挂载的父控件。
                .useDefaultIndicator(-1,3)//设置进度条颜色与高度-1为默认值，高度为3，单位为dp。
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//可选值STRICT_CHECK，NONE_CHECK
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的scheme
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        // Page script reaches each @JavascriptInterface method of Request through the global name
        // "android", e.g. window.android.messagecallBack06() closes this screen.
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new Request(),"android");

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mAgentWeb == null) {
            ShowH5();
        } else {
            mAgentWeb.getWebCreator().getWebView().reload();
        }

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }
    public static void start(Context context) {
        Intent starter = new Intent(context, MyWishActivity.class);
        context.startActivity(starter);
    }


    /**
     * WebView calls these methods on its own background thread, not the main thread; each passes
     * the page's string on unchecked.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public class Request   {
        @JavascriptInterface
        public void messagecallBack03(String msg) {
            Log.e(TAG, "messagecallBack03: ======"+msg );
            ShopDetailsActivity.start(MyWishActivity.this,msg);
        }
        @JavascriptInterface
        public void messagecallBack04(String msg) {
            Log.e(TAG, "messagecallBack04: ======"+msg );

            // msg is sent as the wish id (wid) together with the current user's uid.
            OkHttpUtils.post()
                    .url("http://api.app.example/api/wish/get_wish")
                    .addParams("wid",msg)
                    .addParams("uid", MyApplication.getInstance().getuId())
                    .build()
                    .execute(new Callback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ZToast.showShort(getString(R.string.okhttp_erro));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "onResponse: "+response);
                            // Parsed first as MsgBean only to read code and msg; the full
                            // WishDetailsBean parse happens only when code is 1.
                            MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                            if (msgBean.getCode()==1){
                                WishDetailsBean wishDetailsBean = GsonUtils.fromJson(response, WishDetailsBean.class);
                                WishDetailsBean.DataBean data = wishDetailsBean.getData();
                                WishDetailsBean.DataBean.GoodBean good = data.getGood();
                                // Numeric fields become strings through "" + concatenation; the
                                // fixed "1" sits between sku_id and picname.
                                WishOrderActivity.start(MyWishActivity.this,""+data.getWid(),""+good.getSku_id(),"1",""+good.getPicname(),good.getName(),good.getSku_attr(),""+data.getGood().getSell_price());
                            }else {
                                ZToast.showShort(msgBean.getMsg());
                            }

                        }
                    });
        }
        @JavascriptInterface
        public void messagecallBack05(String msg) {
            Log.e(TAG, "messagecallBack05: ======"+msg );
            // The second argument is a fixed "5", unlike the "1" to "4" order types
            // OrderDetailsActivity passes in the same position.
            LogisticsActivity.start(MyWishActivity.this,msg,"5");
        }
        @JavascriptInterface
        public void messagecallBack06() {
            finish();
        }
        @JavascriptInterface
        public void messagecallBack07() {
            CloudNumActivity.start(MyWishActivity.this);
        }


    }

}

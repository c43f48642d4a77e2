/*
 * Drives the user's profile page. It loads the profile, the earnings statistics, the level titles
 * and experience, and a banner from the app server, then routes taps on the page's entries to
 * other screens. onCreateView binds the views, wires the listeners and fires the first profile and
 * statistics requests. onResume re-reads the stored token, switches between the logged-in and
 * logged-out panels and, when logged in, refreshes the data and checks the account's bindings.
 * Replies arrive through async-http handlers or OkHttp callbacks, and the OkHttp callbacks post
 * their view changes with runOnUiThread. The fields token, userBean, avatar, images, isFirst and
 * isFirstWx carry state between these requests.
 */
package com.zalmetor.app.fragments;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.BindActivity;
import com.zalmetor.app.activity.BindTaoBao;
import com.zalmetor.app.activity.ComMsgActivity;
import com.zalmetor.app.activity.CustomDialog;
import com.zalmetor.app.activity.EditInvitationDialogActivity;
import com.zalmetor.app.activity.FeedBackActivity;
import com.zalmetor.app.activity.InComeActivity;
import com.zalmetor.app.activity.KfActivity;
import com.zalmetor.app.activity.MessageActivity;
import com.zalmetor.app.activity.MyMarketActivity;
import com.zalmetor.app.activity.NewClassActivity;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.activity.QdActivity;
import com.zalmetor.app.activity.ScoreActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.activity.TeamInComeActivity;
import com.zalmetor.app.activity.TrueNameActivity;
import com.zalmetor.app.activity.TrueNameResultFailActivity;
import com.zalmetor.app.activity.TrueNameResultSussActivity;
import com.zalmetor.app.activity.UnBindTaoBao;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.GroupListBean;
import com.zalmetor.app.bean.HomeGridBean;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.PddClient;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.ToastBean;
import com.zalmetor.app.bean.TrueNameResuleBean;
import com.zalmetor.app.bean.TrueNameResuleBean2;
import com.zalmetor.app.bean.UserBalanceRecordBean;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.bean.UserInfoBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.my.CollectionActivity;
import com.zalmetor.app.my.FootPrintActivity;
import com.zalmetor.app.my.MyInformationActivity;
import com.zalmetor.app.my.MyMessageActivity;
import com.zalmetor.app.my.MyOrderActivity;
import com.zalmetor.app.my.MyShareUrlActivity;
import com.zalmetor.app.my.NewVipActivity;
import com.zalmetor.app.my.PutForwardActivity;
import com.zalmetor.app.utils.BroadcastContants;
import com.zalmetor.app.utils.BroadcastManager;
import com.zalmetor.app.utils.FixedHeadScrollView;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.widget.CircleImageView;
import com.zalmetor.app.widget.TimeAxisProgressBarView;
import com.zalmetor.app.widget.indicator.buildins.UIUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FixedHeadScrollViewListener, whose sendDistanceY is left empty. It also implements
 * the Tencent IUiListener so that onActivityResult can hand login results back to onComplete,
 * onError and onCancel on this fragment.
 */
public class MyFragment extends BaseLazyFragment implements FixedHeadScrollView.FixedHeadScrollViewListener, IUiListener {

    /**
     * Cached copy of the "token" preference, re-read at the start of onViewClicked and onResume.
     * An empty string means logged out. getUserMsg's error branch and toBindingTaobao read this
     * field rather than the preference, so they see the value from the last re-read.
     */
    String token = "";
    private View view;
    private TextView tv_click_name;
    @BindView(R.id.tv_userlever)
    ImageView tv_userlever;
    @BindView(R.id.tp_pro)
    TimeAxisProgressBarView tp_pro;
    /**
     * Starts true and is cleared only when whetherBindingCode opens the invitation-code screen.
     * Until then, every onResume with a token repeats that check for this fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Cleared when the bind prompt dialog is built in whetherBindingWx, so onResume shows that
     * prompt at most once per fragment instance.
     */
    private boolean isFirstWx = true;
    @BindView(R.id.ll_top)
    View ll_top;
    @BindView(R.id.ll_info)
    View ll_info;
    @BindView(R.id.txt_sr)
    TextView txt_sr;
    @BindView(R.id.scrallView)
    NestedScrollView scrallView;
    @BindView(R.id.ll_top2)
    View ll_top2;
    public static final String TAG = "MyFragment";
    @BindView(R.id.my_banner)
    Banner banner;
    @BindView(R.id.jf_txt)
    TextView jf_txt;
    //头像
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    //名称
    @BindView(R.id.tv_username)
    TextView tv_username;
    //经验值
    @BindView(R.id.jyz_txt)
    TextView jyz_txt;
    //余额
    @BindView(R.id.txt_ye)
    TextView txtYe;
    @BindView(R.id.txt_grade)
    TextView txtGrade;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.txt_last_month)
    TextView txtLastMonth;
    @BindView(R.id.txt_now_month)
    TextView txtNowMonth;
    @BindView(R.id.txt_today)
    TextView txtToday;
    //   等级名称
    @BindView(R.id.txt_one)
    TextView txtOne;
    @BindView(R.id.txt_two)
    TextView txtTwo;
    @BindView(R.id.txt_three)
    TextView txtThree;
    @BindView(R.id.txt_four)
    TextView txtFour;
    @BindView(R.id.txt_code)
    TextView txtCode;
    //榜单收益
    @BindView(R.id.txt_market_income)
    TextView txtMarketIncome;
    /**
     * Last profile parsed by getUserMsg. A later reply whose data is empty leaves the previous
     * profile here, and the null check that follows the parse then uses it.
     */
    private UserInfoBean userBean;
    private UserBalanceRecordBean recordBean;
    /**
     * Banner entries in display order. OnBannerClick indexes this list by the banner position, so
     * it must always be replaced together with the URL list passed to banner.update.
     */
    private List<BannerBean> images = new ArrayList<>();
    /**
     * Created lazily, in getUserMsg on a successful profile reply or in checkIsBind if still null,
     * before anything is written to it.
     */
    private ACache mAcache;

    //    刷新布局
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    //登录工具
    private AlibcLogin alibcLogin;

    /**
     * Turns a clicked banner entry, copied into a HomeGridBean, into navigation.
     */
    RouterUtils ru;

    private boolean isPrepared;
    @BindView(R.id.ll_info2)
    View ll_info2;
    /**
     * Auth request built once per view creation in onCreateView and sent from the "去绑定" button of
     * the bind prompt.
     */
    private SendAuth.Req req;
    @BindView(R.id.ll_tbsq)
    TextView tvTb;
    /**
     * Avatar URL from the last successful profile reply, handed to NewVipActivity. It stays null
     * until getUserMsg has succeeded once.
     */
    private String avatar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must come before init and addListener, because both dereference @BindView fields
        // such as banner, tv_username and refreshLayout, which are null until bound.
        ButterKnife.bind(this, view);
        init();
        addListener();
        // The first profile and statistics requests start here. onResume repeats them when a token
        // is stored, and pull-to-refresh repeats them on demand.
        getUserMsg();

        getVipData();

        //微信登录
        req = new SendAuth.Req();
        // Asks for the user-info scope. The state string gets the current milliseconds appended,
        // so each view creation sends a different state value.
        req.scope = "snsapi_userinfo";
        req.state = "hkx" + System.currentTimeMillis();
        req.transaction = "login";
        return view;
    }

    private void init() {
        // Looked up by hand rather than through @BindView. It is still listed in the @OnClick set,
        // so taps on it reach onViewClicked.
        tv_click_name = view.findViewById(R.id.tv_click_name);
        // The same peach color the scroll listener restores when the page is scrolled back near
        // the top.
        setStatusBar(Color.parseColor("#FDE1C5"));
        alibcLogin = AlibcLogin.getInstance();
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_my, null);
        // The loader checks that the context exists and that its Activity is not destroyed before
        // calling Glide, because Glide refuses to start a load for a destroyed Activity. The cast
        // assumes the banner's context is an Activity.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (context != null && !((Activity) context).isDestroyed()) {
                    // Loads each slide as a bitmap without the memory cache and without animation,
                    // falling back to no_banner when the load fails.
                    Glide.with(context).load(path).asBitmap().skipMemoryCache(true).dontAnimate().error(R.drawable.no_banner).into(imageView);
                }
            }
        });
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // A Handler created on the main thread runs getBanner 200 ms later, after onCreateView has
        // returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBanner();
            }
        }, 200);
        txt_sr.setText(Constants.shouru);
        ru = new RouterUtils();
        // Registration is paired with the isRegistered-guarded unregister in onDestroy.
        // onGetStickyEvent receives posts only while this registration holds.
        EventBus.getDefault().register(this);
        // Fixed display name shown until getUserMsg replaces it with the nickname or the phone
        // number.
        tv_username.setText("神仙买手");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("asd12asd1", "onHiddenChanged: " + hidden);
        // When the fragment is shown again, the top-of-page color is reapplied regardless of the
        // current scroll position. The scroll listener takes over again on the next scroll.
        if (!hidden) {
            setStatusBar(Color.parseColor("#FDE1C5"));
        }
    }

    private void addListener() {
        // Only pull-to-refresh is enabled. A refresh reruns the profile and statistics requests,
        // and getVipData's onFinish ends the refresh animation whether the request succeeds or
        // fails.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getUserMsg();
                getVipData();
            }
        });

        // Copies every routing field of the clicked BannerBean into a HomeGridBean so that
        // RouterUtils can choose the destination. position must match an index in images, which
        // getBanner keeps aligned with the slides.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                HomeGridBean bean = new HomeGridBean();
                bean.id = images.get(position).getId();
                bean.cat_id = images.get(position).getCat_id();
                bean.title = images.get(position).getTitle();
                bean.img = images.get(position).getImg();
                bean.href = images.get(position).getHref();
                bean.type = images.get(position).getType();
                bean.type_value = images.get(position).getType_value();
                ru.routerChange(context, bean);
            }
        });
        // Autoplay stays off while the banner has no data. getBanner switches it on once slides
        // arrive.
        banner.isAutoPlay(false);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Below a threshold of 50dp converted to pixels, the floating bar ll_top2 is hidden and
        // the status bar returns to the default peach. Above it, the bar is shown with a
        // background alpha that grows with the scroll distance.
        scrallView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY > UIUtil.dip2px(MyFragment.this.getActivity(), 50)) {
                    ll_top2.setVisibility(View.VISIBLE);
                    // Alpha is scrollY × 2.55 capped at 255, and applies only while scrollY is
                    // under 200 raw pixels; from 200 on it is fully opaque. For example, where
                    // 50dp equals 50 px, scrollY 80 gives 204 and scrollY 100 already gives 255.
                    // On denser screens the threshold is higher in pixels, so the cap is reached
                    // sooner.
                    if (scrollY < 200) {
                        int i = Math.min(255, (int) (scrollY * 2.55));

                        ll_top2.setBackgroundColor(Color.argb(i, 244, 207, 167));
                        setStatusBar(Color.argb(i, 244, 207, 167));
                    } else {
                        ll_top2.setBackgroundColor(Color.argb(255, 244, 207, 167));
                        setStatusBar(Color.argb(255, 244, 207, 167));
                    }
                } else {
                    ll_top2.setVisibility(View.GONE);
                    setStatusBar(Color.parseColor("#FDE1C5"));
                }
            }
        });
    }


    /**
     * 领取红包
     */
    private void hongbao() {
        // The timestamp is in seconds. The same five key/value pairs are put into both params and
        // map, and the signature is computed over map only. Any field added to the request must
        // therefore be added to both, or the sign will not cover it.
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        RequestParams params = new RequestParams();
        params.put("data_type", PddClient.data_type);
        params.put("version", PddClient.version);
        params.put("timestamp", timestamp);
        params.put("token", SPUtils.getStringData(context, "token", ""));
        params.put("type", "hkx.UserBalanceRecord.receiveBonus");
        Map<String, String> map = new HashMap<>();
        map.put("data_type", PddClient.data_type);
        map.put("version", PddClient.version);
        map.put("timestamp", timestamp);
        map.put("token", SPUtils.getStringData(context, "token", ""));
        map.put("type", "hkx.UserBalanceRecord.receiveBonus");
        String sign = PddClient.getSign1(map);
        params.put("sign", sign);
        // A loading dialog is shown in onStart and closed in onFinish. Network failures are
        // otherwise ignored.
        HttpUtils.post("https://www.appserver.example/app.php?c=UserBalanceRecord&a=receiveBonus", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    Intent intent = new Intent(context, QdActivity.class);
                    // getString throws JSONException when "money" is missing. The catch below then
                    // skips the preference write and no screen opens.
                    intent.putExtra("money", object.getString("money"));
                    // The "hongbao" flag is set to 1 for any reply that carries money, whether
                    // code is 0 or not. Only the message text passed to QdActivity depends on the
                    // code.
                    SPUtils.saveIntData(context, "hongbao", 1);
                    if (code == 0) {
                        intent.putExtra("mess", "新年红包已存至余额~");
                    } else {
                        intent.putExtra("mess", msg);
                    }
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * 是否登录 登录数据 广播
     */
    @Override
    protected void ReceiverIsLoginMessage() {
        // Only defers to the base class behaviour.
        super.ReceiverIsLoginMessage();
    }

    /**
     * 轮播图
     */
    private void getBanner() {
        RequestParams params = new RequestParams();
        // Requests banner category 7, plus the agent_id preference, defaulting to empty.
        params.put("cat_id", 7);
        try {
            params.put("agent_id", SPUtils.getStringData(context, "agent_id", ""));
        } catch (Exception e) {
        }
        HttpUtils.post("https://www.appserver.example/app.php?c=Banner&a=getBannerList", params, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                // A non-success response keeps the current slides and only shows the server
                // message.
                if (response.isSuccess()) {

                    // Clearing before adding keeps images and the URL list built below the same
                    // length and order, which the click handler relies on.
                    images.clear();
                    images.addAll(response.getData().getList());
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        // The img value is treated as a path relative to the server host, so each
                        // URL is built by prefixing the host to it.
                        String path = "https://www.appserver.example" + images.get(i).getImg();
						LogUtils.d("homgefragment->banner:"+path);
                        list.add(path);
                        if ("15".equals(images.get(i).getId())) {
                            int hb = SPUtils.getIntData(context, "hongbao", 0);
                        }
                    }
                    // Autoplay is turned on only after slides exist, advancing every 5000 ms.
                    banner.isAutoPlay(true);
                    banner.setDelayTime(5000);
                    banner.update(list);

                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 注册公共广播
     */
    @Override
    protected void ReceiverBroadCastMessage(String broadCastType, String message,
                                            Serializable serializableData, Intent intent) {
        super.ReceiverBroadCastMessage(broadCastType, message, serializableData,
                intent);
        // Among base-class broadcasts, only the sendUserMessage type is acted on here, by
        // reloading the profile.
        if (BroadcastContants.sendUserMessage.equals(broadCastType)) {
            getUserMsg();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the broadcast registration for sendUserMessage. EventBus is then unregistered only
        // when registered, so a second teardown does not throw.
        BroadcastManager.getInstance(getActivity()).destroy(BroadcastContants.sendUserMessage);
        // 移除注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @OnClick({R.id.btn_copy, R.id.btn_tx, R.id.ll_vip, R.id.ll_mes, R.id.ll_collect, R.id.ll_tbsq, R.id.ll_hz, R.id.ll_fk, R.id.ll_myvip,
            R.id.ll_wt, R.id.ll_xy, R.id.ll_kf, R.id.ll_about, R.id.ll_info, R.id.txt_sy, R.id.txt_dd, R.id.ll_info2, R.id.txt_tj, R.id.txt_msg, R.id.txt_set, R.id.txt_msg2, R.id.txt_set2,
            R.id.txt_market, R.id.ll_fp, R.id.txt_market_income, R.id.tv_click_name, R.id.yu_one, R.id.yu_two, R.id.yu_three, R.id.jf_view})
    public void onViewClicked(View view) {
        // Every tap first re-reads the stored token. With no token, the host, assumed to be
        // MainActivity by the cast, is asked to show its login flow and the tap is dropped.
        token = SPUtils.getStringData(context, "token", "");
        if (TextUtils.isEmpty(token)) {
            ((MainActivity) getActivity()).gotoLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.jf_view:
                openActivity(ScoreActivity.class);
                break;
            case R.id.ll_mes:
                openActivity(ComMsgActivity.class);
                break;
            case R.id.yu_one:
            case R.id.yu_two:
            case R.id.yu_three:
            case R.id.txt_sy:
                openActivity(InComeActivity.class);
                break;
            case R.id.ll_fp:
                openActivity(FootPrintActivity.class);
                break;
            case R.id.btn_copy:
                // Copies the invite code as currently displayed and trimmed. It stays empty until
                // getUserMsg has filled txtCode.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(txtCode.getText().toString().trim());
                T.showShort(context, "复制成功，快去邀请好友吧");
                break;
            case R.id.btn_tx:
                // Withdrawal needs a non-empty alipay_account on the app-wide profile; otherwise
                // the binding screen opens. The balance passed on is the displayed text with "¥"
                // removed, which matches the "¥" + balance format written by getVipData.
                if (CaiNiaoApplication.getUserInfoBean().user_msg.alipay_account == null || "".equals(CaiNiaoApplication.getUserInfoBean().user_msg.alipay_account)) {
                    openActivity(BindActivity.class);
                } else {
                    Bundle bund = new Bundle();
                    bund.putString("balance", txtYe.getText().toString().replace("¥", ""));
                    openActivity(PutForwardActivity.class, bund);
                }
                break;
            case R.id.ll_myvip:
                // avatar may still be null if no profile reply has succeeded yet.
                NewVipActivity.start(getActivity(),avatar);
                break;
            case R.id.ll_wt:
                openActivity(MyMessageActivity.class);
                break;
            case R.id.ll_xy:
                //用户协议与隐私条款
                NewsActivity.actionStart(context, Constants.agreement_privacy, "用户协议与隐私条款");
                break;
            case R.id.ll_kf:
                openActivity(KfActivity.class);
                break;
            case R.id.txt_market_income:
                //榜单收益
                openActivity(TeamInComeActivity.class);
                break;
            case R.id.ll_about:
                //关于我们
                NewsActivity.actionStart(context, Constants.about_us, "关于我们");
                break;
            case R.id.ll_info:
                openActivity(MyInformationActivity.class);
                break;
            case R.id.txt_dd:
                // With false, the reply opens the order list when bound, or starts the AlibcLogin
                // flow when not bound.
                whetherBindingTaobao(false);

                break;
            case R.id.ll_tbsq:
                // Decides between the unbind and bind screens from a fresh server check, not from
                // the label that whetherBindingTaobao(true) writes.
                toBindingTaobao();
                break;
            case R.id.txt_tj:
                openActivity(MyShareUrlActivity.class);
                break;
            case R.id.ll_hz:
                Intent intent = new Intent(context, FeedBackActivity.class);
                // The same feedback screen serves both entries, distinguished by the "type" extra:
                // 2 for ll_hz, 1 for ll_fk.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_fk:
                Intent intent3 = new Intent(context, FeedBackActivity.class);
                intent3.putExtra("type", 1);
                startActivity(intent3);
                break;
            case R.id.txt_market:
                //我的市场
                Intent intent1 = new Intent(context, MyMarketActivity.class);
                // Opens the market screen with type "t1".
                intent1.putExtra("type", "t1");
                startActivity(intent1);
                break;
            case R.id.ll_collect:
                //我的收藏
                openActivity(CollectionActivity.class);
                break;
            case R.id.txt_msg:
            case R.id.txt_msg2:
                //消息
                openActivity(MessageActivity.class);
                break;
            case R.id.txt_set:
            case R.id.txt_set2:
                openActivity(SetActivity.class);
                break;
            case R.id.ll_info2:
                openActivity(WelActivity.class);
                break;
            case R.id.ll_vip:
                openActivity(NewClassActivity.class);
                break;
            case R.id.tv_click_name:
                // Queries the verification state with the stored token. The reply is parsed first
                // into ToastBean for its code, then again into the bean that matches the state,
                // because only states "2" and others carry verify_res details.
                RequestParams params = new RequestParams();
                params.put("token", SPUtils.getStringData(getActivity(), "token", ""));
                HttpUtils.post("https://www.appserver.example/app.php/NewApi/isVerify", params, new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        ToastUtils.showShortToast(getActivity(), responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        Log.e(TAG, "onSuccess: 实名认证结果" + responseString);
                        ToastBean toastBean = GsonUtil.gsonToBean(responseString, ToastBean.class);
                        if (toastBean.getCode() == 0) {
                            TrueNameResuleBean2 trueNameResuleBean2 = GsonUtil.gsonToBean(responseString, TrueNameResuleBean2.class);
                            // "1" opens the verification form with an empty argument, "2" shows
                            // the name and id-card number, and "3" opens the result screen in
                            // "wait" mode. Any other value opens "fail" mode with the id and exp
                            // from verify_res.
                            switch ((trueNameResuleBean2.getData().getIs_verify())) {
                                case "1":
                                    //未实名认证  可以去处理实名认证
                                    TrueNameActivity.start(getActivity(), "");
                                    break;
                                case "2":
                                    //实名认证成功
                                    TrueNameResuleBean.DataBean dataBean = GsonUtil.gsonToBean(responseString, TrueNameResuleBean.class).getData();
                                    TrueNameResultSussActivity.start(getActivity(), dataBean.getVerify_res().getName(), dataBean.getVerify_res().getIdcard());
                                    break;
                                case "3":
                                    //待审核
                                    TrueNameResultFailActivity.start(getActivity(), "wait", "", "");
                                    break;
                                default:
                                    //实名认证失败
                                    TrueNameResuleBean.DataBean dataBean2 = GsonUtil.gsonToBean(responseString, TrueNameResuleBean.class).getData();
                                    TrueNameResultFailActivity.start(getActivity(), "fail", dataBean2.getVerify_res().getId(), dataBean2.getVerify_res().getExp());
                                    break;
                            }
                        } else {
                            ToastUtils.showShortToast(getActivity(), toastBean.getMsg());
                        }

                    }
                });

                break;
            default:
                break;

        }
    }

    /**
     * 是否绑定微信
     */
    private void whetherBindingWx() {
        // A new OkHttpClient is built per call. The callbacks run on OkHttp's background thread,
        // which is why the dialog below is posted to the UI thread.
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("token", SPUtils.getStringData(context, "token", ""))
                .build();
        Request requestBuy = new Request.Builder().url("https://www.appserver.example/app.php?c=User&a=whetherBindingWx").post(formBody).build();
        Call callBuy = client.newCall(requestBuy);

        callBuy.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                closeLoadingDialog();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                // The body is read once into a string. An OkHttp response body cannot be read a
                // second time.
                String s = response.body().string();

                closeLoadingDialog();
                try {
                    JSONObject jb = new JSONObject(s);
                    // getString throws JSONException when "code" or "data" is missing, and the
                    // catch then ends the callback without any UI change.
                    String code = jb.getString("code");
                    JSONObject jo = jb.getJSONObject("data");
                    final String isBinding = jo.optString("is_binding");
                    // Only "N" prompts the user. Any other value, including a missing field, which
                    // optString turns into "", leaves the page unchanged.
                    if ("N".equals(isBinding)) {
                        // The fragment may have been detached while the request was in flight. In
                        // that case there is no Activity to post the dialog to, so the reply is
                        // dropped.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared before the dialog is shown, so the prompt counts as used
                                // whichever button the user picks.
                                isFirstWx = false;
                                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                builder.setMessage("您还未绑定微信？");

                                builder.setTitle("");

                                builder.setPositiveButton("去绑定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Sends the auth request built in onCreateView.
                                                // onResume later looks for the result under the
                                                // "wx_code" preference.
                                                CaiNiaoApplication.api.sendReq(req);
                                            }
                                        });

                                builder.setNegativeButton("我再想想",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });

                                builder.create().show();
                            }
                        });

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * b selects the mode. true only relabels the ll_tbsq entry from the binding state. false acts
     * on it: it opens the order list when bound, or runs the AlibcLogin flow and bindingTaobao
     * when not.
     */
    private void whetherBindingTaobao(final boolean b) {
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("token", SPUtils.getStringData(context, "token", ""))
                .build();
        Request requestBuy = new Request.Builder().url("https://www.appserver.example/app.php?c=User&a=whetherBindingTaobao").post(formBody).build();
        Call callBuy = client.newCall(requestBuy);

        // The dialog is shown before enqueueing and closed in both callbacks, so it always comes
        // down once the request ends.
        showLoadingDialog("检测绑定淘宝");
        callBuy.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                closeLoadingDialog();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                String s = response.body().string();

                closeLoadingDialog();
                try {
                    JSONObject jb = new JSONObject(s);
                    // A reply whose code is the string "105" ends here with no label change and no
                    // navigation.
                    if ("105".equals(jb.getString("code"))) {

                        return;
                    }
                    JSONObject jo = jb.getJSONObject("data");
                    final String isBinding = jo.optString("is_binding");
                    if (b) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if ("N".equals(isBinding)) {
                                    tvTb.setText("淘宝授权");
                                } else {
                                    tvTb.setText("解除授权");
                                }
                            }
                        });


                    } else {
                        // Not bound: the AlibcLogin login screen is shown, and a successful login
                        // leads to bindingTaobao with an id derived from the session userid.
                        if ("N".equals(isBinding)) {
                            alibcLogin.showLogin(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i, String s, String s1) {
                                    String uid = AlibcLogin.getInstance().getSession().userid;
                                    String myuid = "";
                                    int length = uid.length();
                                    // Only ids longer than six characters are bound. The last six
                                    // characters are reordered as positions 0,1,4,5,2,3; for
                                    // example, userid "123456789" gives "456789", which becomes
                                    // "458967". An id of six characters or fewer sends nothing.
                                    if (length > 6) {
                                        String substring = uid.substring(length - 6, length);
                                        String[] strings = substring.split("");
                                        myuid = "" + substring.charAt(0) + substring.charAt(1) + substring.charAt(4) + substring.charAt(5) + substring.charAt(2) + substring.charAt(3);
                                        bindingTaobao(myuid);
                                    }

                                }

                                @Override
                                public void onFailure(int i, String s) {

                                    // A failed or cancelled login is logged and reported with a
                                    // long toast asking for authorization; nothing is bound.
                                    Log.i("FanliActivity", "淘宝授权登录失败信息=" + s);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show();
                                        }
                                    });

                                }
                            });
                        } else {
                            // Already bound: the order list opens directly from this callback.
                            openActivity(MyOrderActivity.class);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 是否绑定二级邀请码
     */
    private void whetherBindingCode() {
        // Opens the invitation-code screen only when three conditions all hold: the server reports
        // is_binding "N", Constants.invite_code is "2", and the "has_parent" preference is false.
        // Otherwise isFirst stays true and onResume repeats the check next time.
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("token", SPUtils.getStringData(context, "token", ""))
                .build();
        Request requestBuy = new Request.Builder().url("https://www.appserver.example/app.php?c=User&a=whetherBindingAuthCode").post(formBody).build();
        Call callBuy = client.newCall(requestBuy);

        callBuy.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                closeLoadingDialog();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                String s = response.body().string();

                closeLoadingDialog();
                try {
                    JSONObject jb = new JSONObject(s);
                    String code = jb.getString("code");
                    JSONObject jo = jb.getJSONObject("data");
                    final String isBinding = jo.optString("is_binding");
                    if ("N".equals(isBinding)) {
                        //未绑定II级邀请码
                        if ("2".equals(Constants.invite_code)) {
                            if (!SPUtils.getBoolean(getContext(), "has_parent", false)) {

                                // Clearing isFirst stops further checks from onResume once the
                                // screen has been opened.
                                isFirst = false;
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                openActivity(EditInvitationDialogActivity.class, bundle);
                            }
                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Posts the stored token with the derived tb_uid. Only code "0" counts as success, which opens
     * the order list and shows a toast. Any other code shows the failure toast, and a network
     * error is only logged.
     */
    private void bindingTaobao(String uid) {
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("token", SPUtils.getStringData(context, "token", ""))
                .add("tb_uid", uid).build();
        Request requestBuy = new Request.Builder().url("https://www.appserver.example/app.php?c=User&a=bindingTaobao").post(formBody).build();
        Call callBuy = client.newCall(requestBuy);

        callBuy.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                String s = response.body().string();

                try {
                    JSONObject jb = new JSONObject(s);
                    String code = jb.getString("code");
                    if ("0".equals(code)) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openActivity(MyOrderActivity.class);
                                Toast.makeText(getActivity(), "开通绑定成功！", Toast.LENGTH_LONG).show();
                            }
                        });

                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "开通绑定失败！", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * 获取用户信息
     */
    private void getUserMsg() {
        // Without a network connection, a toast is shown and no request is sent. A pull-to-refresh
        // that started this call still ends through getVipData's onFinish.
        if (!CommonUtils.isNetworkAvailable()) {
            this.showToast(this.getResources().getString(R.string.error_network));
            return;
        }
        HttpUtils.post("https://www.appserver.example/app.php?c=User&a=getUserMsg", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                LogUtils.e(TAG, "onFailure()--" + responseString);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    String data = object.optString("data");
                    // On code 0 the data string is parsed into UserInfoBean and stored app-wide.
                    // The blocks below then fill the header from userBean, which may hold an
                    // earlier profile if data was empty.
                    if (code == 0) {
                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = new Gson();
                            userBean = gson.fromJson(data.trim(), UserInfoBean.class);
                            CaiNiaoApplication.setUserInfoBean(userBean);
                        }
                        if (null != userBean) {
                            // Builds the app-wide UserBean from the profile and from the token
                            // field as it stands when the reply arrives.
                            CaiNiaoApplication.setUserBean(new UserBean(userBean.user_detail.user_id, userBean.user_msg.group_id, token, userBean.user_detail.avatar, userBean.user_detail.nickname, userBean.user_msg.is_forever));
                            SPUtils.saveStringData(context, "phone", userBean.user_msg.phone);
                            if (null != userBean.user_detail) {
                                // Shows the nickname when present, otherwise falls back to the
                                // phone number.
                                if (!TextUtils.isEmpty(userBean.user_detail.nickname)) {

                                    tv_username.setText(userBean.user_detail.nickname);
                                } else {
                                    tv_username.setText(userBean.user_msg.phone);
                                }
                                // Reads the invite code back from the app-wide profile set just
                                // above, so it matches userBean.
                                txtCode.setText(CaiNiaoApplication.getUserInfoBean().user_msg.auth_code);
                                avatar=userBean.user_detail.avatar;
                                Glide.with(context).load(userBean.user_detail.avatar).placeholder(R.mipmap.app_icon).error(R.mipmap.app_icon).dontAnimate().into(civ_head);
                                // The avatar and group_id are cached in ACache alongside the
                                // preferences, each only when non-null.
                                mAcache = ACache.get(getActivity());
                                if (null != userBean) {
                                    if (null != userBean.user_detail && null != userBean.user_detail.avatar) {
                                        mAcache.put("avatar", userBean.user_detail.avatar);
                                    }
                                    if (null != userBean.user_msg && null != userBean.user_msg.group_id) {
                                        mAcache.put("group_id", userBean.user_msg.group_id);
                                        // Only group ids "3" and "4" show the txtMarketIncome
                                        // entry. "2" and every other id hide it.
                                        if ("3".equals(userBean.user_msg.group_id)) {
                                            //显示榜单收益
                                            txtMarketIncome.setVisibility(View.VISIBLE);
                                        } else if ("4".equals(userBean.user_msg.group_id)) {
                                            //显示榜单收益
                                            txtMarketIncome.setVisibility(View.VISIBLE);
                                        } else if ("2".equals(userBean.user_msg.group_id)) {
                                            //不显示榜单收益
                                            txtMarketIncome.setVisibility(View.GONE);
                                        } else {
                                            //不显示榜单收益
                                            txtMarketIncome.setVisibility(View.GONE);
                                        }
                                    }
                                    if (null != userBean.user_msg && null != userBean.user_msg.group_icon) {
                                        // group_icon is a server-relative path prefixed with the
                                        // host, with l1 shown if loading fails.
                                        Glide.with(getActivity()).load("https://www.appserver.example" + userBean.user_msg.group_icon).error(R.mipmap.l1).into(tv_userlever);
                                    }
                                }

                            }
                        }
                    } else {
                        // Any non-zero code clears the stored token. If the cached field was
                        // already empty, the logged-out panel is shown. Otherwise the logged-in
                        // panel stays with the server message, until the next onResume reads the
                        // cleared preference and switches panels.
                        SPUtils.saveStringData(getContext(), "token", "");
                        if (TextUtils.isEmpty(token)) {
                            ll_info2.setVisibility(View.VISIBLE);
                            ll_info.setVisibility(View.GONE);
                        } else {
                            ll_info2.setVisibility(View.GONE);
                            ll_info.setVisibility(View.VISIBLE);
                            showToast(msg);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取我的数据
     */
    private void getVipData() {
        // onFinish ends the refresh animation on success and failure alike, so pull-to-refresh
        // never stays spinning on a failed request.
        HttpUtils.post("https://www.appserver.example/app.php?c=UserBalanceRecord&a=statistics2", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    if (code == 0) {
                        // Each getString throws JSONException when its key is missing. The steps
                        // after the failing key are then skipped, leaving those views and
                        // preferences with their earlier values.
                        String exp = object.getJSONObject("data").getString("exp");
                        txtYe.setText("¥" + object.getJSONObject("data").getString("balance"));
                        txtGrade.setText(object.getJSONObject("data").getString("exp"));
                        try {
                            // exp must parse as an integer. For example, "120" sets progress to
                            // 120, while "12.5" throws NumberFormatException, which is swallowed
                            // and leaves the bar unchanged.
                            pbProgressbar.setProgress(Integer.valueOf(object.getJSONObject("data").getString("exp")));
                        } catch (NumberFormatException e) {

                        }

                        txtLastMonth.setText("¥" + object.getJSONObject("data").getString("amount_last"));

                        txtNowMonth.setText("¥" + object.getJSONObject("data").getString("amount_current"));

                        txtToday.setText("¥" + object.getJSONObject("data").getString("amount_today"));

                        jf_txt.setText(object.getJSONObject("data").getString("point"));
                        // Preference keys one to four store amount, amount_last, amount_current
                        // and balance, in that order.
                        SPUtils.saveStringData(context, "my_money_one", object.getJSONObject("data").getString("amount"));
                        SPUtils.saveStringData(context, "my_money_two", object.getJSONObject("data").getString("amount_last"));
                        SPUtils.saveStringData(context, "my_money_three", object.getJSONObject("data").getString("amount_current"));
                        SPUtils.saveStringData(context, "my_money_four", object.getJSONObject("data").getString("balance"));
                        txtGrade.setText(exp);
                        try {
                            // The timeline bar takes the same integer exp. A non-integer value is
                            // ignored just as for pbProgressbar.
                            tp_pro.setProgress(Integer.parseInt(exp));
                        } catch (Exception e) {

                        }

                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sets the progress bar maximum from upgrade_exp and the experience label from user_exp. Any
     * parsing error is caught by the broad catch, which stops the update silently.
     */
    private void getExpMsg() {
        HttpUtils.post("https://www.appserver.example/app.php?c=User&a=expMsg", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    if (code == 0) {
                        String uexp = object.getJSONObject("data").getString("user_exp");
                        String uexp2 = object.getJSONObject("data").getString("upgrade_exp");
                        // Integer.valueOf needs an integer string. For example, "1000" sets the
                        // max to 1000, while "1000.5" throws and skips the label update.
                        pbProgressbar.setMax(Integer.valueOf(uexp2));

                        // Compared as doubles, a user_exp greater than upgrade_exp shows MAX. For
                        // example, 1200 against 1000 shows MAX, while 1000 against 1000 shows the
                        // number itself.
                        if (Double.parseDouble(uexp) > Double.parseDouble(uexp2)) {

                            jyz_txt.setText("经验值：MAX");
                        } else {
                            jyz_txt.setText("经验值：" + uexp);
                        }
                    }
                } catch (Exception e) {

                }


            }
        });
    }

    /**
     * 查询等级列表
     */
    private void getGroupList() {
        HttpUtils.post("https://www.appserver.example/app.php?c=UserGroup&a=getGroupList",
                new RequestParams(), new onOKJsonHttpResponseHandler<GroupListBean>(new TypeToken<Response<GroupListBean>>() {
                }) {

                    @Override
                    public void onSuccess(int statusCode, Response<GroupListBean> response) {
                        if (response.isSuccess()) {
                            List<GroupListBean.Item> list = response.getData().list;
                            // Only the first four titles are shown, in server order. Extra entries
                            // are ignored, and fewer entries leave the remaining labels as they
                            // were.
                            for (int i = 0; i < list.size(); i++) {
                                switch (i) {
                                    case 0:
                                        txtOne.setText(list.get(i).title);
                                        break;
                                    case 1:
                                        txtTwo.setText(list.get(i).title);
                                        break;
                                    case 2:
                                        txtThree.setText(list.get(i).title);
                                        break;
                                    case 3:
                                        txtFour.setText(list.get(i).title);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // A successful level list triggers another statistics load, so each
                            // onResume with a token also refreshes the statistics this way.
                            getVipData();
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                    }
                });

    }

    @Override
    protected void lazyload() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The token preference decides everything here. Logged out shows only the ll_info2 panel.
        // Logged in shows ll_info and starts the level, experience, profile and binding-label
        // requests.
        token = SPUtils.getStringData(context, "token", "");
        if (TextUtils.isEmpty(token)) {
            ll_info2.setVisibility(View.VISIBLE);
            ll_info.setVisibility(View.GONE);
        } else {
            ll_info2.setVisibility(View.GONE);
            ll_info.setVisibility(View.VISIBLE);
            getGroupList();
            getExpMsg();
            getUserMsg();
            whetherBindingTaobao(true);
            if (isFirst) {
                // The invitation-code and bind-prompt checks are gated by their flags. The bind
                // prompt additionally needs Constants.check_wechat to be "1".
                whetherBindingCode();
            }
            if ("1".equals(Constants.check_wechat)) {
                if (isFirstWx) {
                    whetherBindingWx();
                }
            }

            // The "is" preference defaults to "1", so the first logged-in resume triggers
            // autoRefresh and then stores "0". checkIsBind sets it back to "1" after a login
            // through the auth flow.
            if ("1".equals(SPUtils.getStringData(context, "is", "1"))) {
                refreshLayout.autoRefresh();
                SPUtils.saveStringData(context, "is", "0");
            }
            // "cancle" marks a cancelled authorization. Any other non-empty value is treated as an
            // auth code and exchanged in getOpenId.
            if ("cancle".equals(SPUtils.getStringData(context, "wx_code", ""))) {
                //取消授权
                T.showShort(context, "取消微信登录");
            } else if (!"".equals(SPUtils.getStringData(context, "wx_code", ""))) {
                //第二步，用code请求token
                getOpenId(SPUtils.getStringData(context, "wx_code", ""));
            }
            // Cleared on every logged-in resume, so a stored code is used once. When logged out,
            // the preference is left untouched.
            SPUtils.saveStringData(context, "wx_code", "");
        }

    }

    @Override
    public void sendDistanceY(int distanceY) {

    }

    /**
     * First link of the auth chain: getOpenId, then checkIsBind, then getAvatarInfo, then bindWx.
     * The code is exchanged at the WeChat OAuth endpoint for an openid and access_token, and
     * network failures are ignored.
     */
    private void getOpenId(String code) {
        RequestParams params = new RequestParams();
        HttpUtils.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // A reply containing "errcode" anywhere is treated as failure before JSON parsing,
                // and so is a reply missing either field.
                if (responseString.contains("errcode")) {
                    T.showShort(context, "授权失败");
                    return;
                }
                try {
                    JSONObject object = new JSONObject(responseString);
                    String openid = object.getString("openid");
                    String access_token = object.getString("access_token");
                    checkIsBind("wx", openid, access_token);

                } catch (JSONException e) {
                    e.printStackTrace();
                    T.showShort(context, "授权失败");
                }
            }
        });
    }

    /**
     * Asks the server whether this openid already belongs to an account, with a loading dialog
     * around the request. Code 0 means it does; any other code continues to getAvatarInfo to bind
     * the openid to the current account.
     */
    private void checkIsBind(String type, String openid, String access_token) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("openid", openid);
        HttpUtils.post("https://www.appserver.example/app.php?c=UserAccount&a=checkRegisterOauth", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                LogUtils.e(TAG, "onFailure()--" + responseString);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    if (code == 0) {
                        //已绑定账号，直接登录
                        JSONObject data = object.getJSONObject("data");
                        String uid = data.optString("uid");
                        // This local token shadows the field. The field keeps its old value until
                        // the next onResume or tap re-reads the preference.
                        String token = data.optString("token");
                        if (mAcache == null) {
                            mAcache = ACache.get(getActivity());
                        }
                        mAcache.put("token", token);
                        SPUtils.saveStringData(context, "token", token);
                        SPUtils.saveStringData(context, "uid", uid);
                        // Setting "is" to "1" makes the next onResume run autoRefresh with the new
                        // token.
                        SPUtils.saveStringData(context, "is", "1");

                    } else {
                        getAvatarInfo(openid, access_token);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置状态栏颜色
     *
     * @param fullScreen
     */
    public void changeView(Boolean fullScreen) {
        // The cast assumes ll_top sits in a LinearLayout. In full screen, the header grows by the
        // status bar height and is padded by the same amount so its content starts below the bar.
        // For example, 215dp is 645 px at density 3, plus a 72 px bar gives 717 px.
        if (fullScreen) {
            setStatusBar(0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = UIUtil.dip2px(getActivity(), 215) + getStatusBarHeight(getActivity());
            ll_top.setLayoutParams(params);
            ll_top.setPadding(0, getStatusBarHeight(getActivity()), 0, 0);
        } else {
            setStatusBar(getResources().getColor(R.color.app_main_color));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = UIUtil.dip2px(getActivity(), 215);
            ll_top.setLayoutParams(params);
            ll_top.setPadding(0, 0, 0, 0);
        }
    }

    //得到状态栏的高度
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the system dimension by name in the "android" package. getIdentifier returns 0
        // when it is absent, and getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 获取用户头像
     *
     * @param openid
     * @param access_token
     */
    private void getAvatarInfo(String openid, String access_token) {
        RequestParams params = new RequestParams();
        HttpUtils.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // As in getOpenId, a reply containing "errcode", or one missing nickname or
                // headimgurl, ends with a failure toast.
                if (responseString.contains("errcode")) {
                    T.showShort(context, "授权失败");
                    return;
                }
                try {
                    JSONObject object = new JSONObject(responseString);
                    String nickname = object.getString("nickname");
                    String headimgurl = object.getString("headimgurl");
                    bindWx(openid, nickname, headimgurl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    T.showShort(context, "授权失败");
                }
            }
        });
    }


    /**
     * 绑定微信
     *
     * @param openid
     */
    private void bindWx(String openid, String nickname, String headimgurl) {
        RequestParams params = new RequestParams();
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("avatar", headimgurl);
        // Sends the openid, nickname and avatar URL. Code 0 shows a success toast, any other code
        // shows the server message, and network failures are ignored.
        HttpUtils.post("https://www.appserver.example/app.php?c=User&a=bindingWx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Also ends any pull-to-refresh animation that is still running.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    if (code == 0) {
                        T.showShort(context, "绑定成功");
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    private void toBindingTaobao() {
        OkHttpClient client = new OkHttpClient();
        // Uses the token field, which onViewClicked has just re-read before calling here.
        FormBody build = new FormBody.Builder().add("token", token).build();
        Request requestBuy = new Request.Builder().url("https://www.appserver.example/app.php?c=User&a=whetherBindingTaobao").post(build).build();
        Call callBuy = client.newCall(requestBuy);

        callBuy.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                String s = response.body().string();

                try {
                    JSONObject jb = new JSONObject(s);
                    String code = jb.getString("code");
                    JSONObject jo = jb.getJSONObject("data");
                    final String isBinding = jo.optString("is_binding");
                    // Only "Y" leads to the unbind screen. Any other value, including a missing
                    // field, opens the bind screen, started from this background callback.
                    if ("Y".equals(isBinding)) {
                        openActivity(UnBindTaoBao.class);
                    } else {
                        openActivity(BindTaoBao.class);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //QQ
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to the Tencent SDK with this fragment as listener, which
        // then calls onComplete, onError or onCancel.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onComplete(Object o) {
        // Only results whose string form contains "openid" are parsed. A missing access_token
        // throws JSONException, which is caught with no further step.
        if (o.toString().contains("openid")) {
            try {
                JSONObject object = new JSONObject(o.toString());
                getAvatarInfo(object.getString("openid"), object.getString("access_token"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(UiError uiError) {
        T.showShort(context, "登录异常");
    }

    @Override
    public void onCancel() {
        T.showShort(context, "取消操作");
    }

    /**
     * Receives MessageEvent posts from EventBus while the registration made in init is active.
     */
    @Subscribe
    public void onGetStickyEvent(MessageEvent messageEvent) {
        boolean check = "change_status".equals(messageEvent.getMessage());

    }
}

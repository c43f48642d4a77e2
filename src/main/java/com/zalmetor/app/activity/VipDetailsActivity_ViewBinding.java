/*
 * Connects a VipDetailsActivity to the views of its layout and routes their clicks to it, using
 * the ButterKnife library's helpers. The constructors look up each required view by resource id,
 * cast it to the activity field's type, and store it in that field. Fifteen of the views also get
 * a click listener, and every one of those listeners calls the same target.onViewClicked(v). Each
 * view with a listener is also kept in a private field of this class so that unbind can detach it
 * later. Call unbind exactly once, after which the activity's view fields are null.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyScrollView;
import com.youth.banner.Banner;

/**
 * Holds the binding for one activity instance from construction until unbind; it implements
 * ButterKnife's Unbinder so the owner can release the views through one call.
 */
public class VipDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind treats null here as the sign that
     * it has already run.
     */
    private VipDetailsActivity target;

    /**
     * These fields keep each view that received a click listener, fifteen in all, matching the
     * fifteen setOnClickListener calls below; unbind reads every one of them, so adding a listener
     * means adding a field here and a matching pair of lines in unbind.
     */
    private View view2131297447;
    private View view2131297616;
    private View view2131297727;
    private View view2131296977;
    private View view2131297426;
    private View view2131296502;
    private View view2131296498;
    private View view2131296497;
    private View view2131297598;
    private View view2131296958;
    private View view2131296930;
    private View view2131297682;
    private View view2131296479;
    private View view2131296501;
    private View view2131296500;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * window, and the activity's content must already be set or the required lookups fail.
     */
    @UiThread
    public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipDetailsActivity_ViewBinding(final VipDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only feeds the exception message that names which field could not
        // be bound.
        target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
        // Clickable views follow four steps: look up once as a plain View, cast for the typed
        // field, remember it for unbind, then attach the listener. Reusing the local view avoids a
        // second lookup of the same id.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        view2131297447 = view;
        // ButterKnife's DebouncingOnClickListener suppresses a quick repeated click, so a double
        // tap does not run onViewClicked twice; doClick gets the clicked view, and onViewClicked
        // must tell the buttons apart by that view because all fifteen share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.afterCouponTv = Utils.findRequiredViewAsType(source, R.id.after_coupon_tv, "field 'afterCouponTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        // Same field-plus-click pattern as tv_left; both ids end up in the single onViewClicked
        // handler.
        view = Utils.findRequiredView(source, R.id.txt_left, "field 'txt_left' and method 'onViewClicked'");
        target.txt_left = Utils.castView(view, R.id.txt_left, "field 'txt_left'", TextView.class);
        view2131297616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txt_left5 = Utils.findRequiredViewAsType(source, R.id.txt_left5, "field 'txt_left5'", TextView.class);
        // zz is declared on the activity as a plain View, so it is assigned without a cast.
        view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onViewClicked'");
        target.zz = view;
        view2131297727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        // lll_vip is cast to ImageView, so the activity field must be an ImageView or a supertype
        // for castView to succeed.
        view = Utils.findRequiredView(source, R.id.lll_vip, "field 'lll_vip' and method 'onViewClicked'");
        target.lll_vip = Utils.castView(view, R.id.lll_vip, "field 'lll_vip'", ImageView.class);
        view2131296977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.share_fl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'share_fl'", FrameLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.title_share_tv = Utils.findRequiredViewAsType(source, R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
        target.tv_for_share = Utils.findRequiredViewAsType(source, R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
        target.tv_for_share1 = Utils.findRequiredViewAsType(source, R.id.tv_for_share1, "field 'tv_for_share1'", TextView.class);
        // yhj_box and, a few lines on, vLine are plain Views and need no type check, but the
        // lookup still throws if the id is absent.
        target.yhj_box = Utils.findRequiredView(source, R.id.yhj_box, "field 'yhj_box'");
        target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
        target.price_share_tv = Utils.findRequiredViewAsType(source, R.id.price_share_tv, "field 'price_share_tv'", TextView.class);
        target.erweima_tv = Utils.findRequiredViewAsType(source, R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        // tvFinish is stored uncast as a View, unlike txtFinish further down, which is cast to
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = view;
        view2131297426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three copy buttons bound here, and the two at the end of this constructor, all send
        // their clicks to the same handler.
        view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "field 'copyTaobaoBtn' and method 'onViewClicked'");
        target.copyTaobaoBtn = Utils.castView(view, R.id.copy_taobao_btn, "field 'copyTaobaoBtn'", TextView.class);
        view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn' and method 'onViewClicked'");
        target.copyFriendsCicleBtn = Utils.castView(view, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn'", TextView.class);
        view2131296498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_btn, "field 'copyFriendsBtn' and method 'onViewClicked'");
        target.copyFriendsBtn = Utils.castView(view, R.id.copy_friends_btn, "field 'copyFriendsBtn'", TextView.class);
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onViewClicked'");
        target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
        view2131297598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
        // llRight is cast to TextView even though its name suggests a layout, so the view in the
        // layout for ll_right must be a TextView.
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", TextView.class);
        view2131296958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
        target.hh2 = Utils.findRequiredViewAsType(source, R.id.hh2, "field 'hh2'", TextView.class);
        target.txt_coupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txt_coupon'", TextView.class);
        // webDetail is the only WebView bound here; like the other views, it is bound only, with
        // no listener.
        target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
        // From here on the views have only a click handler and no field on the activity, so the
        // private field of this class is the only place that keeps each one for unbind.
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
        view2131296930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same handler-only binding for txt_tobuy; the description string names only the method.
        view = Utils.findRequiredView(source, R.id.txt_tobuy, "method 'onViewClicked'");
        view2131297682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Handler-only binding for commis, with no activity field.
        view = Utils.findRequiredView(source, R.id.commis, "method 'onViewClicked'");
        view2131296479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last two ids are handler-only share entries, and their listeners are detached in
        // unbind like the rest.
        view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
        view2131296501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
        view2131296500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipDetailsActivity target = this.target;
        // A second unbind call fails here instead of clearing an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before the rest of the work, so the check above catches any later
        // call.
        this.target = null;

        // After these assignments, any activity code that still touches these fields gets a
        // NullPointerException, so it must not use them after unbinding.
        target.headView = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.homeBanner = null;
        target.titleTv = null;
        target.storeNameTv = null;
        target.afterCouponTv = null;
        target.priceTv = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.tvShare = null;
        target.txt_left = null;
        target.txt_left5 = null;
        target.zz = null;
        target.llShare = null;
        target.lll_vip = null;
        target.tv_num = null;
        target.share_fl = null;
        target.iv = null;
        target.title_share_tv = null;
        target.tv_for_share = null;
        target.tv_for_share1 = null;
        target.yhj_box = null;
        target.after_coupon_share_tv = null;
        target.price_share_tv = null;
        target.erweima_tv = null;
        target.txtDesc = null;
        target.vLine = null;
        target.detail = null;
        target.tvFinish = null;
        target.copyTaobaoBtn = null;
        target.copyFriendsCicleBtn = null;
        target.copyFriendsBtn = null;
        target.txtFinish = null;
        target.hh = null;
        target.llRight = null;
        target.storeSoldNum = null;
        target.hh2 = null;
        target.txt_coupon = null;
        target.webDetail = null;

        // Each listener captured the activity through the final target parameter. Removing it
        // stops a view that outlives this binding from keeping the activity reachable and from
        // calling onViewClicked on an unbound activity.
        view2131297447.setOnClickListener(null);
        view2131297447 = null;
        view2131297616.setOnClickListener(null);
        view2131297616 = null;
        view2131297727.setOnClickListener(null);
        view2131297727 = null;
        view2131296977.setOnClickListener(null);
        view2131296977 = null;
        view2131297426.setOnClickListener(null);
        view2131297426 = null;
        view2131296502.setOnClickListener(null);
        view2131296502 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        view2131297598.setOnClickListener(null);
        view2131297598 = null;
        view2131296958.setOnClickListener(null);
        view2131296958 = null;
        view2131296930.setOnClickListener(null);
        view2131296930 = null;
        view2131297682.setOnClickListener(null);
        view2131297682 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
        // Last of the fifteen detach pairs; a field added at the top of the class needs its own
        // pair here or its listener stays attached.
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
    }
}

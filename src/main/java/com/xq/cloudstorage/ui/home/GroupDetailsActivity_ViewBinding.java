/*
 * Binds the views of a GroupDetailsActivity layout to that activity's fields and sends taps on the
 * close icon and the buy button to its onViewClicked method. The constructor does each lookup with
 * a type check and keeps the two clickable views so their listeners can be removed later. unbind
 * clears the target's fields, then the listeners, and throws if it is called a second time.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;
import com.youth.banner.Banner;

/**
 * Keeps the target activity until unbind runs, so the view references it fills can be released
 * together.
 */
public class GroupDetailsActivity_ViewBinding implements Unbinder {
    private GroupDetailsActivity target;

    /**
     * The two views with click listeners; unbind reaches them here after the target's own fields
     * are already null.
     */
    private View view2131231602;
    private View view2131231671;

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
        // Uses the decor view as the search root, so the activity layout must already be inflated
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws an exception whose message is built from this description string.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        view2131231602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        // Binds the banner as its library type, so the activity can set its images, loader and
        // timing directly.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGroupMoney = Utils.findRequiredViewAsType(source, R.id.tv_groupMoney, "field 'tvGroupMoney'", TextView.class);
        target.tvGroupHh = Utils.findRequiredViewAsType(source, R.id.tv_group_hh, "field 'tvGroupHh'", TextView.class);
        target.tvGroupMm = Utils.findRequiredViewAsType(source, R.id.tv_group_mm, "field 'tvGroupMm'", TextView.class);
        target.tvGroupSs = Utils.findRequiredViewAsType(source, R.id.tv_group_ss, "field 'tvGroupSs'", TextView.class);
        target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
        target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_click_go, "field 'tvClickGo' and method 'onViewClicked'");
        target.tvClickGo = Utils.castView(view, R.id.tv_click_go, "field 'tvClickGo'", TextView.class);
        view2131231671 = view;
        // Taps on the buy button go through the same debounced route as the close icon, so the
        // activity checks the id to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgNotPic = Utils.findRequiredViewAsType(source, R.id.img_not_pic, "field 'imgNotPic'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // The web view must be present in the layout; the activity loads the product's HTML
        // description into it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailsActivity target = this.target;
        // Clearing the target before any other step turns a repeated unbind into an exception
        // rather than a second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFinish = null;
        target.titleTv = null;
        target.titleRight = null;
        target.banner = null;
        target.tvGroupMoney = null;
        target.tvGroupHh = null;
        target.tvGroupMm = null;
        target.tvGroupSs = null;
        target.tvGroupTitle = null;
        target.reView = null;
        target.tvClickGo = null;
        target.imgNotPic = null;
        target.tvTips = null;
        target.webView = null;

        // Listeners are detached through the saved views because the matching target fields were
        // just set to null.
        view2131231602.setOnClickListener(null);
        view2131231602 = null;
        view2131231671.setOnClickListener(null);
        view2131231671 = null;
    }
}

// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xq.cloudstorage.R;
import ezy.ui.view.NoticeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a MainFragment's views under a given root and routes eight clickable ones to
 * onViewClicked(View); unbind reverses this. There is no decor-view constructor, because a
 * fragment has no window of its own, so the caller must pass the fragment's inflated root view.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind so that a second call can be
   * detected.
   */
  private MainFragment target;

  /**
   * Holds tv_show_more so unbind can detach its listener; each view field below does the same for
   * one more clickable id.
   */
  private View view2131362342;

  private View view2131362344;

  private View view2131362338;

  private View view2131362339;

  private View view2131362340;

  private View view2131362341;

  private View view2131362329;

  private View view2131362328;

  /**
   * The only constructor. Lookups run in order; any missing id or wrong class throws
   * IllegalStateException with the field named in the message, and fields assigned before that
   * point stay set.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // reView is a plain lookup. tv_show_more needs both a field and a listener, so it is found as
    // a View, stored and then cast.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_more, "field 'tvShowMore' and method 'onViewClicked'");
    target.tvShowMore = Utils.castView(view, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    view2131362342 = view;
    // Each listener drops repeat clicks until it re-enables itself and passes the clicked view on,
    // so onViewClicked must tell the eight views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_click_to_top, "field 'imgClickToTop' and method 'onViewClicked'");
    target.imgClickToTop = Utils.castView(view, R.id.img_click_to_top, "field 'imgClickToTop'", ImageView.class);
    view2131362344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView only gets a field; scrolling back to the top is left to the fragment's handler
    // for img_click_to_top.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Each of the four tv_click_home entries gets its own listener, and all of them call the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_click_home1, "field 'tvClickHome1' and method 'onViewClicked'");
    target.tvClickHome1 = Utils.castView(view, R.id.tv_click_home1, "field 'tvClickHome1'", TextView.class);
    view2131362338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_home2, "field 'tvClickHome2' and method 'onViewClicked'");
    target.tvClickHome2 = Utils.castView(view, R.id.tv_click_home2, "field 'tvClickHome2'", TextView.class);
    view2131362339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_home3, "field 'tvClickHome3' and method 'onViewClicked'");
    target.tvClickHome3 = Utils.castView(view, R.id.tv_click_home3, "field 'tvClickHome3'", TextView.class);
    view2131362340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_home4, "field 'tvClickHome4' and method 'onViewClicked'");
    target.tvClickHome4 = Utils.castView(view, R.id.tv_click_home4, "field 'tvClickHome4'", TextView.class);
    view2131362341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reViewRecom is a plain lookup with no listener.
    target.reViewRecom = Utils.findRequiredViewAsType(source, R.id.reViewRecom, "field 'reViewRecom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "field 'tvNoticeMore' and method 'onViewClicked'");
    target.tvNoticeMore = Utils.castView(view, R.id.tv_notice_more, "field 'tvNoticeMore'", TextView.class);
    view2131362329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named tvNotice is bound from R.id.notice and cast to NoticeView, not TextView, so
    // its declared type in MainFragment must accept a NoticeView.
    view = Utils.findRequiredView(source, R.id.notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.notice, "field 'tvNotice'", NoticeView.class);
    view2131362328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, namely the banner, button list, six user text views, linUpData and the
    // refresh layout, are plain lookups with no listener.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.reBtn = Utils.findRequiredViewAsType(source, R.id.reBtn, "field 'reBtn'", RecyclerView.class);
    target.userTv1 = Utils.findRequiredViewAsType(source, R.id.user_tv1, "field 'userTv1'", TextView.class);
    target.userTv2 = Utils.findRequiredViewAsType(source, R.id.user_tv2, "field 'userTv2'", TextView.class);
    target.userTv3 = Utils.findRequiredViewAsType(source, R.id.user_tv3, "field 'userTv3'", TextView.class);
    target.userTv4 = Utils.findRequiredViewAsType(source, R.id.user_tv4, "field 'userTv4'", TextView.class);
    target.userTv5 = Utils.findRequiredViewAsType(source, R.id.user_tv5, "field 'userTv5'", TextView.class);
    target.userTv6 = Utils.findRequiredViewAsType(source, R.id.user_tv6, "field 'userTv6'", TextView.class);
    target.linUpData = Utils.findRequiredViewAsType(source, R.id.lin_up_data, "field 'linUpData'", LinearLayout.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  /**
   * Throws if called twice. Otherwise it clears the target, nulls all 21 fragment fields and
   * removes the eight listeners, after which fragment code that reads these fields gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reView = null;
    target.tvShowMore = null;
    target.imgClickToTop = null;
    target.scrollView = null;
    target.tvClickHome1 = null;
    target.tvClickHome2 = null;
    target.tvClickHome3 = null;
    target.tvClickHome4 = null;
    target.reViewRecom = null;
    target.tvNoticeMore = null;
    target.tvNotice = null;
    target.xBanner = null;
    target.reBtn = null;
    target.userTv1 = null;
    target.userTv2 = null;
    target.userTv3 = null;
    target.userTv4 = null;
    target.userTv5 = null;
    target.userTv6 = null;
    target.linUpData = null;
    target.reFresh = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    view2131362342.setOnClickListener(null);
    view2131362342 = null;
    view2131362344.setOnClickListener(null);
    view2131362344 = null;
    view2131362338.setOnClickListener(null);
    view2131362338 = null;
    view2131362339.setOnClickListener(null);
    view2131362339 = null;
    view2131362340.setOnClickListener(null);
    view2131362340 = null;
    view2131362341.setOnClickListener(null);
    view2131362341 = null;
    view2131362329.setOnClickListener(null);
    view2131362329 = null;
    view2131362328.setOnClickListener(null);
    view2131362328 = null;
  }
}

/*
 * Connects the activity's annotated fields to the views of its inflated layout by resource id, and
 * routes clicks on eight of them to the activity's single onViewClicked handler. The constructor
 * looks up each required view and casts it to the field's type. It keeps a reference to every
 * clickable view so that unbind can later detach the listeners and clear the activity's fields. A
 * binding is used once: after unbind, a second unbind throws.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;

public class GroupNewBookActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private GroupNewBookActivity target;

  /**
   * Holds the title_finish view so unbind can remove its click listener; the other view fields
   * below do the same for their own clickable view.
   */
  private View view2131231602;

  private View view2131231603;

  private View view2131231682;

  private View view2131231469;

  private View view2131231470;

  private View view2131231471;

  private View view2131231653;

  private View view2131231654;

  /**
   * Binds against the window's decor view, so ids are searched in the whole activity layout.
   */
  @UiThread
  public GroupNewBookActivity_ViewBinding(GroupNewBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so a
   * layout change that drops or retypes one of these views fails here and not later on a null
   * field.
   */
  @UiThread
  public GroupNewBookActivity_ViewBinding(final GroupNewBookActivity target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are looked up untyped first, so the same reference can be cast
    // into the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131231602 = view;
    // A debouncing listener suppresses a rapid second click, so one tap cannot, for example, call
    // finish or start another activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in a field of
    // this class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131231603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_more, "field 'tvClickMore' and method 'onViewClicked'");
    target.tvClickMore = Utils.castView(view, R.id.tv_click_more, "field 'tvClickMore'", TextView.class);
    view2131231682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.imgHis1 = Utils.findRequiredViewAsType(source, R.id.img_his1, "field 'imgHis1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone1, "field 'tvPhone1'", TextView.class);
    target.tvQi1 = Utils.findRequiredViewAsType(source, R.id.tv_qi_1, "field 'tvQi1'", TextView.class);
    target.tvChouzhong1 = Utils.findRequiredViewAsType(source, R.id.tv_chouzhong1, "field 'tvChouzhong1'", TextView.class);
    target.imgHis2 = Utils.findRequiredViewAsType(source, R.id.img_his2, "field 'imgHis2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tvQi2 = Utils.findRequiredViewAsType(source, R.id.tv_qi_2, "field 'tvQi2'", TextView.class);
    target.tvChouzhong2 = Utils.findRequiredViewAsType(source, R.id.tv_chouzhong2, "field 'tvChouzhong2'", TextView.class);
    target.imgHis3 = Utils.findRequiredViewAsType(source, R.id.img_his3, "field 'imgHis3'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvPhone3 = Utils.findRequiredViewAsType(source, R.id.tv_phone3, "field 'tvPhone3'", TextView.class);
    target.tvQi3 = Utils.findRequiredViewAsType(source, R.id.tv_qi_3, "field 'tvQi3'", TextView.class);
    target.tvChouzhong3 = Utils.findRequiredViewAsType(source, R.id.tv_chouzhong3, "field 'tvChouzhong3'", TextView.class);
    target.tvSite1 = Utils.findRequiredViewAsType(source, R.id.tv_site1, "field 'tvSite1'", TextView.class);
    target.tvSite2 = Utils.findRequiredViewAsType(source, R.id.tv_site2, "field 'tvSite2'", TextView.class);
    target.tvSite3 = Utils.findRequiredViewAsType(source, R.id.tv_site3, "field 'tvSite3'", TextView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
    target.linNotData = Utils.findRequiredViewAsType(source, R.id.lin_not_data, "field 'linNotData'", LinearLayout.class);
    // The activity later replaces this listener in request_His once history data arrives, so until
    // then a tap only reaches onViewClicked's default case.
    view = Utils.findRequiredView(source, R.id.rl_his1, "field 'rlHis1' and method 'onViewClicked'");
    target.rlHis1 = Utils.castView(view, R.id.rl_his1, "field 'rlHis1'", RelativeLayout.class);
    view2131231469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_his2, "field 'rlHis2' and method 'onViewClicked'");
    target.rlHis2 = Utils.castView(view, R.id.rl_his2, "field 'rlHis2'", RelativeLayout.class);
    view2131231470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_his3, "field 'rlHis3' and method 'onViewClicked'");
    target.rlHis3 = Utils.castView(view, R.id.rl_his3, "field 'rlHis3'", RelativeLayout.class);
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two tab buttons go through the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_click0, "field 'tvClick0' and method 'onViewClicked'");
    target.tvClick0 = Utils.castView(view, R.id.tv_click0, "field 'tvClick0'", TextView.class);
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click1, "field 'tvClick1' and method 'onViewClicked'");
    target.tvClick1 = Utils.castView(view, R.id.tv_click1, "field 'tvClick1'", TextView.class);
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once; the target is read and cleared first, so a second call finds null and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupNewBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using views it no longer owns.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvClickMore = null;
    target.reView = null;
    target.imgHis1 = null;
    target.tvTitle1 = null;
    target.tvPhone1 = null;
    target.tvQi1 = null;
    target.tvChouzhong1 = null;
    target.imgHis2 = null;
    target.tvTitle2 = null;
    target.tvPhone2 = null;
    target.tvQi2 = null;
    target.tvChouzhong2 = null;
    target.imgHis3 = null;
    target.tvTitle3 = null;
    target.tvPhone3 = null;
    target.tvQi3 = null;
    target.tvChouzhong3 = null;
    target.tvSite1 = null;
    target.tvSite2 = null;
    target.tvSite3 = null;
    target.reFresh = null;
    target.linNotData = null;
    target.rlHis1 = null;
    target.rlHis2 = null;
    target.rlHis3 = null;
    target.tvClick0 = null;
    target.tvClick1 = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the target activity.
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231603.setOnClickListener(null);
    view2131231603 = null;
    view2131231682.setOnClickListener(null);
    view2131231682 = null;
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
  }
}

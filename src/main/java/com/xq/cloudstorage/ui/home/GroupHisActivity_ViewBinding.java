/*
 * Connects GroupHisActivity's annotated fields to views found in its layout and routes clicks on
 * the back and toggle title icons to onViewClicked. The constructor fills the target's fields, and
 * unbind clears them and detaches the listeners. unbind may be called only once per instance.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;

public class GroupHisActivity_ViewBinding implements Unbinder {
  private GroupHisActivity target;

  private View titleFinishView;

  private View titleRightView;

  @UiThread
  public GroupHisActivity_ViewBinding(GroupHisActivity target) {
    // Uses the window's decor view as the root from which all IDs are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHisActivity_ViewBinding(final GroupHisActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the required view is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    // The view is kept so unbind can remove its listener later.
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHisActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.reView = null;
    target.reFresh = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}

/*
 * Connects AttendRecordActivity's view fields to views in its layout, and sends clicks on the left
 * title view to the activity's onViewClicked. The one-argument constructor looks up views under
 * the window's decor view, so it only works after the content view is set. unbind clears the
 * fields and the click listener.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class AttendRecordActivity_ViewBinding implements Unbinder {
  private AttendRecordActivity target;

  /**
   * Holds the clickable view so that unbind can remove its listener.
   */
  private View view2131297447;

  @UiThread
  public AttendRecordActivity_ViewBinding(AttendRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendRecordActivity_ViewBinding(final AttendRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message names the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297447 = view;
    // The debouncing listener drops extra clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendRecordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view2131297447.setOnClickListener(null);
    view2131297447 = null;
  }
}

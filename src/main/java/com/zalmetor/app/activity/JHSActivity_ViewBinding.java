/*
 * Binds JHSActivity's back view, title, list and refresh container to its fields, and forwards
 * clicks on the back view to the activity's no-argument onViewClicked(). Only tv_left has a
 * listener, so unbind has just one view to detach.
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

public class JHSActivity_ViewBinding implements Unbinder {
  private JHSActivity target;

  private View tvLeftView;

  @UiThread
  public JHSActivity_ViewBinding(JHSActivity target) {
    // The decor view is the lookup root, so each id must be in this activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JHSActivity_ViewBinding(final JHSActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the handler in the other binding, this one takes no view, since it serves a
        // single source.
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
    JHSActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the activity that the anonymous listener
    // captured.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}

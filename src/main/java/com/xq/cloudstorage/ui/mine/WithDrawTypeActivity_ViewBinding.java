/*
 * Connects WithDrawTypeActivity's annotated fields and click handler to views found under a given
 * root, and undoes that in unbind. The constructor looks up each view by id, failing if a view is
 * missing or has the wrong type, and routes clicks on the back icon and the add button to
 * onViewClicked. It keeps those two clickable views so that unbind can detach their listeners.
 */
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class WithDrawTypeActivity_ViewBinding implements Unbinder {
  private WithDrawTypeActivity target;

  private View titleFinishView;

  private View tvClickAddWithDrawView;

  @UiThread
  public WithDrawTypeActivity_ViewBinding(WithDrawTypeActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawTypeActivity_ViewBinding(final WithDrawTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message if no view has this id.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_addWithDraw, "field 'tvClickAddWithDraw' and method 'onViewClicked'");
    target.tvClickAddWithDraw = Utils.castView(view, R.id.tv_click_addWithDraw, "field 'tvClickAddWithDraw'", TextView.class);
    tvClickAddWithDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawTypeActivity target = this.target;
    // Unbinding can happen only once; a second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.reView = null;
    target.tvClickAddWithDraw = null;

    // Clearing the listeners stops the views from holding the activity through the click callbacks
    // after unbinding.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    tvClickAddWithDrawView.setOnClickListener(null);
    tvClickAddWithDrawView = null;
  }
}

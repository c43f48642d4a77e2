/*
 * Implements ButterKnife's Unbinder for CloudHouseOrderActivity. The constructor finds each
 * annotated view by id under the source view, casts it and assigns it to the activity's fields.
 * For title_finish, tv_click1 and tv_click2 it also attaches debouncing click listeners that
 * forward to onViewClicked. Those three views are kept here so unbind can detach their listeners.
 * unbind may run only once; it clears the target, sets every bound field to null and removes the
 * three listeners.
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

public class CloudHouseOrderActivity_ViewBinding implements Unbinder {
  private CloudHouseOrderActivity target;

  private View titleFinishView;

  private View tvClick1View;

  private View tvClick2View;

  @UiThread
  public CloudHouseOrderActivity_ViewBinding(CloudHouseOrderActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudHouseOrderActivity_ViewBinding(final CloudHouseOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is missing, so a layout without
    // title_finish cannot be bound.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click1, "field 'tvClick1' and method 'onViewClicked'");
    target.tvClick1 = Utils.castView(view, R.id.tv_click1, "field 'tvClick1'", TextView.class);
    tvClick1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click2, "field 'tvClick2' and method 'onViewClicked'");
    target.tvClick2 = Utils.castView(view, R.id.tv_click2, "field 'tvClick2'", TextView.class);
    tvClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudHouseOrderActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvClick1 = null;
    target.tvClick2 = null;
    target.reView = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    tvClick1View.setOnClickListener(null);
    tvClick1View = null;
    tvClick2View.setOnClickListener(null);
    tvClick2View = null;
  }
}

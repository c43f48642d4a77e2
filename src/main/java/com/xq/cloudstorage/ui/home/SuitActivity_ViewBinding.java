/*
 * Fills SuitActivity's annotated view fields from its layout and routes clicks on both the back
 * button and the receive area to onViewClicked(View). It passes the clicked view so the activity
 * can switch on its id. unbind reverses both steps and may be called once.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class SuitActivity_ViewBinding implements Unbinder {
  private SuitActivity target;

  private View titleFinishView;

  /**
   * Both clickable views are kept in separate fields so unbind can remove each listener after the
   * activity's fields are cleared.
   */
  private View tvClickReceiveView;

  @UiThread
  public SuitActivity_ViewBinding(SuitActivity target) {
    // Searches from the window's decor view when no explicit root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuitActivity_ViewBinding(final SuitActivity target, View source) {
    this.target = target;

    // One local is reused for both clickable views; each is saved to its own field before the
    // variable is reassigned for the receive area.
    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced click is forwarded with the view that was clicked, which the activity's
        // switch uses to pick the branch.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_receive, "field 'tvClickReceive' and method 'onViewClicked'");
    target.tvClickReceive = Utils.castView(view, R.id.tv_click_receive, "field 'tvClickReceive'", LinearLayout.class);
    tvClickReceiveView = view;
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
    SuitActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.reView = null;
    target.tvClickReceive = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    tvClickReceiveView.setOnClickListener(null);
    tvClickReceiveView = null;
  }
}

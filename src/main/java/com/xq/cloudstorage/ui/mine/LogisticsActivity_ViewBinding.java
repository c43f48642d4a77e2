/*
 * Binds the view fields of LogisticsActivity from a root view and wires two of them, the back icon
 * and the copy icon, to the activity's single onViewClicked(View) handler. Each lookup checks that
 * the id exists and that the view has the expected type. The two clickable views are kept in
 * fields so that unbind can detach their listeners after clearing every field.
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

public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private LogisticsActivity target;

  /**
   * Keeps the title_finish view so that unbind can remove the click listener attached in the
   * constructor.
   */
  private View view2131231602;

  /**
   * Keeps the img_click_copy view for the same reason: unbind must remove its listener.
   */
  private View view2131231042;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // The activity window's decor view is the search root, so every id below must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // method. castView then checks that the view really is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131231602 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvLogisticsState1 = Utils.findRequiredViewAsType(source, R.id.tv_logistics_state1, "field 'tvLogisticsState1'", TextView.class);
    target.tvLogisticsState2 = Utils.findRequiredViewAsType(source, R.id.tv_logistics_state2, "field 'tvLogisticsState2'", TextView.class);
    target.tvLogisticsState4 = Utils.findRequiredViewAsType(source, R.id.tv_logistics_state4, "field 'tvLogisticsState4'", TextView.class);
    target.tvLogisticsAddress = Utils.findRequiredViewAsType(source, R.id.tv_logistics_address, "field 'tvLogisticsAddress'", TextView.class);
    target.tvLogisticsStateAtTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_stateAtTime, "field 'tvLogisticsStateAtTime'", TextView.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.imgState1 = Utils.findRequiredViewAsType(source, R.id.img_state1, "field 'imgState1'", ImageView.class);
    target.imgState2 = Utils.findRequiredViewAsType(source, R.id.img_state2, "field 'imgState2'", ImageView.class);
    target.imgState3 = Utils.findRequiredViewAsType(source, R.id.img_state3, "field 'imgState3'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Same pattern as title_finish. Both clickable views route to the one onViewClicked(View)
    // method in the activity.
    view = Utils.findRequiredView(source, R.id.img_click_copy, "field 'imgClickCopy' and method 'onViewClicked'");
    target.imgClickCopy = Utils.castView(view, R.id.img_click_copy, "field 'imgClickCopy'", ImageView.class);
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_ship_address, "field 'tvShipAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    // target is nulled right after this check, so a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvLogisticsState1 = null;
    target.tvLogisticsState2 = null;
    target.tvLogisticsState4 = null;
    target.tvLogisticsAddress = null;
    target.tvLogisticsStateAtTime = null;
    target.reView = null;
    target.imgState1 = null;
    target.imgState2 = null;
    target.imgState3 = null;
    target.tvNum = null;
    target.imgClickCopy = null;
    target.tvType = null;
    target.tvShipAddress = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
  }
}

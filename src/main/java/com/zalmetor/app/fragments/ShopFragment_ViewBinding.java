/*
 * Binds a ShopFragment's views from an inflated layout root and routes six clickable views to the
 * fragment's single onViewClicked handler, then undoes all of it in unbind. The constructor finds
 * each view by resource id, casts it to the field's type and stores it on the fragment. It also
 * keeps its own reference to each clickable view so the listener can be removed later. unbind must
 * follow construction and may run only once.
 */
package com.zalmetor.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.DrawableCenterTextView;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ShopFragment target;

  /**
   * Kept separately from target.rightIcon so unbind can still detach the listener after the
   * fragment's fields are nulled; the same holds for the five fields below.
   */
  private View rightIconClickView;

  private View jiageStClickView;

  private View xiaoliangStClickView;

  private View yongjinStClickView;

  private View tuiguangStClickView;

  private View zongheClickView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: findRequiredView finds the view first and castView then
    // checks its type, so a failure message names both the field and the click method.
    View view;
    // Throws IllegalStateException if the layout has no view with this id, so a missing view fails
    // at bind time instead of later as a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so the shared handler can tell the six views apart by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiage_st, "field 'jiageSt' and method 'onViewClicked'");
    target.jiageSt = Utils.castView(view, R.id.jiage_st, "field 'jiageSt'", DrawableCenterTextView.class);
    jiageStClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoliang_st, "field 'xiaoliangSt' and method 'onViewClicked'");
    target.xiaoliangSt = Utils.castView(view, R.id.xiaoliang_st, "field 'xiaoliangSt'", DrawableCenterTextView.class);
    xiaoliangStClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yongjin_st, "field 'yongjinSt' and method 'onViewClicked'");
    target.yongjinSt = Utils.castView(view, R.id.yongjin_st, "field 'yongjinSt'", DrawableCenterTextView.class);
    yongjinStClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuiguang_st, "field 'tuiguangSt' and method 'onViewClicked'");
    target.tuiguangSt = Utils.castView(view, R.id.tuiguang_st, "field 'tuiguangSt'", DrawableCenterTextView.class);
    tuiguangStClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", DrawableCenterTextView.class);
    zongheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // Guards against double unbind: the first call nulls this.target, so any later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    // Dropping these references stops the fragment holding views from a layout that is being torn
    // down.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rightIcon = null;
    target.jiageSt = null;
    target.xiaoliangSt = null;
    target.yongjinSt = null;
    target.tuiguangSt = null;
    target.zonghe = null;

    // Each anonymous listener captures target, so removing it keeps the view from holding the
    // fragment reachable.
    rightIconClickView.setOnClickListener(null);
    rightIconClickView = null;
    jiageStClickView.setOnClickListener(null);
    jiageStClickView = null;
    xiaoliangStClickView.setOnClickListener(null);
    xiaoliangStClickView = null;
    yongjinStClickView.setOnClickListener(null);
    yongjinStClickView = null;
    tuiguangStClickView.setOnClickListener(null);
    tuiguangStClickView = null;
    zongheClickView.setOnClickListener(null);
    zongheClickView = null;
  }
}

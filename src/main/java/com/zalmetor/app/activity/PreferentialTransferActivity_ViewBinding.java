/*
 * Connects a screen's views and click handling to the activity's fields and methods, then undoes
 * it. The constructor looks up each view by id under a root view, casts it onto the matching
 * activity field, and gives the clickable ones a debouncing listener that forwards to
 * onViewClicked(View). The root view itself gets a listener that calls the no-argument
 * onViewClicked(). Each clicked view is kept in a field so that unbind can detach its listener
 * later. unbind works only once, and a second call throws.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.zalmetor.app.R;

public class PreferentialTransferActivity_ViewBinding implements Unbinder {
  private PreferentialTransferActivity target;

  private View viewSource;

  private View tvLeftClickTarget;

  private View copyBtnClickTarget;

  private View viewNowBtnClickTarget;

  private View tvRightIconClickTarget;

  @UiThread
  public PreferentialTransferActivity_ViewBinding(PreferentialTransferActivity target) {
    // The window's decor view is the root, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialTransferActivity_ViewBinding(final PreferentialTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickTarget = view;
    // The debouncing listener passes a click on only if no other debounced click has just been
    // handled, which blocks rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle, edtiEt and tvRight get no listener, so they have no click-target field and unbind
    // only clears their activity fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtiEt = Utils.findRequiredViewAsType(source, R.id.edti_et, "field 'edtiEt'", CleanableEditView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    copyBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_now_btn, "field 'viewNowBtn' and method 'onViewClicked'");
    target.viewNowBtn = Utils.castView(view, R.id.view_now_btn, "field 'viewNowBtn'", Button.class);
    viewNowBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_icon, "field 'tvRightIcon' and method 'onViewClicked'");
    target.tvRightIcon = Utils.castView(view, R.id.tv_right_icon, "field 'tvRightIcon'", FrameLayout.class);
    tvRightIconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Taps on the root itself go to the separate no-argument onViewClicked, not the View overload.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings as already cleared, so a repeated unbind throws instead of
    // touching null click targets.
    PreferentialTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.edtiEt = null;
    target.copyBtn = null;
    target.viewNowBtn = null;
    target.tvRight = null;
    target.tvRightIcon = null;

    // Each anonymous listener holds the activity, so listeners are removed as well as references
    // dropped.
    tvLeftClickTarget.setOnClickListener(null);
    tvLeftClickTarget = null;
    copyBtnClickTarget.setOnClickListener(null);
    copyBtnClickTarget = null;
    viewNowBtnClickTarget.setOnClickListener(null);
    viewNowBtnClickTarget = null;
    tvRightIconClickTarget.setOnClickListener(null);
    tvRightIconClickTarget = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}

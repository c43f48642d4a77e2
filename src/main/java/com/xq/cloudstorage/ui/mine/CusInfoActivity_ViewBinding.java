/*
 * Finds CusInfoActivity's views by id under a root view and assigns them to the activity's fields.
 * It also routes clicks on four of those views to onViewClicked through debouncing listeners. The
 * four clickable views are kept in fields of their own so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

/**
 * Each binding belongs to a single activity instance and can be unbound only once.
 */
public class CusInfoActivity_ViewBinding implements Unbinder {
  private CusInfoActivity target;

  private View titleFinishView;
  private View titleRightView;
  private View clickDelCusView;
  private View rlClickAddAddressView;

  @UiThread
  public CusInfoActivity_ViewBinding(CusInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusInfoActivity_ViewBinding(final CusInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before passing
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are cast straight to their type and are not kept in a field
    // here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCusName = Utils.findRequiredViewAsType(source, R.id.et_cus_name, "field 'etCusName'", EditText.class);
    target.etCusPhone = Utils.findRequiredViewAsType(source, R.id.et_cus_phone, "field 'etCusPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_del_cus, "field 'clickDelCus' and method 'onViewClicked'");
    target.clickDelCus = Utils.castView(view, R.id.click_del_cus, "field 'clickDelCus'", TextView.class);
    clickDelCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_click_add_address, "field 'rlClickAddAddress' and method 'onViewClicked'");
    target.rlClickAddAddress = Utils.castView(view, R.id.rl_click_add_address, "field 'rlClickAddAddress'", RelativeLayout.class);
    rlClickAddAddressView = view;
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
    CusInfoActivity target = this.target;
    // Nulling target right after this check makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.etCusName = null;
    target.etCusPhone = null;
    target.clickDelCus = null;
    target.reView = null;
    target.rlClickAddAddress = null;

    // Detaching the listeners stops the views from holding the activity through the listener's
    // captured target.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    clickDelCusView.setOnClickListener(null);
    clickDelCusView = null;
    rlClickAddAddressView.setOnClickListener(null);
    rlClickAddAddressView = null;
  }
}

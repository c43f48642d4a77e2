/*
 * Connects ShoppingFragment to its inflated layout. The constructor looks up eleven views by id,
 * stores them in the fragment's fields and routes clicks on five of them to onViewClicked. unbind
 * undoes all of this. The five clickable views are also kept here, because unbind has to clear
 * their listeners.
 */
package com.xq.cloudstorage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value is how a second unbind is
   * detected.
   */
  private ShoppingFragment target;

  private View tvManageView;
  private View linClickAllSelectView;
  private View tvClickStoreInView;
  private View tvClickPayView;
  private View tvClickDelView;

  /**
   * findRequiredView, findRequiredViewAsType and castView throw an IllegalStateException naming
   * the field when an id is missing or has the wrong view type. A layout without one of these
   * views therefore fails here and not later.
   */
  @UiThread
  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    // DebouncingOnClickListener ignores a click that follows another before the first has been
    // fully handled on the main thread, so a double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.imgAllSelect = Utils.findRequiredViewAsType(source, R.id.img_allSelect, "field 'imgAllSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_click_allSelect, "field 'linClickAllSelect' and method 'onViewClicked'");
    target.linClickAllSelect = Utils.castView(view, R.id.lin_click_allSelect, "field 'linClickAllSelect'", LinearLayout.class);
    linClickAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_StoreIn, "field 'tvClickStoreIn' and method 'onViewClicked'");
    target.tvClickStoreIn = Utils.castView(view, R.id.tv_click_StoreIn, "field 'tvClickStoreIn'", TextView.class);
    tvClickStoreInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_pay, "field 'tvClickPay' and method 'onViewClicked'");
    target.tvClickPay = Utils.castView(view, R.id.tv_click_pay, "field 'tvClickPay'", TextView.class);
    tvClickPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linRight = Utils.findRequiredViewAsType(source, R.id.lin_right, "field 'linRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_click_del, "field 'tvClickDel' and method 'onViewClicked'");
    target.tvClickDel = Utils.castView(view, R.id.tv_click_del, "field 'tvClickDel'", TextView.class);
    tvClickDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    target.linEmptyState = Utils.findRequiredViewAsType(source, R.id.lin_empty_state, "field 'linEmptyState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be released even while the fragment object
    // itself lives on.
    target.tvManage = null;
    target.reView = null;
    target.imgAllSelect = null;
    target.linClickAllSelect = null;
    target.tvMoney = null;
    target.tvClickStoreIn = null;
    target.tvClickPay = null;
    target.linRight = null;
    target.tvClickDel = null;
    target.rlDel = null;
    target.linEmptyState = null;

    // The listeners are cleared so these views no longer hold references to the fragment.
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    linClickAllSelectView.setOnClickListener(null);
    linClickAllSelectView = null;
    tvClickStoreInView.setOnClickListener(null);
    tvClickStoreInView = null;
    tvClickPayView.setOnClickListener(null);
    tvClickPayView = null;
    tvClickDelView.setOnClickListener(null);
    tvClickDelView = null;
  }
}

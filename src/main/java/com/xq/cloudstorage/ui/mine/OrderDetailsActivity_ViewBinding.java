/*
 * Binds the views of an OrderDetailsActivity layout into the activity's fields and sends clicks on
 * three of them to its onViewClicked method. The two-argument constructor does every lookup
 * against one source view and fails at once if a required id is missing or has the wrong type. It
 * keeps each clicked view in its own field. unbind reverses the work: it clears every bound field,
 * detaches the three listeners, and may run only once per binding.
 */
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener attached here; it stays non-null until
   * unbind runs.
   */
  private View view2131231602;

  private View view2131231194;

  private View view2131231211;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string goes into that
    // error message. The local view is reused for each clickable view so it can be cast into the
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131231602 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check together; a view of a different
    // type in the layout raises an exception that names the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.orderDetailState = Utils.findRequiredViewAsType(source, R.id.orderDetailState, "field 'orderDetailState'", TextView.class);
    target.orderDetailName = Utils.findRequiredViewAsType(source, R.id.orderDetailName, "field 'orderDetailName'", TextView.class);
    target.orderDetailPhone = Utils.findRequiredViewAsType(source, R.id.orderDetailPhone, "field 'orderDetailPhone'", TextView.class);
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.orderDetailAddress, "field 'orderDetailAddress'", TextView.class);
    target.orderDetailImage = Utils.findRequiredViewAsType(source, R.id.orderDetailImage, "field 'orderDetailImage'", ImageView.class);
    target.orderDetailTitle = Utils.findRequiredViewAsType(source, R.id.orderDetailTitle, "field 'orderDetailTitle'", TextView.class);
    target.orderDetailSku = Utils.findRequiredViewAsType(source, R.id.orderDetailSku, "field 'orderDetailSku'", TextView.class);
    target.orderDetailPrice = Utils.findRequiredViewAsType(source, R.id.orderDetailPrice, "field 'orderDetailPrice'", TextView.class);
    target.orderDetailNum = Utils.findRequiredViewAsType(source, R.id.orderDetailNum, "field 'orderDetailNum'", TextView.class);
    target.orderDetailSign = Utils.findRequiredViewAsType(source, R.id.orderDetailSign, "field 'orderDetailSign'", TextView.class);
    target.orderDetailMoney = Utils.findRequiredViewAsType(source, R.id.orderDetailMoney, "field 'orderDetailMoney'", TextView.class);
    target.orderDetailTime = Utils.findRequiredViewAsType(source, R.id.orderDetailTime, "field 'orderDetailTime'", TextView.class);
    // All three clickable views share onViewClicked, so the activity must tell them apart by the
    // id of the view it is passed.
    view = Utils.findRequiredView(source, R.id.item_tv_Logistics, "field 'itemTvLogistics' and method 'onViewClicked'");
    target.itemTvLogistics = Utils.castView(view, R.id.item_tv_Logistics, "field 'itemTvLogistics'", TextView.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is attached to it here.
    target.itemTvDel = Utils.findRequiredViewAsType(source, R.id.item_tv_Del, "field 'itemTvDel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_tv_orderSureReceive, "field 'itemTvOrderSureReceive' and method 'onViewClicked'");
    target.itemTvOrderSureReceive = Utils.castView(view, R.id.item_tv_orderSureReceive, "field 'itemTvOrderSureReceive'", TextView.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderShow = Utils.findRequiredViewAsType(source, R.id.tv_orderShow, "field 'tvOrderShow'", LinearLayout.class);
    target.orderDetailSureMoney = Utils.findRequiredViewAsType(source, R.id.orderDetailSureMoney, "field 'orderDetailSureMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the activity.
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.orderDetailState = null;
    target.orderDetailName = null;
    target.orderDetailPhone = null;
    target.orderDetailAddress = null;
    target.orderDetailImage = null;
    target.orderDetailTitle = null;
    target.orderDetailSku = null;
    target.orderDetailPrice = null;
    target.orderDetailNum = null;
    target.orderDetailSign = null;
    target.orderDetailMoney = null;
    target.orderDetailTime = null;
    target.itemTvLogistics = null;
    target.itemTvDel = null;
    target.itemTvOrderSureReceive = null;
    target.tvOrderShow = null;
    target.orderDetailSureMoney = null;

    // Removing the listeners releases the anonymous classes, each of which holds a reference to
    // target.
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
  }
}

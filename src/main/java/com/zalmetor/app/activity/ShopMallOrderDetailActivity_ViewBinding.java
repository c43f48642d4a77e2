/*
 * Connects the order-detail screen's views to fields of a ShopMallOrderDetailActivity and routes
 * two clicks to its onViewClicked method. The constructor looks up each view by resource id under
 * a root view, casts it, and stores it on the activity. Two of the looked-up views also get click
 * listeners and are remembered here so unbind can detach them. unbind reverses the work by nulling
 * every bound field and clearing both listeners, and it may run only once per binding.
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

import com.zalmetor.app.R;

public class ShopMallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopMallOrderDetailActivity target;

  private View view2131297447;

  private View view2131297644;

  @UiThread
  public ShopMallOrderDetailActivity_ViewBinding(ShopMallOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallOrderDetailActivity_ViewBinding(final ShopMallOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if tv_left is absent.
    // The same view then serves as both the tvLeft field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297447 = view;
    // DebouncingOnClickListener suppresses a click that comes right after another one, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each of these lookups finds and type-checks the view. A missing id, or a view that is not
    // the declared class, throws here and leaves the remaining fields unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtCancle = Utils.findRequiredViewAsType(source, R.id.txt_cancle, "field 'txtCancle'", TextView.class);
    target.txtWuLiu = Utils.findRequiredViewAsType(source, R.id.txt_wuliu, "field 'txtWuLiu'", TextView.class);
    target.txtApplyCancle = Utils.findRequiredViewAsType(source, R.id.txt_apply_cancle, "field 'txtApplyCancle'", TextView.class);
    target.txtDanhao = Utils.findRequiredViewAsType(source, R.id.txt_danhao, "field 'txtDanhao'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txtPay'", TextView.class);
    target.txtOkShouhuo = Utils.findRequiredViewAsType(source, R.id.txt_ok_shouhuo, "field 'txtOkShouhuo'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.txtDeliveryType = Utils.findRequiredViewAsType(source, R.id.txt_delivery_type, "field 'txtDeliveryType'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    target.txtUsePoint = Utils.findRequiredViewAsType(source, R.id.txt_use_point, "field 'txtUsePoint'", TextView.class);
    target.txtBackPoint = Utils.findRequiredViewAsType(source, R.id.txt_back_point, "field 'txtBackPoint'", TextView.class);
    target.txtMjOk = Utils.findRequiredViewAsType(source, R.id.txt_mj_ok, "field 'txtMjOk'", TextView.class);
    target.is_libao = Utils.findRequiredViewAsType(source, R.id.is_libao, "field 'is_libao'", TextView.class);
    // txt_order_copy has no field on the activity, only a listener, so this reference is the only
    // handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.txt_order_copy, "method 'onViewClicked'");
    view2131297644 = view;
    // Calls the same onViewClicked as tv_left and passes the clicked view, so the two sources can
    // be told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallOrderDetailActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the activity once unbind returns.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.txtStatus = null;
    target.txtCancle = null;
    target.txtWuLiu = null;
    target.txtApplyCancle = null;
    target.txtDanhao = null;
    target.txtPay = null;
    target.txtOkShouhuo = null;
    target.txtComment = null;
    target.orderRecy = null;
    target.txtPrice = null;
    target.txtTotalPrice = null;
    target.txtDeliveryType = null;
    target.txtRemark = null;
    target.txtAddress = null;
    target.txtOrderNum = null;
    target.txtTime = null;
    target.txtReason = null;
    target.txtPayTime = null;
    target.txtUsePoint = null;
    target.txtBackPoint = null;
    target.txtMjOk = null;
    target.is_libao = null;

    // The listeners are removed as well as the references dropped. Each anonymous listener holds
    // the activity and would otherwise keep it reachable through the views.
    view2131297447.setOnClickListener(null);
    view2131297447 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}

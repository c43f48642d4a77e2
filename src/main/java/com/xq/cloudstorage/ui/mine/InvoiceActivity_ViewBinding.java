// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds InvoiceActivity's title bar, invoice list, add-invoice row, bottom bar and two action
 * texts, and removes their click listeners in unbind.
 */
public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Saved title_finish view.
   */
  private View view2131361946;

  /**
   * Saved tv_click_addInvoice view.
   */
  private View view2131362109;

  /**
   * Saved tv_invoice_sub view.
   */
  private View view2131362112;

  /**
   * Saved tv_invoice_null view; the four saved views are exactly the four clickable ones.
   */
  private View view2131362111;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Decor view as root; the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if title_finish is missing.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // reView, like titleRight, is a field only, with no listener.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_addInvoice, "field 'tvClickAddInvoice' and method 'onViewClicked'");
    // tv_click_addInvoice is cast to LinearLayout, so the layout must use a LinearLayout or
    // subclass with that id or castView throws.
    target.tvClickAddInvoice = Utils.castView(view, R.id.tv_click_addInvoice, "field 'tvClickAddInvoice'", LinearLayout.class);
    view2131362109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_buttom is bound as a LinearLayout field with no listener.
    target.linButtom = Utils.findRequiredViewAsType(source, R.id.lin_buttom, "field 'linButtom'", LinearLayout.class);
    // tv_invoice_sub and tv_invoice_null both go to onViewClicked; the handler must read the
    // view's id to choose the action.
    view = Utils.findRequiredView(source, R.id.tv_invoice_sub, "field 'tvInvoiceSub' and method 'onViewClicked'");
    target.tvInvoiceSub = Utils.castView(view, R.id.tv_invoice_sub, "field 'tvInvoiceSub'", TextView.class);
    view2131362112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_null, "field 'tvInvoiceNull' and method 'onViewClicked'");
    target.tvInvoiceNull = Utils.castView(view, R.id.tv_invoice_null, "field 'tvInvoiceNull'", TextView.class);
    view2131362111 = view;
    // Debounced like the others, so a double tap sends one click.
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
    InvoiceActivity target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eight fields are cleared, including linButtom and reView, which had no listeners.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.reView = null;
    target.tvClickAddInvoice = null;
    target.linButtom = null;
    target.tvInvoiceSub = null;
    target.tvInvoiceNull = null;

    // The four listeners are removed in the same order the views were bound.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362109.setOnClickListener(null);
    view2131362109 = null;
    view2131362112.setOnClickListener(null);
    view2131362112 = null;
    view2131362111.setOnClickListener(null);
    view2131362111 = null;
  }
}

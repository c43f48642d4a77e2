/*
 * Binds the BuyShopActivity layout to that activity's fields by resource id and routes clicks on
 * four views to its one onViewClicked(View) method. It covers the same header, address, invoice
 * and total views as BuyShop2Activity_ViewBinding, but has a RecyclerView in place of the five
 * single-item views, for fifteen fields in all. A lookup fails with an exception when an id is
 * missing or has the wrong type. unbind() clears the fields, then detaches the four listeners, and
 * it may be called only once.
 */
package com.xq.cloudstorage.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class BuyShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the binding is already released.
   */
  private BuyShopActivity target;

  /**
   * References to the four views that carry listeners, kept so unbind() can still reach them after
   * the activity's fields are nulled.
   */
  private View titleFinishView;
  private View clickRlChooseLocalView;
  private View clickRlChooseInvoiceView;
  private View clickTvStoreInView;

  @UiThread
  public BuyShopActivity_ViewBinding(BuyShopActivity target) {
    // The decor view is the lookup root, so this constructor works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyShopActivity_ViewBinding(final BuyShopActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming this field and method, when title_finish is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // Debounced, so repeated taps before the main thread re-enables the listener are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shared by all four listeners; the activity distinguishes the source by the view passed
        // in, usually by its id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvLocalName = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvLocalName'", TextView.class);
    target.tvLocalPhone = Utils.findRequiredViewAsType(source, R.id.tv_local_phone, "field 'tvLocalPhone'", TextView.class);
    target.tvLocalAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal' and method 'onViewClicked'");
    target.clickRlChooseLocal = Utils.castView(view, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal'", RelativeLayout.class);
    clickRlChooseLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set by
    // this class.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_rl_choose_invoice, "field 'clickRlChooseInvoice' and method 'onViewClicked'");
    target.clickRlChooseInvoice = Utils.castView(view, R.id.click_rl_choose_invoice, "field 'clickRlChooseInvoice'", RelativeLayout.class);
    clickRlChooseInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreInNum = Utils.findRequiredViewAsType(source, R.id.tv_storeInNum, "field 'tvStoreInNum'", TextView.class);
    target.tvStoreInMoney = Utils.findRequiredViewAsType(source, R.id.tv_storeInMoney, "field 'tvStoreInMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_tv_storeIn, "field 'clickTvStoreIn' and method 'onViewClicked'");
    // Cast to TextView, so the click target with id click_tv_storeIn must be a TextView or a
    // subclass of it.
    target.clickTvStoreIn = Utils.castView(view, R.id.click_tv_storeIn, "field 'clickTvStoreIn'", TextView.class);
    clickTvStoreInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocalShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_showAddress, "field 'tvLocalShowAddress'", TextView.class);
    target.tvStoreInMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_storeInMoney2, "field 'tvStoreInMoney2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyShopActivity target = this.target;
    // Guards against a double unbind(): the first call leaves target null, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the teardown, so the object counts as unbound even if a later step
    // fails.
    this.target = null;

    // The fifteen activity fields are cleared, and the activity must not touch them after
    // unbind().
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvLocalName = null;
    target.tvLocalPhone = null;
    target.tvLocalAddress = null;
    target.clickRlChooseLocal = null;
    target.reView = null;
    target.tvInvoice = null;
    target.clickRlChooseInvoice = null;
    target.tvStoreInNum = null;
    target.tvStoreInMoney = null;
    target.clickTvStoreIn = null;
    target.tvLocalShowAddress = null;
    target.tvStoreInMoney2 = null;

    // Clearing each listener removes the views' reference to the captured activity.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    clickRlChooseLocalView.setOnClickListener(null);
    clickRlChooseLocalView = null;
    clickRlChooseInvoiceView.setOnClickListener(null);
    clickRlChooseInvoiceView = null;
    clickTvStoreInView.setOnClickListener(null);
    clickTvStoreInView = null;
  }
}

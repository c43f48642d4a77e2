/*
 * Looks up the views of the BuyShop2Activity layout by resource id, assigns them to that
 * activity's fields, and routes clicks on four of them to its single onViewClicked(View) method.
 * Every lookup is required, so binding throws as soon as an id is missing or has an unexpected
 * widget type. The four clickable views are also stored here, so unbind() can detach their
 * listeners after it has cleared all nineteen activity fields. Build the binding on the UI thread
 * once the layout is set, and call unbind() at most once.
 */
package com.xq.cloudstorage.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class BuyShop2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and that null is how a later
   * unbind() knows the binding is already gone.
   */
  private BuyShop2Activity target;

  /**
   * These clickable views are kept only for unbind(), which clears the activity's fields before
   * removing listeners, so it needs its own references to reach the views.
   */
  private View titleFinishView;
  private View clickRlChooseLocalView;
  private View clickRlChooseInvoiceView;
  private View clickTvStoreInView;

  @UiThread
  public BuyShop2Activity_ViewBinding(BuyShop2Activity target) {
    // Searches from the window's decor view, so ids are resolved anywhere in the window; if
    // setContentView has not run yet, the ids are not found and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyShop2Activity_ViewBinding(final BuyShop2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so removing title_finish from the layout fails here at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView; a different widget type in the
    // layout throws here rather than at first use.
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call this one method, so onViewClicked has to tell them apart by p0,
        // for example p0.getId() == R.id.title_finish for the back image.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvLocalName = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvLocalName'", TextView.class);
    target.tvLocalPhone = Utils.findRequiredViewAsType(source, R.id.tv_local_phone, "field 'tvLocalPhone'", TextView.class);
    target.tvLocalAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    // The whole RelativeLayout row is the click target here, not a child text view.
    view = Utils.findRequiredView(source, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal' and method 'onViewClicked'");
    target.clickRlChooseLocal = Utils.castView(view, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal'", RelativeLayout.class);
    clickRlChooseLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.clickTvStoreIn = Utils.castView(view, R.id.click_tv_storeIn, "field 'clickTvStoreIn'", TextView.class);
    clickTvStoreInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocalShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_showAddress, "field 'tvLocalShowAddress'", TextView.class);
    target.itemImgStoreIn = Utils.findRequiredViewAsType(source, R.id.item_img_storeIn, "field 'itemImgStoreIn'", ImageView.class);
    target.itemTvStoreInTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_title, "field 'itemTvStoreInTitle'", TextView.class);
    target.itemTvStoreInSku = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_sku, "field 'itemTvStoreInSku'", TextView.class);
    target.itemTvStoreInNum = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_num, "field 'itemTvStoreInNum'", TextView.class);
    target.itemTvStoreInMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_money, "field 'itemTvStoreInMoney'", TextView.class);
    target.tvStoreInMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_storeInMoney2, "field 'tvStoreInMoney2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the view references are released.
    BuyShop2Activity target = this.target;
    // A second unbind() stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so if a later step throws, the binding still counts as unbound and is not
    // torn down twice.
    this.target = null;

    // Dropping all nineteen view references keeps the activity from holding the old view tree
    // after unbind.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvLocalName = null;
    target.tvLocalPhone = null;
    target.tvLocalAddress = null;
    target.clickRlChooseLocal = null;
    target.tvInvoice = null;
    target.clickRlChooseInvoice = null;
    target.tvStoreInNum = null;
    target.tvStoreInMoney = null;
    target.clickTvStoreIn = null;
    target.tvLocalShowAddress = null;
    target.itemImgStoreIn = null;
    target.itemTvStoreInTitle = null;
    target.itemTvStoreInSku = null;
    target.itemTvStoreInNum = null;
    target.itemTvStoreInMoney = null;
    target.tvStoreInMoney2 = null;

    // Each anonymous listener holds the final target from the constructor, so removing the
    // listeners also releases that reference from the views.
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

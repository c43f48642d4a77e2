/*
 * Connects WishOrderActivity's view fields and click handler to its layout. The constructor looks
 * up each id in the source view, type-checks it and assigns it into the activity's package-visible
 * fields. It also gives the four clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses this: it clears every field and listener and refuses to run
 * twice.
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

/**
 * Holds the activity until unbind and keeps the four clickable views so their listeners can be
 * removed later.
 */
public class WishOrderActivity_ViewBinding implements Unbinder {
  private WishOrderActivity target;

  /**
   * The title_finish view; it closes the screen through onViewClicked.
   */
  private View view2131231602;

  /**
   * The click_rl_chooseLocal view, which opens the address chooser.
   */
  private View view2131230900;

  /**
   * The click_rl_choose_invoice view, which opens the invoice screen.
   */
  private View view2131230901;

  /**
   * The click_tv_storeIn view, which starts the submit flow.
   */
  private View view2131230906;

  @UiThread
  public WishOrderActivity_ViewBinding(WishOrderActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishOrderActivity_ViewBinding(final WishOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this string;
    // castView then checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131231602 = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one findRequiredViewAsType call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvLocalName = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvLocalName'", TextView.class);
    target.tvLocalPhone = Utils.findRequiredViewAsType(source, R.id.tv_local_phone, "field 'tvLocalPhone'", TextView.class);
    target.tvLocalAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal' and method 'onViewClicked'");
    target.clickRlChooseLocal = Utils.castView(view, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal'", RelativeLayout.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_rl_choose_invoice, "field 'clickRlChooseInvoice' and method 'onViewClicked'");
    target.clickRlChooseInvoice = Utils.castView(view, R.id.click_rl_choose_invoice, "field 'clickRlChooseInvoice'", RelativeLayout.class);
    view2131230901 = view;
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
    view2131230906 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    WishOrderActivity target = this.target;
    // target is nulled first, so a second unbind hits this check and throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the views' references back to the activity through this
    // binding.
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
  }
}

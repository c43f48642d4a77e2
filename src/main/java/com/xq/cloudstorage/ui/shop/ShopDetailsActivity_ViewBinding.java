/*
 * Connects the ShopDetailsActivity layout to thirty-five activity fields by resource id, including
 * an image Banner, a WebView and a RecyclerView, and sends clicks from ten of those views to the
 * activity's single onViewClicked(View). Each lookup is required, so a missing id or a view of the
 * wrong class throws during construction instead of leaving a null field. The ten clickable views
 * are also held in this class, so unbind() can remove their listeners after it has cleared the
 * activity's fields. Construction belongs on the UI thread after the content view is set, and
 * unbind() may run once.
 */
package com.xq.cloudstorage.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;
import com.youth.banner.Banner;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which also marks the binding as released.
   */
  private ShopDetailsActivity target;

  /**
   * The ten views below are exactly those that get a listener in the constructor, and unbind()
   * uses them to remove those listeners.
   */
  private View titleFinishView;
  private View rlClickChooseSkuView;
  private View rlClickMaterialView;
  private View tvClickAddShoppingView;
  private View tvClickBuyView;
  private View tvClickGoShoppingView;
  private View tvClickStoreInView;
  private View tvClickGroupMoreView;
  private View tvClickSetGroupView;
  private View tvClickWishView;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    // The activity reference is captured as final by every listener below, so it stays reachable
    // from the views until unbind() removes the listeners.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if title_finish is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables it, so
    // a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call this one method, so onViewClicked must branch on the view it
        // receives, for example p0.getId() == R.id.tv_click_buy.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // The Banner is bound as a view only; its images and loader are not set here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_goodMoney, "field 'tvGoodMoney'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodTitle, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_goodSaleNum, "field 'tvGoodSaleNum'", TextView.class);
    target.tvGoodStoreInNum = Utils.findRequiredViewAsType(source, R.id.tv_goodStoreInNum, "field 'tvGoodStoreInNum'", TextView.class);
    target.tvGoodStock = Utils.findRequiredViewAsType(source, R.id.tv_goodStock, "field 'tvGoodStock'", TextView.class);
    target.tvGoodSku = Utils.findRequiredViewAsType(source, R.id.tv_goodSku, "field 'tvGoodSku'", TextView.class);
    // The whole RelativeLayout row is clickable, so its id must stay on a RelativeLayout or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.rl_click_chooseSku, "field 'rlClickChooseSku' and method 'onViewClicked'");
    target.rlClickChooseSku = Utils.castView(view, R.id.rl_click_chooseSku, "field 'rlClickChooseSku'", RelativeLayout.class);
    rlClickChooseSkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_Material, "field 'rlClickMaterial' and method 'onViewClicked'");
    target.rlClickMaterial = Utils.castView(view, R.id.rl_click_Material, "field 'rlClickMaterial'", RelativeLayout.class);
    rlClickMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three groups of image, title and price are bound one by one as nine separate fields,
    // each with its own required id.
    target.imgMorePic1 = Utils.findRequiredViewAsType(source, R.id.img_more_pic1, "field 'imgMorePic1'", ImageView.class);
    target.tvMoreTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_more_title1, "field 'tvMoreTitle1'", TextView.class);
    target.tvMoreMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_more_money1, "field 'tvMoreMoney1'", TextView.class);
    target.imgMorePic2 = Utils.findRequiredViewAsType(source, R.id.img_more_pic2, "field 'imgMorePic2'", ImageView.class);
    target.tvMoreTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_more_title2, "field 'tvMoreTitle2'", TextView.class);
    target.tvMoreMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_more_money2, "field 'tvMoreMoney2'", TextView.class);
    target.imgMorePic3 = Utils.findRequiredViewAsType(source, R.id.img_more_pic3, "field 'imgMorePic3'", ImageView.class);
    target.tvMoreTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_more_title3, "field 'tvMoreTitle3'", TextView.class);
    target.tvMoreMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_more_money3, "field 'tvMoreMoney3'", TextView.class);
    // Four action text views follow, and each one gets the same debounced route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_click_addShopping, "field 'tvClickAddShopping' and method 'onViewClicked'");
    target.tvClickAddShopping = Utils.castView(view, R.id.tv_click_addShopping, "field 'tvClickAddShopping'", TextView.class);
    tvClickAddShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_buy, "field 'tvClickBuy' and method 'onViewClicked'");
    target.tvClickBuy = Utils.castView(view, R.id.tv_click_buy, "field 'tvClickBuy'", TextView.class);
    tvClickBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_goShopping, "field 'tvClickGoShopping' and method 'onViewClicked'");
    target.tvClickGoShopping = Utils.castView(view, R.id.tv_click_goShopping, "field 'tvClickGoShopping'", TextView.class);
    tvClickGoShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_storeIn, "field 'tvClickStoreIn' and method 'onViewClicked'");
    target.tvClickStoreIn = Utils.castView(view, R.id.tv_click_storeIn, "field 'tvClickStoreIn'", TextView.class);
    tvClickStoreInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three LinearLayouts are bound as plain fields, and this class attaches no listener to
    // them.
    target.linClickMore1 = Utils.findRequiredViewAsType(source, R.id.lin_click_more1, "field 'linClickMore1'", LinearLayout.class);
    target.linClickMore2 = Utils.findRequiredViewAsType(source, R.id.lin_click_more2, "field 'linClickMore2'", LinearLayout.class);
    target.linClickMore3 = Utils.findRequiredViewAsType(source, R.id.lin_click_more3, "field 'linClickMore3'", LinearLayout.class);
    // Only the WebView reference is assigned here; its settings and content are not touched by
    // this class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_groupNum, "field 'tvGroupNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_groupMore, "field 'tvClickGroupMore' and method 'onViewClicked'");
    target.tvClickGroupMore = Utils.castView(view, R.id.tv_click_groupMore, "field 'tvClickGroupMore'", TextView.class);
    tvClickGroupMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is bound without an adapter or layout manager.
    target.reGroupView = Utils.findRequiredViewAsType(source, R.id.reGroupView, "field 'reGroupView'", RecyclerView.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    // Same pattern as the other clickable views: find the view, cast it, keep it for unbind(),
    // then attach the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_click_set_group, "field 'tvClickSetGroup' and method 'onViewClicked'");
    target.tvClickSetGroup = Utils.castView(view, R.id.tv_click_set_group, "field 'tvClickSetGroup'", TextView.class);
    tvClickSetGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_wish, "field 'tvClickWish' and method 'onViewClicked'");
    target.tvClickWish = Utils.castView(view, R.id.tv_click_wish, "field 'tvClickWish'", TextView.class);
    tvClickWishView = view;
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
    // Held in a local, so the field can be cleared before the activity's views are released.
    ShopDetailsActivity target = this.target;
    // A second unbind() throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a failure later in teardown still leaves the binding marked as unbound.
    this.target = null;

    // All thirty-five fields are set to null, so the activity must not use any bound view after
    // unbind().
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.banner = null;
    target.tvGoodMoney = null;
    target.tvGoodTitle = null;
    target.tvGoodSaleNum = null;
    target.tvGoodStoreInNum = null;
    target.tvGoodStock = null;
    target.tvGoodSku = null;
    target.rlClickChooseSku = null;
    target.rlClickMaterial = null;
    target.imgMorePic1 = null;
    target.tvMoreTitle1 = null;
    target.tvMoreMoney1 = null;
    target.imgMorePic2 = null;
    target.tvMoreTitle2 = null;
    target.tvMoreMoney2 = null;
    target.imgMorePic3 = null;
    target.tvMoreTitle3 = null;
    target.tvMoreMoney3 = null;
    target.tvClickAddShopping = null;
    target.tvClickBuy = null;
    target.tvClickGoShopping = null;
    target.tvClickStoreIn = null;
    target.linClickMore1 = null;
    target.linClickMore2 = null;
    target.linClickMore3 = null;
    target.webView = null;
    target.tvGroupNum = null;
    target.tvClickGroupMore = null;
    target.reGroupView = null;
    target.textTip = null;
    target.tvClickSetGroup = null;
    target.tvClickWish = null;

    // Removing the ten listeners drops the reference each view holds to the activity through its
    // anonymous listener.
    titleFinishView.setOnClickListener(null);
    // Each stored view reference is cleared right after its listener, so the binding itself keeps
    // no views.
    titleFinishView = null;
    rlClickChooseSkuView.setOnClickListener(null);
    rlClickChooseSkuView = null;
    rlClickMaterialView.setOnClickListener(null);
    rlClickMaterialView = null;
    tvClickAddShoppingView.setOnClickListener(null);
    tvClickAddShoppingView = null;
    tvClickBuyView.setOnClickListener(null);
    tvClickBuyView = null;
    tvClickGoShoppingView.setOnClickListener(null);
    tvClickGoShoppingView = null;
    tvClickStoreInView.setOnClickListener(null);
    tvClickStoreInView = null;
    tvClickGroupMoreView.setOnClickListener(null);
    tvClickGroupMoreView = null;
    tvClickSetGroupView.setOnClickListener(null);
    tvClickSetGroupView = null;
    tvClickWishView.setOnClickListener(null);
    tvClickWishView = null;
  }
}

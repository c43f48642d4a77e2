/*
 * Binds the product details screen: it finds about thirty views by resource id under a root view,
 * type-checks most of them, and stores them in the activity's fields. It attaches debounced
 * listeners to thirteen views, and every one of them calls the activity's single onViewClicked.
 * Any missing id or wrong widget type throws during construction, so the layout and the activity's
 * fields must stay in step. The clickable views are also kept in this object so unbind can detach
 * their listeners. unbind then nulls every activity field set here and throws if called a second
 * time.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyScrollView;
import com.youth.banner.Banner;

public class MallGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Null after unbind, which is the guard against a repeated unbind.
   */
  private MallGoodsDetailsActivity target;

  /**
   * One field per clickable view, thirteen in all. Those from txtBuy on have no field in the
   * activity, so these fields are the only handle unbind has on them.
   */
  private View tvLeftClickView;
  private View selSkuClickView;
  private View skuBoxClickView;
  private View txtBuyClickView;
  private View imgShopCarClickView;
  private View tvCarClickView;
  private View imgShopTellClickView;
  private View tvOkClickView;
  private View tvAddClickView;
  private View tvAdd2ClickView;
  private View tvOk2ClickView;
  private View levelInfoClickView;
  private View toShopClickView;

  @UiThread
  public MallGoodsDetailsActivity_ViewBinding(MallGoodsDetailsActivity target) {
    // Uses the window's decor view as the search root, so this constructor is only valid once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsDetailsActivity_ViewBinding(final MallGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. It throws an
    // IllegalStateException naming the field when the id is absent or the view is not of the given
    // class.
    target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // The debounced listener ignores a second click until the main thread has run its next posted
    // task, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click listener in this class forwards to the same onViewClicked, so the activity
        // must tell the views apart by the clicked view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    // The refresh layout, custom scroll view and banner are checked against their own classes, so
    // swapping the widget in the layout without changing the activity's field type makes this line
    // throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.txtMerchantName = Utils.findRequiredViewAsType(source, R.id.txt_merchant_name, "field 'txtMerchantName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.rbDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail, "field 'rbDetail'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", WebView.class);
    target.ll_mm = Utils.findRequiredViewAsType(source, R.id.ll_mm, "field 'll_mm'", LinearLayout.class);
    target.is_gift_goods = Utils.findRequiredViewAsType(source, R.id.is_gift_goods, "field 'is_gift_goods'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_sku, "field 'sel_sku' and method 'onViewClicked'");
    // sel_sku is stored as the plain View returned by the lookup, with no cast, so any widget type
    // is accepted for this id.
    target.sel_sku = view;
    selSkuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv_sku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'rv_sku'", RecyclerView.class);
    target.tv_gg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tv_gg'", TextView.class);
    target.tv_gg2 = Utils.findRequiredViewAsType(source, R.id.tv_gg2, "field 'tv_gg2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sku_box, "field 'sku_box' and method 'onViewClicked'");
    // Like sel_sku, sku_box gets no cast. It is both a field and a click source, so it appears in
    // both halves of unbind.
    target.sku_box = view;
    skuBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vip_time = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vip_time'", TextView.class);
    target.gg_sku = Utils.findRequiredViewAsType(source, R.id.gg_sku, "field 'gg_sku'", TextView.class);
    target.dk_jf = Utils.findRequiredViewAsType(source, R.id.dk_jf, "field 'dk_jf'", TextView.class);
    target.fx_jf = Utils.findRequiredViewAsType(source, R.id.fx_jf, "field 'fx_jf'", TextView.class);
    target.sku_price = Utils.findRequiredViewAsType(source, R.id.sku_price, "field 'sku_price'", TextView.class);
    target.sku_img = Utils.findRequiredViewAsType(source, R.id.sku_img, "field 'sku_img'", ImageView.class);
    target.up_name = Utils.findRequiredViewAsType(source, R.id.up_name, "field 'up_name'", TextView.class);
    // These four lookups are required but untyped. A missing id still throws, but any widget class
    // is accepted.
    target.tv_ok_box = Utils.findRequiredView(source, R.id.tv_ok_box, "field 'tv_ok_box'");
    target.tv_ok_box2 = Utils.findRequiredView(source, R.id.tv_ok_box2, "field 'tv_ok_box2'");
    target.tv_add_box = Utils.findRequiredView(source, R.id.tv_add_box, "field 'tv_add_box'");
    target.tv_add_box2 = Utils.findRequiredView(source, R.id.tv_add_box2, "field 'tv_add_box2'");
    target.shop_logo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shop_logo'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    // From here on, views only receive a click listener and nothing is stored in the activity. The
    // description mentions only the method, and the lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.txt_buy, "method 'onViewClicked'");
    txtBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_car, "method 'onViewClicked'");
    imgShopCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'onViewClicked'");
    tvCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_tell, "method 'onViewClicked'");
    imgShopTellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_add2 and tv_ok2 are bound separately from tv_add and tv_ok but reach the same handler, so
    // the activity must distinguish them by view.
    view = Utils.findRequiredView(source, R.id.tv_add2, "method 'onViewClicked'");
    tvAdd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok2, "method 'onViewClicked'");
    tvOk2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_info, "method 'onViewClicked'");
    levelInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // to_shop is the last lookup, so an exception from any earlier required lookup stops
    // construction before this listener is set.
    view = Utils.findRequiredView(source, R.id.to_shop, "method 'onViewClicked'");
    toShopClickView = view;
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
    MallGoodsDetailsActivity target = this.target;
    // Nulling target before the clearing steps means a second call finds null and throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, so the activity must not read
    // these views after unbind runs.
    target.headView = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.homeBanner = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.titleTv = null;
    target.txtMerchantName = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.rbDetail = null;
    target.txtDetail = null;
    target.ll_mm = null;
    target.is_gift_goods = null;
    target.sel_sku = null;
    target.rv_sku = null;
    target.tv_gg = null;
    target.tv_gg2 = null;
    target.sku_box = null;
    target.vip_time = null;
    target.gg_sku = null;
    target.dk_jf = null;
    target.fx_jf = null;
    target.sku_price = null;
    target.sku_img = null;
    target.up_name = null;
    target.tv_ok_box = null;
    target.tv_ok_box2 = null;
    target.tv_add_box = null;
    target.tv_add_box2 = null;
    target.shop_logo = null;
    target.shop_name = null;

    // Removing each listener drops the anonymous class's captured reference to the activity. This
    // order is needed because the click-only views such as txt_buy are reachable only through
    // these fields.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    selSkuClickView.setOnClickListener(null);
    selSkuClickView = null;
    skuBoxClickView.setOnClickListener(null);
    skuBoxClickView = null;
    txtBuyClickView.setOnClickListener(null);
    txtBuyClickView = null;
    imgShopCarClickView.setOnClickListener(null);
    imgShopCarClickView = null;
    tvCarClickView.setOnClickListener(null);
    tvCarClickView = null;
    imgShopTellClickView.setOnClickListener(null);
    imgShopTellClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    tvAdd2ClickView.setOnClickListener(null);
    tvAdd2ClickView = null;
    tvOk2ClickView.setOnClickListener(null);
    tvOk2ClickView = null;
    levelInfoClickView.setOnClickListener(null);
    levelInfoClickView = null;
    toShopClickView.setOnClickListener(null);
    toShopClickView = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the product detail screen's title bar, banner, price and title texts, tip, web view and
 * buy button; clicks on close and buy go to one handler.
 */
public class SuitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind nulls it first, so a second unbind throws.
   */
  private SuitDetailsActivity target;

  /**
   * Keeps the close button and buy button so unbind can remove their listeners even though their
   * activity fields are nulled before that.
   */
  private View view2131361946;

  private View view2131362043;

  @UiThread
  public SuitDetailsActivity_ViewBinding(SuitDetailsActivity target) {
    // Searches under the window's decor view; all nine required ids must already exist there, or
    // construction fails with IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuitDetailsActivity_ViewBinding(final SuitDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    // The debouncing wrapper drops taps that arrive before the main thread re-enables clicking,
    // and the view passed to onViewClicked tells close and buy apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // The banner field must resolve to a Banner instance; any other view type makes castView
    // throw.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_goodMoney, "field 'tvGoodMoney'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodTitle, "field 'tvGoodTitle'", TextView.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    // This lookup and the six before it only assign fields, so these views need no cleanup beyond
    // nulling in unbind.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The buy button is looked up after the display fields; if its id is missing, the fields above
    // are already set on the activity when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.tv_click_buy, "field 'tvClickBuy' and method 'onViewClicked'");
    target.tvClickBuy = Utils.castView(view, R.id.tv_click_buy, "field 'tvClickBuy'", TextView.class);
    view2131362043 = view;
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
    SuitDetailsActivity target = this.target;
    // A repeated call finds target already null and throws instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.banner = null;
    target.tvGoodMoney = null;
    target.tvGoodTitle = null;
    target.textTip = null;
    target.webView = null;
    target.tvClickBuy = null;

    // Both listeners capture target, so removing them is what stops the close and buy views from
    // keeping the activity reachable.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
  }
}

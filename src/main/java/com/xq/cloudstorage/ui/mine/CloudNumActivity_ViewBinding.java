// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.stx.xhb.xbanner.XBanner;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CloudNumActivity's title bar, code image, save button and banner, with three clickable
 * views sharing one handler.
 */
public class CloudNumActivity_ViewBinding implements Unbinder {
  private CloudNumActivity target;

  /**
   * Saved title_finish view.
   */
  private View view2131361946;

  /**
   * Saved title_right view, clickable on this screen.
   */
  private View view2131361948;

  /**
   * Saved tv_click_save view; all three saved views exist so unbind can remove their listeners.
   */
  private View view2131361932;

  @UiThread
  public CloudNumActivity_ViewBinding(CloudNumActivity target) {
    // Decor view as root; construct only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudNumActivity_ViewBinding(final CloudNumActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting field and method if title_finish is absent.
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
    // title_right serves as both a field and a click target here.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_code is a plain field with no listener.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    // tv_click_save is the third view routed to onViewClicked; taps on all three pass through the
    // same debouncing listener type.
    view = Utils.findRequiredView(source, R.id.tv_click_save, "field 'tvClickSave' and method 'onViewClicked'");
    target.tvClickSave = Utils.castView(view, R.id.tv_click_save, "field 'tvClickSave'", TextView.class);
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xBanner is bound by id and type only; it must be an XBanner or the cast throws.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudNumActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six target fields are cleared so the activity stops pointing at the views.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.imgCode = null;
    target.tvClickSave = null;
    target.xBanner = null;

    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    // tv_click_save's listener is removed last, then its reference is dropped.
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}

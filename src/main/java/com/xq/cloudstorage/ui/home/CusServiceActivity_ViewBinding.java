// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six view fields of a CusServiceActivity and routes title_finish clicks to its no-argument
 * onViewClicked; unbind reverses both and throws if it is called again.
 */
public class CusServiceActivity_ViewBinding implements Unbinder {
  private CusServiceActivity target;

  /**
   * The title_finish view, kept only so unbind can remove its listener.
   */
  private View view2131361946;

  /**
   * Roots the lookups at the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public CusServiceActivity_ViewBinding(CusServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in order; a missing id or a wrong class throws IllegalStateException with
   * the field's name, and fields set before that stay set.
   */
  @UiThread
  public CusServiceActivity_ViewBinding(final CusServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    // Repeat taps are ignored until the listener re-enables itself, so a double tap finishes the
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // The three service text views are plain lookups; their text comes later from the network
    // reply.
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.tvServiceWechat = Utils.findRequiredViewAsType(source, R.id.tv_service_wechat, "field 'tvServiceWechat'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
  }

  /**
   * Clears the target first, then the six fields, then the listener; afterwards, the activity's
   * bound fields read null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CusServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvServicePhone = null;
    target.tvServiceWechat = null;
    target.tvServiceTime = null;

    view2131361946.setOnClickListener(null);
    view2131361946 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.login;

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
 * Binds the title bar and three clickable views, two of which exist only as click targets, and
 * routes all taps to one onViewClicked with the tapped view.
 */
public class BindingTypeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind starts; that null is how a second unbind is detected.
   */
  private BindingTypeActivity target;

  /**
   * Three stored views, one per listener; the two binding rows are held only here because the
   * activity has no fields for them.
   */
  private View view2131361946;

  private View view2131361973;

  private View view2131361974;

  @UiThread
  public BindingTypeActivity_ViewBinding(BindingTypeActivity target) {
    // The decor view is the search root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingTypeActivity_ViewBinding(final BindingTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    // The debouncing listener ignores taps that arrive before clicking is re-enabled, and p0 lets
    // the single handler see which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // Only a method is bound for this id, so the view is not cast or stored on the activity; its
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.rl_binding_phone, "method 'onViewClicked'");
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the phone row: a click-only binding whose view is kept just in this class.
    view = Utils.findRequiredView(source, R.id.rl_binding_email, "method 'onViewClicked'");
    view2131361974 = view;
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
    BindingTypeActivity target = this.target;
    // Throws on a second unbind instead of repeating work that was already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views that have activity fields are nulled here; the two click-only rows
    // never had fields.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;

    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    // These two rows lose their listeners like the others; without it the anonymous listeners
    // would keep the activity reachable through the views.
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
    view2131361974.setOnClickListener(null);
    view2131361974 = null;
  }
}

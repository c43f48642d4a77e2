// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ChangePhoneEmailActivity's title bar, phone and password inputs and next button, and
 * releases them in unbind.
 */
public class ChangePhoneEmailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as finished.
   */
  private ChangePhoneEmailActivity target;

  /**
   * Kept only so unbind can detach the listener from title_finish.
   */
  private View view2131361946;

  /**
   * Kept so unbind can detach the listener from tv_next.
   */
  private View view2131361993;

  @UiThread
  public ChangePhoneEmailActivity_ViewBinding(ChangePhoneEmailActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneEmailActivity_ViewBinding(final ChangePhoneEmailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if title_finish is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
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
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // et_phone is looked up as a TextView, so any TextView subclass, EditText included, satisfies
    // the cast.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPayword = Utils.findRequiredViewAsType(source, R.id.et_payword, "field 'etPayword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131361993 = view;
    // Both clickable views route to the same onViewClicked, which receives the clicked view to
    // tell them apart.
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
    ChangePhoneEmailActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etPayword = null;
    target.tvNext = null;

    // Listeners are removed after the fields are cleared; both views are still reachable through
    // this object's saved fields.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361993.setOnClickListener(null);
    view2131361993 = null;
  }
}

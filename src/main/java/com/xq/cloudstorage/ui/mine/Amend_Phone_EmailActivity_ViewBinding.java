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
 * Binds Amend_Phone_EmailActivity's title bar, phone label and input, get-code button, code input
 * and confirm button; three of these views route clicks to onViewClicked(View).
 */
public class Amend_Phone_EmailActivity_ViewBinding implements Unbinder {
  private Amend_Phone_EmailActivity target;

  /**
   * The three held views pair with the three listeners below and are cleared in unbind().
   */
  private View view2131361946;

  private View view2131361962;

  private View view2131361964;

  @UiThread
  public Amend_Phone_EmailActivity_ViewBinding(Amend_Phone_EmailActivity target) {
    // Lookups start at the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Amend_Phone_EmailActivity_ViewBinding(final Amend_Phone_EmailActivity target,
      View source) {
    this.target = target;

    View view;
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
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // etPhone and etCode are plain field bindings; only the three clickable views get listeners.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Split into lookup and cast so the raw view can be stored for unbind() while the field holds
    // the TextView.
    view = Utils.findRequiredView(source, R.id.tv_click_getPhoneCode, "field 'tvClickGetPhoneCode' and method 'onViewClicked'");
    target.tvClickGetPhoneCode = Utils.castView(view, R.id.tv_click_getPhoneCode, "field 'tvClickGetPhoneCode'", TextView.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view and must pick its action from it, since all three
        // listeners call the same method.
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // tv_sure is the last lookup, so if it is missing the two earlier listeners stay attached when
    // the constructor throws.
    view2131361964 = view;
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
    Amend_Phone_EmailActivity target = this.target;
    // A second unbind() sees the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvClickGetPhoneCode = null;
    target.etCode = null;
    target.tvSure = null;

    // Removing each listener drops that view's reference to the activity held by the anonymous
    // class.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
  }
}

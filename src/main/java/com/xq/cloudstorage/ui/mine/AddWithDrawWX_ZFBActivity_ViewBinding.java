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
 * Binds AddWithDrawWX_ZFBActivity's title bar, QR-code image, name and account inputs, submit
 * button and name-type label; three views route clicks to onViewClicked(View).
 */
public class AddWithDrawWX_ZFBActivity_ViewBinding implements Unbinder {
  private AddWithDrawWX_ZFBActivity target;

  /**
   * The three held views match the three listeners set below and exist so unbind() can detach
   * them.
   */
  private View view2131361946;

  private View view2131361945;

  private View view2131361938;

  @UiThread
  public AddWithDrawWX_ZFBActivity_ViewBinding(AddWithDrawWX_ZFBActivity target) {
    // The decor view is the root for every lookup, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithDrawWX_ZFBActivity_ViewBinding(final AddWithDrawWX_ZFBActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    // The typed field and the untyped held view refer to the same object; the cast throws
    // IllegalStateException if title_finish is not an ImageView.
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
    // img_addQrCode is bound as both a field and a click target, like title_finish.
    view = Utils.findRequiredView(source, R.id.img_addQrCode, "field 'imgAddQrCode' and method 'onViewClicked'");
    target.imgAddQrCode = Utils.castView(view, R.id.img_addQrCode, "field 'imgAddQrCode'", ImageView.class);
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etName and etAccount are field-only bindings with no listeners.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_submit, "field 'tvClickSubmit' and method 'onViewClicked'");
    target.tvClickSubmit = Utils.castView(view, R.id.tv_click_submit, "field 'tvClickSubmit'", TextView.class);
    view2131361938 = view;
    // All three listeners pass the clicked view, so onViewClicked has to distinguish title_finish,
    // img_addQrCode and tv_click_submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; if tv_nameType is missing, all three listeners are already attached when the
    // constructor throws.
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_nameType, "field 'tvNameType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWithDrawWX_ZFBActivity target = this.target;
    // After the first call target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.imgAddQrCode = null;
    target.etName = null;
    target.etAccount = null;
    target.tvClickSubmit = null;
    target.tvNameType = null;

    // Removing the listeners frees the views from the anonymous classes that hold the activity.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
  }
}

/*
 * Connects BindingPhoneActivity's annotated fields to views in its layout and routes clicks on the
 * back icon, the code button and the submit button to onViewClicked. The constructor looks up each
 * view by id, checks its type, and keeps the three clickable views in fields so that unbind can
 * detach their listeners later. unbind reverses all of this and may run only once.
 */
package com.xq.cloudstorage.ui.login;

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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  /**
   * These three fields hold the clickable views, so unbind can still remove their listeners after
   * the activity's own fields are nulled.
   */
  private View view2131231602;

  private View view2131231670;

  private View view2131231694;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Without an explicit root, lookups run against the window's decor view, which contains the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id; the string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131231602 = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely and passes each
    // accepted click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", EditText.class);
    target.etBindingPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_bindingPhoneCode, "field 'etBindingPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_getPhoneCode, "field 'tvClickGetPhoneCode' and method 'onViewClicked'");
    target.tvClickGetPhoneCode = Utils.castView(view, R.id.tv_click_getPhoneCode, "field 'tvClickGetPhoneCode'", TextView.class);
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBindingPassword = Utils.findRequiredViewAsType(source, R.id.tv_binding_password, "field 'tvBindingPassword'", EditText.class);
    target.tvBingingPayword = Utils.findRequiredViewAsType(source, R.id.tv_binging_payword, "field 'tvBingingPayword'", EditText.class);
    target.tvBindingInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_binding_inviteCode, "field 'tvBindingInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_submit, "field 'tvClickSubmit' and method 'onViewClicked'");
    target.tvClickSubmit = Utils.castView(view, R.id.tv_click_submit, "field 'tvClickSubmit'", TextView.class);
    view2131231694 = view;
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
    BindingPhoneActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvBindingPhone = null;
    target.etBindingPhoneCode = null;
    target.tvClickGetPhoneCode = null;
    target.tvBindingPassword = null;
    target.tvBingingPayword = null;
    target.tvBindingInviteCode = null;
    target.tvClickSubmit = null;

    // Listeners are removed through the stored views, because the activity's references to them
    // were already cleared above.
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131231694.setOnClickListener(null);
    view2131231694 = null;
  }
}

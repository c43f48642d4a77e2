/*
 * Binds SignInDialog's message text, sun icon and message box to its fields and routes taps on
 * txt_close to onViewClicked. unbind clears those fields and the one stored listener.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  private View view2131297575;

  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target) {
    // Uses the window's decor view as the root, so it needs setContentView to have run, as
    // SignInDialog.onCreate does before ButterKnife.bind(this).
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInDialog_ViewBinding(final SignInDialog target, View source) {
    this.target = target;

    View view;
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.sun_icon = Utils.findRequiredViewAsType(source, R.id.sun_icon, "field 'sun_icon'", ImageView.class);
    // sign_box is declared as a plain View, so it needs no cast.
    target.sign_box = Utils.findRequiredView(source, R.id.sign_box, "field 'sign_box'");
    // txt_close has no field, so this stored reference is what unbind uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.txt_close, "method 'onViewClicked'");
    view2131297575 = view;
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
    SignInDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_msg = null;
    target.sun_icon = null;
    target.sign_box = null;

    view2131297575.setOnClickListener(null);
    view2131297575 = null;
  }
}

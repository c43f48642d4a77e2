/*
 * Connects AuthenticationActivity's view fields to views in its layout and routes clicks from two
 * views to a single onViewClicked(View) method. That method tells the two apart by the clicked
 * view's id. The one-argument constructor searches the window's decor view, so it needs the
 * content view to be set already. unbind clears every bound field, detaches both click listeners
 * and refuses to run twice.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297343;

  private View view2131297397;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the layout lacks the id, so a layout missing the close icon fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131297343 = view;
    // Both listeners pass on the clicked view itself, which lets the shared handler switch on its
    // id. The debouncing also drops rapid repeat taps, such as a quick double tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only; they get no click listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_trueName, "field 'etTrueName'", EditText.class);
    target.etTrueIDNum = Utils.findRequiredViewAsType(source, R.id.et_trueIDNum, "field 'etTrueIDNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_submit, "field 'tvClickSubmit' and method 'onViewClicked'");
    target.tvClickSubmit = Utils.castView(view, R.id.tv_click_submit, "field 'tvClickSubmit'", TextView.class);
    view2131297397 = view;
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
    AuthenticationActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.etTrueName = null;
    target.etTrueIDNum = null;
    target.tvClickSubmit = null;

    // Clearing the listeners stops clicks from reaching the activity after unbind.
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
  }
}

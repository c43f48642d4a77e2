/*
 * Connects LoginActivity's three view fields and its click handler to views under a root view. The
 * constructor finds each required view by id, assigns the account, password and button fields, and
 * routes clicks on six views to ViewOnClicked through debouncing listeners. The clickable views
 * are kept so unbind can detach their listeners and clear the fields, and a second unbind throws.
 */
package com.zalmetor.app.login.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind checks it to reject repeated calls.
   */
  private LoginActivity target;

  /**
   * These six clickable views are held only so unbind can remove their listeners.
   */
  private View btnLoginView;
  private View imgBackView;
  private View xieyiView;
  private View shengmingView;
  private View registerView;
  private View forgotView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the lookup root, so setContentView must have run first, as it does in
    // initUI before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has the wrong type, and
    // the quoted text names the field in that error.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
    // btn_login serves as both the btnLogin field and a click target, so one lookup feeds the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'ViewOnClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // does not send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewOnClicked(clicked);
      }
    });
    // The back, agreement, privacy, register and forgot views have no field and are bound only to
    // route their clicks.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewOnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'ViewOnClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewOnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'ViewOnClicked'");
    shengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewOnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'ViewOnClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewOnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "method 'ViewOnClicked'");
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewOnClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target on the first call makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.et_account = null;
    target.et_psd = null;
    target.btnLogin = null;

    // Removing listeners drops each anonymous listener's captured reference to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    shengmingView.setOnClickListener(null);
    shengmingView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
  }
}

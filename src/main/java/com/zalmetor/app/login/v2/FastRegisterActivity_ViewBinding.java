/*
 * Connects FastRegisterActivity's annotated fields and click handler to views under a root view.
 * The constructor looks up each required view by id, stores it in the activity's field, and routes
 * clicks on four views to ViewOnClicked through debouncing listeners. unbind reverses all of this
 * and may run only once.
 */
package com.zalmetor.app.login.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class FastRegisterActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null in unbind and serves as the marker that the bindings are cleared.
   */
  private FastRegisterActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners.
   */
  private View btnLoginView;
  private View xieyiView;
  private View shengmingView;
  private View imgBackView;

  @UiThread
  public FastRegisterActivity_ViewBinding(FastRegisterActivity target) {
    // The activity's decor view is the lookup root, so the content view must already be set.
    // initUI calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastRegisterActivity_ViewBinding(final FastRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswtwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswtwo'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    // btn_login is both a field and a click target, so it is looked up once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'ViewOnClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not call bindPhone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewOnClicked(clicked);
      }
    });
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_passWord, "field 'etPassWord'", EditText.class);
    // The agreement, privacy and back views have no field and are bound only for their clicks.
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
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    imgBackView = view;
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
    FastRegisterActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds views from a torn-down layout.
    target.etPsw = null;
    target.etPswtwo = null;
    target.tvPhone = null;
    target.etFour = null;
    target.btnLogin = null;
    target.etPassWord = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    shengmingView.setOnClickListener(null);
    shengmingView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}

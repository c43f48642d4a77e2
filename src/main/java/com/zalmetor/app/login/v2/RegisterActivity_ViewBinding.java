/*
 * Connects RegisterActivity's fields and its click handler to the views of its layout. The
 * constructor looks up each required view by id, casts the ones held by fields, and wires five
 * clicks through DebouncingOnClickListener to ViewOnClicked. unbind reverses all of this, clearing
 * the activity's fields and the listeners.
 */
package com.zalmetor.app.login.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call throws IllegalStateException.
   */
  private RegisterActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131297707;

  private View view2131296383;

  private View view2131297399;

  private View view2131297705;

  private View view2131296724;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the activity's decor view as the lookup root, so the layout must already be set;
    // RegisterActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'ViewOnClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131297399 = view;
    // Debouncing suppresses a click that follows another too closely, so a fast double tap does
    // not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'ViewOnClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    target.llCoce = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCoce'", LinearLayout.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // img_back and the two policy links have no field; only their listeners are stored.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'ViewOnClicked'");
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'ViewOnClicked'");
    view2131297705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails fast instead of touching
    // the activity again.
    this.target = null;

    target.tvCode = null;
    target.btnAction = null;
    target.llCoce = null;
    target.etYzm = null;
    target.cb_agree = null;
    target.etPhone = null;

    // Removing each listener drops the anonymous classes that hold a reference to the activity.
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297705.setOnClickListener(null);
    view2131297705 = null;
  }
}

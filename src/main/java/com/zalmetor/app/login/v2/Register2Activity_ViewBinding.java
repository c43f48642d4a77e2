/*
 * Wires Register2Activity to its layout: it looks up the five annotated views and assigns them to
 * the activity's fields. It attaches click listeners to four views that all call ViewOnClicked,
 * and keeps those views so unbind can detach the listeners and clear the fields.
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

public class Register2Activity_ViewBinding implements Unbinder {
  private Register2Activity target;

  private View view2131296406;

  private View view2131297707;

  private View view2131297705;

  private View view2131296724;

  @UiThread
  public Register2Activity_ViewBinding(Register2Activity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set in initUI.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register2Activity_ViewBinding(final Register2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so
    // the layout must contain all these ids.
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswtwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswtwo'", EditText.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    // btn_reg is both a bound field and a click target, so it is fetched once and then cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'ViewOnClicked'");
    target.btnReg = Utils.castView(view, R.id.btn_reg, "field 'btnReg'", Button.class);
    // These view references are kept only so unbind can remove their listeners.
    view2131296406 = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession, which helps stop
    // actReg from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    target.etPayWord = Utils.findRequiredViewAsType(source, R.id.et_payWord, "field 'etPayWord'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    view2131296724 = view;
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
    Register2Activity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPsw = null;
    target.etPswtwo = null;
    target.etFour = null;
    target.btnReg = null;
    target.etPayWord = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the activity.
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297705.setOnClickListener(null);
    view2131297705 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the password reset screen's title bar, phone and code inputs, two password inputs and
 * their toggle icons, and sends seven different taps to one activity handler.
 */
public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first by unbind, so a repeated unbind throws
   * IllegalStateException.
   */
  private ForgetPassWordActivity target;

  /**
   * Each of the seven stored views matches one listener set below and is the only way unbind can
   * still reach that view after the activity's fields are nulled.
   */
  private View view2131361946;

  private View view2131361948;

  private View view2131362029;

  private View view2131361962;

  private View view2131362031;

  private View view2131362033;

  private View view2131361917;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Starts the search at the window decor view, so the layout must be in place, or the first
    // missing required id makes construction throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    // Every listener is debounced and passes the clicked view, so onViewClicked must choose its
    // action from that view, and quick repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is only a field here, while the title's right view just below also gets a
    // click listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Unlike in screens that only read it, titleRight is both a field and a click target here, so
    // it also gets a stored view and a listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_phone view is cast to EditText; if the layout declares a different type, castView
    // throws IllegalStateException.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    // The clear icon sits between the phone and code inputs in this order; reordering these calls
    // only changes which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.img_click_clear, "field 'imgClickClear' and method 'onViewClicked'");
    target.imgClickClear = Utils.castView(view, R.id.img_click_clear, "field 'imgClickClear'", ImageView.class);
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs get no listeners, so nothing but the field needs clearing for them in unbind.
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phoneCode, "field 'etPhoneCode'", EditText.class);
    // The get-code view is stored and wired like the other click targets; any throttling of
    // repeated code requests is not done in this binding.
    view = Utils.findRequiredView(source, R.id.tv_click_getPhoneCode, "field 'tvClickGetPhoneCode' and method 'onViewClicked'");
    target.tvClickGetPhoneCode = Utils.castView(view, R.id.tv_click_getPhoneCode, "field 'tvClickGetPhoneCode'", TextView.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The first eye icon follows the first password input; it and the second one are separate
    // views and need separate listeners.
    view = Utils.findRequiredView(source, R.id.img_click_eye1, "field 'imgClickEye1' and method 'onViewClicked'");
    target.imgClickEye1 = Utils.castView(view, R.id.img_click_eye1, "field 'imgClickEye1'", ImageView.class);
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second password input is a plain field lookup, like the first.
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    // The second eye icon goes through the same find, cast, store and listen steps as the first.
    view = Utils.findRequiredView(source, R.id.img_click_eye2, "field 'imgClickEye2' and method 'onViewClicked'");
    target.imgClickEye2 = Utils.castView(view, R.id.img_click_eye2, "field 'imgClickEye2'", ImageView.class);
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view is the last click target; after this, all seven stored view fields are set.
    view = Utils.findRequiredView(source, R.id.tv_click_sure, "field 'tvClickSure' and method 'onViewClicked'");
    target.tvClickSure = Utils.castView(view, R.id.tv_click_sure, "field 'tvClickSure'", TextView.class);
    view2131361917 = view;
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
    ForgetPassWordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Twelve activity fields are nulled, more than the seven stored views, because five views only
    // needed lookup.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvPhone = null;
    target.imgClickClear = null;
    target.etPhoneCode = null;
    target.tvClickGetPhoneCode = null;
    target.etPassword = null;
    target.imgClickEye1 = null;
    target.etPassword2 = null;
    target.imgClickEye2 = null;
    target.tvClickSure = null;

    // Each listener holds the captured target, so all seven must be removed, or the activity stays
    // reachable through any view left with a listener.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
  }
}

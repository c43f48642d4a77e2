// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the login screen's title bar, phone and password inputs, and eight click targets,
 * including the register link and two third-party login icons, all sent to one activity handler.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; its null value is what makes a repeated unbind throw.
   */
  private LoginActivity target;

  /**
   * Eight stored views, one for each listener set below, kept so unbind can detach every listener.
   */
  private View view2131361946;

  private View view2131362029;

  private View view2131362113;

  private View view2131361948;

  private View view2131362114;

  private View view2131362115;

  private View view2131362116;

  private View view2131362117;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the root, so it must be created after the layout is attached, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    // The tapped view is forwarded so the single onViewClicked can tell the eight targets apart,
    // and the debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is a field only, with no listener and no stored view.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The clear icon must be an ImageView; a missing id or a different type throws
    // IllegalStateException, naming this field.
    view = Utils.findRequiredView(source, R.id.img_click_clear, "field 'imgClickClear' and method 'onViewClicked'");
    target.imgClickClear = Utils.castView(view, R.id.img_click_clear, "field 'imgClickClear'", ImageView.class);
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Phone and password inputs are plain EditText lookups, with no listeners.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The eye icon is wired like the other click targets; what a tap does is left to the
    // activity's handler.
    view = Utils.findRequiredView(source, R.id.img_click_eye, "field 'imgClickEye' and method 'onViewClicked'");
    target.imgClickEye = Utils.castView(view, R.id.img_click_eye, "field 'imgClickEye'", ImageView.class);
    view2131362113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title's right view is both a field and a click target on this screen, so it gets a
    // stored view too.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login view is another click target routed to the same handler as the rest.
    view = Utils.findRequiredView(source, R.id.tv_click_login, "field 'tvClickLogin' and method 'onViewClicked'");
    target.tvClickLogin = Utils.castView(view, R.id.tv_click_login, "field 'tvClickLogin'", TextView.class);
    view2131362114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This target is cast to LinearLayout, so the layout must use a LinearLayout or subclass for
    // this id.
    view = Utils.findRequiredView(source, R.id.lin_click_goRegister, "field 'linClickGoRegister' and method 'onViewClicked'");
    target.linClickGoRegister = Utils.castView(view, R.id.lin_click_goRegister, "field 'linClickGoRegister'", LinearLayout.class);
    view2131362115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two icon targets are separate views, each with its own stored view and listener.
    view = Utils.findRequiredView(source, R.id.img_click_wx, "field 'imgClickWx' and method 'onViewClicked'");
    target.imgClickWx = Utils.castView(view, R.id.img_click_wx, "field 'imgClickWx'", ImageView.class);
    view2131362116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; if this lookup fails, every field and listener set above stays on the
    // activity, because nothing is undone on failure.
    view = Utils.findRequiredView(source, R.id.img_click_qq, "field 'imgClickQq' and method 'onViewClicked'");
    target.imgClickQq = Utils.castView(view, R.id.img_click_qq, "field 'imgClickQq'", ImageView.class);
    view2131362117 = view;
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
    LoginActivity target = this.target;
    // Throws on a repeated unbind, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven activity fields are nulled, so the activity no longer refers to the views once
    // bindings are cleared.
    target.titleFinish = null;
    target.titleTv = null;
    target.imgClickClear = null;
    target.etPhone = null;
    target.etPassword = null;
    target.imgClickEye = null;
    target.titleRight = null;
    target.tvClickLogin = null;
    target.linClickGoRegister = null;
    target.imgClickWx = null;
    target.imgClickQq = null;

    // Removing all eight listeners releases the captured target; the order of removal does not
    // matter.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131362113.setOnClickListener(null);
    view2131362113 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131362114.setOnClickListener(null);
    view2131362114 = null;
    view2131362115.setOnClickListener(null);
    view2131362115 = null;
    view2131362116.setOnClickListener(null);
    view2131362116 = null;
    view2131362117.setOnClickListener(null);
    view2131362117 = null;
  }
}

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
 * Binds the registration screen's title bar, code, invite, name, phone, password and pay inputs,
 * and nine click targets that include two choose options, two clear icons and two eye icons.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first by unbind, so a repeated unbind throws IllegalStateException.
   */
  private RegisterActivity target;

  /**
   * Nine stored views, one per listener, let unbind remove every listener after the activity's
   * fields are nulled.
   */
  private View view2131361946;

  private View view2131362031;

  private View view2131362033;

  private View view2131361962;

  private View view2131362190;

  private View view2131362184;

  private View view2131362183;

  private View view2131362185;

  private View view2131362187;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window decor view is the search root, so the content view must be set first, or any of
    // the eighteen required lookups can throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    // Each listener is debounced and passes the tapped view, so one onViewClicked decides what
    // every one of the nine targets does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The title's right view is a plain field here, without the listener it gets on the login and
    // reset screens.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // The two eye icons are bound back to back, each with its own stored view and listener.
    view = Utils.findRequiredView(source, R.id.img_click_eye1, "field 'imgClickEye1' and method 'onViewClicked'");
    target.imgClickEye1 = Utils.castView(view, R.id.img_click_eye1, "field 'imgClickEye1'", ImageView.class);
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_click_eye2, "field 'imgClickEye2' and method 'onViewClicked'");
    target.imgClickEye2 = Utils.castView(view, R.id.img_click_eye2, "field 'imgClickEye2'", ImageView.class);
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv86 is a TextView lookup with no listener.
    target.tv86 = Utils.findRequiredViewAsType(source, R.id.tv_86, "field 'tv86'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phoneCode, "field 'etPhoneCode'", EditText.class);
    // The get-code view is a click target; the code input just above has no listener.
    view = Utils.findRequiredView(source, R.id.tv_click_getPhoneCode, "field 'tvClickGetPhoneCode' and method 'onViewClicked'");
    target.tvClickGetPhoneCode = Utils.castView(view, R.id.tv_click_getPhoneCode, "field 'tvClickGetPhoneCode'", TextView.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register view is stored and wired like the other click targets.
    view = Utils.findRequiredView(source, R.id.tv_click_register, "field 'tvClickRegister' and method 'onViewClicked'");
    target.tvClickRegister = Utils.castView(view, R.id.tv_click_register, "field 'tvClickRegister'", TextView.class);
    view2131362190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two choose views are separate click targets that both go to the same handler, which must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_click_choose_email, "field 'tvClickChooseEmail' and method 'onViewClicked'");
    target.tvClickChooseEmail = Utils.castView(view, R.id.tv_click_choose_email, "field 'tvClickChooseEmail'", TextView.class);
    view2131362184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_choose_phone, "field 'tvClickChoosePhone' and method 'onViewClicked'");
    target.tvClickChoosePhone = Utils.castView(view, R.id.tv_click_choose_phone, "field 'tvClickChoosePhone'", TextView.class);
    view2131362183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite its tv prefix, this view is cast to ImageView, so the layout must use an ImageView
    // or subclass for this id, or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_click_clear, "field 'tvClickClear' and method 'onViewClicked'");
    target.tvClickClear = Utils.castView(view, R.id.tv_click_clear, "field 'tvClickClear'", ImageView.class);
    view2131362185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Invite code, name and phone are plain EditText lookups.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'etInviteCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    // The second clear view is also cast to ImageView, under the same rule as the first.
    view = Utils.findRequiredView(source, R.id.tv_click_clear2, "field 'tvClickClear2' and method 'onViewClicked'");
    target.tvClickClear2 = Utils.castView(view, R.id.tv_click_clear2, "field 'tvClickClear2'", ImageView.class);
    view2131362187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two inputs are field-only lookups; once these run, all eighteen fields and nine
    // stored views are set.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPayWord = Utils.findRequiredViewAsType(source, R.id.et_payWord, "field 'etPayWord'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws if called again, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen activity fields are nulled, twice the number of stored views, because nine
    // views needed lookup only.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.imgClickEye1 = null;
    target.imgClickEye2 = null;
    target.tv86 = null;
    target.etPhoneCode = null;
    target.tvClickGetPhoneCode = null;
    target.tvClickRegister = null;
    target.tvClickChooseEmail = null;
    target.tvClickChoosePhone = null;
    target.tvClickClear = null;
    target.etInviteCode = null;
    target.etName = null;
    target.tvPhone = null;
    target.tvClickClear2 = null;
    target.etPassword = null;
    target.etPayWord = null;

    // Each of the nine listeners captures target, so each is removed here, or that view would keep
    // the activity reachable.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131362190.setOnClickListener(null);
    view2131362190 = null;
    view2131362184.setOnClickListener(null);
    view2131362184 = null;
    view2131362183.setOnClickListener(null);
    view2131362183 = null;
    view2131362185.setOnClickListener(null);
    view2131362185 = null;
    view2131362187.setOnClickListener(null);
    view2131362187 = null;
  }
}

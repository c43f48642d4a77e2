// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RechargeActivity's title bar, the three payment radio buttons, their three rows, the
 * amount field and the submit text. Eight click targets, the back arrow, three radio buttons,
 * submit and three rows, all go to one onViewClicked(View).
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Eight kept views, one per click target, so that unbind can remove every listener.
   */
  private View view2131361946;

  private View view2131362180;

  private View view2131362181;

  private View view2131362182;

  private View view2131361938;

  private View view2131361939;

  private View view2131361940;

  private View view2131361941;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // Each radio button is both a field and a click target. Its row is a separate target with its
    // own id, so the handler must treat, for example, R.id.rb_wx and R.id.rl_click_wx as the same
    // choice itself.
    view = Utils.findRequiredView(source, R.id.rb_wx, "field 'rbWx' and method 'onViewClicked'");
    target.rbWx = Utils.castView(view, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    view2131362180 = view;
    // Butter Knife's debounce flag is static and shared by all debounced listeners. A tap on one
    // view is therefore dropped if it comes before the main thread has re-enabled clicks after a
    // tap on any other view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zfb, "field 'rbZfb' and method 'onViewClicked'");
    target.rbZfb = Utils.castView(view, R.id.rb_zfb, "field 'rbZfb'", RadioButton.class);
    view2131362181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bank, "field 'rbBank' and method 'onViewClicked'");
    target.rbBank = Utils.castView(view, R.id.rb_bank, "field 'rbBank'", RadioButton.class);
    view2131362182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field gets no listener; the activity reads its text when it needs it.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The submit text also goes to onViewClicked, so validation of etMoney happens there, not in
    // this binding.
    view = Utils.findRequiredView(source, R.id.tv_click_submit, "field 'tvClickSubmit' and method 'onViewClicked'");
    target.tvClickSubmit = Utils.castView(view, R.id.tv_click_submit, "field 'tvClickSubmit'", TextView.class);
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three rows have fields in the activity as RelativeLayouts, as well as click listeners.
    view = Utils.findRequiredView(source, R.id.rl_click_wx, "field 'rlClickWx' and method 'onViewClicked'");
    target.rlClickWx = Utils.castView(view, R.id.rl_click_wx, "field 'rlClickWx'", RelativeLayout.class);
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_zfb, "field 'rlClickZfb' and method 'onViewClicked'");
    target.rlClickZfb = Utils.castView(view, R.id.rl_click_zfb, "field 'rlClickZfb'", RelativeLayout.class);
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_bank, "field 'rlClickBank' and method 'onViewClicked'");
    target.rlClickBank = Utils.castView(view, R.id.rl_click_bank, "field 'rlClickBank'", RelativeLayout.class);
    view2131361941 = view;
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
    RechargeActivity target = this.target;
    // Throws on a second call, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven bound fields, including etMoney, which has no listener.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.rbWx = null;
    target.rbZfb = null;
    target.rbBank = null;
    target.etMoney = null;
    target.tvClickSubmit = null;
    target.rlClickWx = null;
    target.rlClickZfb = null;
    target.rlClickBank = null;

    // All eight listeners capture target, so each is removed before its kept view is dropped.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
    view2131362181.setOnClickListener(null);
    view2131362181 = null;
    view2131362182.setOnClickListener(null);
    view2131362182 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}

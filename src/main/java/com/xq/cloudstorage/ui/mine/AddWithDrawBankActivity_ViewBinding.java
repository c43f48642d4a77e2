// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddWithDrawBankActivity's title bar, bank-choice row, three input fields, submit button
 * and bank label; three of these views get listeners that all call onViewClicked(View).
 */
public class AddWithDrawBankActivity_ViewBinding implements Unbinder {
  private AddWithDrawBankActivity target;

  /**
   * Each held view below matches one setOnClickListener call in the constructor and is kept so
   * unbind() can clear it.
   */
  private View view2131361946;

  private View view2131361933;

  private View view2131361938;

  @UiThread
  public AddWithDrawBankActivity_ViewBinding(AddWithDrawBankActivity target) {
    // The decor view covers the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithDrawBankActivity_ViewBinding(final AddWithDrawBankActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the untyped View can be kept for the listener while the field
    // gets the typed reference; a wrong class makes castView throw IllegalStateException.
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
    // rl_choose_bank must be a RelativeLayout or a subclass in the layout, or the cast throws.
    view = Utils.findRequiredView(source, R.id.rl_choose_bank, "field 'rlChooseBank' and method 'onViewClicked'");
    target.rlChooseBank = Utils.castView(view, R.id.rl_choose_bank, "field 'rlChooseBank'", RelativeLayout.class);
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditTexts are plain field bindings with no listeners.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'etBankAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_submit, "field 'tvClickSubmit' and method 'onViewClicked'");
    target.tvClickSubmit = Utils.castView(view, R.id.tv_click_submit, "field 'tvClickSubmit'", TextView.class);
    view2131361938 = view;
    // All three listeners pass the clicked view, so onViewClicked has to tell title_finish,
    // rl_choose_bank and tv_click_submit apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBank is bound last, so if it is missing the three listeners above are already attached
    // when the constructor throws.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWithDrawBankActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.rlChooseBank = null;
    target.etBankName = null;
    target.etBankNum = null;
    target.etBankAddress = null;
    target.tvClickSubmit = null;
    target.tvBank = null;

    // The fields were nulled first, so these held views are the only way left to detach the
    // listeners that capture the activity.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
  }
}

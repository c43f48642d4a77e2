/*
 * Binds the views of AddInvoiceActivity's layout to its fields, sends clicks on four of those
 * views to its onViewClicked, and undoes all of this in unbind. The constructor looks up each id
 * under a source view, casts it to the field's type and stores it on the target. For the four
 * clickable views it also keeps the view in a private field, so unbind can remove its listener
 * later. unbind may be called only once; afterwards the target's view fields are null and none of
 * the four views calls back.
 */
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.xq.cloudstorage.R;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared so a second unbind can
   * be detected.
   */
  private AddInvoiceActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the three
   * fields below.
   */
  private View titleFinishView;

  private View linClickPerView;

  private View linClickComView;

  private View tvClickSaveView;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because both the typed field and the click listener need
    // it; the description string goes into the exception ButterKnife throws when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // finished being posted, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler, which must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call; a missing id or a wrong type
    // fails here, during binding.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imgInvoiceCom = Utils.findRequiredViewAsType(source, R.id.img_invoice_com, "field 'imgInvoiceCom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_click_per, "field 'linClickPer' and method 'onViewClicked'");
    target.linClickPer = Utils.castView(view, R.id.lin_click_per, "field 'linClickPer'", LinearLayout.class);
    linClickPerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgInvoicePer = Utils.findRequiredViewAsType(source, R.id.img_invoice_per, "field 'imgInvoicePer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_click_com, "field 'linClickCom' and method 'onViewClicked'");
    target.linClickCom = Utils.castView(view, R.id.lin_click_com, "field 'linClickCom'", LinearLayout.class);
    linClickComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etComName = Utils.findRequiredViewAsType(source, R.id.et_com_name, "field 'etComName'", EditText.class);
    target.etComId = Utils.findRequiredViewAsType(source, R.id.et_com_id, "field 'etComId'", EditText.class);
    target.etComAddress = Utils.findRequiredViewAsType(source, R.id.et_com_address, "field 'etComAddress'", EditText.class);
    target.etComTelephone = Utils.findRequiredViewAsType(source, R.id.et_com_telephone, "field 'etComTelephone'", EditText.class);
    target.etComBank = Utils.findRequiredViewAsType(source, R.id.et_com_bank, "field 'etComBank'", EditText.class);
    target.etComAdmin = Utils.findRequiredViewAsType(source, R.id.et_com_admin, "field 'etComAdmin'", EditText.class);
    target.linCom = Utils.findRequiredViewAsType(source, R.id.lin_com, "field 'linCom'", LinearLayout.class);
    target.etPerName = Utils.findRequiredViewAsType(source, R.id.et_per_name, "field 'etPerName'", EditText.class);
    target.rlPer = Utils.findRequiredViewAsType(source, R.id.rl_per, "field 'rlPer'", RelativeLayout.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_click_save, "field 'tvClickSave' and method 'onViewClicked'");
    target.tvClickSave = Utils.castView(view, R.id.tv_click_save, "field 'tvClickSave'", TextView.class);
    tvClickSaveView = view;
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
    AddInvoiceActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding counts as cleared as soon as the first
    // check has passed.
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.imgInvoiceCom = null;
    target.linClickPer = null;
    target.imgInvoicePer = null;
    target.linClickCom = null;
    target.etComName = null;
    target.etComId = null;
    target.etComAddress = null;
    target.etComTelephone = null;
    target.etComBank = null;
    target.etComAdmin = null;
    target.linCom = null;
    target.etPerName = null;
    target.rlPer = null;
    target.switchButton = null;
    target.tvClickSave = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity, from views that may outlive it.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    linClickPerView.setOnClickListener(null);
    linClickPerView = null;
    linClickComView.setOnClickListener(null);
    linClickComView = null;
    tvClickSaveView.setOnClickListener(null);
    tvClickSaveView = null;
  }
}

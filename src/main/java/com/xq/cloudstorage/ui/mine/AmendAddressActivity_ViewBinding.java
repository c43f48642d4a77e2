/*
 * Connects AmendAddressActivity's view fields to the views in its layout and sends clicks on four
 * of them to the activity's onViewClicked. The one-argument constructor binds against the window's
 * decor view, so it must run after the content view is set. Each lookup throws if its id is
 * missing or the view is not of the expected type. Clickable views are also kept in this object so
 * unbind can remove their listeners; unbind clears every bound field on the activity and may run
 * only once.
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

public class AmendAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds nothing and throws.
   */
  private AmendAddressActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners; the matching
   * activity fields are cleared separately.
   */
  private View titleFinishView;

  private View titleRightView;

  private View clickChooseAddressView;

  private View rlClickDelAddressView;

  @UiThread
  public AmendAddressActivity_ViewBinding(AmendAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmendAddressActivity_ViewBinding(final AmendAddressActivity target, View source) {
    this.target = target;

    View view;
    // The view is first looked up as a plain View so the same reference can receive the listener
    // and then be cast for the typed field.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread runs a posted
    // re-enable, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    // The cast requires the layout's title_right view to be a TextView; any other widget type
    // makes binding throw.
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddressName'", EditText.class);
    target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_chooseAddress, "field 'clickChooseAddress' and method 'onViewClicked'");
    target.clickChooseAddress = Utils.castView(view, R.id.click_chooseAddress, "field 'clickChooseAddress'", LinearLayout.class);
    clickChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_addressDetails, "field 'tvAddressDetails'", TextView.class);
    // The switch is bound without any click handler, so toggling it calls nothing in the activity;
    // its state has to be read from the field.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_click_delAddress, "field 'rlClickDelAddress' and method 'onViewClicked'");
    target.rlClickDelAddress = Utils.castView(view, R.id.rl_click_delAddress, "field 'rlClickDelAddress'", RelativeLayout.class);
    rlClickDelAddressView = view;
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
    AmendAddressActivity target = this.target;
    // Calling unbind twice fails here instead of running a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.etAddressName = null;
    target.etAddressPhone = null;
    target.tvSheng = null;
    target.tvShi = null;
    target.tvQu = null;
    target.clickChooseAddress = null;
    target.tvAddressDetails = null;
    target.switchButton = null;
    target.rlClickDelAddress = null;

    // Removing the listeners breaks the link from the views back to the activity, since each
    // anonymous listener holds the target.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    clickChooseAddressView.setOnClickListener(null);
    clickChooseAddressView = null;
    rlClickDelAddressView.setOnClickListener(null);
    rlClickDelAddressView = null;
  }
}

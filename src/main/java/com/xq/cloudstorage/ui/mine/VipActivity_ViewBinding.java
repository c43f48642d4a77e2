/*
 * Connects a VipActivity to its layout. The constructors look up each required view by id and
 * store it in the activity's fields. They also attach a debouncing click listener to eight views:
 * title_finish, the two rl_vip_payType rows, tv_open_vip and the four rl_click_* rows, each of
 * which forwards to the activity's onViewClicked. Each clickable view is also kept in a field here
 * so that unbind can detach its listener later. unbind undoes the constructor and may run at most
 * once; after it, the activity's view fields are null.
 */
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private VipActivity target;

  /**
   * This and the following seven fields hold the clickable views. They are kept only so unbind can
   * clear their listeners.
   */
  private View view2131231602;

  private View view2131231494;

  private View view2131231495;

  private View view2131231802;

  private View view2131231440;

  private View view2131231464;

  private View view2131231465;

  private View view2131231437;

  /**
   * Searches the window's decor view, so it only finds the views once the activity's content view
   * has been set. Called earlier, the required-view lookups throw.
   */
  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws. The description
   * string names the field and method in that error message.
   */
  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // Views that need a listener are fetched untyped and then cast, because the plain View is
    // needed both for the field below and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131231602 = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier click from any
    // such listener is still being handled. A quick double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell the sources apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imgVipHead = Utils.findRequiredViewAsType(source, R.id.img_vip_head, "field 'imgVipHead'", ImageView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipId = Utils.findRequiredViewAsType(source, R.id.tv_vip_id, "field 'tvVipId'", TextView.class);
    target.imgVipState = Utils.findRequiredViewAsType(source, R.id.img_vip_state, "field 'imgVipState'", ImageView.class);
    target.tvVipState = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tvVipState'", TextView.class);
    target.tvVipPayType1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_payType1, "field 'tvVipPayType1'", TextView.class);
    target.imgVipRight1 = Utils.findRequiredViewAsType(source, R.id.img_vip_right1, "field 'imgVipRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_payType1, "field 'rlVipPayType1' and method 'onViewClicked'");
    target.rlVipPayType1 = Utils.castView(view, R.id.rl_vip_payType1, "field 'rlVipPayType1'", RelativeLayout.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipPayType2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_payType2, "field 'tvVipPayType2'", TextView.class);
    target.imgVipRight2 = Utils.findRequiredViewAsType(source, R.id.img_vip_right2, "field 'imgVipRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_payType2, "field 'rlVipPayType2' and method 'onViewClicked'");
    target.rlVipPayType2 = Utils.castView(view, R.id.rl_vip_payType2, "field 'rlVipPayType2'", RelativeLayout.class);
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons get no listener of their own. Clicks are taken by the rl_click_* row bound
    // right after each one.
    target.rbCash = Utils.findRequiredViewAsType(source, R.id.rb_cash, "field 'rbCash'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_click_cash, "field 'rlClickCash' and method 'onViewClicked'");
    target.rlClickCash = Utils.castView(view, R.id.rl_click_cash, "field 'rlClickCash'", RelativeLayout.class);
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_click_wx, "field 'rlClickWx' and method 'onViewClicked'");
    target.rlClickWx = Utils.castView(view, R.id.rl_click_wx, "field 'rlClickWx'", RelativeLayout.class);
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbZfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'rbZfb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_click_zfb, "field 'rlClickZfb' and method 'onViewClicked'");
    target.rlClickZfb = Utils.castView(view, R.id.rl_click_zfb, "field 'rlClickZfb'", RelativeLayout.class);
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbBank = Utils.findRequiredViewAsType(source, R.id.rb_bank, "field 'rbBank'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_click_bank, "field 'rlClickBank' and method 'onViewClicked'");
    target.rlClickBank = Utils.castView(view, R.id.rl_click_bank, "field 'rlClickBank'", RelativeLayout.class);
    view2131231437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called only once; a second call throws because target is already null. Subclass
   * overrides must call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that a repeated call stops at the check above instead of
    // touching the activity again.
    this.target = null;

    // After this, any use of these activity fields sees null, so code running after unbind must
    // not rely on them.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.imgVipHead = null;
    target.tvVipName = null;
    target.tvVipId = null;
    target.imgVipState = null;
    target.tvVipState = null;
    target.tvVipPayType1 = null;
    target.imgVipRight1 = null;
    target.rlVipPayType1 = null;
    target.tvVipPayType2 = null;
    target.imgVipRight2 = null;
    target.rlVipPayType2 = null;
    target.tvOpenVip = null;
    target.rbCash = null;
    target.rlClickCash = null;
    target.rbWx = null;
    target.rlClickWx = null;
    target.rbZfb = null;
    target.rlClickZfb = null;
    target.rbBank = null;
    target.rlClickBank = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from holding
    // the activity through them.
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231437.setOnClickListener(null);
    view2131231437 = null;
  }
}

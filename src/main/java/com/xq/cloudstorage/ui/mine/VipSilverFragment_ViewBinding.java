/*
 * Binds VipSilverFragment's views and clicks for ButterKnife. The constructor looks up each
 * annotated id in the inflated layout and assigns it to the matching fragment field. For the seven
 * clickable views it also installs a debouncing listener that forwards to onViewClicked. Those
 * seven views are kept in private fields so unbind can detach their listeners after nulling every
 * fragment field. The binder is single-use: a second unbind throws.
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

/**
 * Returned as the Unbinder from ButterKnife.bind; target is non-null from construction until
 * unbind runs.
 */
public class VipSilverFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and doubles as the marker that unbinding has already happened.
   */
  private VipSilverFragment target;

  /**
   * Each of these seven view fields holds one view that received a click listener, kept only so
   * unbind can remove it.
   */
  private View view2131231494;

  private View view2131231495;

  private View view2131231440;

  private View view2131231464;

  private View view2131231465;

  private View view2131231437;

  private View view2131231802;

  /**
   * Runs on the UI thread with the root view inflated in onCreateView. A missing id or a view of
   * the wrong class fails here with an exception naming the field, so a layout change that drops
   * or retypes a view breaks onCreateView at once.
   */
  @UiThread
  public VipSilverFragment_ViewBinding(final VipSilverFragment target, View source) {
    this.target = target;

    View view;
    target.tvVipPayType1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_payType1, "field 'tvVipPayType1'", TextView.class);
    target.imgVipRight1 = Utils.findRequiredViewAsType(source, R.id.img_vip_right1, "field 'imgVipRight1'", ImageView.class);
    // Clickable views are looked up as plain View first so the same reference can be cast into the
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.rl_vip_payType1, "field 'rlVipPayType1' and method 'onViewClicked'");
    target.rlVipPayType1 = Utils.castView(view, R.id.rl_vip_payType1, "field 'rlVipPayType1'", RelativeLayout.class);
    view2131231494 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on the open button does not open two popups.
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
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and need no stored reference.
    target.tvSellReward = Utils.findRequiredViewAsType(source, R.id.tv_sell_reward, "field 'tvSellReward'", TextView.class);
    target.tvLingReward = Utils.findRequiredViewAsType(source, R.id.tv_ling_reward, "field 'tvLingReward'", TextView.class);
    target.tvEduReward = Utils.findRequiredViewAsType(source, R.id.tv_edu_reward, "field 'tvEduReward'", TextView.class);
    target.tvSea = Utils.findRequiredViewAsType(source, R.id.tv_sea, "field 'tvSea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  /**
   * Nulls every fragment field first, then detaches and drops the seven listeners; after it
   * returns, all of the fragment's view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipSilverFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipPayType1 = null;
    target.imgVipRight1 = null;
    target.rlVipPayType1 = null;
    target.tvVipPayType2 = null;
    target.imgVipRight2 = null;
    target.rlVipPayType2 = null;
    target.rbCash = null;
    target.rlClickCash = null;
    target.rbWx = null;
    target.rlClickWx = null;
    target.rbZfb = null;
    target.rlClickZfb = null;
    target.rbBank = null;
    target.rlClickBank = null;
    target.tvOpenVip = null;
    target.tvSellReward = null;
    target.tvLingReward = null;
    target.tvEduReward = null;
    target.tvSea = null;
    target.tvContent = null;

    // Removing each listener releases the anonymous class that holds target, so the detached views
    // no longer reference the fragment.
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231437.setOnClickListener(null);
    view2131231437 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
  }
}

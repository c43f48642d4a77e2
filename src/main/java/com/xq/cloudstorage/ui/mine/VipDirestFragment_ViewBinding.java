/*
 * Binds VipDirestFragment's six TextView fields to views in the fragment's inflated layout, and
 * nulls them again on unbind.
 */
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

/**
 * ButterKnife.bind finds this class by the target's class name plus _ViewBinding and calls the
 * (target, View) constructor. A fragment has no window, so the inflated view is passed as source.
 */
public class VipDirestFragment_ViewBinding implements Unbinder {
  private VipDirestFragment target;

  @UiThread
  public VipDirestFragment_ViewBinding(VipDirestFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or is not a TextView.
    target.tvSellReward = Utils.findRequiredViewAsType(source, R.id.tv_sell_reward, "field 'tvSellReward'", TextView.class);
    target.tvLingReward = Utils.findRequiredViewAsType(source, R.id.tv_ling_reward, "field 'tvLingReward'", TextView.class);
    target.tvEduReward = Utils.findRequiredViewAsType(source, R.id.tv_edu_reward, "field 'tvEduReward'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvSea = Utils.findRequiredViewAsType(source, R.id.tv_sea, "field 'tvSea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  /**
   * Allowed once; after target is cleared, a repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipDirestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSellReward = null;
    target.tvLingReward = null;
    target.tvEduReward = null;
    target.tvLeader = null;
    target.tvSea = null;
    target.tvContent = null;
  }
}

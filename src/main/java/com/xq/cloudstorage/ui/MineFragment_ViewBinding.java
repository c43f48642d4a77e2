// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Binds the profile screen's twenty-six view fields, twenty of which send clicks to onViewClicked
 * with the clicked view, and unbind reverses every binding.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Twenty fields, one per clickable view, keep the bare View so unbind can detach each listener.
   * Their order here differs from the order of the click bindings below, which has no effect.
   */
  private View view2131362345;

  private View view2131362351;

  private View view2131362353;

  private View view2131362354;

  private View view2131362355;

  private View view2131362356;

  private View view2131362357;

  private View view2131362365;

  private View view2131362361;

  private View view2131362369;

  private View view2131362359;

  private View view2131362363;

  private View view2131362358;

  private View view2131362360;

  private View view2131362367;

  private View view2131362370;

  private View view2131362364;

  private View view2131362366;

  private View view2131362346;

  private View view2131362368;

  /**
   * Must run on the main thread. source is the fragment's root view, and every id below must exist
   * in it or the constructor throws IllegalStateException.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The target is stored first so unbind can find it and detect a repeat call.
    this.target = target;

    View view;
    // The message center image is the first click binding; the description string is used only in
    // the exception message when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.img_click_messageCenter, "field 'imgClickMessageCenter' and method 'onViewClicked'");
    target.imgClickMessageCenter = Utils.castView(view, R.id.img_click_messageCenter, "field 'imgClickMessageCenter'", ImageView.class);
    view2131362345 = view;
    // Debouncing lets one click through until a post re-enables clicks, so a quick double tap on
    // any of these views runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five display views are looked up and cast in one call and get no listener, so the
    // tv_click_goLogin text gets no click routing from this binding.
    target.imgMineHead = Utils.findRequiredViewAsType(source, R.id.img_mine_head, "field 'imgMineHead'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMineCid = Utils.findRequiredViewAsType(source, R.id.tv_mine_Cid, "field 'tvMineCid'", TextView.class);
    target.tvClickGoLogin = Utils.findRequiredViewAsType(source, R.id.tv_click_goLogin, "field 'tvClickGoLogin'", TextView.class);
    target.imgVipLevel = Utils.findRequiredViewAsType(source, R.id.img_vip_level, "field 'imgVipLevel'", ImageView.class);
    // rl_vip is the first of two bindings cast to RelativeLayout rather than TextView; both feed
    // the same handler.
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
    target.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    view2131362351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_click_allOrder, waitSend, waitReceive and cloudOrder form a run of four bindings that
    // differ only in id, field and saved view.
    view = Utils.findRequiredView(source, R.id.tv_click_allOrder, "field 'tvClickAllOrder' and method 'onViewClicked'");
    target.tvClickAllOrder = Utils.castView(view, R.id.tv_click_allOrder, "field 'tvClickAllOrder'", TextView.class);
    view2131362353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener calls the same method with p0, so onViewClicked decides which entry was
    // tapped by p0's id.
    view = Utils.findRequiredView(source, R.id.tv_click_waitSend, "field 'tvClickWaitSend' and method 'onViewClicked'");
    target.tvClickWaitSend = Utils.castView(view, R.id.tv_click_waitSend, "field 'tvClickWaitSend'", TextView.class);
    view2131362354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each binding overwrites the local view variable, so the saved field is the only later handle
    // on this view.
    view = Utils.findRequiredView(source, R.id.tv_click_waitReceive, "field 'tvClickWaitReceive' and method 'onViewClicked'");
    target.tvClickWaitReceive = Utils.castView(view, R.id.tv_click_waitReceive, "field 'tvClickWaitReceive'", TextView.class);
    view2131362355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing tv_click_cloudOrder aborts construction here, leaving the rl_click fields after it
    // unassigned.
    view = Utils.findRequiredView(source, R.id.tv_click_cloudOrder, "field 'tvClickCloudOrder' and method 'onViewClicked'");
    target.tvClickCloudOrder = Utils.castView(view, R.id.tv_click_cloudOrder, "field 'tvClickCloudOrder'", TextView.class);
    view2131362356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_click_Vip is cast to TextView, so a layout that makes it another view type fails the cast
    // with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rl_click_Vip, "field 'rlClickVip' and method 'onViewClicked'");
    target.rlClickVip = Utils.castView(view, R.id.rl_click_Vip, "field 'rlClickVip'", TextView.class);
    view2131362357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, every rl_click entry is a TextView cast except rl_click_head.
    view = Utils.findRequiredView(source, R.id.rl_click_invoice, "field 'rlClickInvoice' and method 'onViewClicked'");
    target.rlClickInvoice = Utils.castView(view, R.id.rl_click_invoice, "field 'rlClickInvoice'", TextView.class);
    view2131362365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_click_myTeam follows the same find, cast, save and listen sequence; skipping the save
    // step would leave unbind calling setOnClickListener on a null field.
    view = Utils.findRequiredView(source, R.id.rl_click_myTeam, "field 'rlClickMyTeam' and method 'onViewClicked'");
    target.rlClickMyTeam = Utils.castView(view, R.id.rl_click_myTeam, "field 'rlClickMyTeam'", TextView.class);
    view2131362361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_policy, "field 'rlClickPolicy' and method 'onViewClicked'");
    target.rlClickPolicy = Utils.castView(view, R.id.rl_click_policy, "field 'rlClickPolicy'", TextView.class);
    view2131362369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The saved fields are named by number rather than by entry, so view2131362359 pairs with
    // rl_click_wareHouse only through this assignment.
    view = Utils.findRequiredView(source, R.id.rl_click_wareHouse, "field 'rlClickWareHouse' and method 'onViewClicked'");
    target.rlClickWareHouse = Utils.castView(view, R.id.rl_click_wareHouse, "field 'rlClickWareHouse'", TextView.class);
    view2131362359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_cusManage, "field 'rlClickCusManage' and method 'onViewClicked'");
    target.rlClickCusManage = Utils.castView(view, R.id.rl_click_cusManage, "field 'rlClickCusManage'", TextView.class);
    view2131362363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Saving the view before or after setting the listener makes no difference: both happen before
    // the constructor returns, and no click can be dispatched on the main thread until then.
    view = Utils.findRequiredView(source, R.id.rl_click_myWallet, "field 'rlClickMyWallet' and method 'onViewClicked'");
    target.rlClickMyWallet = Utils.castView(view, R.id.rl_click_myWallet, "field 'rlClickMyWallet'", TextView.class);
    view2131362358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_gupiao, "field 'rlClickGupiao' and method 'onViewClicked'");
    target.rlClickGupiao = Utils.castView(view, R.id.rl_click_gupiao, "field 'rlClickGupiao'", TextView.class);
    view2131362360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // p0 is the view that was clicked, the same object stored in view2131362367, so a handler may
    // compare by identity or by id.
    view = Utils.findRequiredView(source, R.id.rl_click_trueName, "field 'rlClickTrueName' and method 'onViewClicked'");
    target.rlClickTrueName = Utils.castView(view, R.id.rl_click_trueName, "field 'rlClickTrueName'", TextView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each anonymous listener is a separate object, so clearing one view's listener leaves the
    // others in place until unbind reaches them.
    view = Utils.findRequiredView(source, R.id.rl_click_versionInfo, "field 'rlClickVersionInfo' and method 'onViewClicked'");
    target.rlClickVersionInfo = Utils.castView(view, R.id.rl_click_versionInfo, "field 'rlClickVersionInfo'", TextView.class);
    view2131362370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_receiveAddress, "field 'rlClickReceiveAddress' and method 'onViewClicked'");
    target.rlClickReceiveAddress = Utils.castView(view, R.id.rl_click_receiveAddress, "field 'rlClickReceiveAddress'", TextView.class);
    view2131362364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_click_withdrawType, like the others, passes its view to the shared handler rather than
    // calling a method of its own.
    view = Utils.findRequiredView(source, R.id.rl_click_withdrawType, "field 'rlClickWithdrawType' and method 'onViewClicked'");
    target.rlClickWithdrawType = Utils.castView(view, R.id.rl_click_withdrawType, "field 'rlClickWithdrawType'", TextView.class);
    view2131362366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_click_head is the second RelativeLayout binding; clicks on its children reach it only if
    // those children do not consume the click themselves.
    view = Utils.findRequiredView(source, R.id.rl_click_head, "field 'rlClickHead' and method 'onViewClicked'");
    target.rlClickHead = Utils.castView(view, R.id.rl_click_head, "field 'rlClickHead'", RelativeLayout.class);
    view2131362346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_click_inviteCode is the last clickable lookup, and its saved field is also cleared last
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rl_click_inviteCode, "field 'rlClickInviteCode' and method 'onViewClicked'");
    target.rlClickInviteCode = Utils.castView(view, R.id.rl_click_inviteCode, "field 'rlClickInviteCode'", TextView.class);
    view2131362368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_team_num_today is looked up last and gets no listener, so unbind only nulls its field.
    target.tvTeamNumToday = Utils.findRequiredViewAsType(source, R.id.tv_team_num_today, "field 'tvTeamNumToday'", TextView.class);
  }

  /**
   * unbind clears in two passes: first the fragment's twenty-six fields, then the listeners of the
   * twenty saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, because this.target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without holding on to its views.
    target.imgClickMessageCenter = null;
    target.imgMineHead = null;
    target.tvMineName = null;
    target.tvMineCid = null;
    target.tvClickGoLogin = null;
    target.imgVipLevel = null;
    target.rlVip = null;
    target.tvClickAllOrder = null;
    target.tvClickWaitSend = null;
    target.tvClickWaitReceive = null;
    target.tvClickCloudOrder = null;
    target.rlClickVip = null;
    target.rlClickInvoice = null;
    target.rlClickMyTeam = null;
    target.rlClickPolicy = null;
    target.rlClickWareHouse = null;
    target.rlClickCusManage = null;
    target.rlClickMyWallet = null;
    target.rlClickGupiao = null;
    target.rlClickTrueName = null;
    target.rlClickVersionInfo = null;
    target.rlClickReceiveAddress = null;
    target.rlClickWithdrawType = null;
    target.rlClickHead = null;
    target.rlClickInviteCode = null;
    target.tvTeamNumToday = null;

    // Removing each listener breaks the link from view to fragment, since every anonymous listener
    // captures target.
    view2131362345.setOnClickListener(null);
    view2131362345 = null;
    view2131362351.setOnClickListener(null);
    view2131362351 = null;
    view2131362353.setOnClickListener(null);
    view2131362353 = null;
    view2131362354.setOnClickListener(null);
    view2131362354 = null;
    view2131362355.setOnClickListener(null);
    view2131362355 = null;
    view2131362356.setOnClickListener(null);
    view2131362356 = null;
    view2131362357.setOnClickListener(null);
    view2131362357 = null;
    view2131362365.setOnClickListener(null);
    view2131362365 = null;
    view2131362361.setOnClickListener(null);
    view2131362361 = null;
    view2131362369.setOnClickListener(null);
    view2131362369 = null;
    view2131362359.setOnClickListener(null);
    view2131362359 = null;
    view2131362363.setOnClickListener(null);
    view2131362363 = null;
    view2131362358.setOnClickListener(null);
    view2131362358 = null;
    view2131362360.setOnClickListener(null);
    view2131362360 = null;
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131362370.setOnClickListener(null);
    view2131362370 = null;
    view2131362364.setOnClickListener(null);
    view2131362364 = null;
    view2131362366.setOnClickListener(null);
    view2131362366 = null;
    view2131362346.setOnClickListener(null);
    view2131362346 = null;
    view2131362368.setOnClickListener(null);
    // After this the binding holds no views and no fragment, so it cannot be reused; a new view
    // needs a new binding.
    view2131362368 = null;
  }
}

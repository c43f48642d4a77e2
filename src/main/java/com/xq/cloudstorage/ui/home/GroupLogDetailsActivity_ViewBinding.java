/*
 * Connects a GroupLogDetailsActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the declared type and stores it in the matching field of the
 * activity. It also hooks three clickable views to the activity's onViewClicked. It keeps the
 * target and those three views so that unbind can later clear every field and detach the
 * listeners. The constructor must run once the layout is in place, and unbind may run only once
 * per instance; a second call throws.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.view.RoundImageView;

public class GroupLogDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private GroupLogDetailsActivity target;

  /**
   * Only the clickable views are kept in fields like this one, so that unbind can remove their
   * listeners; the other views need no reference of their own.
   */
  private View titleFinishView;

  private View tvClickLogisticsView;

  private View tvClickReceiptView;

  @UiThread
  public GroupLogDetailsActivity_ViewBinding(GroupLogDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupLogDetailsActivity_ViewBinding(final GroupLogDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is absent under
    // source, so a layout without title_finish fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if it is some other type, again
    // naming the field.
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener drops clicks that arrive before the previous click's handling has
    // been released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because all three clickable views share this one
        // handler.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step; each is required, so a missing
    // id or a wrong type stops the whole binding with an exception.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvGroupHh = Utils.findRequiredViewAsType(source, R.id.tv_group_hh, "field 'tvGroupHh'", TextView.class);
    target.tvGroupMm = Utils.findRequiredViewAsType(source, R.id.tv_group_mm, "field 'tvGroupMm'", TextView.class);
    target.tvGroupSs = Utils.findRequiredViewAsType(source, R.id.tv_group_ss, "field 'tvGroupSs'", TextView.class);
    target.rlStateWait = Utils.findRequiredViewAsType(source, R.id.rl_state_wait, "field 'rlStateWait'", RelativeLayout.class);
    target.rlStateFail = Utils.findRequiredViewAsType(source, R.id.rl_state_fail, "field 'rlStateFail'", RelativeLayout.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    target.rlStateTrue = Utils.findRequiredViewAsType(source, R.id.rl_state_true, "field 'rlStateTrue'", RelativeLayout.class);
    target.tvGroupTip = Utils.findRequiredViewAsType(source, R.id.tv_group_tip, "field 'tvGroupTip'", TextView.class);
    target.imgGroupHead = Utils.findRequiredViewAsType(source, R.id.img_group_head, "field 'imgGroupHead'", RoundImageView.class);
    target.rlStateFalse = Utils.findRequiredViewAsType(source, R.id.rl_state_false, "field 'rlStateFalse'", RelativeLayout.class);
    target.tvLocalName = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvLocalName'", TextView.class);
    target.tvLocalPhone = Utils.findRequiredViewAsType(source, R.id.tv_local_phone, "field 'tvLocalPhone'", TextView.class);
    target.tvLocalAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    target.groupLogImg = Utils.findRequiredViewAsType(source, R.id.group_log_img, "field 'groupLogImg'", ImageView.class);
    target.groupLogTitle = Utils.findRequiredViewAsType(source, R.id.group_log_title, "field 'groupLogTitle'", TextView.class);
    target.groupLogPrice = Utils.findRequiredViewAsType(source, R.id.group_log_price, "field 'groupLogPrice'", TextView.class);
    target.groupLogSinglePrice = Utils.findRequiredViewAsType(source, R.id.group_log_singlePrice, "field 'groupLogSinglePrice'", TextView.class);
    target.groupLogNum = Utils.findRequiredViewAsType(source, R.id.group_log_num, "field 'groupLogNum'", TextView.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.tvInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_info_num, "field 'tvInfoNum'", TextView.class);
    target.tvInfoMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_money, "field 'tvInfoMoney'", TextView.class);
    target.tvInfoPayType = Utils.findRequiredViewAsType(source, R.id.tv_info_payType, "field 'tvInfoPayType'", TextView.class);
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tvTrue'", TextView.class);
    target.tvFalse = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tvFalse'", TextView.class);
    target.tvInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_info_tip, "field 'tvInfoTip'", TextView.class);
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", LinearLayout.class);
    // Same steps as for title_finish: fill the field, keep the view for unbind, attach the shared
    // debounced handler.
    view = Utils.findRequiredView(source, R.id.tv_click_logistics, "field 'tvClickLogistics' and method 'onViewClicked'");
    target.tvClickLogistics = Utils.castView(view, R.id.tv_click_logistics, "field 'tvClickLogistics'", TextView.class);
    tvClickLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third clickable view, wired the same way; its field is set before the listener so the
    // activity sees it filled when a click arrives.
    view = Utils.findRequiredView(source, R.id.tv_click_receipt, "field 'tvClickReceipt' and method 'onViewClicked'");
    target.tvClickReceipt = Utils.castView(view, R.id.tv_click_receipt, "field 'tvClickReceipt'", TextView.class);
    tvClickReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining plain views are bound after the clickable ones; order does not matter, since
    // each lookup is independent.
    target.rlStateReceipt = Utils.findRequiredViewAsType(source, R.id.rl_state_receipt, "field 'rlStateReceipt'", RelativeLayout.class);
    target.tvInfoFHtime = Utils.findRequiredViewAsType(source, R.id.tv_info_FHtime, "field 'tvInfoFHtime'", TextView.class);
    target.tvInfoCJtime = Utils.findRequiredViewAsType(source, R.id.tv_info_CJtime, "field 'tvInfoCJtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled after this.target is reset.
    GroupLogDetailsActivity target = this.target;
    // A null target means unbind already ran; a second call is rejected with an exception instead
    // of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity outlive its views without holding on to them.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvGroupHh = null;
    target.tvGroupMm = null;
    target.tvGroupSs = null;
    target.rlStateWait = null;
    target.rlStateFail = null;
    target.tvSeat = null;
    target.rlStateTrue = null;
    target.tvGroupTip = null;
    target.imgGroupHead = null;
    target.rlStateFalse = null;
    target.tvLocalName = null;
    target.tvLocalPhone = null;
    target.tvLocalAddress = null;
    target.groupLogImg = null;
    target.groupLogTitle = null;
    target.groupLogPrice = null;
    target.groupLogSinglePrice = null;
    target.groupLogNum = null;
    target.reView = null;
    target.tvInfoNum = null;
    target.tvInfoMoney = null;
    target.tvInfoPayType = null;
    target.tvInfoTime = null;
    target.imgState = null;
    target.tvFail = null;
    target.tvTrue = null;
    target.tvFalse = null;
    target.tvInfoTip = null;
    target.rlButtom = null;
    target.tvClickLogistics = null;
    target.tvClickReceipt = null;
    target.rlStateReceipt = null;
    target.tvInfoFHtime = null;
    target.tvInfoCJtime = null;

    // Each anonymous listener holds the activity, so the listeners are removed before the stored
    // view references are dropped.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    tvClickLogisticsView.setOnClickListener(null);
    tvClickLogisticsView = null;
    tvClickReceiptView.setOnClickListener(null);
    tvClickReceiptView = null;
  }
}

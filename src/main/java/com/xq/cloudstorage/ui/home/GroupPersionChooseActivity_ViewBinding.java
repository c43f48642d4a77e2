/*
 * Binds the GroupPersionChooseActivity layout's views into the activity's fields, and sends clicks
 * on the close button, the location row and the buy button to the activity's onViewClicked(View).
 * The two-argument constructor does every lookup and keeps the three clickable views in its own
 * fields. unbind later uses those saved views to remove the listeners, after clearing the
 * activity's fields. unbind may be called once; the second call throws because target is already
 * null.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class GroupPersionChooseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * caught.
   */
  private GroupPersionChooseActivity target;

  /**
   * Saved only so unbind can detach the listener from the close button; the two fields below serve
   * the same purpose for their views.
   */
  private View titleFinishView;

  private View clickRlChooseLocalView;

  private View tvClickBuyView;

  @UiThread
  public GroupPersionChooseActivity_ViewBinding(GroupPersionChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPersionChooseActivity_ViewBinding(final GroupPersionChooseActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error thrown when the id is absent, so the
    // failure names the field and method involved.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call; a view of the wrong type fails
    // with the field name in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvLocalName = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvLocalName'", TextView.class);
    target.tvLocalPhone = Utils.findRequiredViewAsType(source, R.id.tv_local_phone, "field 'tvLocalPhone'", TextView.class);
    target.tvLocalShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_showAddress, "field 'tvLocalShowAddress'", TextView.class);
    target.tvLocalAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal' and method 'onViewClicked'");
    target.clickRlChooseLocal = Utils.castView(view, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal'", RelativeLayout.class);
    clickRlChooseLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_buy, "field 'tvClickBuy' and method 'onViewClicked'");
    target.tvClickBuy = Utils.castView(view, R.id.tv_click_buy, "field 'tvClickBuy'", TextView.class);
    tvClickBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    target.imgShopPic = Utils.findRequiredViewAsType(source, R.id.img_shop_pic, "field 'imgShopPic'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopAttr = Utils.findRequiredViewAsType(source, R.id.tv_shop_attr, "field 'tvShopAttr'", TextView.class);
    target.tvShopSingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_singPrice, "field 'tvShopSingPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPersionChooseActivity target = this.target;
    // The check runs before anything is cleared, so a double unbind fails here instead of hitting
    // the already-nulled saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding on to the old view tree.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvLocalName = null;
    target.tvLocalPhone = null;
    target.tvLocalShowAddress = null;
    target.tvLocalAddress = null;
    target.clickRlChooseLocal = null;
    target.reView = null;
    target.tvClickBuy = null;
    target.tvChoose = null;
    target.tvAllMoney = null;
    target.imgShopPic = null;
    target.tvShopTitle = null;
    target.tvShopAttr = null;
    target.tvShopSingPrice = null;

    // Listeners are removed through the saved views, because the activity's own fields were nulled
    // just above.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    clickRlChooseLocalView.setOnClickListener(null);
    clickRlChooseLocalView = null;
    tvClickBuyView.setOnClickListener(null);
    tvClickBuyView = null;
  }
}

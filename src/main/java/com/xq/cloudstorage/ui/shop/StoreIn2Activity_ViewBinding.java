/*
 * Connects the views of StoreIn2Activity's layout to its fields by id and routes clicks on the
 * back arrow and store-in button to onViewClicked. The constructor searches the activity's decor
 * view, so the layout must already be set when it runs. unbind undoes the fields and listeners and
 * may be called only once.
 */
package com.xq.cloudstorage.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class StoreIn2Activity_ViewBinding implements Unbinder {
  private StoreIn2Activity target;

  private View titleFinishView;

  private View clickTvStoreInView;

  /**
   * Uses the activity's decor view as the search root, so the activity's content has to be set
   * before this runs.
   */
  @UiThread
  public StoreIn2Activity_ViewBinding(StoreIn2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreIn2Activity_ViewBinding(final StoreIn2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    // Kept so unbind can remove the listener later.
    titleFinishView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvStoreInNum = Utils.findRequiredViewAsType(source, R.id.tv_storeInNum, "field 'tvStoreInNum'", TextView.class);
    target.tvStoreInMoney = Utils.findRequiredViewAsType(source, R.id.tv_storeInMoney, "field 'tvStoreInMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_tv_storeIn, "field 'clickTvStoreIn' and method 'onViewClicked'");
    target.clickTvStoreIn = Utils.castView(view, R.id.click_tv_storeIn, "field 'clickTvStoreIn'", TextView.class);
    clickTvStoreInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemImgStoreIn = Utils.findRequiredViewAsType(source, R.id.item_img_storeIn, "field 'itemImgStoreIn'", ImageView.class);
    target.itemTvStoreInTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_title, "field 'itemTvStoreInTitle'", TextView.class);
    target.itemTvStoreInSku = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_sku, "field 'itemTvStoreInSku'", TextView.class);
    target.itemTvStoreInNum = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_num, "field 'itemTvStoreInNum'", TextView.class);
    target.itemTvStoreInMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_money, "field 'itemTvStoreInMoney'", TextView.class);
    target.tvStoreInMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_storeInMoney2, "field 'tvStoreInMoney2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreIn2Activity target = this.target;
    // Clearing target first makes a second call fail at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvStoreInNum = null;
    target.tvStoreInMoney = null;
    target.clickTvStoreIn = null;
    target.itemImgStoreIn = null;
    target.itemTvStoreInTitle = null;
    target.itemTvStoreInSku = null;
    target.itemTvStoreInNum = null;
    target.itemTvStoreInMoney = null;
    target.tvStoreInMoney2 = null;

    // Listeners are removed so these views no longer call back into the released activity.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    clickTvStoreInView.setOnClickListener(null);
    clickTvStoreInView = null;
  }
}

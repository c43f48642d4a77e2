/*
 * Connects StoreInActivity's @BindView fields to views found under a given root, which is the
 * window's decor view when only the activity is passed. Clicks on the back icon and the submit
 * button go to onViewClicked through DebouncingOnClickListener. findRequiredView and
 * findRequiredViewAsType throw if an id is missing or the view has the wrong type. unbind clears
 * the fields and listeners and may run only once.
 */
package com.xq.cloudstorage.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class StoreInActivity_ViewBinding implements Unbinder {
  private StoreInActivity target;

  private View titleFinishView;

  private View clickTvStoreInView;

  @UiThread
  public StoreInActivity_ViewBinding(StoreInActivity target) {
    // Uses the decor view as the root, so every bound id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInActivity_ViewBinding(final StoreInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // Debounced, so a fast second tap does not open a second popup or call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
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
    target.tvStoreInMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_storeInMoney2, "field 'tvStoreInMoney2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreInActivity target = this.target;
    // target is set to null below, so a second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.reView = null;
    target.tvStoreInNum = null;
    target.tvStoreInMoney = null;
    target.clickTvStoreIn = null;
    target.tvStoreInMoney2 = null;

    // Removing the listeners stops clicks that arrive later from reaching a target that has been
    // released.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    clickTvStoreInView.setOnClickListener(null);
    clickTvStoreInView = null;
  }
}

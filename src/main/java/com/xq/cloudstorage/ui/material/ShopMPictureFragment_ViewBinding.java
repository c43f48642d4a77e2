/*
 * Connects ShopMPictureFragment's three annotated view fields to views in its inflated layout, and
 * clears them again. ButterKnife.bind creates this object in onCreateView and returns it as the
 * fragment's Unbinder.
 */
package com.xq.cloudstorage.ui.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;

public class ShopMPictureFragment_ViewBinding implements Unbinder {
  private ShopMPictureFragment target;

  @UiThread
  public ShopMPictureFragment_ViewBinding(ShopMPictureFragment target, View source) {
    this.target = target;

    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.linEmptyState = Utils.findRequiredViewAsType(source, R.id.lin_empty_state, "field 'linEmptyState'", LinearLayout.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reView = null;
    target.linEmptyState = null;
    target.reFresh = null;
  }
}

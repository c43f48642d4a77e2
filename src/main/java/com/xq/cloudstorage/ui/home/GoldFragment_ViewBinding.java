/*
 * Looks up GoldFragment's reView and reFresh in the inflated layout as required views, so either
 * id missing makes binding fail. unbind nulls both fields and may only run once. The null reFresh
 * it leaves is what the fragment's callbacks check for.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;

public class GoldFragment_ViewBinding implements Unbinder {
  private GoldFragment target;

  @UiThread
  public GoldFragment_ViewBinding(GoldFragment target, View source) {
    this.target = target;

    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reView = null;
    target.reFresh = null;
  }
}

/*
 * Fills SilverFragment's two bound view fields from the inflated layout and clears them again on
 * unbind. The constructor looks up each id and checks its type. unbind nulls the fields and can
 * run only once; a second call throws.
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

public class SilverFragment_ViewBinding implements Unbinder {
  private SilverFragment target;

  @UiThread
  public SilverFragment_ViewBinding(SilverFragment target, View source) {
    this.target = target;

    // If an id is missing or has another view type, findRequiredViewAsType fails here, while
    // binding.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SilverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reView = null;
    target.reFresh = null;
  }
}

/*
 * Connects PictureFragment's three view fields to views found by id in the fragment's layout,
 * failing if one is missing or of the wrong type; unbind clears them again.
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

public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  @UiThread
  public PictureFragment_ViewBinding(PictureFragment target, View source) {
    this.target = target;

    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
    target.linEmptyState = Utils.findRequiredViewAsType(source, R.id.lin_empty_state, "field 'linEmptyState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureFragment target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes PictureFragment's reFresh checks stop late network
    // replies.
    target.reView = null;
    target.reFresh = null;
    target.linEmptyState = null;
  }
}

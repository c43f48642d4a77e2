/*
 * Binds GroupLogListActivity's title bar, list, empty panel and refresh layout by id, and routes
 * clicks on the back arrow to the activity's no-argument onViewClicked. unbind clears these fields
 * and the listener, and may be called only once per instance.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;

public class GroupLogListActivity_ViewBinding implements Unbinder {
  private GroupLogListActivity target;

  /**
   * Kept only so unbind can detach the back arrow's listener.
   */
  private View titleFinishView;

  @UiThread
  public GroupLogListActivity_ViewBinding(GroupLogListActivity target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupLogListActivity_ViewBinding(final GroupLogListActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if title_finish is absent under source.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view here because the back arrow is the only clickable view.
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'emptyData'", LinearLayout.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLogListActivity target = this.target;
    // A null target means bindings were already cleared; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.reView = null;
    target.emptyData = null;
    target.reFresh = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}

/*
 * Binds the new-shop screen's title texts, list, refresh layout and right icon to fields of a
 * ShopNewActivity, and sends taps on the right icon to its onViewClicked. Only the right icon
 * carries a listener, so it alone is kept here for unbind to detach.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class ShopNewActivity_ViewBinding implements Unbinder {
  private ShopNewActivity target;

  private View view2131297170;

  @UiThread
  public ShopNewActivity_ViewBinding(ShopNewActivity target) {
    // Searches from the decor view, so this must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNewActivity_ViewBinding(final ShopNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found once as a plain View, then cast to ImageView for the field, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNewActivity target = this.target;
    // Throws on a repeat unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rightIcon = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}

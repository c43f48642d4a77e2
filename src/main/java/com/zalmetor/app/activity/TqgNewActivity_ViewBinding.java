/*
 * Connects a TqgNewActivity to its layout. The constructor looks up each required view by ID and
 * writes it into the activity's fields. It routes clicks from the left title view and the six box
 * views to the activity's single onViewClicked(View), which tells them apart by the view passed
 * in. The clickable views are also kept here so unbind can detach their listeners. unbind clears
 * every field it set and may run only once per binding.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class TqgNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private TqgNewActivity target;

  /**
   * Kept only so unbind can remove the click listener from the left view; the six box views below
   * are held for the same reason.
   */
  private View tvLeftView;

  private View tvBox1View;

  private View tvBox2View;

  private View tvBox3View;

  private View tvBox4View;

  private View tvBox5View;

  private View tvBox6View;

  @UiThread
  public TqgNewActivity_ViewBinding(TqgNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TqgNewActivity_ViewBinding(final TqgNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the ID is
    // absent from the layout. A missing view therefore stops binding here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // castView checks that the found view is a TextView; a different widget type under this ID
    // throws instead of being assigned.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, each looked up and type-checked in one call, with no listener attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    target.tv_state_1 = Utils.findRequiredViewAsType(source, R.id.tv_state_1, "field 'tv_state_1'", TextView.class);
    target.tv_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tv_time_2'", TextView.class);
    target.tv_state_2 = Utils.findRequiredViewAsType(source, R.id.tv_state_2, "field 'tv_state_2'", TextView.class);
    target.tv_time_3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tv_time_3'", TextView.class);
    target.tv_state_3 = Utils.findRequiredViewAsType(source, R.id.tv_state_3, "field 'tv_state_3'", TextView.class);
    target.tv_time_4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tv_time_4'", TextView.class);
    target.tv_state_4 = Utils.findRequiredViewAsType(source, R.id.tv_state_4, "field 'tv_state_4'", TextView.class);
    target.tv_time_5 = Utils.findRequiredViewAsType(source, R.id.tv_time_5, "field 'tv_time_5'", TextView.class);
    target.tv_state_5 = Utils.findRequiredViewAsType(source, R.id.tv_state_5, "field 'tv_state_5'", TextView.class);
    target.tv_time_6 = Utils.findRequiredViewAsType(source, R.id.tv_time_6, "field 'tv_time_6'", TextView.class);
    target.tv_state_6 = Utils.findRequiredViewAsType(source, R.id.tv_state_6, "field 'tv_state_6'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The six boxes are not stored as activity fields; only their click is bound. Each forwards to
    // the same handler, so onViewClicked must switch on the view's ID to know which box was
    // tapped.
    view = Utils.findRequiredView(source, R.id.tv_box_1, "method 'onViewClicked'");
    tvBox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_2, "method 'onViewClicked'");
    tvBox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_3, "method 'onViewClicked'");
    tvBox3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_4, "method 'onViewClicked'");
    tvBox4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_5, "method 'onViewClicked'");
    tvBox5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_6, "method 'onViewClicked'");
    tvBox6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TqgNewActivity target = this.target;
    // Clearing this.target first makes a second unbind fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; activity code that touches
    // them after unbind will see null.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tv_time_1 = null;
    target.tv_state_1 = null;
    target.tv_time_2 = null;
    target.tv_state_2 = null;
    target.tv_time_3 = null;
    target.tv_state_3 = null;
    target.tv_time_4 = null;
    target.tv_state_4 = null;
    target.tv_time_5 = null;
    target.tv_state_5 = null;
    target.tv_time_6 = null;
    target.tv_state_6 = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvBox1View.setOnClickListener(null);
    tvBox1View = null;
    tvBox2View.setOnClickListener(null);
    tvBox2View = null;
    tvBox3View.setOnClickListener(null);
    tvBox3View = null;
    tvBox4View.setOnClickListener(null);
    tvBox4View = null;
    tvBox5View.setOnClickListener(null);
    tvBox5View = null;
    tvBox6View.setOnClickListener(null);
    tvBox6View = null;
  }
}

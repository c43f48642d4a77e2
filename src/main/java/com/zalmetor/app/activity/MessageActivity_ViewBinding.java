/*
 * Binds the message screen. It finds a refresh layout, a title bar and five numbered groups of
 * title, time and count text views under a root view and stores them in the activity. Seven views
 * get debounced click listeners, and all of them forward to the activity's onViewCliecked. Each
 * lookup is required, so a missing id or wrong widget class throws while the binding is built.
 * unbind reverses all of this once: it nulls the activity's fields and detaches the seven
 * listeners through the fields kept here.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind then throws.
   */
  private MessageActivity target;

  /**
   * These fields hold the seven clickable views so their listeners can be removed later. Five of
   * them have no matching field in the activity.
   */
  private View tvLeftClickView;
  private View tvRightClickView;
  private View guangfangClickView;
  private View xitongClickView;
  private View haowuClickView;
  private View chudanClickView;
  private View fensiClickView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches under the window's decor view, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if refresher is missing or is not a
    // SmartRefreshLayout.
    target.refresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'refresher'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewCliecked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // A debounced listener drops repeat clicks until the main thread runs its next posted task. It
    // keeps a reference to target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here calls the same onViewCliecked, so that method has to branch on which
        // view was clicked.
        target.onViewCliecked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The fifteen numbered text views are assigned group by group, 1 through 5, with each group
    // holding title, time and count. Each lookup is checked as a TextView, so any one missing id
    // aborts the whole binding.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    target.tvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tvTime5'", TextView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'tvCount5'", TextView.class);
    // tv_right is looked up once and used twice: it is cast into the activity's field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewCliecked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewCliecked(clicked);
      }
    });
    // These five views only get a click listener, and nothing is stored in the activity. A missing
    // id still throws with the method name in the message.
    view = Utils.findRequiredView(source, R.id.guangfang, "method 'onViewCliecked'");
    guangfangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewCliecked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xitong, "method 'onViewCliecked'");
    xitongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewCliecked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.haowu, "method 'onViewCliecked'");
    haowuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewCliecked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chudan, "method 'onViewCliecked'");
    chudanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewCliecked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fensi, "method 'onViewCliecked'");
    fensiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewCliecked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // The local copy plus the null check makes unbind callable exactly once. A repeat call fails
    // instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen activity fields set in the constructor are nulled, so code in the activity must
    // not use them after unbind.
    target.refresher = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.tvTime1 = null;
    target.tvCount1 = null;
    target.tvTitle2 = null;
    target.tvTime2 = null;
    target.tvCount2 = null;
    target.tvTitle3 = null;
    target.tvTime3 = null;
    target.tvCount3 = null;
    target.tvTitle4 = null;
    target.tvTime4 = null;
    target.tvCount4 = null;
    target.tvTitle5 = null;
    target.tvTime5 = null;
    target.tvCount5 = null;
    target.tvRight = null;

    // Detaching each listener removes the reference it holds to the activity. The click-only views
    // are reachable solely through these fields, so they must be cleared here.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    guangfangClickView.setOnClickListener(null);
    guangfangClickView = null;
    xitongClickView.setOnClickListener(null);
    xitongClickView = null;
    haowuClickView.setOnClickListener(null);
    haowuClickView = null;
    chudanClickView.setOnClickListener(null);
    chudanClickView = null;
    fensiClickView.setOnClickListener(null);
    fensiClickView = null;
  }
}

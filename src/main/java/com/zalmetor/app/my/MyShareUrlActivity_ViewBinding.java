/*
 * Connects MyShareUrlActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view under a root view, assigns it to the activity's field and installs a
 * debouncing click listener. Every listener forwards to target.onClick, which switches on the view
 * id. References to the clicked views are kept so that unbind can detach their listeners and clear
 * the activity's fields.
 */
package com.zalmetor.app.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class MyShareUrlActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private MyShareUrlActivity target;

  /**
   * The view fields hold each clickable view only so that unbind can remove its listener.
   */
  private View view7f0b0116;

  private View view7f0b00b1;

  private View view7f0b00fb;

  private View view7f0b00a3;

  private View view7f0b00a4;

  private View view7f0b00a2;

  private View view7f0b00a6;

  private View view7f0b00a5;

  private View view7f0b00a0;

  private View view7f0b00a1;

  /**
   * Uses the activity window's decor view as the root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public MyShareUrlActivity_ViewBinding(MyShareUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareUrlActivity_ViewBinding(final MyShareUrlActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_left is looked up once and used both as the field value and as a click source. The
    // description string names both uses in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view7f0b0116 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot, for example,
    // start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // zz keeps the plain View type, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onClick'");
    target.zz = view;
    view7f0b00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // These remaining views are click sources only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
    view7f0b00fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    view7f0b00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onClick'");
    view7f0b00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onClick'");
    view7f0b00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onClick'");
    view7f0b00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "method 'onClick'");
    view7f0b00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "method 'onClick'");
    view7f0b00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_download, "method 'onClick'");
    view7f0b00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling this twice throws, because target is nulled before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyShareUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_left = null;
    target.recyclerView = null;
    target.zz = null;
    target.llShare = null;

    // Detaching the listeners stops them holding the activity after unbinding.
    view7f0b0116.setOnClickListener(null);
    view7f0b0116 = null;
    view7f0b00b1.setOnClickListener(null);
    view7f0b00b1 = null;
    view7f0b00fb.setOnClickListener(null);
    view7f0b00fb = null;
    view7f0b00a3.setOnClickListener(null);
    view7f0b00a3 = null;
    view7f0b00a4.setOnClickListener(null);
    view7f0b00a4 = null;
    view7f0b00a2.setOnClickListener(null);
    view7f0b00a2 = null;
    view7f0b00a6.setOnClickListener(null);
    view7f0b00a6 = null;
    view7f0b00a5.setOnClickListener(null);
    view7f0b00a5 = null;
    view7f0b00a0.setOnClickListener(null);
    view7f0b00a0 = null;
    view7f0b00a1.setOnClickListener(null);
    view7f0b00a1 = null;
  }
}

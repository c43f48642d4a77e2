// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a NewStyleActivity's title bar, three status entries, sort views, list and refresh layout,
 * and wires four clickable views to its handlers. unbind clears the fields and listeners, and may
 * run only once.
 */
public class NewStyleActivity_ViewBinding implements Unbinder {
  private NewStyleActivity target;

  /**
   * Holds title_finish so unbind can detach its listener; each view field below does the same for
   * one more clickable id.
   */
  private View view2131361946;

  private View view2131362003;

  private View view2131362004;

  private View view2131362005;

  /**
   * Roots the lookups at the window's decor view, so setContentView must come first.
   */
  @UiThread
  public NewStyleActivity_ViewBinding(NewStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStyleActivity_ViewBinding(final NewStyleActivity target, View source) {
    // Lookups run in order; a missing id or a wrong class throws IllegalStateException, and fields
    // assigned before it stay set.
    this.target = target;

    View view;
    // title_finish is claimed by two handlers, so it gets one listener that calls both.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish', method 'onViewClicked', and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onViewClicked runs first, and then onViewClicked(View) also receives the
        // title_finish view, so the one-argument handler sees back clicks too and must handle or
        // ignore that id.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_classify_status1, "field 'itemClassifyStatus1' and method 'onViewClicked'");
    target.itemClassifyStatus1 = Utils.castView(view, R.id.item_classify_status1, "field 'itemClassifyStatus1'", TextView.class);
    view2131362003 = view;
    // The status entries pass the clicked view on, so the shared handler tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_classify_status2, "field 'itemClassifyStatus2' and method 'onViewClicked'");
    target.itemClassifyStatus2 = Utils.castView(view, R.id.item_classify_status2, "field 'itemClassifyStatus2'", TextView.class);
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSort and imgSort get fields only, with no listener.
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_classify_status3, "field 'itemClassifyStatus3' and method 'onViewClicked'");
    // Unlike status entries 1 and 2, item_classify_status3 is cast to RelativeLayout, so its field
    // must accept a RelativeLayout.
    target.itemClassifyStatus3 = Utils.castView(view, R.id.item_classify_status3, "field 'itemClassifyStatus3'", RelativeLayout.class);
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  /**
   * Clears ten fields and four listeners; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.itemClassifyStatus1 = null;
    target.itemClassifyStatus2 = null;
    target.tvSort = null;
    target.imgSort = null;
    target.itemClassifyStatus3 = null;
    target.reView = null;
    target.reFresh = null;

    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362003.setOnClickListener(null);
    view2131362003 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
  }
}

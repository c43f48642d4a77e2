/*
 * Connects the views of a SpecialSaleActivity layout to the activity's fields, wires its close
 * button, and undoes all of it in unbind. The constructor looks up each view by id under a root
 * view, casts it to the declared type and stores it on the target. Close-button clicks go to the
 * target's no-argument onViewClicked. unbind clears those fields and the click listener, and works
 * only once per binding.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;

public class SpecialSaleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, so the cleanup knows whose fields to clear.
   */
  private SpecialSaleActivity target;

  /**
   * Kept so unbind can still detach the click listener after target.titleFinish has been nulled.
   */
  private View titleFinishView;

  @UiThread
  public SpecialSaleActivity_ViewBinding(SpecialSaleActivity target) {
    // Given only an activity, the window's decor view becomes the search root, so every id below
    // must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialSaleActivity_ViewBinding(final SpecialSaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is missing, so
    // a layout without title_finish stops binding here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener ignores further clicks that arrive in the same main-thread pass as
    // one already handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each findRequiredViewAsType both checks that the view is present and casts it; a view of a
    // different type raises an exception naming the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.linActiveDemand = Utils.findRequiredViewAsType(source, R.id.lin_active_demand, "field 'linActiveDemand'", LinearLayout.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.bgRl = Utils.findRequiredViewAsType(source, R.id.bg_rl, "field 'bgRl'", RelativeLayout.class);
    target.imgHot1 = Utils.findRequiredViewAsType(source, R.id.img_hot1, "field 'imgHot1'", ImageView.class);
    target.tvHotMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_hotMoney1, "field 'tvHotMoney1'", TextView.class);
    target.imgHot2 = Utils.findRequiredViewAsType(source, R.id.img_hot2, "field 'imgHot2'", ImageView.class);
    target.tvHotMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_hotMoney2, "field 'tvHotMoney2'", TextView.class);
    target.imgHot3 = Utils.findRequiredViewAsType(source, R.id.img_hot3, "field 'imgHot3'", ImageView.class);
    target.tvHotMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_hotMoney3, "field 'tvHotMoney3'", TextView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialSaleActivity target = this.target;
    // A null target marks a binding already released, so a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.linActiveDemand = null;
    target.reView = null;
    target.bgRl = null;
    target.imgHot1 = null;
    target.tvHotMoney1 = null;
    target.imgHot2 = null;
    target.tvHotMoney2 = null;
    target.imgHot3 = null;
    target.tvHotMoney3 = null;
    target.reFresh = null;

    // The listener is removed through the stored view, not target.titleFinish, because that field
    // was nulled just above.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}

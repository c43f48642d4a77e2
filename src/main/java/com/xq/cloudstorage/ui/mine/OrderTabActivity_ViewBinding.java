// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds OrderTabActivity's title bar, tab strip tl and pager vp. Only the back arrow gets a click
 * listener.
 */
public class OrderTabActivity_ViewBinding implements Unbinder {
  private OrderTabActivity target;

  /**
   * Keeps the back-arrow view so that unbind can clear its listener.
   */
  private View view2131361946;

  @UiThread
  public OrderTabActivity_ViewBinding(OrderTabActivity target) {
    // Searches from the window's decor view, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTabActivity_ViewBinding(final OrderTabActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless onViewClicked, matching the activity's handler, which serves
        // only this one view and needs no argument.
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // tl and vp are filled here when the activity calls ButterKnife.bind, which is what lets
    // iniData use them afterwards.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTabActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tl = null;
    target.vp = null;

    // The listener holds target, so it is removed as well as the field.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
  }
}

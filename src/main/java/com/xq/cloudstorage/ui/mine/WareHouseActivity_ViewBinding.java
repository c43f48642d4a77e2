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
 * Binds the warehouse screen: title bar, four text views, a ViewPager and a SlidingTabLayout. Both
 * the back icon and the right title text send clicks to onViewClicked.
 */
public class WareHouseActivity_ViewBinding implements Unbinder {
  private WareHouseActivity target;

  private View view2131361946;

  private View view2131361948;

  @UiThread
  public WareHouseActivity_ViewBinding(WareHouseActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WareHouseActivity_ViewBinding(final WareHouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // title_right gets a click listener here, while the other screens in this package bind it as a
    // plain TextView.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // vp and tl are only looked up; no link between the tabs and the pager is made here.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseActivity target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.vp = null;
    target.tl = null;

    // Both listeners are removed so the views stop referencing the activity.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
  }
}

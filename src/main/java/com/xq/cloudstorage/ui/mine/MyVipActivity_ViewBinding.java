/*
 * Binds MyVipActivity's views by id onto its fields and sends clicks on the close icon to its
 * onViewClicked(); unbind() clears those fields and removes that listener. Each lookup is
 * required, so binding fails if the layout lacks any of these ids, and the layout must be set
 * before construction.
 */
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

import com.xq.cloudstorage.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  private View titleFinishView;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    // Kept only so unbind() can detach the click listener.
    titleFinishView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.imgTab1 = Utils.findRequiredViewAsType(source, R.id.img_tab1, "field 'imgTab1'", ImageView.class);
    target.imgTab2 = Utils.findRequiredViewAsType(source, R.id.img_tab2, "field 'imgTab2'", ImageView.class);
    target.imgTab3 = Utils.findRequiredViewAsType(source, R.id.img_tab3, "field 'imgTab3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipActivity target = this.target;
    // A second unbind() throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.vp = null;
    target.imgTab1 = null;
    target.imgTab2 = null;
    target.imgTab3 = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShopMaterialTabActivity's tab strip, pager and back image, with a single click handler on
 * the back image.
 */
public class ShopMaterialTabActivity_ViewBinding implements Unbinder {
  private ShopMaterialTabActivity target;

  /**
   * Kept only so unbind() can detach the img_click_back listener after the activity's field is
   * cleared.
   */
  private View view2131362225;

  @UiThread
  public ShopMaterialTabActivity_ViewBinding(ShopMaterialTabActivity target) {
    // Uses the window's decor view as the search root, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMaterialTabActivity_ViewBinding(final ShopMaterialTabActivity target, View source) {
    this.target = target;

    View view;
    // tl and vp are looked up before the back image, so if either is missing the constructor
    // throws before any listener is attached.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_click_back, "field 'imgClickBack' and method 'onViewClicked'");
    target.imgClickBack = Utils.castView(view, R.id.img_click_back, "field 'imgClickBack'", ImageView.class);
    view2131362225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked(), so the handler is not told which view fired;
        // img_click_back is the only view wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMaterialTabActivity target = this.target;
    // The first call left this.target null, which makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
    target.imgClickBack = null;

    // Removing the listener drops the view's reference to the captured activity.
    view2131362225.setOnClickListener(null);
    view2131362225 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the search-result screen's back image, search text, list and pull-to-refresh container,
 * and forwards taps on the first two to the activity.
 */
public class SearchShopListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; after that it stays null and any further unbind call throws.
   */
  private SearchShopListActivity target;

  /**
   * The two view fields keep the clickable views so their listeners can be removed after the
   * activity's fields are nulled.
   */
  private View view2131362191;

  private View view2131362002;

  @UiThread
  public SearchShopListActivity_ViewBinding(SearchShopListActivity target) {
    // Uses the window's decor view as the root, so it must run after the layout is set, or the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopListActivity_ViewBinding(final SearchShopListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view2131362191 = view;
    // Taps are debounced, and the clicked view is passed on so one onViewClicked can tell the back
    // image from the search text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reusing the local variable is fine because the previous view was already stored in its own
    // field above.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131362002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh container get no listeners here; they only need their activity fields
    // nulled in unbind.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    // The view found for reFresh must be a PullToRefreshLayout, or castView throws
    // IllegalStateException.
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopListActivity target = this.target;
    // Rejects a repeated unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tvSearch = null;
    target.reView = null;
    target.reFresh = null;

    // Nulling each listener frees the captured target, so these views no longer reach the
    // activity.
    view2131362191.setOnClickListener(null);
    view2131362191 = null;
    view2131362002.setOnClickListener(null);
    view2131362002 = null;
  }
}

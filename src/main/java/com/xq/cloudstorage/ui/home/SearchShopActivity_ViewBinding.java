// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.library.AutoFlowLayout;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the search screen's input, flow layouts and three clickable views, and sends every tap to
 * a single onViewClicked that receives the tapped view.
 */
public class SearchShopActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first by unbind, so a repeated unbind finds null and throws.
   */
  private SearchShopActivity target;

  /**
   * Each of these three fields keeps one view whose click listener was set, so unbind can remove
   * it even after the activity's fields are nulled.
   */
  private View view2131362191;

  private View view2131362192;

  private View view2131362194;

  @UiThread
  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // Searches from the window decor view; the layout must be set before this runs, or required
    // views are missing and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view2131362191 = view;
    // All three listeners forward p0, the clicked view, so the activity's single handler has to
    // tell the finish, search and delete views apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search input is looked up only as a field and gets no listener, so it has no stored view
    // to clean up in unbind.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The local view variable is reused for each clickable view; its value is copied to a field
    // first so unbind can still reach each view.
    view = Utils.findRequiredView(source, R.id.tv_click_search, "field 'tvClickSearch' and method 'onViewClicked'");
    target.tvClickSearch = Utils.castView(view, R.id.tv_click_search, "field 'tvClickSearch'", TextView.class);
    view2131362192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both flow layouts must be AutoFlowLayout instances, or the cast throws
    // IllegalStateException.
    target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", AutoFlowLayout.class);
    target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", AutoFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.img_click_delSearch, "field 'imgClickDelSearch' and method 'onViewClicked'");
    target.imgClickDelSearch = Utils.castView(view, R.id.img_click_delSearch, "field 'imgClickDelSearch'", ImageView.class);
    view2131362194 = view;
    // A debouncing listener, like the others, ignores repeat taps that arrive before clicking is
    // re-enabled on the main thread.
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
    SearchShopActivity target = this.target;
    // Throws if bindings were already cleared, rather than dereferencing views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.etSearch = null;
    target.tvClickSearch = null;
    target.flowLayout1 = null;
    target.flowLayout2 = null;
    target.imgClickDelSearch = null;

    // Removing each listener drops its captured reference to target; the three views are handled
    // in the same way and in no required order.
    view2131362191.setOnClickListener(null);
    view2131362191 = null;
    view2131362192.setOnClickListener(null);
    view2131362192 = null;
    view2131362194.setOnClickListener(null);
    view2131362194 = null;
  }
}

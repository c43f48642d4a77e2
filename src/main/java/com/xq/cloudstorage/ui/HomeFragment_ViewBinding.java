// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's two clickable views and undoes it in unbind. Both views send clicks to the
 * one onViewClicked, which receives the view so it can tell them apart.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * view2131362327 and view2131362002 keep the clicked views so unbind can still clear their
   * listeners after the fragment's fields are nulled.
   */
  private View view2131362327;

  private View view2131362002;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field if the id is missing, so a
    // layout without it fails here.
    view = Utils.findRequiredView(source, R.id.img_click_screen, "field 'imgClickScreen' and method 'onViewClicked'");
    target.imgClickScreen = Utils.castView(view, R.id.img_click_screen, "field 'imgClickScreen'", ImageView.class);
    view2131362327 = view;
    // The debouncing listener lets one click through until the main thread runs its re-enable
    // post, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131362002 = view;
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
    HomeFragment target = this.target;
    // A second unbind throws rather than clearing twice, because this.target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClickScreen = null;
    target.tvSearch = null;

    view2131362327.setOnClickListener(null);
    view2131362327 = null;
    view2131362002.setOnClickListener(null);
    view2131362002 = null;
  }
}

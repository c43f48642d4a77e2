// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddWithDrawTypeActivity's title bar and three selectable rows, rl_click_wx, rl_click_zfb
 * and rl_click_bank; all four clickable views share one handler.
 */
public class AddWithDrawTypeActivity_ViewBinding implements Unbinder {
  private AddWithDrawTypeActivity target;

  /**
   * Four held views, one for each listener set in the constructor, each cleared in unbind().
   */
  private View view2131361946;

  private View view2131361939;

  private View view2131361940;

  private View view2131361941;

  @UiThread
  public AddWithDrawTypeActivity_ViewBinding(AddWithDrawTypeActivity target) {
    // Searches from the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithDrawTypeActivity_ViewBinding(final AddWithDrawTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming both the field and the method if
    // title_finish is absent.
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
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // Each row is cast to RelativeLayout, so the layout must use that class or a subclass for all
    // three ids.
    view = Utils.findRequiredView(source, R.id.rl_click_wx, "field 'rlClickWx' and method 'onViewClicked'");
    target.rlClickWx = Utils.castView(view, R.id.rl_click_wx, "field 'rlClickWx'", RelativeLayout.class);
    view2131361939 = view;
    // Debounced: the suppression flag is shared by every such listener, so a second tap on any
    // bound view in the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards its own view, so choosing between the three rows is left to
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_zfb, "field 'rlClickZfb' and method 'onViewClicked'");
    target.rlClickZfb = Utils.castView(view, R.id.rl_click_zfb, "field 'rlClickZfb'", RelativeLayout.class);
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_bank, "field 'rlClickBank' and method 'onViewClicked'");
    target.rlClickBank = Utils.castView(view, R.id.rl_click_bank, "field 'rlClickBank'", RelativeLayout.class);
    view2131361941 = view;
    // If rl_click_bank is missing, the three earlier listeners stay attached when the constructor
    // throws.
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
    AddWithDrawTypeActivity target = this.target;
    // target is nulled on the first call, so calling unbind() again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.rlClickWx = null;
    target.rlClickZfb = null;
    target.rlClickBank = null;

    // Clearing all four listeners removes the views' captured references to the activity.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}

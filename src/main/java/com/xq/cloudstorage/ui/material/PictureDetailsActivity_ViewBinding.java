// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PictureDetailsActivity's list, title bar, title text and web view, and routes clicks on
 * two views to onViewClicked(View); unbind() reverses both.
 */
public class PictureDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to tell that it already ran.
   */
  private PictureDetailsActivity target;

  /**
   * Holds the title_finish view so unbind() can detach its listener after the activity's own field
   * has been nulled.
   */
  private View view2131361946;

  /**
   * Holds tv_copy_content, which has no field on the activity, so this is the only reference
   * unbind() has to remove its listener.
   */
  private View view2131362178;

  @UiThread
  public PictureDetailsActivity_ViewBinding(PictureDetailsActivity target) {
    // Lookups search the window's decor view, so the activity's content view must already be set
    // or the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureDetailsActivity_ViewBinding(final PictureDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the field; a
    // throw partway leaves earlier fields and listeners set, because no binding object is returned
    // to unbind them.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so one handler can serve both title_finish and tv_copy_content.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webPic = Utils.findRequiredViewAsType(source, R.id.web_pic, "field 'webPic'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_content, "method 'onViewClicked'");
    view2131362178 = view;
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
    PictureDetailsActivity target = this.target;
    // The first call nulls this.target, so a second call throws here instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reView = null;
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvTitle = null;
    target.webPic = null;

    // The anonymous listeners capture target, so clearing them keeps these views from holding the
    // activity.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362178.setOnClickListener(null);
    view2131362178 = null;
  }
}

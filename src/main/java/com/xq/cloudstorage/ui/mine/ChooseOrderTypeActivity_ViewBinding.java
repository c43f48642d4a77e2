// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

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
 * Binds ChooseOrderTypeActivity's title bar and four order options, all clicks going to one
 * handler, and unbinds them.
 */
public class ChooseOrderTypeActivity_ViewBinding implements Unbinder {
  private ChooseOrderTypeActivity target;

  /**
   * Saved title_finish view, used by unbind to remove its listener.
   */
  private View view2131361946;

  /**
   * view2131361996 through view2131361999 keep the tv_order1 to tv_order4 views; the activity has
   * no fields for them, so these are the only references unbind can use.
   */
  private View view2131361996;

  private View view2131361997;

  private View view2131361998;

  private View view2131361999;

  @UiThread
  public ChooseOrderTypeActivity_ViewBinding(ChooseOrderTypeActivity target) {
    // Looks views up from the decor view, so the layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseOrderTypeActivity_ViewBinding(final ChooseOrderTypeActivity target, View source) {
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
    // titleTv and titleRight get fields but no listeners.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // Only the click is bound for tv_order1, so the error message names the method alone and the
    // view is never assigned to a target field.
    view = Utils.findRequiredView(source, R.id.tv_order1, "method 'onViewClicked'");
    view2131361996 = view;
    // Five listeners in all call onViewClicked with the tapped view; choosing an order type
    // depends on the handler reading its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for tv_order2; a missing id throws IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.tv_order2, "method 'onViewClicked'");
    view2131361997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order3, "method 'onViewClicked'");
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_order4 is the last of the four order options bound this way.
    view = Utils.findRequiredView(source, R.id.tv_order4, "method 'onViewClicked'");
    view2131361999 = view;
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
    ChooseOrderTypeActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only three target fields exist to clear; the four order views are held solely by this
    // object.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;

    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    // The order option listeners are removed through the saved view fields, and each field is then
    // nulled.
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
  }
}

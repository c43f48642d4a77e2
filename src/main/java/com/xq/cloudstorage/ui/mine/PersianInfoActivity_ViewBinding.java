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
 * Binds PersianInfoActivity's title bar, head image and three text fields, and wires five click
 * targets to onViewClicked(View): the back arrow and the name, phone, e-mail and password rows.
 */
public class PersianInfoActivity_ViewBinding implements Unbinder {
  private PersianInfoActivity target;

  /**
   * One kept view per click target, five in all, so that unbind can remove each listener.
   */
  private View view2131361946;

  private View view2131362180;

  private View view2131362182;

  private View view2131362183;

  private View view2131362185;

  @UiThread
  public PersianInfoActivity_ViewBinding(PersianInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersianInfoActivity_ViewBinding(final PersianInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a bound field and a click target, so it is found as a View and then
    // cast.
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
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The four rows have no field in the activity. They are still required, so a missing id throws
    // here, and this binding keeps the only reference to each.
    view = Utils.findRequiredView(source, R.id.rl_click_name, "method 'onViewClicked'");
    view2131362180 = view;
    // Debounced like the others: a quick second tap is dropped until the main thread re-enables
    // clicks, so one tap opens one edit screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_phone, "method 'onViewClicked'");
    view2131362182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_email, "method 'onViewClicked'");
    view2131362183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_password, "method 'onViewClicked'");
    view2131362185 = view;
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
    PersianInfoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the seven activity fields. The rows have no fields, so they are handled only below.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvEmail = null;

    // Each of the five listeners captures target, so all are removed and the kept views nulled.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
    view2131362182.setOnClickListener(null);
    view2131362182 = null;
    view2131362183.setOnClickListener(null);
    view2131362183 = null;
    view2131362185.setOnClickListener(null);
    view2131362185 = null;
  }
}

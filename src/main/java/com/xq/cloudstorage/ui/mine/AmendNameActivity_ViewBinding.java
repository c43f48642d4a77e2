// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AmendNameActivity's title bar, name input and confirm button, with click handlers on the
 * back image and the confirm button.
 */
public class AmendNameActivity_ViewBinding implements Unbinder {
  private AmendNameActivity target;

  /**
   * The two held views match the two listeners and are used only by unbind().
   */
  private View view2131361946;

  private View view2131361959;

  @UiThread
  public AmendNameActivity_ViewBinding(AmendNameActivity target) {
    // The window's decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmendNameActivity_ViewBinding(final AmendNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if title_finish is absent; castView then
    // throws if it is not an ImageView.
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
    // etName has no listener, so it gets only a field binding.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    // btn_sure is cast to TextView, so the layout must supply a TextView or subclass at that id.
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    view2131361959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass their view, so onViewClicked must check which of the two was tapped.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmendNameActivity target = this.target;
    // The first call nulled this.target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.etName = null;
    target.btnSure = null;

    // Dropping the listeners removes the views' references to the captured activity.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
  }
}

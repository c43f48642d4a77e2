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
 * Binds the real-name screen: two text fields, the four image views imgIDCardZ, imgIDCardF,
 * imgHandZ and imgHandF, the title bar and submit. Six views send clicks to the single
 * onViewClicked, which must tell them apart by view id.
 */
public class TrueNameActivity_ViewBinding implements Unbinder {
  private TrueNameActivity target;

  /**
   * Each of these six fields keeps one clickable view so that unbind can clear its listener.
   */
  private View view2131361946;

  private View view2131362244;

  private View view2131362245;

  private View view2131362246;

  private View view2131362247;

  private View view2131361938;

  @UiThread
  public TrueNameActivity_ViewBinding(TrueNameActivity target) {
    // Uses the window's decor view, which holds the layout only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrueNameActivity_ViewBinding(final TrueNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used instead of findRequiredViewAsType because the raw
    // view is also needed for the listener; the description names both field and method so a
    // failure says which binding broke.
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
    // Plain fields without click handling use findRequiredViewAsType, which throws when the id is
    // missing or the view has another type.
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_trueName, "field 'etTrueName'", EditText.class);
    target.etTrueIDNum = Utils.findRequiredViewAsType(source, R.id.et_trueIDNum, "field 'etTrueIDNum'", EditText.class);
    // Every image view gets its own listener but all call the same onViewClicked, so a new
    // clickable view must also be recognised there.
    view = Utils.findRequiredView(source, R.id.img_IDCard_z, "field 'imgIDCardZ' and method 'onViewClicked'");
    target.imgIDCardZ = Utils.castView(view, R.id.img_IDCard_z, "field 'imgIDCardZ'", ImageView.class);
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_IDCard_f, "field 'imgIDCardF' and method 'onViewClicked'");
    target.imgIDCardF = Utils.castView(view, R.id.img_IDCard_f, "field 'imgIDCardF'", ImageView.class);
    view2131362245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Hand_z, "field 'imgHandZ' and method 'onViewClicked'");
    target.imgHandZ = Utils.castView(view, R.id.img_Hand_z, "field 'imgHandZ'", ImageView.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Hand_f, "field 'imgHandF' and method 'onViewClicked'");
    target.imgHandF = Utils.castView(view, R.id.img_Hand_f, "field 'imgHandF'", ImageView.class);
    view2131362247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_submit, "field 'tvClickSubmit' and method 'onViewClicked'");
    target.tvClickSubmit = Utils.castView(view, R.id.tv_click_submit, "field 'tvClickSubmit'", TextView.class);
    view2131361938 = view;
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
    TrueNameActivity target = this.target;
    // Only one unbind is allowed; the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the saved local target because this.target is already null.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.etTrueName = null;
    target.etTrueIDNum = null;
    target.imgIDCardZ = null;
    target.imgIDCardF = null;
    target.imgHandZ = null;
    target.imgHandF = null;
    target.tvClickSubmit = null;

    // All six listeners are detached, matching the six set in the constructor.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131362245.setOnClickListener(null);
    view2131362245 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131362247.setOnClickListener(null);
    view2131362247 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
  }
}

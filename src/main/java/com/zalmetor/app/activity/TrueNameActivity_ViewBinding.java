/*
 * Links TrueNameActivity to its layout: the constructor finds each required view under the given
 * root and stores it into the activity's fields. It attaches debounced click listeners to the back
 * icon, both ID card image slots and the submit button, all forwarding to onViewClicked.
 * References to the four clickable views are kept so unbind can remove their listeners after
 * clearing the activity's fields. unbind throws if called a second time.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class TrueNameActivity_ViewBinding implements Unbinder {
  private TrueNameActivity target;

  private View titleFinishView;

  private View imgIdCardZView;

  private View imgIdCardFView;

  private View tvSubmitView;

  @UiThread
  public TrueNameActivity_ViewBinding(TrueNameActivity target) {
    // The decor view root means the activity's layout has to be set before this runs, as initUI
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrueNameActivity_ViewBinding(final TrueNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this ID, so a layout change that
    // drops a clickable view fails at bind time.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and both text inputs are only type-checked and assigned; they get no listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.et_trueName = Utils.findRequiredViewAsType(source, R.id.et_trueName, "field 'et_trueName'", EditText.class);
    target.et_trueIDNum = Utils.findRequiredViewAsType(source, R.id.et_trueIDNum, "field 'et_trueIDNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_idCard_z, "field 'img_idCard_z' and method 'onViewClicked'");
    target.img_idCard_z = Utils.castView(view, R.id.img_idCard_z, "field 'img_idCard_z'", ImageView.class);
    imgIdCardZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idCard_f, "field 'img_idCard_f' and method 'onViewClicked'");
    target.img_idCard_f = Utils.castView(view, R.id.img_idCard_f, "field 'img_idCard_f'", ImageView.class);
    imgIdCardFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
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
    // A null target means unbind already ran; throwing stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.et_trueName = null;
    target.et_trueIDNum = null;
    target.img_idCard_z = null;
    target.img_idCard_f = null;
    target.tv_submit = null;

    // Detaching the listeners drops their hold on the activity.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    imgIdCardZView.setOnClickListener(null);
    imgIdCardZView = null;
    imgIdCardFView.setOnClickListener(null);
    imgIdCardFView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

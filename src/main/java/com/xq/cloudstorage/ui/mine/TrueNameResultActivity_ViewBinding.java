/*
 * Binds the views of TrueNameResultActivity's layout into its fields and sends clicks on two of
 * them to its onViewClicked handler, then undoes that on unbind. The constructor looks up each
 * view by id under the given root and stops with an error if a required one is missing. It keeps
 * the two clicked views so unbind can detach their listeners. unbind is single-use: a second call
 * throws.
 */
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

public class TrueNameResultActivity_ViewBinding implements Unbinder {
  private TrueNameResultActivity target;

  private View titleFinishClickView;

  private View tvClickReturnView;

  @UiThread
  public TrueNameResultActivity_ViewBinding(TrueNameResultActivity target) {
    // Uses the window's decor view as the root, so every id lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrueNameResultActivity_ViewBinding(final TrueNameResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    // Kept so unbind can remove this listener later.
    titleFinishClickView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.rlState1 = Utils.findRequiredViewAsType(source, R.id.rl_state1, "field 'rlState1'", RelativeLayout.class);
    target.rlState2 = Utils.findRequiredViewAsType(source, R.id.rl_state2, "field 'rlState2'", RelativeLayout.class);
    target.rlState4 = Utils.findRequiredViewAsType(source, R.id.rl_state4, "field 'rlState4'", RelativeLayout.class);
    // This view only gets a click handler and is never stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_click_return, "method 'onViewClicked'");
    tvClickReturnView = view;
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
    TrueNameResultActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.rlState1 = null;
    target.rlState2 = null;
    target.rlState4 = null;

    // Listeners are removed so the views no longer call back into the released activity.
    titleFinishClickView.setOnClickListener(null);
    titleFinishClickView = null;
    tvClickReturnView.setOnClickListener(null);
    tvClickReturnView = null;
  }
}

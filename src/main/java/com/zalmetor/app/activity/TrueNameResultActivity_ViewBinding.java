/*
 * Fills TrueNameResultActivity's four view fields from the given root and clears them again in
 * unbind. No click listener is bound here, because the activity attaches its own back handler. As
 * a result, nothing beyond the fields needs releasing.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class TrueNameResultActivity_ViewBinding implements Unbinder {
  private TrueNameResultActivity target;

  @UiThread
  public TrueNameResultActivity_ViewBinding(TrueNameResultActivity target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrueNameResultActivity_ViewBinding(TrueNameResultActivity target, View source) {
    this.target = target;

    target.titleFinish = Utils.findRequiredViewAsType(source, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrueNameResultActivity target = this.target;
    // Throws if unbind has already run, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.tv_name = null;
    target.tv_card = null;
  }
}

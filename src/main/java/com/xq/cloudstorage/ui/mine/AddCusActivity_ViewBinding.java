/*
 * Wires AddCusActivity's view fields and click handling to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's whole window. The back
 * icon and the confirm view both forward clicks to onViewClicked through debouncing listeners.
 * Those two clickable views are kept in fields so unbind can detach their listeners. unbind works
 * once; a second call throws.
 */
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

public class AddCusActivity_ViewBinding implements Unbinder {
  private AddCusActivity target;

  private View titleFinishView;
  private View sureView;

  @UiThread
  public AddCusActivity_ViewBinding(AddCusActivity target) {
    // Uses the decor view as the search root, so ids are found anywhere in the window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCusActivity_ViewBinding(final AddCusActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with this description, naming both the field and
    // the method that needed the view.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.etCusName = Utils.findRequiredViewAsType(source, R.id.et_cus_name, "field 'etCusName'", EditText.class);
    target.etCusPhone = Utils.findRequiredViewAsType(source, R.id.et_cus_phone, "field 'etCusPhone'", EditText.class);
    target.clickDelCus = Utils.findRequiredViewAsType(source, R.id.click_del_cus, "field 'clickDelCus'", TextView.class);
    // The confirm view has no field on the activity; only its click is bound, so sureView is the
    // only reference held to it.
    view = Utils.findRequiredView(source, R.id.tv_click_sure, "method 'onViewClicked'");
    sureView = view;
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
    AddCusActivity target = this.target;
    // A null target marks a binding that was already cleared, so a repeated unbind throws instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.etCusName = null;
    target.etCusPhone = null;
    target.clickDelCus = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity held by
    // these views.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

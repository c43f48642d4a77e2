/*
 * Connects TeamerInfoActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts it and assigns it to the target's field.
 * For title_finish and rl_click_nikName it also installs debouncing click listeners that forward
 * to onViewClicked. unbind nulls every assigned field and removes both listeners, and a second
 * call throws.
 */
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

public class TeamerInfoActivity_ViewBinding implements Unbinder {
  /**
   * A non-null target means the binding is active; unbind sets it to null.
   */
  private TeamerInfoActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners; rl_click_nikName has no
   * field in the target.
   */
  private View titleFinishView;

  private View nikNameView;

  @UiThread
  public TeamerInfoActivity_ViewBinding(TeamerInfoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamerInfoActivity_ViewBinding(final TeamerInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.imgTeamerHead = Utils.findRequiredViewAsType(source, R.id.img_teamer_head, "field 'imgTeamerHead'", ImageView.class);
    target.tvTeamerName = Utils.findRequiredViewAsType(source, R.id.tv_teamer_name, "field 'tvTeamerName'", TextView.class);
    target.imgTeamerVip = Utils.findRequiredViewAsType(source, R.id.img_teamer_vip, "field 'imgTeamerVip'", ImageView.class);
    target.tvTeamerNum = Utils.findRequiredViewAsType(source, R.id.tv_teamer_num, "field 'tvTeamerNum'", TextView.class);
    target.tvTeamerLoans = Utils.findRequiredViewAsType(source, R.id.tv_teamer_loans, "field 'tvTeamerLoans'", TextView.class);
    target.tvTeamerStoreInMoney = Utils.findRequiredViewAsType(source, R.id.tv_teamer_storeIn_money, "field 'tvTeamerStoreInMoney'", TextView.class);
    target.tvTeamerMoney = Utils.findRequiredViewAsType(source, R.id.tv_teamer_money, "field 'tvTeamerMoney'", TextView.class);
    target.imgTeamerTrueName = Utils.findRequiredViewAsType(source, R.id.img_teamer_trueName, "field 'imgTeamerTrueName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_click_nikName, "method 'onViewClicked'");
    nikNameView = view;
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
    TeamerInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise meet null fields and listeners.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding is marked unbound from this point on.
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.imgTeamerHead = null;
    target.tvTeamerName = null;
    target.imgTeamerVip = null;
    target.tvTeamerNum = null;
    target.tvTeamerLoans = null;
    target.tvTeamerStoreInMoney = null;
    target.tvTeamerMoney = null;
    target.imgTeamerTrueName = null;

    // The anonymous listeners capture the target, so removing them stops these views from keeping
    // the activity reachable.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    nikNameView.setOnClickListener(null);
    nikNameView = null;
  }
}

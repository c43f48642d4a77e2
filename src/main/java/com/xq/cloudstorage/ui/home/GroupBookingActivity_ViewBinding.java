/*
 * Binds the views of a group-booking screen to fields on GroupBookingActivity and routes clicks
 * from five of them to the activity's onViewClicked handlers. The two-argument constructor finds
 * each required view by id under the given root, casts it and stores it on the activity. It also
 * keeps each clickable view in a field of its own so that unbind can detach its listener. unbind
 * may run only once after construction; it nulls the activity's view fields, removes the listeners
 * and drops the held views.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;

public class GroupBookingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private GroupBookingActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View view2131231602;

  private View view2131231603;

  private View view2131231532;

  private View view2131231533;

  private View view2131231534;

  @UiThread
  public GroupBookingActivity_ViewBinding(GroupBookingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs, or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBookingActivity_ViewBinding(final GroupBookingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and methods in that error message.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish', method 'onViewClicked', and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131231602 = view;
    // DebouncingOnClickListener wraps doClick so that rapid repeated taps are collapsed instead of
    // each one reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both overloads run, in this order: first onViewClicked with the clicked view, then the
        // no-argument onViewClicked.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131231603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_1, "field 'select1' and method 'onViewClicked'");
    target.select1 = Utils.castView(view, R.id.select_1, "field 'select1'", LinearLayout.class);
    view2131231532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_2, "field 'select2' and method 'onViewClicked'");
    target.select2 = Utils.castView(view, R.id.select_2, "field 'select2'", LinearLayout.class);
    view2131231533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_3, "field 'select3' and method 'onViewClicked'");
    target.select3 = Utils.castView(view, R.id.select_3, "field 'select3'", LinearLayout.class);
    view2131231534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step and are not kept in fields here.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
    target.linNotData = Utils.findRequiredViewAsType(source, R.id.lin_not_data, "field 'linNotData'", LinearLayout.class);
    target.tvSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
    target.tvSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_select2, "field 'tvSelect2'", TextView.class);
    target.tvSelect3 = Utils.findRequiredViewAsType(source, R.id.tv_select3, "field 'tvSelect3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBookingActivity target = this.target;
    // A second call to unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any later unbind fail at the check above.
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.select1 = null;
    target.select2 = null;
    target.select3 = null;
    target.reView = null;
    target.reFresh = null;
    target.linNotData = null;
    target.tvSelect1 = null;
    target.tvSelect2 = null;
    target.tvSelect3 = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
    view2131231603.setOnClickListener(null);
    view2131231603 = null;
    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
  }
}

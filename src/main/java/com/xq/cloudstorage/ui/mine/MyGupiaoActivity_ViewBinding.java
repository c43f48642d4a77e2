/*
 * Fills the view fields of MyGupiaoActivity from a root view and wires the back icon to the
 * activity's no-argument onViewClicked. unbind clears them again. Each lookup throws, naming the
 * field, when the id is absent or the view has the wrong type. The one clickable view is kept so
 * its listener can be removed later.
 */
package com.xq.cloudstorage.ui.mine;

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

public class MyGupiaoActivity_ViewBinding implements Unbinder {
  private MyGupiaoActivity target;

  /**
   * Kept only so that unbind can clear the click listener set on title_finish.
   */
  private View view2131231602;

  @UiThread
  public MyGupiaoActivity_ViewBinding(MyGupiaoActivity target) {
    // The activity's window decor view is the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGupiaoActivity_ViewBinding(final MyGupiaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131231602 = view;
    // Clicks are debounced and forwarded without the view, because the activity's handler takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
    target.tvGupiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_gupiao_num, "field 'tvGupiaoNum'", TextView.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'emptyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGupiaoActivity target = this.target;
    // target is cleared right after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.reView = null;
    target.reFresh = null;
    target.tvGupiaoNum = null;
    target.emptyData = null;

    view2131231602.setOnClickListener(null);
    view2131231602 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyWalletActivity's list, balance texts, empty-state layout, refresh container and title
 * bar into its fields. Clicks on the withdraw, loans, recharge, choose-type and back-arrow views
 * all go to the one onViewClicked(View) handler, and unbind undoes both the fields and the
 * listeners.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MyWalletActivity target;

  /**
   * Holds the withdraw view so that unbind can remove its click listener. The four fields below do
   * the same for the loans, recharge, choose-type and back-arrow views.
   */
  private View view2131362152;

  private View view2131362153;

  private View view2131362154;

  private View view2131362155;

  private View view2131361946;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs. Otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type. A layout change therefore fails here at bind time rather than as
    // a null later.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A view that both fills a field and takes clicks is looked up once as a plain View, then cast
    // for the field. It is then kept in a member so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.click_withdraw, "field 'clickWithdraw' and method 'onViewClicked'");
    target.clickWithdraw = Utils.castView(view, R.id.click_withdraw, "field 'clickWithdraw'", TextView.class);
    view2131362152 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // step, so a quick double tap on withdraw reaches the handler once. The clicked view is passed
    // on so that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCloud = Utils.findRequiredViewAsType(source, R.id.tv_cloud, "field 'tvCloud'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_loans, "field 'clickLoans' and method 'onViewClicked'");
    target.clickLoans = Utils.castView(view, R.id.click_loans, "field 'clickLoans'", TextView.class);
    view2131362153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_recharge, "field 'clickRecharge' and method 'onViewClicked'");
    target.clickRecharge = Utils.castView(view, R.id.click_recharge, "field 'clickRecharge'", TextView.class);
    view2131362154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_chooseType, "field 'clickChooseType' and method 'onViewClicked'");
    target.clickChooseType = Utils.castView(view, R.id.click_chooseType, "field 'clickChooseType'", TextView.class);
    view2131362155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linNotData and reFresh get fields only, with no listener, so they need no kept view for
    // unbind.
    target.linNotData = Utils.findRequiredViewAsType(source, R.id.lin_not_data, "field 'linNotData'", LinearLayout.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
    // The back arrow goes to the same handler as the four action views, so onViewClicked must also
    // handle R.id.title_finish.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call finds the target already cleared and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to this layout's views.
    target.reView = null;
    target.tvMoney = null;
    target.clickWithdraw = null;
    target.tvCloud = null;
    target.clickLoans = null;
    target.clickRecharge = null;
    target.clickChooseType = null;
    target.linNotData = null;
    target.reFresh = null;
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable after unbind.
    view2131362152.setOnClickListener(null);
    view2131362152 = null;
    view2131362153.setOnClickListener(null);
    view2131362153 = null;
    view2131362154.setOnClickListener(null);
    view2131362154 = null;
    view2131362155.setOnClickListener(null);
    view2131362155 = null;
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
  }
}

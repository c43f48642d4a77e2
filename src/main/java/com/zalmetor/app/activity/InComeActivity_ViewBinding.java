/*
 * Binds InComeActivity's layout views to its fields and routes clicks from eleven views to the
 * activity's onViewClicked(View) handler, using Butterknife. The constructor looks up each view
 * under the root view once and stores it on the target. For every clickable view it also keeps its
 * own reference, so unbind can later detach the listener. unbind must run only once after binding:
 * it clears the activity's fields, then removes each listener and drops the stored views.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyScrollView;

public class InComeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private InComeActivity target;

  /**
   * Each clickable view is kept here as a plain View, separate from the activity's field, because
   * unbind needs it to remove the listener, and some clickable views have no activity field at
   * all.
   */
  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  private View tvFourView;

  private View tvLeftView;

  private View tvTeamView;

  private View tvCommissionView;

  private View tvPutYueView;

  private View tvPutForwardView;

  private View tvPutJfView;

  private View tvtLeftView;

  @UiThread
  public InComeActivity_ViewBinding(InComeActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be in the activity's own
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeActivity_ViewBinding(final InComeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to the given class, so the XML view for edt_money must be
    // a TextView or a subclass of it.
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", TextView.class);
    target.txtMayMoney = Utils.findRequiredViewAsType(source, R.id.txt_may_money, "field 'txtMayMoney'", TextView.class);
    target.txtTodayMoney = Utils.findRequiredViewAsType(source, R.id.txt_today_money, "field 'txtTodayMoney'", TextView.class);
    target.txtYe = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'txtYe'", TextView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.txtPayMoney = Utils.findRequiredViewAsType(source, R.id.txt_pay_money, "field 'txtPayMoney'", TextView.class);
    target.txtActualMoney = Utils.findRequiredViewAsType(source, R.id.txt_actual_money, "field 'txtActualMoney'", TextView.class);
    // One lookup serves both the field and the click binding: the view is found once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onViewClicked'");
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    tvOneView = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous click's
    // reset has been posted back to the main thread, which filters rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click binding here calls the same onViewClicked(View), so the activity must tell
        // the sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tv_two' and method 'onViewClicked'");
    target.tv_two = Utils.castView(view, R.id.tv_two, "field 'tv_two'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tv_three' and method 'onViewClicked'");
    target.tv_three = Utils.castView(view, R.id.tv_three, "field 'tv_three'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tv_four' and method 'onViewClicked'");
    target.tv_four = Utils.castView(view, R.id.tv_four, "field 'tv_four'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt_sr = Utils.findRequiredViewAsType(source, R.id.txt_sr, "field 'txt_sr'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lc_lineChart, "field 'lineChart'", LineChart.class);
    target.rowChart = Utils.findRequiredViewAsType(source, R.id.row_chart, "field 'rowChart'", TableRow.class);
    target.tvChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chartTitle, "field 'tvChartTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.lltTop = Utils.findRequiredViewAsType(source, R.id.llt_top, "field 'lltTop'", LinearLayout.class);
    // tv_left is bound for clicks only, with no activity field, so tvLeftView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team, "method 'onViewClicked'");
    tvTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commission, "method 'onViewClicked'");
    tvCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_yue, "method 'onViewClicked'");
    tvPutYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_forward, "method 'onViewClicked'");
    tvPutForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_jf, "method 'onViewClicked'");
    tvPutJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvt_left is a different id from tv_left, and both are wired to the same handler.
    view = Utils.findRequiredView(source, R.id.tvt_left, "method 'onViewClicked'");
    tvtLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings so the views and the listeners no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    InComeActivity target = this.target;
    // A second call, or a call after the target has been cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; any code that reads
    // them after unbind will see null.
    target.edtMoney = null;
    target.txtMayMoney = null;
    target.txtTodayMoney = null;
    target.txtYe = null;
    target.txtOrderNum = null;
    target.txtPayMoney = null;
    target.txtActualMoney = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.txt_sr = null;
    target.lineChart = null;
    target.rowChart = null;
    target.tvChartTitle = null;
    target.scrollView = null;
    target.lltTop = null;

    // Each anonymous listener captures the activity, so detaching it is what breaks the link from
    // a view back to the activity.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvTeamView.setOnClickListener(null);
    tvTeamView = null;
    tvCommissionView.setOnClickListener(null);
    tvCommissionView = null;
    tvPutYueView.setOnClickListener(null);
    tvPutYueView = null;
    tvPutForwardView.setOnClickListener(null);
    tvPutForwardView = null;
    tvPutJfView.setOnClickListener(null);
    tvPutJfView = null;
    tvtLeftView.setOnClickListener(null);
    tvtLeftView = null;
  }
}

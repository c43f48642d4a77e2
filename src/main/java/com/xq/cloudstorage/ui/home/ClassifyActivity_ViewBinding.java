// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a ClassifyActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's matching field, then wires eight clickable views to the activity's single
 * onViewClicked(View) handler; unbind later undoes both steps. The object keeps the target and
 * those eight views so that unbind can reach them, so whoever creates it must keep it if unbind is
 * to be called.
 */
public class ClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ClassifyActivity target;

  /**
   * Holds the click_back view so unbind can detach its listener after the activity's own field has
   * been cleared; each view field below does the same for one more clickable id.
   */
  private View view2131362001;

  private View view2131362003;

  private View view2131362004;

  private View view2131362005;

  private View view2131362007;

  private View view2131362019;

  private View view2131361917;

  private View view2131362002;

  /**
   * Binds against the window's decor view, so every required id must already be in the activity's
   * content; setContentView has to run before this, or the first lookup throws.
   */
  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. A required view that is missing, or of the wrong class, throws
   * IllegalStateException, and the strings passed in name the field and method for that message.
   * Fields assigned before the failing lookup stay set on the target.
   */
  @UiThread
  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view takes two steps. findRequiredView returns a plain View, which can be stored
    // for unbind and given a listener; castView then checks its class before it goes into the
    // typed activity field.
    view = Utils.findRequiredView(source, R.id.click_back, "field 'clickBack' and method 'onViewClicked'");
    target.clickBack = Utils.castView(view, R.id.click_back, "field 'clickBack'", ImageView.class);
    view2131362001 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners pass the clicked view to the same method, so onViewClicked must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // img_sort only gets a field and no listener, unlike the views around it.
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_classify_status1, "field 'itemClassifyStatus1' and method 'onViewClicked'");
    target.itemClassifyStatus1 = Utils.castView(view, R.id.item_classify_status1, "field 'itemClassifyStatus1'", TextView.class);
    view2131362003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_classify_status2, "field 'itemClassifyStatus2' and method 'onViewClicked'");
    target.itemClassifyStatus2 = Utils.castView(view, R.id.item_classify_status2, "field 'itemClassifyStatus2'", TextView.class);
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_classify_status3, "field 'itemClassifyStatus3' and method 'onViewClicked'");
    target.itemClassifyStatus3 = Utils.castView(view, R.id.item_classify_status3, "field 'itemClassifyStatus3'", TextView.class);
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout and both empty-state views are plain typed lookups with no
    // listener.
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reFresh = Utils.findRequiredViewAsType(source, R.id.reFresh, "field 'reFresh'", PullToRefreshLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", TextView.class);
    target.linEmptyState = Utils.findRequiredViewAsType(source, R.id.lin_empty_state, "field 'linEmptyState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.click_rl_screen, "field 'clickRlScreen' and method 'onViewClicked'");
    target.clickRlScreen = Utils.castView(view, R.id.click_rl_screen, "field 'clickRlScreen'", RelativeLayout.class);
    view2131362007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer is only looked up here; opening and closing it is left to the activity.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.mDrawer, "field 'mDrawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_click_reset, "field 'tvClickReset' and method 'onViewClicked'");
    target.tvClickReset = Utils.castView(view, R.id.tv_click_reset, "field 'tvClickReset'", TextView.class);
    view2131362019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_sure, "field 'tvClickSure' and method 'onViewClicked'");
    target.tvClickSure = Utils.castView(view, R.id.tv_click_sure, "field 'tvClickSure'", TextView.class);
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists and the four rl layouts are plain lookups; none of them gets a listener.
    target.reView1 = Utils.findRequiredViewAsType(source, R.id.reView1, "field 'reView1'", RecyclerView.class);
    target.reView2 = Utils.findRequiredViewAsType(source, R.id.reView2, "field 'reView2'", RecyclerView.class);
    target.reView3 = Utils.findRequiredViewAsType(source, R.id.reView3, "field 'reView3'", RecyclerView.class);
    target.reView4 = Utils.findRequiredViewAsType(source, R.id.reView4, "field 'reView4'", RecyclerView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131362002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor. It clears all 22 activity fields first and then removes the eight
   * listeners; afterwards, any activity code that reads these fields gets null. A subclass that
   * overrides this must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickBack = null;
    target.imgSort = null;
    target.itemClassifyStatus1 = null;
    target.itemClassifyStatus2 = null;
    target.itemClassifyStatus3 = null;
    target.reView = null;
    target.reFresh = null;
    target.tvEmptyMessage = null;
    target.linEmptyState = null;
    target.clickRlScreen = null;
    target.mDrawer = null;
    target.tvClickReset = null;
    target.tvClickSure = null;
    target.reView1 = null;
    target.reView2 = null;
    target.reView3 = null;
    target.reView4 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.tvSearch = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
    view2131362003.setOnClickListener(null);
    view2131362003 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
    view2131362007.setOnClickListener(null);
    view2131362007 = null;
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131362002.setOnClickListener(null);
    view2131362002 = null;
  }
}

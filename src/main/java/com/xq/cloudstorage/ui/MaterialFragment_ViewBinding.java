// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the filter screen's tabs, pager, search box, drawer, four rows and four lists, and routes
 * clicks on three views to onViewClicked; unbind drops all of it.
 */
public class MaterialFragment_ViewBinding implements Unbinder {
  private MaterialFragment target;

  /**
   * There is one field per clicked view, three in all, so unbind can clear each listener.
   */
  private View view2131361843;

  private View view2131361917;

  private View view2131362019;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it throws IllegalStateException naming
    // the field when the id is absent or the view is of another type.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Clickable views are found and cast separately because the bare View is also kept for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onViewClicked'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", TextView.class);
    view2131361843 = view;
    // Each listener passes the clicked view, so onViewClicked must switch on its id to tell
    // screen, tv_click_sure and tv_click_reset apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in order, so a missing id stops the constructor here and leaves every later
    // field of the fragment unset.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.mDrawer, "field 'mDrawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_click_sure, "field 'tvClickSure' and method 'onViewClicked'");
    target.tvClickSure = Utils.castView(view, R.id.tv_click_sure, "field 'tvClickSure'", TextView.class);
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_reset, "field 'tvClickReset' and method 'onViewClicked'");
    target.tvClickReset = Utils.castView(view, R.id.tv_click_reset, "field 'tvClickReset'", TextView.class);
    view2131362019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_1 to rl_4 and reView1 to reView4 are looked up without click handling, so their taps are
    // left to the fragment.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.reView1 = Utils.findRequiredViewAsType(source, R.id.reView1, "field 'reView1'", RecyclerView.class);
    target.reView2 = Utils.findRequiredViewAsType(source, R.id.reView2, "field 'reView2'", RecyclerView.class);
    target.reView3 = Utils.findRequiredViewAsType(source, R.id.reView3, "field 'reView3'", RecyclerView.class);
    target.reView4 = Utils.findRequiredViewAsType(source, R.id.reView4, "field 'reView4'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    // Guards against a second unbind; this.target is nulled next, so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views while the fragment itself outlives
    // them.
    target.tl = null;
    target.vp = null;
    target.etSearch = null;
    target.screen = null;
    target.mDrawer = null;
    target.tvClickSure = null;
    target.tvClickReset = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.reView1 = null;
    target.reView2 = null;
    target.reView3 = null;
    target.reView4 = null;

    // Clearing the listeners matters because each listener holds the fragment, so a view kept
    // elsewhere would otherwise keep the fragment alive.
    view2131361843.setOnClickListener(null);
    view2131361843 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
  }
}

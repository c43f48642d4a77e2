// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyTeamActivity's title bar, team counts, member list, index bar and search box; only the
 * close button gets a click listener.
 */
public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * The single saved view; it is the only one with a listener to remove.
   */
  private View view2131361946;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Decor view root; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_finish is missing or not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked here takes no argument, so the clicked view is not passed; title_finish is
        // the only view routed to it.
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // tv_team_num and tv_today1 to tv_today4 are bound as plain TextView fields.
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvToday1 = Utils.findRequiredViewAsType(source, R.id.tv_today1, "field 'tvToday1'", TextView.class);
    target.tvToday2 = Utils.findRequiredViewAsType(source, R.id.tv_today2, "field 'tvToday2'", TextView.class);
    target.tvToday3 = Utils.findRequiredViewAsType(source, R.id.tv_today3, "field 'tvToday3'", TextView.class);
    target.tvToday4 = Utils.findRequiredViewAsType(source, R.id.tv_today4, "field 'tvToday4'", TextView.class);
    // rv, tvSideBarHint, indexBar and etSearch are fields only; each lookup throws
    // IllegalStateException if its id is missing or of another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are set to null so the activity no longer holds the views.
    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvTeamNum = null;
    target.tvToday1 = null;
    target.tvToday2 = null;
    target.tvToday3 = null;
    target.tvToday4 = null;
    target.rv = null;
    target.tvSideBarHint = null;
    target.indexBar = null;
    target.etSearch = null;

    // Only title_finish had a listener, so only it is detached.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.xq.cloudstorage.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xq.cloudstorage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MessageCenterActivity's title bar and two clickable rows, rl_message and rl_log, and
 * undoes this in unbind.
 */
public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Saved title_finish view.
   */
  private View view2131361946;

  /**
   * Saved rl_message row, kept for listener removal.
   */
  private View view2131362139;

  /**
   * Saved rl_log row, kept for listener removal.
   */
  private View view2131362140;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Decor view as root; construct only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing title_finish throws IllegalStateException naming field and method.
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
    // title_tv and title_right are plain fields here.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // rl_message must be a RelativeLayout or castView throws; the whole row is the click target.
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    view2131362139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_log follows the same pattern and shares the onViewClicked handler, which receives the
    // tapped row.
    view = Utils.findRequiredView(source, R.id.rl_log, "field 'rlLog' and method 'onViewClicked'");
    target.rlLog = Utils.castView(view, R.id.rl_log, "field 'rlLog'", RelativeLayout.class);
    view2131362140 = view;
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
    MessageCenterActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.rlMessage = null;
    target.rlLog = null;

    // Removing the three listeners releases the anonymous classes that capture target.
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131362139.setOnClickListener(null);
    view2131362139 = null;
    view2131362140.setOnClickListener(null);
    view2131362140 = null;
  }
}

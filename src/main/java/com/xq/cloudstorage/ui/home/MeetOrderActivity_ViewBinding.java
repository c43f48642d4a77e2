/*
 * Connects the views of a MeetOrderActivity layout to the activity's fields and routes clicks on
 * three of them to its onViewClicked(View). The constructor both stores the lookups in the
 * activity and saves the three clickable views locally. unbind reverses this in two steps: first
 * the activity fields, then the saved views' listeners. A second unbind throws.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

public class MeetOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this null doubles as the already-unbound flag.
   */
  private MeetOrderActivity target;

  private View titleFinishView;

  private View clickRlChooseLocalView;

  /**
   * Kept, like the two views above, so its click listener can be removed at unbind time.
   */
  private View clickTvStoreInView;

  @UiThread
  public MeetOrderActivity_ViewBinding(MeetOrderActivity target) {
    // Uses the decor view as the lookup root, so the content view must be in place before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetOrderActivity_ViewBinding(final MeetOrderActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the thrown error quotes this description so it is clear which field
    // and handler failed.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // Repeat clicks that come in before the previous click is handled are ignored, so
    // onViewClicked is not entered twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvLocalName = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvLocalName'", TextView.class);
    target.tvLocalPhone = Utils.findRequiredViewAsType(source, R.id.tv_local_phone, "field 'tvLocalPhone'", TextView.class);
    target.tvLocalShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_showAddress, "field 'tvLocalShowAddress'", TextView.class);
    target.tvLocalAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal' and method 'onViewClicked'");
    target.clickRlChooseLocal = Utils.castView(view, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal'", RelativeLayout.class);
    clickRlChooseLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    // The remark field is bound as an EditText, so the layout must declare an editable view under
    // this id or the cast fails.
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
    // The invoice row gets a field only; no listener is attached here, so clicks on it do not
    // reach onViewClicked through this class.
    target.clickRlChooseInvoice = Utils.findRequiredViewAsType(source, R.id.click_rl_choose_invoice, "field 'clickRlChooseInvoice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click_tv_storeIn, "field 'clickTvStoreIn' and method 'onViewClicked'");
    target.clickTvStoreIn = Utils.castView(view, R.id.click_tv_storeIn, "field 'clickTvStoreIn'", TextView.class);
    clickTvStoreInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeetPrice = Utils.findRequiredViewAsType(source, R.id.tv_meet_price, "field 'tvMeetPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetOrderActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvLocalName = null;
    target.tvLocalPhone = null;
    target.tvLocalShowAddress = null;
    target.tvLocalAddress = null;
    target.clickRlChooseLocal = null;
    target.reView = null;
    target.tvBeizhu = null;
    target.clickRlChooseInvoice = null;
    target.clickTvStoreIn = null;
    target.tvMeetPrice = null;

    // The activity fields are already null at this point, so the locally saved views are the only
    // handles left for detaching listeners.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    clickRlChooseLocalView.setOnClickListener(null);
    clickRlChooseLocalView = null;
    clickTvStoreInView.setOnClickListener(null);
    clickTvStoreInView = null;
  }
}

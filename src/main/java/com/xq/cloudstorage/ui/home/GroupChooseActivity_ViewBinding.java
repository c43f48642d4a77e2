/*
 * Connects the views of a GroupChooseActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's onViewClicked method. The two-argument constructor looks up each
 * required view under a root view, checks its type and stores it in the matching field of the
 * target. Each clickable view is also kept in a private field so that unbind can remove its
 * listener later. unbind nulls every field it filled and detaches the listeners, so it must run
 * once, after construction.
 */
package com.xq.cloudstorage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xq.cloudstorage.R;

/**
 * Holds the activity as its target until unbind clears it, so the owner can drop every view
 * reference the binding set.
 */
public class GroupChooseActivity_ViewBinding implements Unbinder {
    private GroupChooseActivity target;

    /**
     * These three views carry click listeners and are kept here because unbind nulls the target's
     * fields before it detaches the listeners.
     */
    private View view2131231602;
    private View view2131230900;
    private View view2131231661;

    @UiThread
    public GroupChooseActivity_ViewBinding(GroupChooseActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChooseActivity_ViewBinding(final GroupChooseActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception thrown when the id is missing from
        // the layout, naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        view2131231602 = view;
        // The debouncing listener drops quick repeat taps, so one tap on the close icon reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views take no clicks, so a single lookup-and-cast call is enough and no extra
        // reference is kept.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.tvLocalName = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvLocalName'", TextView.class);
        target.tvLocalPhone = Utils.findRequiredViewAsType(source, R.id.tv_local_phone, "field 'tvLocalPhone'", TextView.class);
        target.tvLocalShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_showAddress, "field 'tvLocalShowAddress'", TextView.class);
        target.tvLocalAddress = Utils.findRequiredViewAsType(source, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
        // The choose-address row is bound the same way as the close icon and shares the same
        // onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal' and method 'onViewClicked'");
        target.clickRlChooseLocal = Utils.castView(view, R.id.click_rl_chooseLocal, "field 'clickRlChooseLocal'", RelativeLayout.class);
        view2131230900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
        // The buy button is the third clickable view and also goes to onViewClicked, which must
        // tell the three apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_click_buy, "field 'tvClickBuy' and method 'onViewClicked'");
        target.tvClickBuy = Utils.castView(view, R.id.tv_click_buy, "field 'tvClickBuy'", TextView.class);
        view2131231661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChooseActivity target = this.target;
        // Nulling the target first makes a second unbind call throw instead of clearing the views
        // again.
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
        target.tvClickBuy = null;
        target.tvChoose = null;
        target.tvAllMoney = null;

        // Listeners are removed through the saved views, not the target's fields, because those
        // fields were set to null just above.
        view2131231602.setOnClickListener(null);
        view2131231602 = null;
        view2131230900.setOnClickListener(null);
        view2131230900 = null;
        view2131231661.setOnClickListener(null);
        view2131231661 = null;
    }
}

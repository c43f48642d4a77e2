/*
 * Binds the warehouse-order screen's views into fields of a WareHouseOrderActivity and routes taps
 * on six of them to its onViewClicked(View). The constructor looks up each view by id under a root
 * view, checks its type and stores it in the activity. For each clickable view it also keeps a
 * private reference and installs a debounced listener. unbind() undoes this: it nulls every
 * activity field, then removes the six listeners. Construct once on the UI thread after the layout
 * is set, and call unbind() at most once.
 */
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

public class WareHouseOrderActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); that null is how a second unbind() call is detected.
     */
    private WareHouseOrderActivity target;

    /**
     * The six clickable views are kept here as well as in the activity, because unbind() nulls the
     * activity fields first and still needs these views to remove their listeners.
     */
    private View titleFinishView;
    private View clickRlChooseLocalView;
    private View itemClickShopMinusView;
    private View itemClickShopAddView;
    private View clickRlChooseInvoiceView;
    private View clickTvStoreInView;

    @UiThread
    public WareHouseOrderActivity_ViewBinding(WareHouseOrderActivity target) {
        // Uses the window's decor view as the lookup root, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WareHouseOrderActivity_ViewBinding(final WareHouseOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the id is not in the layout; the description
        // string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        // castView checks the found view against ImageView and fails with a message naming the
        // field if it is another class.
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        titleFinishView = view;
        // DebouncingOnClickListener drops a tap that arrives right after a handled one, before the
        // main thread has run its next message, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method with the tapped view, so onViewClicked
                // must tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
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
        target.itemImgStoreIn = Utils.findRequiredViewAsType(source, R.id.item_img_storeIn, "field 'itemImgStoreIn'", ImageView.class);
        target.itemTvStoreInTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_title, "field 'itemTvStoreInTitle'", TextView.class);
        target.itemTvStoreInSku = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_sku, "field 'itemTvStoreInSku'", TextView.class);
        // The minus and add controls are bound the same way as the other clickable views and also
        // forward to onViewClicked.
        view = Utils.findRequiredView(source, R.id.item_click_shop_minus, "field 'itemClickShopMinus' and method 'onViewClicked'");
        target.itemClickShopMinus = Utils.castView(view, R.id.item_click_shop_minus, "field 'itemClickShopMinus'", TextView.class);
        itemClickShopMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemShopNum = Utils.findRequiredViewAsType(source, R.id.item_shop_num, "field 'itemShopNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_click_shop_add, "field 'itemClickShopAdd' and method 'onViewClicked'");
        target.itemClickShopAdd = Utils.castView(view, R.id.item_click_shop_add, "field 'itemClickShopAdd'", TextView.class);
        itemClickShopAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemTvStoreInNum = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_num, "field 'itemTvStoreInNum'", TextView.class);
        target.itemTvStoreInMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_storeIn_money, "field 'itemTvStoreInMoney'", TextView.class);
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_rl_choose_invoice, "field 'clickRlChooseInvoice' and method 'onViewClicked'");
        target.clickRlChooseInvoice = Utils.castView(view, R.id.click_rl_choose_invoice, "field 'clickRlChooseInvoice'", RelativeLayout.class);
        clickRlChooseInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStoreInNum = Utils.findRequiredViewAsType(source, R.id.tv_storeInNum, "field 'tvStoreInNum'", TextView.class);
        target.tvStoreInMoney = Utils.findRequiredViewAsType(source, R.id.tv_storeInMoney, "field 'tvStoreInMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_tv_storeIn, "field 'clickTvStoreIn' and method 'onViewClicked'");
        target.clickTvStoreIn = Utils.castView(view, R.id.click_tv_storeIn, "field 'clickTvStoreIn'", TextView.class);
        clickTvStoreInView = view;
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
        WareHouseOrderActivity target = this.target;
        // A second unbind() throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer holds the views after unbind;
        // activity code that reads them afterwards gets null.
        target.titleFinish = null;
        target.titleTv = null;
        target.titleRight = null;
        target.tvLocalName = null;
        target.tvLocalPhone = null;
        target.tvLocalShowAddress = null;
        target.tvLocalAddress = null;
        target.clickRlChooseLocal = null;
        target.itemImgStoreIn = null;
        target.itemTvStoreInTitle = null;
        target.itemTvStoreInSku = null;
        target.itemClickShopMinus = null;
        target.itemShopNum = null;
        target.itemClickShopAdd = null;
        target.itemTvStoreInNum = null;
        target.itemTvStoreInMoney = null;
        target.tvInvoice = null;
        target.clickRlChooseInvoice = null;
        target.tvStoreInNum = null;
        target.tvStoreInMoney = null;
        target.clickTvStoreIn = null;

        // Each anonymous listener captured the activity, so clearing it stops the view from
        // keeping the activity reachable.
        titleFinishView.setOnClickListener(null);
        titleFinishView = null;
        clickRlChooseLocalView.setOnClickListener(null);
        clickRlChooseLocalView = null;
        itemClickShopMinusView.setOnClickListener(null);
        itemClickShopMinusView = null;
        itemClickShopAddView.setOnClickListener(null);
        itemClickShopAddView = null;
        clickRlChooseInvoiceView.setOnClickListener(null);
        clickRlChooseInvoiceView = null;
        clickTvStoreInView.setOnClickListener(null);
        clickTvStoreInView = null;
    }
}

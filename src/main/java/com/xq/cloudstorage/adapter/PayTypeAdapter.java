/*
 * Shows the payment choices. Each row has its name, a radio button that mirrors the item's select
 * flag, and an icon picked by id. Whether a row appears at all depends on its string state. Taps
 * on rl_click go to the child-click listener, which can change the select flags before a refresh.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.PayTypeBean;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean.DataBean, BaseViewHolder> {
    public PayTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayTypeBean.DataBean item) {
        helper.setText(R.id.tv_payType, item.getName());
        helper.addOnClickListener(R.id.rl_click);
        // The radio button is set in both branches, so a reused row never keeps another item's
        // check.
        if(item.getSelect()){
            helper.setChecked(R.id.rb_select, true);
        }else{
            helper.setChecked(R.id.rb_select, false);
        }
        // State "1" keeps the clickable row visible; any other state makes it gone, so that choice
        // cannot be tapped.
        if(item.getState().equals("1")) {
            helper.setGone(R.id.rl_click, true);
        }else{
            helper.setGone(R.id.rl_click, false);
        }
        // Ids 1 to 4 each map to one icon. Any other id sets no image, so the view keeps what it
        // had before.
        switch (item.getId()){
            case 1:
                helper.setImageResource(R.id.img_icon, R.mipmap.icon_acc);
                break;
            case 2:
                helper.setImageResource(R.id.img_icon, R.mipmap.icon_money);
                break;
            case 3:
                helper.setImageResource(R.id.img_icon, R.mipmap.icon_wx_side);
                break;
            case 4:
                helper.setImageResource(R.id.img_icon, R.mipmap.icon_zfb_side);
                break;
        }
    }
}

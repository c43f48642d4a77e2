/*
 * Fills a customer address row from CusInfoBean address data with name, phone and detail text, and
 * shows the default flag as a selected or unselected icon. It registers four child views so the
 * host's child-click listener can handle select, row, edit and delete taps.
 */
package com.xq.cloudstorage.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.CusInfoBean;

public class CusAddressAdapter extends BaseQuickAdapter<CusInfoBean.DataBean.AddressBean, BaseViewHolder> {
    public CusAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CusInfoBean.DataBean.AddressBean item) {
        helper.setText(R.id.item_address_name, item.getName())
                .setText(R.id.item_address_phone, item.getPhone())
                .setText(R.id.item_address_details, item.getDetail());
        // The address is the default only when the flag is exactly "1". A null flag throws, since
        // equals is called on it.
        if (item.getIs_default().equals("1")) {
            helper.setImageResource(R.id.img_select_details, R.mipmap.icon_select_true);
        } else {
            helper.setImageResource(R.id.img_select_details, R.mipmap.icon_select_false);
        }
        helper.addOnClickListener(R.id.img_select_details)
                .addOnClickListener(R.id.rl_click_address)
                .addOnClickListener(R.id.item_click_edit)
                .addOnClickListener(R.id.item_click_del);
    }
}

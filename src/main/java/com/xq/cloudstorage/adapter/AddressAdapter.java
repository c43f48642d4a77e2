/*
 * Fills an address row with name, phone and address and marks whether it is the default. It
 * registers four child views so the hosting screen's child-click listener can tell select, row,
 * edit and delete taps apart.
 */
package com.xq.cloudstorage.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.AddressBean;

/**
 * 地址适配器
 */

public class AddressAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressBean.DataBean item) {
        helper.setText(R.id.item_address_name, item.getName())
                .setText(R.id.item_address_phone, item.getPhone())
                .setText(R.id.item_address_details, item.getAddress());
        // Only the exact string "1" counts as default, and any other value shows the unselected
        // icon. A null flag throws here, since equals is called on it.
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

package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;

/**
 * The seats of a group-buy order; each item is the seat's text.
 */
public class GroupLogSeatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GroupLogSeatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_seat, item);
    }
}

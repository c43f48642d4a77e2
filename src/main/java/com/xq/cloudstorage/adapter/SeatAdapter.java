/*
 * Shows a grid of seat numbers. Each seat's background and enabled state come from is_exit, and
 * taps on a seat go to the child-click listener.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.GroupChooseBean;

public class SeatAdapter extends BaseQuickAdapter<GroupChooseBean.DataBean.NumsBean, BaseViewHolder> {
    public SeatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupChooseBean.DataBean.NumsBean item) {
        helper.setText(R.id.tv_seat, item.getNums());
        // is_exit 1 gives the empty-seat background and enables the seat; 2 gives the other
        // background and disables it. Other values change neither.
        if (item.getIs_exit() == 1){
            helper.setBackgroundRes(R.id.tv_seat, R.mipmap.icon_seat_empty).setEnabled(R.id.tv_seat, true);
        }else if(item.getIs_exit() == 2){
            helper.setBackgroundRes(R.id.tv_seat, R.mipmap.icon_seat_false).setEnabled(R.id.tv_seat, false);
        }
        // Registered on every seat, but a disabled view does not perform clicks, so only enabled
        // seats report taps.
        helper.addOnClickListener(R.id.tv_seat);
    }
}

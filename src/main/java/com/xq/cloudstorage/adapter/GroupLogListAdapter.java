/*
 * Binds each group-buy log entry to one row. It loads the entry's picture with Glide and fills the
 * order number, title, unit price, total and quantity texts behind fixed prefixes. It then picks
 * one of four status views and the header background from the numeric state. The rl owner gets
 * taps on lin_click through the adapter's child-click listener, because convert registers that
 * view on every bind.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.GroupLogListBean;

public class GroupLogListAdapter extends BaseQuickAdapter<GroupLogListBean.DataBean, BaseViewHolder> {
    public GroupLogListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupLogListBean.DataBean item) {
        // The image view is looked up from the row on each bind, so a reused row gets the current
        // item's picture.
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.group_log_img));
        helper.addOnClickListener(R.id.lin_click);
        helper.setText(R.id.group_log_id, "订单编号:" + item.getSn())
                .setText(R.id.group_log_title, item.getName())
                .setText(R.id.group_log_singlePrice, "￥" + item.getSell())
                .setText(R.id.group_log_price, "￥" + item.getSum())
                .setText(R.id.group_log_num, "x" + item.getNum());
        // Each branch sets all four status views, so exactly one of them stays visible. States 1
        // and 3 use one header drawable and states 2 and 4 use the other. A state outside 1 to 4
        // sets none of these views, so the row keeps whatever a previous bind left there.
        if (item.getState() == 1) {
            helper.setBackgroundRes(R.id.group_bg_top, R.drawable.bg_circle_top_10dp_fff7f1)
                    .setVisible(R.id.group_log_state_wait, true)
                    .setVisible(R.id.group_log_state_fail, false)
                    .setVisible(R.id.group_log_state_true, false)
                    .setVisible(R.id.group_log_state_false, false);
        } else if (item.getState() == 2) {
            helper.setBackgroundRes(R.id.group_bg_top, R.drawable.bg_circle_top_10dp_ebebeb)
                    .setVisible(R.id.group_log_state_wait, false)
                    .setVisible(R.id.group_log_state_fail, false)
                    .setVisible(R.id.group_log_state_true, false)
                    .setVisible(R.id.group_log_state_false, true);
        } else if (item.getState() == 3) {
            helper.setBackgroundRes(R.id.group_bg_top, R.drawable.bg_circle_top_10dp_fff7f1)
                    .setVisible(R.id.group_log_state_wait, false)
                    .setVisible(R.id.group_log_state_fail, false)
                    .setVisible(R.id.group_log_state_true, true)
                    .setVisible(R.id.group_log_state_false, false);
        } else if (item.getState() == 4) {
            helper.setBackgroundRes(R.id.group_bg_top, R.drawable.bg_circle_top_10dp_ebebeb)
                    .setVisible(R.id.group_log_state_wait, false)
                    .setVisible(R.id.group_log_state_fail, true)
                    .setVisible(R.id.group_log_state_true, false)
                    .setVisible(R.id.group_log_state_false, false);
        }

    }
}

/*
 * Binds each past group-buy record to a row. Two Glide loads fill the reward picture and the
 * product picture. convert then writes the getCurcle, getSite and getNums values, title, profit,
 * price, share count and getReward text, and registers the row click for the host's child-click
 * listener.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.GroupHisBean;

/**
 * 历史拼团列表适配器
 */

public class GroupHis1Adapter extends BaseQuickAdapter<GroupHisBean.DataBean, BaseViewHolder> {

    public GroupHis1Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupHisBean.DataBean item) {
        Glide.with(mContext).load(item.getReward_pic()).into((ImageView) helper.getView(R.id.img_his_head));
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.img_his_pic));

        helper.setText(R.id.item_his_qi, item.getCurcle() + "期")
                .setText(R.id.item_his_chouzhong, "" + item.getSite())
                .setText(R.id.item_his_sit, "共" + item.getNums() + "个位置")
                .setText(R.id.tv_his_title, item.getGood_name())
                .setText(R.id.tv_his_lirun, "平均利润" + item.getProfit() + "元")
                .setText(R.id.tv_his_price, "￥" + item.getSell_price())
                .setText(R.id.tv_his_gupiao, "赠送" + item.getStock_num() + "支股票")
                .setText(R.id.tv_his_phone, item.getReward())
                .addOnClickListener(R.id.rl_click);

        // Visibility is set both ways on every bind. A recycled row that showed a zero-share item
        // therefore shows the share text again when the new count is non-zero.
        if (item.getStock_num() == 0) {
            helper.setVisible(R.id.tv_his_gupiao, false);
        } else {
            helper.setVisible(R.id.tv_his_gupiao, true);
        }
    }
}

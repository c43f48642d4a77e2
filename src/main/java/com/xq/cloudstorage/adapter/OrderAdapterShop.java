/*
 * Binds shop orders to rows. Besides the common order fields, it shows the unit price with a
 * currency sign, makes rl_tip visible, and fills the item count line and the total-price line from
 * num and all_price. The same three click views go to the child-click listener, and the string
 * state picks the visible actions.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.OrderShopBean;

public class OrderAdapterShop extends BaseQuickAdapter<OrderShopBean.DataBean.ListBean, BaseViewHolder> {
    public OrderAdapterShop(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderShopBean.DataBean.ListBean item) {
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.item_tv_orderImage));
        helper.setText(R.id.item_tv_orderSign, item.getSn_son())
                .setText(R.id.item_tv_orderState, item.getState_name())
                .setText(R.id.item_tv_orderTitle, item.getShop_name())
                .setText(R.id.item_tv_orderNum, "×" + item.getNum())
                .setText(R.id.item_tv_orderPrice, "￥" + item.getSingle_price())
                .setText(R.id.item_tv_orderSku, "已选" + item.getShop_attr())
                .setVisible(R.id.rl_tip, true)
                .setText(R.id.item_tv_orderAllNum, "共" + item.getNum() + "件商品")
                .setText(R.id.item_tv_orderSurePay, "合计:￥" + item.getAll_price());
        helper.addOnClickListener(R.id.rl_click_orderDetails)
                .addOnClickListener(R.id.item_tv_orderLogistics)
                .addOnClickListener(R.id.item_tv_orderSureReceive);
        // "1" hides the action area, "2" shows it with the orderSureReceive button, and "3" shows
        // it without that button. setGone(id, true) means visible and false means gone. Other
        // states leave the row as it was.
        if(item.getState().equals("1")){
            helper.setGone(R.id.item_tv_orderShow, false);
        }else if(item.getState().equals("2")){
            helper.setGone(R.id.item_tv_orderShow, true)
                    .setGone(R.id.item_tv_orderSureReceive, true);
        }else if(item.getState().equals("3")){
            helper.setGone(R.id.item_tv_orderShow, true)
                    .setGone(R.id.item_tv_orderSureReceive, false);
        }
    }
}

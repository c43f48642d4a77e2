/*
 * Binds group orders to rows with the same views as the other order adapters: picture, sub-order
 * number, state name, shop name, quantity, unit price and attributes, plus the details, logistics
 * and orderSureReceive click views. Here the state is an int, compared with ==.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.OrderGroupBean;

public class OrderAdapterGroup extends BaseQuickAdapter<OrderGroupBean.DataBean, BaseViewHolder> {
    public OrderAdapterGroup(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderGroupBean.DataBean item) {
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.item_tv_orderImage));
        helper.setText(R.id.item_tv_orderSign, item.getSn_son())
                .setText(R.id.item_tv_orderState, item.getState_name())
                .setText(R.id.item_tv_orderTitle, item.getShop_name())
                .setText(R.id.item_tv_orderNum, "×" + item.getNum())
                .setText(R.id.item_tv_orderPrice, item.getSingle_price())
                .setText(R.id.item_tv_orderSku, "已选" + item.getShop_attr());
        helper.addOnClickListener(R.id.rl_click_orderDetails)
                .addOnClickListener(R.id.item_tv_orderLogistics)
                .addOnClickListener(R.id.item_tv_orderSureReceive);
        // setGone(id, true) makes a view visible and false makes it gone. 1 hides the action area,
        // 2 shows it with the orderSureReceive button, and 3 shows it without that button. Other
        // values leave the views as a previous bind set them.
        if(item.getState() == 1){
            helper.setGone(R.id.item_tv_orderShow, false);
        }else if(item.getState() == 2){
            helper.setGone(R.id.item_tv_orderShow, true)
                    .setGone(R.id.item_tv_orderSureReceive, true);
        }else if(item.getState() == 3){
            helper.setGone(R.id.item_tv_orderShow, true)
                    .setGone(R.id.item_tv_orderSureReceive, false);
        }
    }
}

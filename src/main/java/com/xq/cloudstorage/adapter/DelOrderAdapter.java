/*
 * Binds each outbound-order record to a list row. convert loads the product image, fills number,
 * time, name, price, quantity, options and an outbound summary, and sets a grey header background.
 * The copy icon gets a listener that puts the order number on the clipboard and shows a short
 * toast.
 */
package com.xq.cloudstorage.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.DelOrderBean;
import com.xq.cloudstorage.utiles.ZToast;

/**
 * 出库订单列表适配器
 */

public class DelOrderAdapter extends BaseQuickAdapter<DelOrderBean.DataBean, BaseViewHolder> {

    public DelOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DelOrderBean.DataBean item) {
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.img_order_pic));
        // Unlike the inbound list, the copy icon is not registered as a child click here. The
        // host's child-click listener never receives it, and only the listener below handles it.
        helper.setText(R.id.tv_order_id, "编号:" + item.getSn())
                .setText(R.id.tv_order_time, item.getCreated_at())
                .setText(R.id.tv_order_name, item.getName())
                .setText(R.id.tv_order_singlePrice, "￥" + item.getTotal())
                .setText(R.id.tv_order_num, "×" + item.getNum())
                .setText(R.id.tv_order_sku, "已选:" + item.getAttr())
                .setText(R.id.tv_order_num2, "出库" + item.getNum() + "件商品")
                .setText(R.id.tv_order_price, "￥" + item.getTotal())
                .setBackgroundRes(R.id.rl_bg_color, R.drawable.bg_circle_top_10dp_ebebeb);
        // 复制订单编号到剪贴板
        helper.getView(R.id.img_order_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The item is captured per bind, so the copied number matches whatever this row
                // was last bound to.
                cmb.setPrimaryClip(ClipData.newPlainText(null, item.getSn()));
                ZToast.showShort("复制成功");
            }
        });
    }
}

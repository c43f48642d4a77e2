/*
 * Binds each inbound-order record to one row of a BaseQuickAdapter list. The framework calls
 * convert for each item shown; it loads the product picture with Glide, fills the text fields and
 * gives the copy icon a listener that puts the order number on the clipboard.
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
import com.xq.cloudstorage.bean.AddOrderBean;
import com.xq.cloudstorage.utiles.ZToast;

/**
 * 入库订单列表适配器
 */

public class AddOrderAdapter extends BaseQuickAdapter<AddOrderBean.DataBean, BaseViewHolder> {

    public AddOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddOrderBean.DataBean item) {
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.img_order_pic));
        // The count appears twice, as a multiplier after the name and inside the summary line. The
        // header background is set again on every bind, and the copy icon is also registered for
        // the host's child-click callback.
        helper.setText(R.id.tv_order_id, "编号:" + item.getSn())
                .setText(R.id.tv_order_time, item.getCreated_at())
                .setText(R.id.tv_order_name, item.getGname())
                .setText(R.id.tv_order_singlePrice, "￥" + item.getTotal())
                .setText(R.id.tv_order_num, "×" + item.getNum())
                .setText(R.id.tv_order_sku, "已选:" + item.getAttr())
                .setText(R.id.tv_order_num2, "入库" + item.getNum() + "件商品")
                .setText(R.id.tv_order_price, "￥" + item.getTotal())
                .setBackgroundRes(R.id.rl_bg_color, R.drawable.bg_circle_top_10dp_fff7f1)
                .addOnClickListener(R.id.img_order_copy);

        // 复制订单编号到剪贴板
        helper.getView(R.id.img_order_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is null and the text comes from the item captured when this row
                // was bound. Because convert sets a fresh listener on each bind, a row copies the
                // number of the item it currently shows.
                cmb.setPrimaryClip(ClipData.newPlainText(null, item.getSn()));
                ZToast.showShort("复制成功");
            }
        });
    }
}

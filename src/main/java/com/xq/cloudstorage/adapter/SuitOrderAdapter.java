/*
 * Shows each suit item in the order screen with its Glide-loaded picture and name only, without
 * the price. Taps on rl_click are reported to the adapter's child-click listener.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.SuitBean;

public class SuitOrderAdapter extends BaseQuickAdapter<SuitBean.DataBean, BaseViewHolder> {
    public SuitOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SuitBean.DataBean item) {
        Glide.with(mContext).load(item.getGood_pic()).into((ImageView) helper.getView(R.id.img_suit_pic));
        helper.setText(R.id.tv_suit_title, item.getGood_name())
        ;
        helper.addOnClickListener(R.id.rl_click);
    }
}

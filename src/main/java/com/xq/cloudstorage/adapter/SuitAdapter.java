/*
 * Shows each suit item with its Glide-loaded picture, its name and a retail price drawn struck
 * through. Taps on rl_click go to the child-click listener.
 */
package com.xq.cloudstorage.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.SuitBean;

public class SuitAdapter extends BaseQuickAdapter<SuitBean.DataBean, BaseViewHolder> {
    public SuitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SuitBean.DataBean item) {
        Glide.with(mContext).load(item.getGood_pic()).into((ImageView) helper.getView(R.id.img_suit_pic));
        helper.setText(R.id.tv_suit_title, item.getGood_name())
                .setText(R.id.tv_suit_price, "零售价￥" + item.getPrice());
        TextView textView = helper.getView(R.id.tv_suit_price);
        // setFlags replaces the paint's whole flag set with strike-through plus anti-alias. It
        // runs on every bind, so whichever view this row uses always shows the line.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.addOnClickListener(R.id.rl_click);
    }
}

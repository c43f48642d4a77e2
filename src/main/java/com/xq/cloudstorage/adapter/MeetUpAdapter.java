/*
 * Shows each entry's picture and puts its name in one of two title views, chosen by r_o_l. It
 * reports taps on rl_click to the adapter's child-click listener.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.MeetUpBean;

public class MeetUpAdapter extends BaseQuickAdapter<MeetUpBean.DataBean, BaseViewHolder> {
    public MeetUpAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeetUpBean.DataBean item) {
        Glide.with(mContext).load(item.getCom_pic()).into((ImageView) helper.getView(R.id.img_meet_pic));
        helper.addOnClickListener(R.id.rl_click);
        // Only the string "1" selects the left title; any other value uses the other view. Each
        // branch hides the view it does not use, so a reused row never shows both titles.
        if(item.getR_o_l().equals("1")){
            helper.setText(R.id.tv_meet_titleLeft, item.getCom_name())
                    .setVisible(R.id.tv_meet_titleLeft, true)
                    .setVisible(R.id.tv_meet_titleReft, false);
        }else{
            helper.setText(R.id.tv_meet_titleReft, item.getCom_name())
                    .setVisible(R.id.tv_meet_titleReft, true)
                    .setVisible(R.id.tv_meet_titleLeft, false);
        }
    }
}

/*
 * Binds each home-screen button entry to a row with its name and a Glide-loaded icon. It registers
 * lin_btn_home as a child click view, so the list owner's child-click listener receives the tap
 * and the row position.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.HomeDataBean;

public class HomeBtnAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.HomeBean, BaseViewHolder> {
    public HomeBtnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeDataBean.DataBean.HomeBean item) {
        helper.setText(R.id.tv_btn_home, item.getName());
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.img_btn_home));
        helper.addOnClickListener(R.id.lin_btn_home);
    }
}

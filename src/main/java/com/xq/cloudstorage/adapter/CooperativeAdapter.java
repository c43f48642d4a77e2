/*
 * Binds each partner record to a row that only shows the partner's picture. Glide loads it from
 * getPicname into img_cooperative each time convert runs.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.CooperativeBean;

/**
 * 合作伙伴适配器
 */

public class CooperativeAdapter extends BaseQuickAdapter<CooperativeBean.DataBean, BaseViewHolder> {


    public CooperativeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CooperativeBean.DataBean item) {
        // No text or click handling is set for these rows.
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.img_cooperative));
    }
}

/*
 * Fills each row of a stock log list with the entry's message, its creation time and its number
 * behind a fixed prefix. No images are loaded and no click views are registered.
 */
package com.xq.cloudstorage.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.GupiaoListBean;

public class GupiaoListAdapter extends BaseQuickAdapter<GupiaoListBean.DataBean.LogBean, BaseViewHolder> {
    public GupiaoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GupiaoListBean.DataBean.LogBean item) {
        helper.setText(R.id.item_title_state, item.getMsg())
        .setText(R.id.item_tv_time,item.getCreated_at())
        .setText(R.id.item_tv_num, "赠送" + item.getNum());
    }
}

/*
 * Shows group-buy entries and runs a per-row countdown to the end time for entries that are still
 * open. Two maps keyed by view holder hold the shared state: mTimers holds the running
 * CountDownTimer and mTimerItems the item it counts for. convert cancels a holder's old timer
 * before binding. Detaching a row cancels its timer but keeps its item, so reattaching rebinds and
 * restarts the countdown. Detaching the whole adapter cancels and clears both maps.
 */
package com.xq.cloudstorage.adapter;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.GroupBean;

import android.support.v7.widget.RecyclerView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的拼团列表适配器
 */

public class GroupAdapter extends BaseQuickAdapter<GroupBean.DataBean, BaseViewHolder> {

    /**
     * Holds at most one timer per holder. An entry stays until detach, rebind or adapter detach,
     * even after the countdown has run out.
     */
    private final Map<BaseViewHolder, CountDownTimer> mTimers = new HashMap<>();
    /**
     * Records the item whose countdown a holder showed. It is kept after detach so
     * onViewDetachedFromWindow's partner hook can restart the timer by rebinding.
     */
    private final Map<BaseViewHolder, GroupBean.DataBean> mTimerItems = new HashMap<>();

    public GroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rebinds only when the holder had a countdown and no timer is running, as after
        // onViewDetachedFromWindow cancelled it.
        GroupBean.DataBean item = mTimerItems.get(holder);
        if (item != null && !mTimers.containsKey(holder)) {
            convert(holder, item);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removing the entry lets the attach hook see this row as stopped and restart it.
        CountDownTimer timer = mTimers.remove(holder);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cancels every timer so none keeps ticking and writing to views after the list is gone.
        super.onDetachedFromRecyclerView(recyclerView);
        for (CountDownTimer timer : mTimers.values()) {
            timer.cancel();
        }
        mTimers.clear();
        mTimerItems.clear();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupBean.DataBean item) {
        // Keeps the holder out of the recycle pool, so a map key always refers to the same row
        // views.
        helper.setIsRecyclable(false);
        // convert can run again for the same holder, from the attach hook or a data refresh. The
        // previous timer is stopped first so two timers never write to one row.
        CountDownTimer oldTimer = mTimers.remove(helper);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // Cleared here and put back only if a new countdown starts, so items in other states, or
        // already past their end, are not rebound on attach.
        mTimerItems.remove(helper);
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.img_group_pic));
        helper.setText(R.id.tv_group_title, item.getName())
                .setText(R.id.tv_group_progress_num, item.getIn_nums() + "/" + item.getNums())
                .setText(R.id.tv_group_lirun, "平均利润" + item.getCharge() + "元")
                .setText(R.id.tv_group_money, item.getSell())
                .setProgress(R.id.tv_group_progress, item.getIn_nums(), item.getNums())
                .addOnClickListener(R.id.rl_click);
        // Zero shares hides the gift text; any other count is written into it.
        if (item.getShares() == 0) {
            helper.setVisible(R.id.tv_group_gupiao, false);
        } else {
            helper.setText(R.id.tv_group_gupiao, "赠送" + item.getShares() + "支股票");
        }

        // State 1 shows the countdown line, state 2 shows the winner's picture and tip, and state
        // 3 hides head, tip and time. Any other value changes only the common fields.
        if (item.getState() == 1) {
            helper.setBackgroundRes(R.id.rl_bg, R.mipmap.icon_group2)
                    .setText(R.id.tv_group_state, "去拼团")
                    .setGone(R.id.img_group_head, false)
                    .setGone(R.id.tv_group_tip, false)
                    .setGone(R.id.tv_group_time, true);


            // 结束时间以秒为单位，换算成剩余毫秒数后倒计时
            long timeNow = new Date().getTime();
            long timeFinish = item.getTime();
            // getTime is in epoch seconds while Date gives milliseconds, so now is divided by 1000
            // before subtracting and the difference is scaled back. For an end of 1000 and now of
            // 900500 ms, the result is (1000 - 900) * 1000 = 100000 ms, with the sub-second part
            // truncated.
            final long time =  (timeFinish - timeNow/1000)* 1000;
            // No timer and no map entry are made once the end has passed, so the time text is not
            // updated.
            if(timeFinish - timeNow/1000>0){


                mTimerItems.put(helper, item);
                // Ticks once a second until the time runs out. onFinish does nothing, so the text
                // from the last tick stays.
                mTimers.put(helper, new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining milliseconds into day, hour of day, minute and
                        // second. For example, 90061000 ms gives 1, 1, 1, 1.
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                        // The displayed hour is the total hour count, so days fold into it and
                        // nothing is zero-padded: 90061000 ms displays as 25:1:1.
                        long showhour = (millisUntilFinished) / (60 * 60 * 1000);
                        long minute = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                        long second = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

                        helper.setText(R.id.tv_group_time,"距结束 " + showhour  + ":" + minute + ":" + second);
                    }

                    @Override
                    public void onFinish() {

                    }


                }.start());
            }

        } else if (item.getState() == 2) {
            // Here setGone(id, true) makes a view visible. The winner's picture and tip line
            // appear with the winner's phone, and the time view is hidden.
            Glide.with(mContext).load(item.getWin_user_pic()).into((ImageView) helper.getView(R.id.img_group_head));
            helper.setBackgroundRes(R.id.rl_bg, R.mipmap.icon_group1)
                    .setText(R.id.tv_group_state, "已结束")
                    .setText(R.id.tv_group_tip, item.getWin_user_tel() + "获得此商品")
                    .setGone(R.id.img_group_head, true)
                    .setGone(R.id.tv_group_tip, true)
                    .setGone(R.id.tv_group_time, false);
        } else if (item.getState() == 3) {
            helper.setBackgroundRes(R.id.rl_bg, R.mipmap.icon_group3)
                    .setText(R.id.tv_group_state, "未开始")
                    .setGone(R.id.img_group_head, false)
                    .setGone(R.id.tv_group_tip, false)
                    .setGone(R.id.tv_group_time, false);
        }
    }
}

/*
 * Shows a list of group offers. Each row has a picture, title, join progress, profit, price, round
 * number, an optional gift line and a countdown to the offer's end. convert starts one
 * CountDownTimer per row and keeps it as the row's view tag under R.id.tv_group_time. The shared
 * attach-state listener cancels and clears that tag when the row leaves the window. When the row
 * comes back with no timer and its offer has not ended, the listener binds it again. end_time is
 * treated as seconds, since it is always compared with the clock divided by 1000.
 */
package com.xq.cloudstorage.adapter;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.GroupNewBean;

import java.util.Date;

public class GroupNewAdapter extends BaseQuickAdapter<GroupNewBean.DataBean, BaseViewHolder> {
    /**
     * A single listener instance serves every row, so convert can remove it and add it again
     * without stacking copies on one view.
     */
    private final View.OnAttachStateChangeListener timerCanceller = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // A row shown again after a detach stopped its countdown is bound again, so it counts on.
            if (v.getTag(R.id.tv_group_time) == null && v.getParent() instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) v.getParent();
                int position = list.getChildAdapterPosition(v);
                // NO_POSITION means the view has no adapter position, and getItem could not be
                // used. A row whose end time has already passed is not bound again, so its text
                // keeps the last tick shown.
                if (position != RecyclerView.NO_POSITION && getItem(position).getEnd_time() > new Date().getTime() / 1000) {
                    convert((BaseViewHolder) list.getChildViewHolder(v), getItem(position));
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Cancelling stops ticks for a row that is off screen. Clearing the tag afterwards is
            // what lets onViewAttachedToWindow see that this row needs a new timer.
            Object running = v.getTag(R.id.tv_group_time);
            if (running instanceof CountDownTimer) {
                ((CountDownTimer) running).cancel();
            }
            v.setTag(R.id.tv_group_time, null);
        }
    };

    public GroupNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupNewBean.DataBean item) {
        // The holder is marked not recyclable, so a row with a running timer is not handed to
        // another item while it counts.
        helper.setIsRecyclable(false);
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.img_group_pic));
        helper.setText(R.id.tv_group_title, item.getGood_name())
                .setText(R.id.tv_group_progress_num, item.getIn_nums() + "/" + item.getNums())
                .setText(R.id.tv_group_lirun, "平均利润" + item.getProfit() + "元")
                .setText(R.id.tv_group_money, item.getSell_price())
                .setProgress(R.id.tv_group_progress, item.getIn_nums(), item.getNums())
                .setText(R.id.tv_group_qi, item.getCurcle() + "期")
                .addOnClickListener(R.id.rl_click);
        // A stock count of 0 hides the gift line; any other count shows it, with the number in the
        // text.
        if (item.getStock_num() == 0) {
            helper.setVisible(R.id.tv_group_gupiao, false);
        } else {
            helper.setVisible(R.id.tv_group_gupiao, true);
            helper.setText(R.id.tv_group_gupiao, "赠送" + item.getStock_num() + "支股票");
        }
        long timeNow = new Date().getTime();
        long timeFinish = item.getEnd_time();
        // Remaining time in ms is (end seconds minus now in whole seconds) times 1000. For
        // example, end 1000 with now at 940500 ms gives 1000 - 940 = 60 s, which is 60000 ms.
        long time = (timeFinish - timeNow/1000) * 1000;
        // A timer left from an earlier bind of this same row is stopped first, so two timers never
        // write to one text view.
        Object old = helper.itemView.getTag(R.id.tv_group_time);
        if (old instanceof CountDownTimer) {
            ((CountDownTimer) old).cancel();
        }
        // A timer is started only when time is left. An ended offer gets no tag, and this bind
        // does not set its time text.
        if (((timeFinish - timeNow/1000)) > 0){
             CountDownTimer timer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // day, hour, minute and second split the remainder, but the text shows
                    // showhour, which is the total number of hours. For example, 90061000 ms (1
                    // day, 1 h, 1 min, 1 s) shows as 25:1:1, with no zero padding.
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    long showhour = (millisUntilFinished) / (60 * 60 * 1000);
                    long minute = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                    long second = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                    helper.setText(R.id.tv_group_time, "距结束 " + showhour + ":" + minute + ":" + second);
                }

                @Override
                public void onFinish() {

                }
            };
            // Removing before adding keeps one registration per row, however often the row is
            // bound.
            helper.itemView.removeOnAttachStateChangeListener(timerCanceller);
            helper.itemView.addOnAttachStateChangeListener(timerCanceller);
            // The tag is set before start(), so the detach listener can always find the running
            // timer and cancel it.
            helper.itemView.setTag(R.id.tv_group_time, timer);
            timer.start();
        }
    }
}

/*
 * Lists open groups. Each row has an avatar, the number of places still free and a countdown to
 * the group's end. The running CountDownTimer lives in the row's view tag under
 * R.id.tv_group_time. cancelTimer is the one place that stops a timer and clears the tag, and both
 * convert and the detach callback use it. On reattach, a row with no timer and an end still ahead
 * is bound again, so it resumes counting.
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
import com.xq.cloudstorage.bean.GroupPersionBean;

import java.util.Date;

public class GroupPersionAdapter extends BaseQuickAdapter<GroupPersionBean.DataBean, BaseViewHolder> {
    private final View.OnAttachStateChangeListener timerCanceller = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // A row shown again after a detach stopped its countdown is bound again, so it counts on.
            if (v.getTag(R.id.tv_group_time) == null && v.getParent() instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) v.getParent();
                int position = list.getChildAdapterPosition(v);
                // Rows with no adapter position, and rows whose end (in seconds) has passed, are
                // not bound again.
                if (position != RecyclerView.NO_POSITION && getItem(position).getEnd_time() > new Date().getTime() / 1000) {
                    convert((BaseViewHolder) list.getChildViewHolder(v), getItem(position));
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            cancelTimer(v);
        }
    };

    /**
     * Cancels the stored timer if there is one and always clears the tag afterwards. As a result,
     * a null tag on a row means no timer of this adapter is running for it.
     */
    private static void cancelTimer(View v) {
        Object timer = v.getTag(R.id.tv_group_time);
        if (timer instanceof CountDownTimer) {
            ((CountDownTimer) timer).cancel();
        }
        v.setTag(R.id.tv_group_time, null);
    }

    public GroupPersionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupPersionBean.DataBean item) {
        // The row is kept out of recycling, so its running timer stays with this item.
        helper.setIsRecyclable(false);
        // Runs before the new timer is created, so a rebind never leaves two timers writing the
        // time text.
        cancelTimer(helper.itemView);
        // Removing and then adding keeps exactly one listener registration per row.
        helper.itemView.removeOnAttachStateChangeListener(timerCanceller);
        helper.itemView.addOnAttachStateChangeListener(timerCanceller);
        Glide.with(mContext).load(item.getPicname()).into((ImageView) helper.getView(R.id.img_group_head));
        // Free places are the total minus the joined count; for example, nums 5 and in_nums 3
        // shows 2.
        helper.setText(R.id.tv_group_num, (item.getNums() - item.getIn_nums()) + "人");
        helper.addOnClickListener(R.id.tv_click_go_group);

        long timeNow = new Date().getTime();
        long timeFinish = item.getEnd_time();
        // Remaining ms is (end seconds minus now in whole seconds) times 1000. For example, 30 s
        // left gives 30000 ms.
        long time = (timeFinish - timeNow/1000) * 1000;

        if (((timeFinish - timeNow/1000)) > 0){
            // start() returns the timer itself, so the tag holds the instance that is already
            // running.
            helper.itemView.setTag(R.id.tv_group_time, new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    // Shows the total hours rather than the hours after whole days. For example,
                    // 26 h 5 min 9 s is shown as 26:5:9, without padding.
                    long showhour = (millisUntilFinished) / (60 * 60 * 1000);
                    long minute = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                    long second = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                    helper.setText(R.id.tv_group_time, "剩余 " + showhour + ":" + minute + ":" + second);
                }

                @Override
                public void onFinish() {

                }
            }.start());
        }



    }
}

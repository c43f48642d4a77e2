/*
 * Gives the pull-to-refresh library a header holding one centred grey TextView whose label the
 * library's callbacks switch. It shows the pull prompt, then the release prompt once progress
 * reaches the threshold (progress >= all), the refreshing label in loading, and the prompt again
 * in normal.
 */
package com.xq.cloudstorage.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.view.HeadView;

/**
 * The pull-to-refresh header: one line of text that follows the pull.
 */
public class HeadRefreshView extends FrameLayout implements HeadView {

    private TextView tv;

    public HeadRefreshView(Context context) {
        super(context);
        // 15 density-independent pixels turned into pixels: a density of 2.0 gives 30 px of
        // padding above and below the text.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setPadding(0, padding, 0, padding);
        tv.setText("下拉刷新");
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void begin() {

    }

    @Override
    public void progress(float progress, float all) {
        if (progress >= all) {
            tv.setText("释放刷新");
        } else {
            tv.setText("下拉刷新");
        }
    }

    @Override
    public void finishing(float progress, float all) {

    }

    @Override
    public void loading() {
        tv.setText("正在刷新");
    }

    @Override
    public void normal() {
        tv.setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }
}

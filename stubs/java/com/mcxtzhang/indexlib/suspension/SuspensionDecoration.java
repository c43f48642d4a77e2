// Stand-in for SuspensionIndexBar (not served by a registry): only the members this app calls.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * Draws a title bar with the tag above the first row of every tag.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private static final int TITLE_BACKGROUND = 0xFFEEEEEE;
    private static final int TITLE_TEXT = 0xFF999999;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textLeft;
    private List<? extends ISuspensionInterface> mDatas;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    /**
     * Draws only a title above each group's first row. Unlike the library's decoration, no title
     * stays pinned at the top of the list while it scrolls.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (startsGroup(position)) {
                int bottom = child.getTop() - params.topMargin;
                paint.setColor(TITLE_BACKGROUND);
                canvas.drawRect(left, bottom - titleHeight, right, bottom, paint);
                paint.setColor(TITLE_TEXT);
                canvas.drawText(mDatas.get(position).getSuspensionTag(), left + textLeft,
                        bottom - titleHeight / 2f - (metrics.ascent + metrics.descent) / 2, paint);
            }
        }
    }

    /** True when the row has a tag that differs from the row above it. */
    private boolean startsGroup(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(position);
        String tag = item.getSuspensionTag();
        return item.isShowSuspension() && tag != null
                && (position == 0 || !tag.equals(mDatas.get(position - 1).getSuspensionTag()));
    }
}

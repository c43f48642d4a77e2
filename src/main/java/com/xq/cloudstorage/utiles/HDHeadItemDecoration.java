package com.xq.cloudstorage.utiles;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shifts every item of a horizontal row but the first by offset pixels; a negative offset makes
 * the head pictures overlap.
 */
public class HDHeadItemDecoration extends RecyclerView.ItemDecoration {

    private int mOffset;

    public HDHeadItemDecoration(int offset) {
        mOffset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = mOffset;
        }
    }
}

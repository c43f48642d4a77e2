// Stand-in for SuspensionIndexBar (not served by a registry): only the members this app calls.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A column of index letters. Touching a letter shows it in the pressed TextView and scrolls the
 * list to the first row with that tag.
 */
public class IndexBar extends View {

    private static final String OTHER_TAG = "#";
    private static final List<String> ALL_TAGS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", OTHER_TAG);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexDatas = ALL_TAGS;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private boolean needRealIndex;
    private boolean sourceDatasAlreadySorted;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /** true shows only the tags the data has; false shows A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public boolean isSourceDatasAlreadySorted() {
        return sourceDatasAlreadySorted;
    }

    public IndexBar setSourceDatasAlreadySorted(boolean sourceDatasAlreadySorted) {
        this.sourceDatasAlreadySorted = sourceDatasAlreadySorted;
        return this;
    }

    /** Tags every row by its target's first letter and, unless told it is sorted, sorts the list in place by tag. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            bean.setBaseIndexTag(tagOf(bean.getTarget()));
        }
        if (!sourceDatasAlreadySorted) {
            Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean left, BaseIndexPinyinBean right) {
                    // Within one tag, rows fall in the order of their targets' character codes,
                    // not their full pinyin as in SuspensionIndexBar, so 张 and 周 both tag Z but
                    // need not sort zhang before zhou.
                    int byTag = ALL_TAGS.indexOf(left.getBaseIndexTag()) - ALL_TAGS.indexOf(right.getBaseIndexTag());
                    return byTag != 0 ? byTag : String.valueOf(left.getTarget()).compareTo(String.valueOf(right.getTarget()));
                }
            });
        }
        if (needRealIndex) {
            indexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!indexDatas.contains(bean.getBaseIndexTag())) {
                    indexDatas.add(bean.getBaseIndexTag());
                }
            }
        }
        return this;
    }

    /** The first letter of the target, a Chinese character by its pinyin (小 → X), or "#". */
    private static String tagOf(String target) {
        char first = target == null || target.isEmpty() ? ' ' : target.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        first = Character.toUpperCase(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : first);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER_TAG;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexDatas.isEmpty()) {
            return;
        }
        float slot = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            float center = getPaddingTop() + slot * i + slot / 2;
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, center - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexDatas.isEmpty()) {
                    return true;
                }
                float slot = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
                int index = (int) ((event.getY() - getPaddingTop()) / slot);
                String tag = indexDatas.get(Math.max(0, Math.min(indexDatas.size() - 1, index)));
                mPressedShowTextView.setVisibility(VISIBLE);
                mPressedShowTextView.setText(tag);
                scrollToTag(tag);
                return true;
            default:
                mPressedShowTextView.setVisibility(GONE);
                return true;
        }
    }

    private void scrollToTag(String tag) {
        if (mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}

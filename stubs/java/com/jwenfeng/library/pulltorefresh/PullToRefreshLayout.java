// Stand-in for jwenfeng PullToRefreshLayout (not served by a registry): only the members this app calls.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.jwenfeng.library.pulltorefresh.view.FooterView;
import com.jwenfeng.library.pulltorefresh.view.HeadView;

/**
 * Holds one content child. Pulling it down from its top calls refresh(), pulling it up from its
 * bottom calls loadMore(); the header or footer shows in the space the pull opens.
 */
public class PullToRefreshLayout extends FrameLayout {

    private final float triggerDistance;
    private final int touchSlop;
    private View content;
    private HeadView headerView;
    private FooterView footerView;
    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private boolean busy;
    // 1 while pulling down, -1 while pulling up, 0 otherwise.
    private int dragDirection;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(HeadView headerView) {
        this.headerView = headerView;
        addBehindContent(headerView.getView(), Gravity.TOP);
    }

    public void setFooterView(FooterView footerView) {
        this.footerView = footerView;
        addBehindContent(footerView.getView(), Gravity.BOTTOM);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Shows the header as if pulled and calls refresh(). */
    public void autoRefresh() {
        dragDirection = 1;
        startWork();
    }

    public void finishRefresh() {
        headerView.normal();
        reset();
    }

    public void finishLoadMore() {
        footerView.normal();
        reset();
    }

    private void addBehindContent(View view, int gravity) {
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startDrag(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDrag(dy)) {
                    return true;
                }
                float distance = Math.max(0, dy * dragDirection / 2);
                content.setTranslationY(distance * dragDirection);
                if (dragDirection == 1) {
                    headerView.progress(distance, triggerDistance);
                } else {
                    footerView.progress(distance, triggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection == 0) {
                    return true;
                }
                if (dy * dragDirection / 2 >= triggerDistance) {
                    startWork();
                } else {
                    if (dragDirection == 1) {
                        headerView.finishing(dy / 2, triggerDistance);
                        headerView.normal();
                    } else {
                        footerView.finishing(-dy / 2, triggerDistance);
                        footerView.normal();
                    }
                    reset();
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the move goes past the slop and the content can't scroll that way. */
    private boolean startDrag(float dy) {
        if (busy) {
            return false;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            dragDirection = 1;
            headerView.getView().setVisibility(VISIBLE);
            headerView.begin();
        } else if (dy < -touchSlop && canLoadMore && !content.canScrollVertically(1)) {
            dragDirection = -1;
            footerView.getView().setVisibility(VISIBLE);
            footerView.begin();
        }
        return dragDirection != 0;
    }

    private void startWork() {
        busy = true;
        content.setTranslationY(triggerDistance * dragDirection);
        if (dragDirection == 1) {
            headerView.getView().setVisibility(VISIBLE);
            headerView.loading();
            refreshListener.refresh();
        } else {
            footerView.loading();
            refreshListener.loadMore();
        }
    }

    private void reset() {
        busy = false;
        dragDirection = 0;
        // Moves the content back at once, whereas the library animates this return.
        content.setTranslationY(0);
        headerView.getView().setVisibility(INVISIBLE);
        footerView.getView().setVisibility(INVISIBLE);
    }
}

package com.xq.cloudstorage.utiles;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports horizontal flings: left() for a swipe to the left, right() for
 * one to the right. Subclasses override them; the defaults do nothing and return false, so the
 * view's own touch handling (e.g. long clicks) goes on.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private static final int MIN_DISTANCE = 100;
    private GestureDetector gestureDetector;

    public GestureListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
    }

    public boolean left() {
        return false;
    }

    public boolean right() {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float distanceX = e2.getX() - e1.getX();
        if (distanceX < -MIN_DISTANCE) {
            return left();
        } else if (distanceX > MIN_DISTANCE) {
            return right();
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}

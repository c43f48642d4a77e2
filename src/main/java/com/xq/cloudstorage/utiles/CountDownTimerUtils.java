package com.xq.cloudstorage.utiles;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.widget.TextView;

/**
 * Counts down on a "get code" button: disabled while ticking, showing the seconds left. It stops
 * once the button has left its window (its screen was destroyed), so a closed screen is not held on to.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private Context mContext;
    private String mSuffix;
    private String mFinishText;
    private int mColorRes;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval,
                               Context context, String suffix, String finishText, int colorRes) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mContext = context;
        mSuffix = suffix;
        mFinishText = finishText;
        mColorRes = colorRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!ViewCompat.isAttachedToWindow(mTextView)) {
            cancel();
            return;
        }
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + mSuffix);
    }

    @Override
    public void onFinish() {
        mTextView.setText(mFinishText);
        mTextView.setEnabled(true);
        mTextView.setTextColor(ContextCompat.getColor(mContext, mColorRes));
    }
}

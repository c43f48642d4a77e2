/*
 * Shows a pop-up message as a full-width, content-height activity window that displays the text
 * passed as the msg extra and plays two animations. A sun icon spins without end while the message
 * box grows in with a short overshoot. Tapping the close text or outside the window finishes the
 * activity, and onDestroy cancels the endless spin.
 */
package com.zalmetor.app.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.zalmetor.app.R;

public class SignInDialog extends Activity {
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.sun_icon)
    ImageView sun_icon;
    @BindView(R.id.sign_box)
    View sign_box;
    private AlibcLogin alibcLogin;
    private String token;
    private String article_id ="1",type="";
    private ObjectAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        setFinishOnTouchOutside(true);

        // Full screen width, with height wrapping the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        // Fills the @BindView fields, so it must follow setContentView and come before any use of
        // txt_msg, sun_icon or sign_box.
        ButterKnife.bind(this);
        // Any exception while reading the extra or setting the text is swallowed, and the
        // animations still start.
        try{
            type = getIntent().getStringExtra("msg");
            txt_msg.setText(type);
        }catch (Exception e){

        }
        // One turn from 0 to 359 degrees every 3000 ms, at constant speed and with no end, so it
        // has to be cancelled in onDestroy.
        animator = ObjectAnimator.ofFloat(sun_icon, "rotation", 0f, 359);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.start();

        // The scale keyframes 0.5, 1.1, 0.9 and 1 spread over 333 ms give roughly 111 ms per step.
        // The box overshoots, dips and settles while it fades in.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(sign_box, "scaleX", 0.5f, 1.1f, 0.9f,1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(sign_box, "scaleY", 0.5f, 1.1f, 0.9f,1f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(sign_box, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(333);
        animatorSet.playTogether(animator1, animator2,animator3);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

    }

    @OnClick(R.id.txt_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_close:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the infinite rotation so it does not keep running after the activity is destroyed.
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

}

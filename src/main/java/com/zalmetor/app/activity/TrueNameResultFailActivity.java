/*
 * Shows the status of a real-name verification that failed or is awaiting review, chosen by the
 * tag extra, with an explanation from the exp extra. On failure a resubmit button reopens
 * TrueNameActivity with the id extra as its verify_id and closes this screen. The id field
 * defaults to the sentinel empty, which blocks resubmission and shows a retry prompt instead.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

public class TrueNameResultFailActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.img_result)
    ImageView img_result;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_exp)
    TextView tv_exp;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * The sentinel empty stands for no id received; initData replaces it only when the intent
     * carries one.
     */
    private String id = "empty";


    public static void start(Context context, String tag, String id, String exp) {
        Intent starter = new Intent(context, TrueNameResultFailActivity.class);
        starter.putExtra("tag", tag);
        starter.putExtra("id", id);
        starter.putExtra("exp", exp);
        context.startActivity(starter);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_true_name_resule_fail);
        ButterKnife.bind(this);

        titleTv.setText("认证结果");
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the sentinel. For example, when launched with a null id, the
                // button shows the network prompt instead of opening the form.
                if (!id.equals("empty")) {
                    TrueNameActivity.start(TrueNameResultFailActivity.this, id);
                    finish();
                } else {
                    ToastUtils.showShortToast(TrueNameResultFailActivity.this, "网络异常，请退出去重新尝试");
                }


            }
        });
    }

    @Override
    protected void initData() {
        String tag = getIntent().getStringExtra("tag");
        String passedId = getIntent().getStringExtra("id");
        if (passedId != null) {
            id = passedId;
        }
        tv_exp.setText(getIntent().getStringExtra("exp"));
        // Only fail and wait change the layout; any other tag leaves the image, text and button as
        // the layout defines them.
        if (tag.equals("fail")) {
            //失败
            img_result.setImageResource(R.mipmap.icon_true_name_resule_fail);
            tv_result.setText("认证失败");
            tv_result.setTextColor(Color.parseColor("#FF364D"));
            // Resubmit is shown only on failure; while the request awaits review it is hidden, so
            // no new submission can start from this screen.
            tv_submit.setVisibility(View.VISIBLE);
        } else if (tag.equals("wait")) {
            //待审核
            img_result.setImageResource(R.mipmap.icon_true_name_resule_wait);
            tv_result.setText("审核中");
            tv_result.setTextColor(Color.parseColor("#333333"));
            tv_submit.setVisibility(View.GONE);
        }
    }
}

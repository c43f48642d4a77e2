/*
 * Read-only result screen for a completed real-name verification. start puts a name and card
 * number into the intent, and initUI shows them after fixed labels under the same title as the
 * submission screen. The back icon, wired in initListener, just closes the screen.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

public class TrueNameResultActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card)
    TextView tv_card;

    public static void start(Context context, String name, String card) {
        Intent starter = new Intent(context, TrueNameResultActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("card", card);
        context.startActivity(starter);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_true_name_result);
        ButterKnife.bind(this);

        titleTv.setText("实名认证");

        Intent intent = getIntent();
        // A missing extra comes back null and appears as the text null through string
        // concatenation.
        String name = intent.getStringExtra("name");
        String card = intent.getStringExtra("card");
        tv_name.setText("真实姓名          " + name);
        tv_card.setText("身份证号          " + card);

    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}

/*
 * Offers four order types and opens OrderTabActivity with the tag received at launch plus the
 * chosen type string "1" to "4". The tag is read from the intent once in initView, defaults to 0
 * when the extra is absent, and is passed unchanged for every choice.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;

public class ChooseOrderTypeActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * Copied from the launching intent in initView and forwarded as is; stays 0 if the caller
     * supplied no tag.
     */
    private int tag;
    private String TAG = "ChooseOrderTypeActivity";

    public static void start(Context context, int tag) {
        Intent starter = new Intent(context, ChooseOrderTypeActivity.class);
        starter.putExtra("tag", tag);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_order_type;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("选择订单类型");

        tag = getIntent().getIntExtra("tag", 0);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Each order button maps to a fixed type string. This activity does not finish after opening
     * OrderTabActivity, so back returns here.
     */
    @OnClick({R.id.title_finish, R.id.tv_order1, R.id.tv_order2, R.id.tv_order3, R.id.tv_order4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_order1:
                OrderTabActivity.start(this, tag, "1");
                break;
            case R.id.tv_order2:
                OrderTabActivity.start(this, tag, "2");
                break;
            case R.id.tv_order3:
                OrderTabActivity.start(this, tag, "3");
                break;
            case R.id.tv_order4:
                OrderTabActivity.start(this, tag, "4");
                break;
        }
    }
}

/*
 * Shows the order lists of one category as four swipeable tabs. start puts tag and type into the
 * intent, and initView binds the views and reads both back. iniData then creates one fragment per
 * tab, giving each its tab index and the same type, hands the fragments and titles to
 * MyPagerAdapter, and links the tab strip to the pager. iniData relies on initView having run
 * first, because it reads type.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.MyPagerAdapter;
import com.xq.cloudstorage.base.BaseActivity;

import java.util.ArrayList;

/**
 * 我的订单: the orders of one category (type "1" shop, "2" group, "3" wish, "4" gift) in four tabs,
 * opening on the tab tag (0 all, 1 wait-send, 2 wait-receive, 3 finished).
 */
public class OrderTabActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * mFragments and mTitles are parallel lists: entry i of each describes tab i.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;
    private int tag;
    private String type;

    public static void start(Context context, int tag, String type) {
        Intent starter = new Intent(context, OrderTabActivity.class);
        starter.putExtra("tag", tag);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_tab;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("我的订单");
        // Without the extra, tag is 0 (the 全部 tab). A missing type extra gives null, which is
        // passed to every fragment unchanged.
        tag = getIntent().getIntExtra("tag", 0);
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void iniData() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("待发货");
        mTitles.add("待收货");
        mTitles.add("已完成");
        mFragments.add(OrderFragment.getInstance(0, type));
        mFragments.add(WaitSendFragment.getInstance(1, type));
        mFragments.add(WaitReceiveFragment.getInstance(2, type));
        mFragments.add(OrderFinishFragment.getInstance(3, type));

        // The adapter must be set before tl.setViewPager, which throws if the pager has no adapter
        // and reads its titles from it.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tl.setViewPager(vp);
        // ViewPager clamps positions that are out of range. For example, tag 7 with four pages
        // opens index 3, the 已完成 tab.
        vp.setCurrentItem(tag);
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}

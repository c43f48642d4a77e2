/*
 * Shows a screen titled 礼包 with three fragment pages, one per membership tier or store type, in a
 * ViewPager that is driven by a sliding tab strip. initView binds the views, builds the page list
 * and its title list in matching order, and connects the tab strip to the pager. The back button
 * closes the screen.
 */
package com.xq.cloudstorage.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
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
 * 礼包
 */
public class MeetUpActivity extends BaseActivity {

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

    private String TAG = "MeetUpActivity";

    private SilverFragment silverFragment;
    private GoldFragment goldFragment;
    private DirestFragment direstFragment;

    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MeetUpActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_meet_up;
    }

    @Override
    public void initView() {
        // Binding must happen before titleTv and the pager are used below.
        ButterKnife.bind(this);
        titleTv.setText("礼包");

        // Titles and fragments are paired by index, so the three add calls in each list must stay
        // in the same order.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("银牌会员");
        mTitles.add("金牌会员");
        mTitles.add("直营店");
        silverFragment = new SilverFragment();
        goldFragment = new GoldFragment();
        direstFragment = new DirestFragment();

        mFragments.add(silverFragment);
        mFragments.add(goldFragment);
        mFragments.add(direstFragment);

        // The adapter is set before setViewPager because the tab strip builds its tabs from the
        // pager's adapter and titles.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tl.setViewPager(vp);

        // This listener only logs the selected page index; it does not change any state.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected: "+position );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void iniData() {


    }

    @Override
    public void initListen() {

    }


    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}

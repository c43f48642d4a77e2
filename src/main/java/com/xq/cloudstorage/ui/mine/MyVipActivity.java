/*
 * Presents a three-page member-level pager with one fragment per page, plus one indicator image
 * per page. Only the image matching the selected page is shown. The fragment list and the title
 * list are built in the same order, and a page-change listener maps page index 0, 1 and 2 to
 * imgTab1, imgTab2 and imgTab3.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.MyPagerAdapter;
import com.xq.cloudstorage.base.BaseActivity;

import java.util.ArrayList;

public class MyVipActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.img_tab1)
    ImageView imgTab1;
    @BindView(R.id.img_tab2)
    ImageView imgTab2;
    @BindView(R.id.img_tab3)
    ImageView imgTab3;
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyVipActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_vip;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarNull();
        titleTv.setText("会员中心");
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // One empty title per fragment keeps the two lists the same length. Index i in each list
        // describes page i.
        mTitles.add("");
        mTitles.add("");
        mTitles.add("");

        // This order fixes which page index each fragment gets, and so which indicator image the
        // listener shows for it.
        mFragments.add(new VipSilverFragment());
        mFragments.add(new VipGoldFragment());
        mFragments.add(new VipDirestFragment());

        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));


        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

                // Only a page selection changes these images; before the first one, visibility is
                // whatever the layout declares. Example: selecting page 1 hides imgTab1 and
                // imgTab3 and shows imgTab2.
                if (i == 0) {

                    imgTab1.setVisibility(View.VISIBLE);
                    imgTab2.setVisibility(View.GONE);
                    imgTab3.setVisibility(View.GONE);

                } else if (i == 1) {
                    imgTab1.setVisibility(View.GONE);
                    imgTab2.setVisibility(View.VISIBLE);
                    imgTab3.setVisibility(View.GONE);
                } else if (i == 2) {
                    imgTab1.setVisibility(View.GONE);
                    imgTab2.setVisibility(View.GONE);
                    imgTab3.setVisibility(View.VISIBLE);


                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @OnClick({R.id.title_finish})
    public void onViewClicked() {

        finish();
    }
}

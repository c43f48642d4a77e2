/*
 * Shows one item's material in three swipeable tabs, with picture, video and question fragments in
 * a ViewPager under a SlidingTabLayout. start() puts the item id into the launching intent as the
 * "id" extra, and initView copies it into the static field id, which ShopMVideoFragment reads when
 * it builds its request. The pager adapter gets the fragment and title lists in matching order.
 * Tapping the back image closes the screen.
 */
package com.xq.cloudstorage.ui.material;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.MyPagerAdapter;
import com.xq.cloudstorage.base.BaseActivity;

import java.util.ArrayList;

public class ShopMaterialTabActivity extends BaseActivity {
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.img_click_back)
    ImageView imgClickBack;
    private ShopMPictureFragment pictureFragment;
    private ShopMVideoFragment videoFragment;
    private ShopMQuestionFragment questionFragment;
    private String TAG = "ShopMaterialTabActivity";
    /**
     * Static, so every fragment reads the same value, and each new launch overwrites it; it must
     * be set here before the video fragment sends its first request.
     */
    public static String id;

    @Override
    public int getLayout() {
        return R.layout.activity_shop_material_tab;
    }

    @Override
    public void initView() {
        // Binding has to come before tl and vp are used below.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();
        // Titles match the fragments added below by index: picture, video, then question.
        mTitles.add("图文");
        mTitles.add("视频");
        mTitles.add("问答");
        pictureFragment = new ShopMPictureFragment();
        videoFragment = new ShopMVideoFragment();
        questionFragment = new ShopMQuestionFragment();
        mFragments.add(pictureFragment);
        mFragments.add(videoFragment);
        mFragments.add(questionFragment);
        // Fragments and titles are passed as two lists matched by index.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // Attached after the pager has its adapter, so the tab strip can read the pages from it.
        tl.setViewPager(vp);
        // Only logs the selected page index; the other two callbacks do nothing.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e(TAG, "onPageSelected: " + i);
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

    /**
     * Puts the id under the same "id" key that initView reads.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ShopMaterialTabActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    /**
     * The back image only finishes the activity.
     */
    @OnClick(R.id.img_click_back)
    public void onViewClicked() {
        finish();
    }
}

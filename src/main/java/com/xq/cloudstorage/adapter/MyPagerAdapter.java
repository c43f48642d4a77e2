/*
 * Supplies a pager with fragments from one list and their titles from a parallel list, both looked
 * up by position.
 */
package com.xq.cloudstorage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fragments with their tab titles (SlidingTabLayout reads getPageTitle).
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are the caller's own, not copies; titles needs an entry for every fragment, since
     * the count comes from fragments alone.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}

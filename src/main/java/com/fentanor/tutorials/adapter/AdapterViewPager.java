/*
 * Two parallel lists are filled together by addFrag, so one page index picks both a fragment and
 * its title; the pager reads the count, the pages and the titles back by that index.
 */
package com.fentanor.tutorials.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments, each with the title its tab shows, in the order they are added.
 */
public class AdapterViewPager extends FragmentPagerAdapter {

    /**
     * Kept index-aligned with mTitleList because addFrag is the only writer of either; a position
     * past the end makes getItem or getPageTitle throw IndexOutOfBoundsException.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();

    public AdapterViewPager(FragmentManager manager) {
        super(manager);
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}

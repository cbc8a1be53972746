package com.jaldaza.ja.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of the News tab: one given fragment per page, titled with the given title of the same
 * index (TabLayout.setupWithViewPager rebuilds its tabs from getPageTitle). Only the page on
 * screen is resumed.
 */
public class NewsPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;
    private String[] titles;

    public NewsPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        // With this behavior, pages off screen stay STARTED, so only the visible page gets
        // onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The arrays are kept as passed. Page count is fragments.length, and titles must be at
        // least that long.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the page's fragment is not yet in the manager.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

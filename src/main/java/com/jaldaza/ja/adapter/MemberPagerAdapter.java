package com.jaldaza.ja.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pages of the membership screen: one fragment per member type, titled by the given titles in
 * the same order, as the News tab's pages are.
 */
public class MemberPagerAdapter extends NewsPagerAdapter {

    /**
     * titles needs at least as many entries as fragments; page n shows titles[n].
     */
    public MemberPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        super(fragmentManager, fragments, titles);
    }
}

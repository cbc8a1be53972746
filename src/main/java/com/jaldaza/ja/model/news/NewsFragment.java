/*
 * Hosts three news pages behind fixed tabs. initOnCreateView sets the title, adds one tab per
 * string in R.array.news, creates the three child fragments, and passes them with the titles to a
 * NewsPagerAdapter. That adapter drives the ViewPager, which the TabLayout follows. View fields
 * are bound through ButterKnife in onCreateView and released with the stored Unbinder in
 * onDestroyView.
 */
package com.jaldaza.ja.model.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.NewsPagerAdapter;
import com.jaldaza.ja.base.BaseFragment;

/**
 * 新闻
 */
public class NewsFragment extends BaseFragment {

    public static NewsFragment getInstance() {
        return new NewsFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_news;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.right_btns)
    FrameLayout rightBtns;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    Unbinder unbinder;

    private NbaNewsFragment nbaNewsFragment;
    private JerseyNewsFragment jerseyNewsFragment;
    private AuctionRecordFragment auctionRecordFragment;
    /**
     * The index in this array is the page index: 0 is NbaNewsFragment, 1 is JerseyNewsFragment and
     * 2 is AuctionRecordFragment. The array is passed together with the titles to
     * NewsPagerAdapter.
     */
    private Fragment[] fragments = new Fragment[3];

    @Override
    protected void initOnCreateView(View view, Bundle savedInstanceState) {
        initToolBar(tvPageTitle, getString(R.string.nbaNews));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        String[] titles = getResources().getStringArray(R.array.news);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }

        nbaNewsFragment = NbaNewsFragment.getInstance();
        jerseyNewsFragment = JerseyNewsFragment.getInstance();
        auctionRecordFragment = AuctionRecordFragment.getInstance();
        fragments[0] = nbaNewsFragment;
        fragments[1] = jerseyNewsFragment;
        fragments[2] = auctionRecordFragment;

        // getChildFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle rather than the activity's.
        NewsPagerAdapter newsPagerAdapter = new NewsPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(newsPagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so swiping back does not recreate
        // a page and repeat its first request.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has produced the view, and the returned Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; unbind throws if it is called twice, so it must pair one-to-one
        // with the bind in onCreateView.
        unbinder.unbind();
    }
}

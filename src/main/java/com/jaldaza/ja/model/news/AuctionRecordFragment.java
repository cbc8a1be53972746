package com.jaldaza.ja.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.SelectTeamAdapter;
import com.jaldaza.ja.base.BaseFragment;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.SimpleDecoration;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖记录: the teams of the dictionary in a grid; a team opens its auction records
 * (AuctionRecordListActivity, with the team as the Serializable extra "team").
 */
public class AuctionRecordFragment extends BaseFragment {

    private SelectTeamAdapter mAdapter;
    private List<Team> mList;

    public static AuctionRecordFragment getInstance() {
        return new AuctionRecordFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_auction_record;
    }

    @Override
    protected void initOnCreateView(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Three teams per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 16 dp, converted once, is passed as every SimpleDecoration value.
        int space = DisplayUtil.dip2px(activity, 16);
        recyclerView.addItemDecoration(new SimpleDecoration(space, space, space, space, space));
        // The adapter and the click handler share this list; it is filled in place and never
        // replaced.
        mList = new ArrayList<>();
        mAdapter = new SelectTeamAdapter(getContext(), mList, R.layout.item_select_team);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, AuctionRecordListActivity.class);
                // The team goes out as a Serializable extra.
                intent.putExtra("team", mList.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * The page is resumed when it comes on screen (NewsPagerAdapter resumes only that page); the
     * teams are taken then, from the dictionary that MainActivity loads when it starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Filled only once. If the dictionary is still null, or its team list comes back empty,
        // the next resume tries again.
        if (mList.isEmpty() && CommonDataUtil.LOGIN_DICTIONARY != null) {
            mList.addAll(CommonDataUtil.LOGIN_DICTIONARY.getDictionaryTeams());
            mAdapter.notifyDataSetChanged();
        }
    }
}

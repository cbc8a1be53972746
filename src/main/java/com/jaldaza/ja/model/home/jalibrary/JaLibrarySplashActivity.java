/*
 * Shows every team from the login dictionary in a three-column grid and opens the library home for
 * the tapped team. The team list is read once on creation and shared by the adapter and the click
 * handler, so a position maps straight to its team.
 */
package com.jaldaza.ja.model.home.jalibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.SelectTeamAdapter2;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.SimpleDecoration;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.DisplayUtil;

import java.util.List;

/**
 * 亚服馆入口 (opened by Home's third small card): the teams of the dictionary in a grid; a team
 * opens the library's home (JaLibraryHomeActivity, with the team as the Serializable extra "team").
 */
public class JaLibrarySplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jalibrary_splash;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(findViewById(R.id.iv_back), true, 0,
                findViewById(R.id.tv_page_title), getString(R.string.asian_jersey_library));
        // Final so the click listener can capture it. It is the same list the adapter draws, so a
        // click position indexes it directly.
        final List<Team> teams = CommonDataUtil.LOGIN_DICTIONARY.getDictionaryTeams();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 16 dp converted to pixels for this screen, then passed for every spacing argument of the
        // decoration.
        int space = DisplayUtil.dip2px(this, 16);
        recyclerView.addItemDecoration(new SimpleDecoration(space, space, space, space, space));
        SelectTeamAdapter2 adapter = new SelectTeamAdapter2(this, teams, R.layout.item_select_team);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, JaLibraryHomeActivity.class);
                // Team is Serializable, so this call resolves to the Serializable overload of
                // putExtra.
                intent.putExtra("team", teams.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}

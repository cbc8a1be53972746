/*
 * A picker screen that shows one list, chosen by the int extra "type", in a single-column
 * RecyclerView and returns the tapped item to the caller. Types 1 to 6 show teams, players,
 * levels, seasons, certificates or sizes from CommonDataUtil.LOGIN_DICTIONARY; type 7 shows the
 * entries of the sexs string array. On a tap, the item goes into a result Intent whose result code
 * equals the type. Items of types 1 to 6 are serialized to JSON under a key such as "TEAMS" or
 * "SIZE", and type 7 puts the plain string under "sex". The activity then finishes. A missing
 * extra or any other type attaches no adapter, so the list stays empty.
 */
package com.jaldaza.ja.model.home.identify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.model.home.identify.adapter.BookAdapter;
import com.jaldaza.ja.model.home.identify.adapter.ChooseAdapter43;
import com.jaldaza.ja.model.home.identify.adapter.LevelAdapter;
import com.jaldaza.ja.model.home.identify.adapter.PlayerAdapter;
import com.jaldaza.ja.model.home.identify.adapter.SexAdapter;
import com.jaldaza.ja.model.home.identify.adapter.SizeAdapter;
import com.jaldaza.ja.model.home.identify.adapter.TeamAdapter;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseActivity extends BaseActivity {

    /**
     * These empty lists are only placeholders; getList replaces each reference with the
     * dictionary's list before any adapter is built.
     */
    List<Team> teamList = new ArrayList<>();
    List<LoginDictionary.DictionarySeasonList> seasonList = new ArrayList<>();
    List<LoginDictionary.DictionaryCertificateList> bookList = new ArrayList<>();
    List<LoginDictionary.LevelList> levelList = new ArrayList<>();
    List<LoginDictionary.PlayerList> playerList = new ArrayList<>();
    List<LoginDictionary.DictionarySize> sizeList = new ArrayList<>();
    List<String> sexList = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Selects which list is shown; it also serves as the result code sent back.
     */
    int type;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    protected void initOnCreate(Bundle savedState) {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.choose));
        initData();
    }

    private void initData() {
        // getList must run before the adapters are constructed: it reassigns the list fields, so
        // an adapter built earlier would keep the discarded empty list and tapped positions would
        // not match what is shown.
        getList();
        // Defaults to 0 when the caller passes no "type", and 0 matches none of the branches
        // below.
        type = getIntent().getIntExtra("type", 0);
        // A grid with a span count of 1 lays items out as a plain vertical list.
        rv.setLayoutManager(new GridLayoutManager(activity, 1));
        // All six dictionary adapters are created whatever the type, but only the one matching
        // type is attached and given a listener.
        TeamAdapter teamAdapter = new TeamAdapter(activity,teamList,R.layout.simple_list_item);
        PlayerAdapter playerAdapter = new PlayerAdapter(activity,playerList,R.layout.simple_list_item);
        LevelAdapter levelAdapter = new LevelAdapter(activity,levelList,R.layout.simple_list_item);
        ChooseAdapter43 seasonAdapter = new ChooseAdapter43(activity,seasonList,R.layout.simple_list_item);
        BookAdapter bookAdapter = new BookAdapter(activity,bookList,R.layout.simple_list_item);
        SizeAdapter sizeAdapter = new SizeAdapter(activity,sizeList,R.layout.simple_list_item);
        // One Intent is shared by whichever listener is set; the extra key and the result code
        // tell the caller which list the pick came from.
        Intent intent = new Intent();
        // For example, with type 3 the level adapter is shown, and tapping position 0 returns
        // result code 3 with "LEVEL" set to the JSON of levelList.get(0).
        if (type == 1){
            rv.setAdapter(teamAdapter);
            teamAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes teamList, the same list object the adapter was built with,
                    // so the tapped row and the returned item agree.
                    Team team = teamList.get(position);
                    intent.putExtra("TEAMS", GsonUtil.toJson(team));
                    // The result code is the type number rather than RESULT_OK, so the caller must
                    // check for these values instead.
                    setResult(1,intent);
                    finish();
                }
            });
        }
        if (type == 2){
            rv.setAdapter(playerAdapter);
            playerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LoginDictionary.PlayerList player = playerList.get(position);
                    intent.putExtra("PLAYER",GsonUtil.toJson(player));
                    setResult(2,intent);
                    finish();
                }
            });
        }
        if (type == 3){
            rv.setAdapter(levelAdapter);
            levelAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LoginDictionary.LevelList level = levelList.get(position);
                    intent.putExtra("LEVEL",GsonUtil.toJson(level));
                    setResult(3,intent);
                    finish();
                }
            });
        }
        if (type == 4){
            rv.setAdapter(seasonAdapter);
            seasonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LoginDictionary.DictionarySeasonList season = seasonList.get(position);
                    intent.putExtra("SEASON",GsonUtil.toJson(season));
                    setResult(4,intent);
                    finish();
                }
            });
        }
        if (type == 5){
            rv.setAdapter(bookAdapter);
            bookAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LoginDictionary.DictionaryCertificateList book = bookList.get(position);
                    intent.putExtra("BOOK",GsonUtil.toJson(book));
                    setResult(5,intent);
                    finish();
                }
            });
        }
        if (type == 6){
            rv.setAdapter(sizeAdapter);
            sizeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LoginDictionary.DictionarySize size = sizeList.get(position);
                    intent.putExtra("SIZE",GsonUtil.toJson(size));
                    setResult(6,intent);
                    finish();
                }
            });
        }
        if (type == 7){
            // Type 7 builds its list from the sexs string array resource instead of the
            // dictionary; clearing it first leaves only that array's entries.
            sexList.clear();
            Collections.addAll(sexList, getResources().getStringArray(R.array.sexs));
            SexAdapter sexAdapter = new SexAdapter(activity,sexList,R.layout.simple_list_item);
            rv.setAdapter(sexAdapter);
            sexAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String sex = sexList.get(position);
                    // Unlike the other types, the item is a plain string, so it is stored as is
                    // under the lower-case key "sex" with no JSON encoding.
                    intent.putExtra("sex",sex);
                    setResult(7,intent);
                    finish();
                }
            });
        }
    }

    /**
     * Reads the dictionary held in CommonDataUtil.LOGIN_DICTIONARY, which must be loaded before
     * this screen opens or these calls fail on null.
     */
    private void getList() {
        teamList = CommonDataUtil.LOGIN_DICTIONARY.getDictionaryTeams();
        seasonList = CommonDataUtil.LOGIN_DICTIONARY.getDictionarySeasonList();
        bookList = CommonDataUtil.LOGIN_DICTIONARY.getDictionaryCertificateList();
        levelList = CommonDataUtil.LOGIN_DICTIONARY.getLevelList();
        playerList = CommonDataUtil.LOGIN_DICTIONARY.getPlayerList();
        sizeList = CommonDataUtil.LOGIN_DICTIONARY.getDictionarySize();
    }
}

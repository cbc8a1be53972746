/*
 * Turns the area_codes string array into a list, shows it in a vertical RecyclerView through
 * SimpleTextAdaper, and on the first tap hands the chosen string back and closes the screen.
 * Nothing is fetched or filtered.
 */
package com.jaldaza.ja.model.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.SimpleTextAdaper;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.CommonAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the area codes; the one tapped goes back to the caller as the String extra "areaCode"
 * with result code 1.
 */
public class SelectCountryCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_country_code;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(findViewById(R.id.iv_back), true, 0,
                findViewById(R.id.tv_page_title), getString(R.string.select_area_code));
        // The click listener indexes this same list by the tapped position. It is final so the
        // anonymous listener can capture it.
        final List<String> areaCodes = Arrays.asList(getResources().getStringArray(R.array.area_codes));
        SimpleTextAdaper adapter = new SimpleTextAdaper(this, areaCodes, R.layout.simple_list_item);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // setResult has to come before finish(), since a result set after finishing is not
                // passed back to the caller.
                setResult(1, new Intent().putExtra("areaCode", areaCodes.get(position)));
                finish();
            }

            // Long presses do nothing.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}

/*
 * Sends a user with no saved login token to LoginActivity, and otherwise builds the tabbed home.
 * For a logged-in user it first starts two public downloads, whose callbacks store their results
 * in CommonDataUtil on success, and then builds the tabs. initOnCreate fills a map from tab button
 * id to fragment, and a checked-change listener turns each tab selection into one showTab call.
 * showTab walks that map inside a single fragment transaction. Checking the first button at the
 * end of initOnCreate is the step that puts the first tab on screen.
 */
package com.jaldaza.ja;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.MemberType;
import com.jaldaza.ja.model.buy.BuyFragment;
import com.jaldaza.ja.model.find.FindFragment;
import com.jaldaza.ja.model.home.HomeFragment;
import com.jaldaza.ja.model.login.LoginActivity;
import com.jaldaza.ja.model.me.MeFragment;
import com.jaldaza.ja.model.news.NewsFragment;
import com.jaldaza.ja.net.ObjectCallbackImpl;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.CommonDataUtil;

import java.util.List;

/**
 * The launcher: sends a user without a login token to LoginActivity; otherwise loads the
 * dictionary and member types the screens read, and shows the tabs of the bottom tab bar.
 */
public class MainActivity extends BaseActivity {

    /**
     * Each tab's fragment, keyed by its button in the tab bar.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // JaApplication.onCreate fills LOGIN_TOKEN from preferences, and null or empty means
        // nobody is logged in. finish keeps this activity from staying behind the login screen,
        // and return skips the loads and tab setup.
        if (TextUtils.isEmpty(CommonDataUtil.LOGIN_TOKEN)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        loadLoginDictionary();
        loadMemberTypes();
        // showTab finds a tab by its key, so each key must be the id of a button inside rg_tab. A
        // button without an entry here shows nothing when checked.
        fragments.put(R.id.rb_home, HomeFragment.getInstance());
        fragments.put(R.id.rb_news, NewsFragment.getInstance());
        fragments.put(R.id.rb_find, FindFragment.getInstance());
        fragments.put(R.id.rb_buy, BuyFragment.getInstance());
        fragments.put(R.id.rb_me, MeFragment.getInstance());
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // When this changes the selection, it fires onCheckedChanged, which shows the first tab's
        // fragment. The first child of the group must be one of the five buttons keyed above.
        rgTab.check(rgTab.getChildAt(0).getId());
    }

    /**
     * Shows the tab's fragment, adding it the first time, and hides the others.
     */
    private void showTab(int tabId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.valueAt(i);
            // The selected fragment is added on its first use and shown after that. Every other
            // fragment that is already added is only hidden, so tabs are kept alive rather than
            // replaced and keep their state between switches.
            if (fragments.keyAt(i) == tabId) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fl_content, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the transaction at once, so isAdded is already correct when the next
        // tab switch runs.
        transaction.commitNow();
    }

    private void loadLoginDictionary() {
        RetrofitUtil.url("public/dictionary").launch(new ObjectCallbackImpl<LoginDictionary>() {
            @Override
            protected void afterSuccess(LoginDictionary result) {
                // Only a successful answer is stored; if the call fails, LOGIN_DICTIONARY stays as
                // it was.
                CommonDataUtil.LOGIN_DICTIONARY = result;
            }
        });
    }

    private void loadMemberTypes() {
        RetrofitUtil.url("public/memberTypes").launch(new ObjectListCallbackImpl<MemberType>() {
            @Override
            protected void afterSuccess(List<MemberType> result) {
                CommonDataUtil.MEMBER_TYPES_LIST = result;
            }
        });
    }
}

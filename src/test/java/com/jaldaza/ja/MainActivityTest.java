/*
 * Checks that the launcher, given a login saved by AppRun.logIn and kept across AppRun.restart,
 * opens the main screen with five tab labels, and that tapping tab buttons swaps which fragment is
 * shown.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldaza.ja.model.buy.BuyFragment;
import com.jaldaza.ja.model.find.FindFragment;
import com.jaldaza.ja.model.home.HomeFragment;
import com.jaldaza.ja.model.news.NewsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void launcherWithASavedLoginOpensOnHomeAndSwitchesTabs() {
        // Logging in and then restarting leaves only the saved login, so launch must take the path
        // for a returning user.
        AppRun.logIn();
        AppRun.restart();

        Activity main = AppRun.launch();

        assertTrue(main instanceof MainActivity);
        assertFalse(main.isFinishing());
        // Tab labels are read in view order, so this also fixes their order.
        assertEquals(Arrays.asList("Home", "News", "Find", "Buy", "Me"), AppRun.visibleTexts(main.findViewById(R.id.rg_tab)));
        assertTrue(shown(main, HomeFragment.class));
        assertFalse(shown(main, NewsFragment.class));
        assertFalse(shown(main, FindFragment.class));
        assertFalse(shown(main, BuyFragment.class));

        AppRun.click(main, R.id.rb_buy);
        assertTrue(shown(main, BuyFragment.class));
        assertFalse(shown(main, HomeFragment.class));

        AppRun.click(main, R.id.rb_find);
        assertTrue(shown(main, FindFragment.class));
    }

    /**
     * Only the first fragment of the type decides. It must be visible, have a view, and that view
     * must be shown on screen. A type never added to the fragment manager reads as not shown,
     * which is how tabs never opened give false.
     */
    private static boolean shown(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                View view = fragment.getView();
                return fragment.isVisible() && view != null && view.isShown();
            }
        }
        return false;
    }
}

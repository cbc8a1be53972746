/*
 * Robolectric tests drive the Home tab of the logged-in main screen against BackendServer and
 * compare what the views show with what the server holds. They cover the two ads and their
 * turning, both news row layouts with load-more and refresh, the small and big cards, and opening
 * a news row. Each test first runs AppRun.prepare in setUp and then AppRun.logIn. The two rows
 * helpers turn laid-out rows and server JSON into the same "type: [texts]" strings, so whole lists
 * can be compared with one assertEquals.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldaza.ja.model.home.activity.ActionActivity37;
import com.jaldaza.ja.model.home.identify.activity.IdentifyActivity;
import com.jaldaza.ja.model.home.jalibrary.JaLibrarySplashActivity;
import com.jaldaza.ja.model.home.knowledge.activity.KnowledgeActivity;
import com.jaldaza.ja.model.news.JerseyNewsDetailActivity;
import com.jaldaza.ja.server.BackendServer;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab, where the main screen opens: the ads, the news of both types with load-more and
 * refresh, the cards, and a news row's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before every test, so each test starts from whatever AppRun.prepare sets up rather than
     * from what the previous test left.
     */
    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void homeShowsTheAdsAndTheNewsWhichLoadMoreAtTheEndAndRefreshFromTheStart() {
        Activity main = AppRun.logIn();

        // The two Home ads (not the library's), each page with its image, turning by themselves.
        XBanner banner = main.findViewById(R.id.xbanner);
        // The adapter is checked for null before it is counted, because the banner may have no
        // adapter until the ads have been answered.
        AppRun.waitUntil("the ads", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            ImageView page = (ImageView) banner.getChildAt(i);
            // A page counts as ready once its drawable's intrinsic width equals the view's width.
            // The lambda captures this iteration's page, so each of the two pages is waited for in
            // turn.
            AppRun.waitUntilLaidOut("the ad's image", () -> page.getDrawable().getIntrinsicWidth() == page.getWidth());
        }
        // With two pages the other page is 1 - shown: from 0 it becomes 1, and from 1 it becomes
        // 0. The test expects exactly one automatic turn within five seconds of main-looper time.
        int shown = banner.getCurrentItem();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1 - shown, banner.getCurrentItem());

        // Both types of news, newest first, each in its own row layout.
        RecyclerView news = main.findViewById(R.id.recyclerViewNews);
        // The server's reference list, formatted by rows(JsonArray), holds 16 items. The screen
        // shows the first 10 at once and the remaining 6 after a load-more.
        List<String> all = rows(BackendServer.news(0));
        assertEquals(16, all.size());
        AppRun.waitUntilLaidOut("the first page", () -> news.getChildCount() == 10);
        assertEquals(all.subList(0, 10), rows(news));

        // Scrolled to its end, the list loads the next page; pulled down at its top, it starts over.
        View refresh = main.findViewById(R.id.srl);
        // The pull up fires only while the adapter still holds the first 10 items. Once the next
        // page has arrived, further checks add no more pulls, and the wait ends at 16 laid-out
        // rows.
        AppRun.waitUntilLaidOut("the next page", () -> {
            if (news.getAdapter().getItemCount() == 10) {
                AppRun.pullUp(refresh);
            }
            return news.getChildCount() == 16;
        });
        // All 16 rows must match in order, so the second page appended the remaining 6 after the
        // first 10.
        assertEquals(all, rows(news));
        // The pull down fires only while all 16 items are still held. The wait ends when the list
        // is back to the first page's 10 rows.
        AppRun.waitUntilLaidOut("the first page again", () -> {
            if (news.getAdapter().getItemCount() == 16) {
                AppRun.pullDown(refresh);
            }
            return news.getChildCount() == 10;
        });
        assertEquals(all.subList(0, 10), rows(news));
    }

    @Test
    public void afterAFailedFirstPageAPullUpEndsAndAPullDownLoadsTheNews() {
        // Only the news-list request is made to fail. After the app's answers arrive the adapter
        // stays empty, and the later pull down goes through normally.
        BackendServer.failNext("app/news/list");
        Activity main = AppRun.logIn();
        RecyclerView news = main.findViewById(R.id.recyclerViewNews);
        View refresh = main.findViewById(R.id.srl);
        AppRun.waitForAnswers();
        assertEquals(0, news.getAdapter().getItemCount());

        // With no news there is no next page: the pull up ends, and a pull down brings the first page.
        AppRun.pullUp(refresh);
        // A pull down is repeated on every check until the 10 rows of the first page are laid out.
        AppRun.waitUntilLaidOut("the first page", () -> {
            AppRun.pullDown(refresh);
            return news.getChildCount() == 10;
        });
    }

    @Test
    public void smallCardsOpenIdentificationKnowledgeTheLibraryAndEvents() {
        Activity main = AppRun.logIn();
        // cards and screens are paired by index: card i must start screens[i]. Every card is
        // tapped on main, so each start is read from the main screen.
        int[] cards = {R.id.smallCard1, R.id.smallCard2, R.id.smallCard3, R.id.smallCard4};
        Class<?>[] screens = {IdentifyActivity.class, KnowledgeActivity.class, JaLibrarySplashActivity.class, ActionActivity37.class};
        for (int i = 0; i < cards.length; i++) {
            AppRun.click(main, cards[i]);
            assertEquals(screens[i], AppRun.next(main).getClass());
        }
    }

    @Test
    public void bigCardsSayPleaseWait() {
        Activity main = AppRun.logIn();
        // The toast count is read first because earlier toasts may already exist. With before = 3,
        // the three taps must bring it to 4, 5 and 6, each with the same text.
        int before = ShadowToast.shownToastCount();
        int[] cards = {R.id.layout_1_new_goods, R.id.layout_2_hot_talk, R.id.layout_3_sell_send_good};
        for (int i = 0; i < cards.length; i++) {
            AppRun.click(main, cards[i]);
            assertEquals(before + i + 1, ShadowToast.shownToastCount());
            assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void newsRowOpensItsDetail() {
        Activity main = AppRun.logIn();
        RecyclerView news = main.findViewById(R.id.recyclerViewNews);
        AppRun.waitUntilLaidOut("the news", () -> news.getChildCount() == 10);
        // The second item is type 2, which rows(RecyclerView) identifies by the iv_news_pic view,
        // so the click at child 1 tests the picture layout.
        JsonObject second = BackendServer.news(0).get(1).getAsJsonObject();
        assertEquals(2, second.get("type").getAsInt());

        news.getChildAt(1).performClick();
        Activity detail = AppRun.next(main);
        assertTrue(detail instanceof JerseyNewsDetailActivity);
        // The article's WebView is the first child of webViewLayout. Its last loaded URL must be
        // the item's hrefUrl with "&language=3" appended.
        WebView article = (WebView) ((ViewGroup) detail.findViewById(R.id.webViewLayout)).getChildAt(0);
        assertEquals(second.get("hrefUrl").getAsString() + "&language=3", shadowOf(article).getLastLoadedUrl());
    }

    /** Each news row as "type: texts", the type told by the row's layout. */
    private static List<String> rows(RecyclerView news) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < news.getChildCount(); i++) {
            View row = news.getChildAt(i);
            // The type is 2 when the row has iv_news_pic and 1 otherwise. The texts must come in
            // the order title, source, date, comments to match rows(JsonArray).
            rows.add((row.findViewById(R.id.iv_news_pic) != null ? 2 : 1) + ": " + AppRun.visibleTexts(row));
        }
        return rows;
    }

    /** Each news item as its row shows it: "type: [title, source, date, comments]". */
    private static List<String> rows(JsonArray news) {
        List<String> rows = new ArrayList<>();
        for (JsonElement element : news) {
            JsonObject item = element.getAsJsonObject();
            // The order title, source, ctime, comments mirrors the visible texts of a row, so both
            // helpers produce equal strings for the same item.
            rows.add(item.get("type").getAsInt() + ": [" + item.get("enTitle").getAsString() + ", "
                    + item.get("srcSource").getAsString() + ", " + item.get("ctime").getAsString() + ", "
                    + item.get("comments").getAsInt() + "]");
        }
        return rows;
    }
}

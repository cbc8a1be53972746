/*
 * Robolectric tests that drive the app's News tab through AppRun and check what the screens show
 * against BackendServer data, and the backend data after the user acts. Every test starts from
 * AppRun.prepare and an AppRun login, then taps into the tab. page reads a pager page's view
 * through its fragment, tab switches pages, and openNbaNews and openTeamRecords open the news
 * detail and auction record screens. The list helpers collect row texts or backend fields into
 * string lists so both sides compare with assertEquals. listenToShares wraps the detail screen's
 * private share listener by reflection to record each callback.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldaza.ja.model.news.AuctionDetailActivity;
import com.jaldaza.ja.model.news.AuctionRecordListActivity;
import com.jaldaza.ja.model.news.JerseyNewsDetailActivity;
import com.jaldaza.ja.server.BackendServer;
import com.jaldaza.ja.util.CommonDataUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The News tab: its NBA and jersey news pages, a news item's detail with its comments, and the
 * auction records of a team. A tall screen shows whole pages of the lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewsTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void newsTabShowsNbaAndJerseyNewsByTypeAndLoadsMore() {
        Activity main = AppRun.logIn();
        AppRun.click(main, R.id.rb_news);
        // Only the first four visible texts of the content area are compared; the pages' rows
        // follow them.
        assertEquals(Arrays.asList("NBA News", "NBA news", "Jersey news", "Auction records"),
                AppRun.visibleTexts(main.findViewById(R.id.fl_content)).subList(0, 4));

        RecyclerView nba = page(main, 0).findViewById(R.id.recyclerView);
        // The first page holds 10 rows while the backend has 12, so the pull up below must bring
        // in the last two.
        AppRun.waitUntilLaidOut("the NBA news", () -> nba.getChildCount() == 10);
        // The titles come from BackendServer.news(1), the NBA news, and are read from each item's
        // enTitle field.
        List<String> nbaTitles = titles(BackendServer.news(1));
        assertEquals(12, nbaTitles.size());
        assertEquals(nbaTitles.subList(0, 10), texts(nba, R.id.tvTitle));
        AppRun.pullUp(page(main, 0).findViewById(R.id.srl));
        AppRun.waitUntilLaidOut("the next page", () -> nba.getChildCount() == 12);
        assertEquals(nbaTitles, texts(nba, R.id.tvTitle));

        // The second tab is opened first, because the helpers read rows from laid-out views only.
        tab(main, 1);
        RecyclerView jersey = page(main, 1).findViewById(R.id.recyclerView);
        List<String> jerseyTitles = titles(BackendServer.news(2));
        // The wait is for as many rows as the backend has jersey news, so they all fit on one
        // page.
        AppRun.waitUntilLaidOut("the jersey news", () -> jersey.getChildCount() == jerseyTitles.size());
        assertEquals(jerseyTitles, texts(jersey, R.id.tv_news_title));
    }

    @Test
    public void newsRowOpensItsArticleAndCommentsWhereAUserCommentsRepliesAndShares() throws Exception {
        Activity detail = openNbaNews(0);
        JsonObject news = BackendServer.news(1).get(0).getAsJsonObject();
        int newsId = news.get("id").getAsInt();
        WebView article = (WebView) ((ViewGroup) detail.findViewById(R.id.webViewLayout)).getChildAt(0);
        // The article WebView is the first child of webViewLayout, and its URL is the item's
        // hrefUrl with "&language=3" appended.
        assertEquals(news.get("hrefUrl").getAsString() + "&language=3", shadowOf(article).getLastLoadedUrl());
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // Two comments, newest first by time; the older one is followed by its reply from Court
        // Side.
        assertEquals(Arrays.asList("Court Side", "He has done it again.", "2024-03-17 21:45", "Reply",
                "Hoops Fan", "What a finish!", "2024-03-17 21:30", "Reply", "Court Side", "Best game of the season."),
                AppRun.visibleTexts(comments));

        // The logged-in user's nickname, looked up in the backend by the login token.
        String me = BackendServer.user(CommonDataUtil.LOGIN_TOKEN).get("nickname").getAsString();
        ((EditText) detail.findViewById(R.id.et_answer)).setText("A shot to remember");
        AppRun.click(detail, R.id.btn_answer);
        // The row count goes from 2 to 3 once the posted comment arrives.
        AppRun.waitUntilLaidOut("the new comment", () -> comments.getChildCount() == 3);
        // The new comment goes to the top row, whose first two texts are the nickname and the
        // content.
        assertEquals(Arrays.asList(me, "A shot to remember"), AppRun.visibleTexts(comments.getChildAt(0)).subList(0, 2));
        // The input is cleared after sending.
        assertEquals("", ((EditText) detail.findViewById(R.id.et_answer)).getText().toString());
        // The backend also keeps the new comment first.
        JsonObject comment = BackendServer.comments(newsId).get(0).getAsJsonObject();
        assertEquals(me, comment.get("nickname").getAsString());
        assertEquals("A shot to remember", comment.get("content").getAsString());

        // A reply to the oldest comment, which already had one: the newest reply is shown.
        comments.getChildAt(2).findViewById(R.id.tv_comment).performClick();
        EditText answer = detail.findViewById(R.id.et_answer);
        // A tap on a comment fills the input with "Reply to <nickname>: ". append keeps that
        // prefix, so the send counts as a reply.
        assertEquals("Reply to Hoops Fan: ", answer.getText().toString());
        answer.append("Agreed");
        AppRun.click(detail, R.id.btn_answer);
        AppRun.waitUntilLaidOut("the reply", () -> "Agreed".equals(text(comments.getChildAt(2), R.id.replyContent)));
        assertEquals(me, text(comments.getChildAt(2), R.id.replyNickName));
        // Index 2 is the oldest comment; its replies are stored newest first.
        JsonArray replies = BackendServer.comments(newsId).get(2).getAsJsonObject().getAsJsonArray("replyList");
        assertEquals(Arrays.asList("Agreed", "Best game of the season."), contents(replies));
        // A reply adds no comment of its own, so the count stays at 3.
        assertEquals(3, BackendServer.comments(newsId).size());

        // Share: the board lists the configured platforms and the chosen one reaches the listener.
        List<String> heard = listenToShares(detail);
        // The wrapping listener is installed before the tap, so the share callbacks pass through
        // it.
        AppRun.click(detail, R.id.iv_btn3);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("QQ", "Qzone", "WeChat", "WeChat Moments"), Arrays.asList(toStrings(shadowOf(board).getItems())));
        // Item 2 is "WeChat", which reaches the listener as the WEIXIN platform.
        shadowOf(board).clickOnItem(2);
        AppRun.waitUntil("the share", () -> heard.size() == 2);
        assertEquals(Arrays.asList("start WEIXIN", "result WEIXIN"), heard);
    }

    @Test
    public void replyPrefixAloneSendsNothingAndEditedAwayPostsAComment() {
        Activity detail = openNbaNews(1);
        int newsId = BackendServer.news(1).get(1).getAsJsonObject().get("id").getAsInt();
        int before = BackendServer.comments(newsId).size();
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        EditText answer = detail.findViewById(R.id.et_answer);

        // Row 0 is the newest comment. The tap only fills the input with its reply prefix.
        comments.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        // A send with only the prefix must add nothing. The count check at the end proves this.
        AppRun.click(detail, R.id.btn_answer);
        // setText replaces the prefix, so this send posts a plain comment.
        answer.setText("Not a reply after all");
        AppRun.click(detail, R.id.btn_answer);
        AppRun.waitUntilLaidOut("the comment", () -> "Not a reply after all".equals(text(comments.getChildAt(0), R.id.tv_content)));
        JsonArray after = BackendServer.comments(newsId);
        // before + 1 shows that exactly one comment came from the two sends.
        assertEquals(before + 1, after.size());
        assertEquals("Not a reply after all", after.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void teamOnTheAuctionPageListsItsRecordsWhichFiltersNarrowAndAllRestores() {
        Activity list = openTeamRecords();
        RecyclerView records = list.findViewById(R.id.auctionRecordDetailRecyclerView);
        List<String> all = Arrays.asList("Wei Zhang 2023-24 buzzer-beater jersey", "Haoran Chen 2022-23 player-issue jersey",
                "Wei Zhang 2022-23 signed away jersey", "Haoran Chen 2021-22 game-worn home jersey");
        assertEquals(all, texts(records, R.id.tvTitle));
        // Prices are shown as the numbers' double form, for example 5200.0.
        assertEquals(Arrays.asList("5200.0", "420.0", "860.5", "1280.0"), texts(records, R.id.tvAuctionRecord));

        RecyclerView conditions = list.findViewById(R.id.conditionsRecyclerView);
        AppRun.click(list, R.id.layout2);
        // Seven rows: "All" and six seasons.
        AppRun.waitUntilLaidOut("the seasons", () -> conditions.getChildCount() == 7);
        assertEquals(Arrays.asList("All", "2018-19", "2019-20", "2020-21", "2021-22", "2022-23", "2023-24"),
                AppRun.visibleTexts(conditions));
        // Row 5 is "2022-23", which keeps titles 1 and 2 of the full list.
        choose(list, 5);
        AppRun.waitUntilLaidOut("the season's records", () -> records.getChildCount() == 2);
        assertEquals(all.subList(1, 3), texts(records, R.id.tvTitle));
        // Choosing a row closes the filter panel.
        assertFalse(list.findViewById(R.id.layoutQueryCondications).isShown());

        AppRun.click(list, R.id.layout3);
        AppRun.waitUntilLaidOut("the prices", () -> conditions.getChildCount() == 5);
        assertEquals(Arrays.asList("All", "0-500", "500-1000", "1000-5000", "5000-20000"), AppRun.visibleTexts(conditions));
        // Row 2 is "500-1000". Combined with the season filter, it leaves only the 860.5 record.
        choose(list, 2);
        AppRun.waitUntilLaidOut("the season's records in the price range", () -> records.getChildCount() == 1);
        assertEquals(all.subList(2, 3), texts(records, R.id.tvTitle));

        // "All" in the price filter brings back the season's two records. "All" in the season
        // filter then restores all four.
        AppRun.click(list, R.id.layout3);
        choose(list, 0);
        AppRun.waitUntilLaidOut("the season's records again", () -> records.getChildCount() == 2);
        AppRun.click(list, R.id.layout2);
        choose(list, 0);
        AppRun.waitUntilLaidOut("all the records", () -> records.getChildCount() == 4);
        assertEquals(all, texts(records, R.id.tvTitle));
    }

    @Test
    public void auctionRecordOpensItsDetail() {
        Activity list = openTeamRecords();
        ((RecyclerView) list.findViewById(R.id.auctionRecordDetailRecyclerView)).getChildAt(0).performClick();
        // AppRun.next gives the activity that the tap started.
        Activity detail = AppRun.next(list);
        assertTrue(detail instanceof AuctionDetailActivity);
        // The price is shown with a "$" prefix.
        assertEquals(Arrays.asList("Auction record", "Wei Zhang 2023-24 buzzer-beater jersey", "$5200.0"),
                AppRun.visibleTexts(detail.findViewById(android.R.id.content)));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.imgLogoLayout)).getChildCount());
        AppRun.click(detail, R.id.iv_back);
        // The back button finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptyNewsPagesCloseTheirLoadMoreAndRefreshAgain() {
        Activity main = AppRun.logIn();
        // Once Home's news are in, the server fails both pages' first loads.
        AppRun.waitForAnswers();
        // Two failures are queued, one for each news page's first load.
        BackendServer.failNext("app/news/list");
        BackendServer.failNext("app/news/list");
        AppRun.click(main, R.id.rb_news);
        AppRun.waitForAnswers();
        for (int position = 0; position < 2; position++) {
            tab(main, position);
            View srl = page(main, position).findViewById(R.id.srl);
            RecyclerView news = page(main, position).findViewById(R.id.recyclerView);
            // A failed first load leaves the page empty.
            assertEquals(0, news.getChildCount());
            AppRun.pullUp(srl);
            // Pulling up on an empty page must not leave the spinner running.
            assertFalse(AppRun.spinning(srl));
            // A pull down loads the page again, and this time the server answers.
            AppRun.pullDown(srl);
            AppRun.waitUntilLaidOut("the news", () -> news.getChildCount() > 0);
        }
    }

    @Test
    public void newsTabShowsItsPagesAgainWhenTheMainScreenIsRecreated() {
        AppRun.logIn();
        // The activity is built through a controller so that it can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.click(controller.get(), R.id.rb_news);
        RecyclerView before = page(controller.get(), 0).findViewById(R.id.recyclerView);
        AppRun.waitUntilLaidOut("the NBA news", () -> before.getChildCount() == 10);
        Activity main = controller.recreate().get();
        // The list is found through the new activity's view tree. Its rows must fill again after
        // the recreation.
        RecyclerView nba = main.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        AppRun.waitUntilLaidOut("the NBA news again", () -> nba.getChildCount() == 10);
    }

    /** Logs in, waits for the NBA news and opens the one in this row, whose comments are then shown. */
    private static Activity openNbaNews(int row) {
        Activity main = AppRun.logIn();
        AppRun.click(main, R.id.rb_news);
        RecyclerView nba = page(main, 0).findViewById(R.id.recyclerView);
        // The wait is for the given row to exist before it is tapped.
        AppRun.waitUntilLaidOut("the NBA news", () -> nba.getChildCount() > row);
        nba.getChildAt(row).performClick();
        Activity detail = AppRun.next(main);
        assertTrue(detail instanceof JerseyNewsDetailActivity);
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // The detail screen counts as ready only when at least one comment row is laid out.
        AppRun.waitUntilLaidOut("the comments", () -> comments.getChildCount() > 0);
        return detail;
    }

    /** Logs in, opens the auction records page and its first team, and waits for its records. */
    private static Activity openTeamRecords() {
        Activity main = AppRun.logIn();
        AppRun.click(main, R.id.rb_news);
        tab(main, 2);
        RecyclerView teams = page(main, 2).findViewById(R.id.recyclerView);
        // The teams page shows one row for each team in the login dictionary.
        AppRun.waitUntilLaidOut("the teams", () -> teams.getChildCount() == CommonDataUtil.LOGIN_DICTIONARY.getDictionaryTeams().size());
        assertEquals("Harbour Dragons", text(teams.getChildAt(0), R.id.textView));
        teams.getChildAt(0).performClick();
        Activity list = AppRun.next(main);
        assertTrue(list instanceof AuctionRecordListActivity);
        // The record list's title is checked against a fixed string that differs from the row
        // label above.
        assertEquals("海港飞龙", text(list.findViewById(android.R.id.content), R.id.tv_page_title));
        RecyclerView records = list.findViewById(R.id.auctionRecordDetailRecyclerView);
        // The first team has four records; the filter test depends on this.
        AppRun.waitUntilLaidOut("the team's records", () -> records.getChildCount() == 4);
        return list;
    }

    private static View page(Activity main, int position) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The page view comes from the fragment that the adapter returns for this position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static void tab(Activity main, int position) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(position).view.performClick();
        // The click alone is not enough. The wait lasts until the pager really shows that page.
        AppRun.waitUntil("the page", () -> ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem() == position);
    }

    /** Taps a row of the filter panel, once it shows. */
    private static void choose(Activity list, int row) {
        RecyclerView conditions = list.findViewById(R.id.conditionsRecyclerView);
        // Filter rows appear only after the panel opens, so the wait is for the tapped row.
        AppRun.waitUntilLaidOut("the filter's rows", () -> conditions.getChildCount() > row);
        conditions.getChildAt(row).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of this view in each row of the list, in order. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // getChildCount counts only laid-out rows, so on a long list this reads what is on
            // screen.
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    private static List<String> titles(JsonArray news) {
        List<String> titles = new ArrayList<>();
        for (JsonElement item : news) {
            // Each item's enTitle field, which the list rows show.
            titles.add(item.getAsJsonObject().get("enTitle").getAsString());
        }
        return titles;
    }

    private static List<String> contents(JsonArray replies) {
        List<String> contents = new ArrayList<>();
        for (JsonElement reply : replies) {
            // Each reply's content field, in the backend's order.
            contents.add(reply.getAsJsonObject().get("content").getAsString());
        }
        return contents;
    }

    private static String[] toStrings(CharSequence[] items) {
        String[] strings = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            // Dialog items are CharSequences; they become Strings so they compare with the
            // expected list.
            strings[i] = items[i].toString();
        }
        return strings;
    }

    /** Puts a listener between the screen's share listener and the share, noting what it hears. */
    private static List<String> listenToShares(Activity detail) throws Exception {
        // The screen keeps its listener in a private field named umShareListener, so it is reached
        // by reflection.
        Field field = JerseyNewsDetailActivity.class.getDeclaredField("umShareListener");
        field.setAccessible(true);
        UMShareListener screen = (UMShareListener) field.get(detail);
        List<String> heard = new ArrayList<>();
        // Each callback records "<event> <platform>" and then calls the screen's own listener, so
        // the screen still reacts.
        field.set(detail, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                heard.add("start " + platform);
                screen.onStart(platform);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                heard.add("result " + platform);
                screen.onResult(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
                heard.add("error " + platform);
                screen.onError(platform, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                heard.add("cancel " + platform);
                screen.onCancel(platform);
            }
        });
        // The returned list fills as the callbacks arrive after the share starts.
        return heard;
    }
}

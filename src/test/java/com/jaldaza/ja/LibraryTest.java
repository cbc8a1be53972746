/*
 * Robolectric tests of the jersey library, reached through Home's third small card, checked
 * against BackendServer. openTeam logs in, checks the six team cells, taps one and waits until a
 * given number of jersey rows is laid out. openPublish and tapPublish lead to the publish form and
 * press its button, and titles reads the tvTitle of every laid-out row. One test makes a page
 * request fail with failNext and checks that the next pull up loads that page.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldaza.ja.model.home.jalibrary.JaLibraryDetailActivity;
import com.jaldaza.ja.model.home.jalibrary.JaLibraryHomeActivity;
import com.jaldaza.ja.model.home.jalibrary.JaLibraryPublishActivity;
import com.jaldaza.ja.model.news.AuctionDetailActivity;
import com.jaldaza.ja.server.BackendServer;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.album.api.GalleryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jersey library: its teams, a team's jerseys with the ad and the filters, a jersey's detail
 * with its player's auction records, and publishing a jersey. A tall screen shows whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LibraryTest {

    /** The jerseys of the first team (Harbour Dragons), newest first. */
    private static final List<String> FIRST_TEAM = Arrays.asList("Wei Zhang 2020-21 rookie season jersey",
            "Haoran Chen 2023-24 player-issue city jersey", "Wei Zhang 2022-23 authentic away jersey",
            "Haoran Chen 2021-22 home jersey from the final");

    /**
     * Holds the photo files each test picks, created fresh per test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void teamShowsItsJerseysAndTheAdWhichAPriceFilterNarrowsAndAllRestores() {
        // Cell 0 is the first team, whose 4 jerseys must be laid out before the test goes on.
        Activity home = openTeam(0, FIRST_TEAM.size());
        assertEquals("Jersey library", AppRun.text(home, R.id.tv_page_title));
        RecyclerView jerseys = home.findViewById(R.id.jaLibraryRecyclerView);
        assertEquals(FIRST_TEAM, titles(jerseys));
        XBanner banner = home.findViewById(R.id.xbanner);
        // This screen's banner holds one ad.
        AppRun.waitUntil("the ad", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);

        RecyclerView conditions = home.findViewById(R.id.conditionsRecyclerView);
        // layout3 opens the price conditions, five entries with "All" first.
        AppRun.click(home, R.id.layout3);
        AppRun.waitUntilLaidOut("the prices", () -> conditions.getChildCount() == 5);
        assertEquals(Arrays.asList("All", "0-500", "500-1000", "1000-5000", "5000-20000"), AppRun.visibleTexts(conditions));
        // Child 2 is "500-1000", which leaves one jersey, FIRST_TEAM index 2. The conditions panel
        // must be hidden after the pick.
        conditions.getChildAt(2).performClick();
        AppRun.waitUntilLaidOut("the jerseys in the price range", () -> jerseys.getChildCount() == 1);
        assertEquals(FIRST_TEAM.subList(2, 3), titles(jerseys));
        assertFalse(home.findViewById(R.id.layoutQueryCondications).isShown());

        AppRun.click(home, R.id.layout3);
        AppRun.waitUntilLaidOut("the prices", () -> conditions.getChildCount() == 5);
        // Picking "All", child 0, brings back all 4 jerseys in the same order.
        conditions.getChildAt(0).performClick();
        AppRun.waitUntilLaidOut("all the jerseys", () -> jerseys.getChildCount() == FIRST_TEAM.size());
        assertEquals(FIRST_TEAM, titles(jerseys));
    }

    @Test
    public void jerseyShowsItsDetailAndItsPlayersAuctionRecordsOneOfWhichOpensItsDetail() {
        Activity home = openTeam(0, FIRST_TEAM.size());
        RecyclerView jerseys = home.findViewById(R.id.jaLibraryRecyclerView);
        // Child 3 is the oldest jersey of the first team, by Haoran Chen. His two auction records
        // are listed on the detail.
        jerseys.getChildAt(3).performClick();
        // The detail opens once the server has answered the jersey (an earlier screen's start may still be on record).
        AppRun.waitUntil("the jersey", () -> shadowOf(home).peekNextStartedActivity() != null && shadowOf(home)
                .peekNextStartedActivity().getComponent().getClassName().equals(JaLibraryDetailActivity.class.getName()));
        Activity detail = AppRun.next(home);
        RecyclerView records = detail.findViewById(R.id.recyclerView);
        AppRun.waitUntilLaidOut("the player's auction records", () -> records.getChildCount() == 2);
        // The detail lists the title, then label and value pairs, then the records heading and
        // each record's title and price.
        assertEquals(Arrays.asList(FIRST_TEAM.get(3), "Team", "Harbour Dragons", "Player", "Haoran Chen", "Jersey number", "9",
                "Certificate type", "Club certificate of authenticity", "The player's auction records",
                "Haoran Chen 2022-23 player-issue jersey", "$420.0", "Haoran Chen 2021-22 game-worn home jersey", "$1280.0"),
                AppRun.visibleTexts(detail.findViewById(android.R.id.content)));

        // The image with no URL gets no page; the last page is the last image, which opens the gallery.
        XBanner banner = detail.findViewById(R.id.xbanner);
        assertEquals(2, banner.getAdapter().getCount());
        banner.setCurrentItem(1, false);
        // AppRun.tap on page 1, the last page, must start the gallery.
        AppRun.tap(banner);
        assertTrue(AppRun.next(detail) instanceof GalleryActivity);

        // A record opens its auction detail, which repeats that record's title and price.
        records.getChildAt(0).performClick();
        Activity auction = AppRun.next(detail);
        assertTrue(auction instanceof AuctionDetailActivity);
        assertEquals(Arrays.asList("Auction record", "Haoran Chen 2022-23 player-issue jersey", "$420.0"),
                AppRun.visibleTexts(auction.findViewById(android.R.id.content)));

        // The back button on the detail screen finishes it.
        AppRun.click(detail, R.id.iv_back_round);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void publishedJerseyWithPhotosAndChoicesIsInItsTeamsListAfterRefresh() throws IOException {
        // Cell 4 is a team that shows one jersey before publishing and two after.
        Activity home = openTeam(4, 1);
        Activity publish = openPublish(home);
        assertEquals("Add a jersey", AppRun.text(publish, R.id.tv_page_title));

        File front = AppRun.writeImage(folder.newFile("front.png"), 60, 80);
        File back = AppRun.writeImage(folder.newFile("back.png"), 80, 60);
        GridView photos = publish.findViewById(R.id.gv);
        photos.getChildAt(0).findViewById(R.id.iv_goods).performClick();
        AppRun.pickImages(publish, front, back);
        AppRun.waitUntil("the photos", () -> photos.getChildCount() == 3);
        // Each stored id is the chosen index plus one: season 5 gives seasonId 6, team 4 gives
        // teamId 5, player 4 gives playerId 5, level 1 gives levelId 2, and certificate 1 gives
        // certificateId 2. jerseyNo is stored as typed, 24.
        AppRun.choose(publish, R.id.layout_season_id, 5);
        AppRun.choose(publish, R.id.layout_team_id, 4);
        AppRun.choose(publish, R.id.layout_player_id, 4);
        AppRun.choose(publish, R.id.layout_level_id, 1);
        ((EditText) publish.findViewById(R.id.tv_jersey_no)).setText("24");
        AppRun.choose(publish, R.id.layout_certificate_id, 1);
        String title = "Andre Silva 2023-24 warm-up shirt";
        ((EditText) publish.findViewById(R.id.tv_title)).setText(title);
        assertEquals(Arrays.asList("2023-24", "North Shore Meteors", "Andre Silva", "Player issue", "24", "League hologram", title),
                Arrays.asList(AppRun.text(publish, R.id.tv_season_id), AppRun.text(publish, R.id.tv_team_id), AppRun.text(publish, R.id.tv_player_id),
                        AppRun.text(publish, R.id.tv_level_id), AppRun.text(publish, R.id.tv_jersey_no), AppRun.text(publish, R.id.tv_certificate_id),
                        AppRun.text(publish, R.id.tv_title)));

        tapPublish(publish);
        AppRun.waitUntil("the publishing", publish::isFinishing);
        assertEquals("Published", ShadowToast.getTextOfLatestToast());
        JsonObject jersey = BackendServer.libraryJersey(title);
        assertEquals(Arrays.asList(5, 5, 24, 6, 2, 2), Arrays.asList(jersey.get("teamId").getAsInt(), jersey.get("playerId").getAsInt(),
                jersey.get("jerseyNo").getAsInt(), jersey.get("seasonId").getAsInt(), jersey.get("levelId").getAsInt(),
                jersey.get("certificateId").getAsInt()));
        JsonArray images = jersey.getAsJsonArray("imgLogs");
        assertEquals(2, images.size());
        // The stored images keep the pick order: front first, back second.
        assertArrayEquals(Files.readAllBytes(front.toPath()), AppRun.fetch(images.get(0).getAsJsonObject().get("imgUrl").getAsString()));
        assertArrayEquals(Files.readAllBytes(back.toPath()), AppRun.fetch(images.get(1).getAsJsonObject().get("imgUrl").getAsString()));

        RecyclerView jerseys = home.findViewById(R.id.jaLibraryRecyclerView);
        AppRun.pullDown(home.findViewById(R.id.srl));
        AppRun.waitUntilLaidOut("the refreshed list", () -> jerseys.getChildCount() == 2);
        // After the refresh the new jersey heads the team's list, above its existing one.
        assertEquals(Arrays.asList(title, "Andre Silva 2022-23 replica jersey"), titles(jerseys));
    }

    @Test
    public void publishingWithoutAPhotoShowsItsMessageAndSendsNothing() {
        Activity publish = openPublish(openTeam(0, FIRST_TEAM.size()));
        ((EditText) publish.findViewById(R.id.tv_jersey_no)).setText("9");
        ((EditText) publish.findViewById(R.id.tv_title)).setText("A jersey with no photo");
        tapPublish(publish);
        // The form stops at the missing photo with this toast, although a number and a title were
        // entered.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        assertNull(BackendServer.libraryJersey("A jersey with no photo"));
    }

    @Test
    public void loadMoreAfterAFailedOneLoadsThePageThatFailed() {
        // Cell 5's first page shows 10 jerseys. The assertion below expects 11 in all after the
        // next page.
        Activity home = openTeam(5, 10);
        View refresh = home.findViewById(R.id.srl);
        RecyclerView jerseys = home.findViewById(R.id.jaLibraryRecyclerView);
        // Only the next library page request fails. The loop pulls up, at most ten times, until
        // the refresh view spins, meaning the failing load has started.
        BackendServer.failNext("app/jerseyMuseum/pageList");
        for (int i = 0; i < 10 && !AppRun.spinning(refresh); i++) {
            AppRun.pullUp(refresh);
        }
        AppRun.waitUntil("the failed page", () -> !AppRun.spinning(refresh));
        // This pull up must ask again for the same page. The wait ends on more items or on the
        // spinner stopping, and the assertion then requires exactly 10 + 1.
        AppRun.pullUp(refresh);
        AppRun.waitUntil("the second page", () -> jerseys.getAdapter().getItemCount() > 10 || !AppRun.spinning(refresh));
        assertEquals(11, jerseys.getAdapter().getItemCount());
    }

    @Test
    public void pullingUpATeamWithNoJerseysEndsTheLoadMoreAtOnce() {
        // Cell 3 has no jerseys, so openTeam waits for 0 rows. The pull up must stop spinning
        // without any wait.
        Activity home = openTeam(3, 0);
        AppRun.pullUp(home.findViewById(R.id.srl));
        assertFalse(AppRun.spinning(home.findViewById(R.id.srl)));
    }

    /**
     * Logs in, opens the library through Home's card and taps the team in this cell;
     * answers the team's library once this many jerseys show.
     */
    private static Activity openTeam(int cell, int count) {
        Activity main = AppRun.logIn();
        AppRun.click(main, R.id.smallCard3);
        Activity splash = AppRun.next(main);
        RecyclerView teams = splash.findViewById(R.id.recyclerView);
        // Six team cells must be laid out. The screen's texts are then the page title followed by
        // the six team names in cell order.
        AppRun.waitUntilLaidOut("the teams", () -> teams.getChildCount() == 6);
        assertEquals(Arrays.asList("Jersey library", "海港飞龙", "九龙猛虎", "珠江海鸥", "山城雄鹰", "北岸流星", "湾区风暴"),
                AppRun.visibleTexts(splash.findViewById(android.R.id.content)));
        // Cells are taken by adapter position, which matches the order of the names above.
        teams.findViewHolderForAdapterPosition(cell).itemView.performClick();
        Activity home = AppRun.next(splash);
        assertTrue(home instanceof JaLibraryHomeActivity);
        RecyclerView jerseys = home.findViewById(R.id.jaLibraryRecyclerView);
        // count may be 0, for a team with no jerseys.
        AppRun.waitUntilLaidOut("the team's jerseys", () -> jerseys.getChildCount() == count);
        return home;
    }

    private static Activity openPublish(Activity home) {
        AppRun.click(home, R.id.tv_push);
        Activity publish = AppRun.next(home);
        assertTrue(publish instanceof JaLibraryPublishActivity);
        return publish;
    }

    /** Taps publish a second after the last tap (the button ignores a quicker one). */
    private static void tapPublish(Activity publish) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // On this form the publish button is tv_push, the same id that opened the form from the
        // library screen.
        AppRun.click(publish, R.id.tv_push);
    }

    /** The title of each row, in order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read. The tall screen set on the class lets every row of
        // these lists lay out.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }
}

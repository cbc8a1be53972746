/*
 * Robolectric tests of the knowledge posts, reached through Home's second small card. They cover
 * paging, title search, pull ups on a failed or empty list, publishing a post with photos, and the
 * release form's checks. openKnowledge logs in and waits for the first page. row scrolls a
 * position into view and then reads it, titles reads every adapter position through row, and
 * publish advances the clock a second before each tap. Published posts stay on BackendServer for
 * later tests, so list checks look at the seed's posts at the tail, and a new title carries
 * System.nanoTime to tell it apart.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldaza.ja.model.home.knowledge.activity.KnowledgeDetailsActivity;
import com.jaldaza.ja.model.home.knowledge.activity.KnowledgeSearchActivity;
import com.jaldaza.ja.model.home.knowledge.activity.ReleaseActivity;
import com.jaldaza.ja.server.BackendServer;
import com.jaldaza.ja.util.CommonDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    /** The seed's posts as the list shows their titles, newest first; type 2 carries the tag. */
    private static final List<String> SEED_TITLES = Arrays.asList(
            "Featured How to tell a game-worn jersey from a replica",
            "Caring for old wool jerseys",
            "Reading the size tags of the 1990s",
            "Featured Twill numbers and their stitching",
            "Storing jerseys out of the sun",
            "What a photo match proves",
            "Featured Club certificates and league holograms",
            "Spotting fake stitching on sleeve patches",
            "Framing a jersey without damaging it",
            "Washing a signed jersey",
            "Collecting by season: a starter plan",
            "Featured Why player issue differs from authentic");

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void listShowsTheNewestPostsFirstThenLoadsTheNextPageAtTheEnd() {
        // openKnowledge has already waited for a non-empty first page, and that page must hold
        // exactly 10 posts.
        Activity list = openKnowledge();
        RecyclerView posts = list.findViewById(R.id.rv_knowledge);
        assertEquals("Knowledge", AppRun.text(list, R.id.tv_page_title));
        assertEquals(10, posts.getAdapter().getItemCount());

        // The loop pulls up again only while the count is still 10, at most ten times. waitUntil
        // then gives the load time to grow the list past 10.
        for (int i = 0; i < 10 && posts.getAdapter().getItemCount() == 10; i++) {
            AppRun.pullUp(list.findViewById(R.id.srl));
        }
        AppRun.waitUntil("the next page", () -> posts.getAdapter().getItemCount() > 10);
        // Posts that another test published may come first; the seed's follow them.
        List<String> titles = titles(posts);
        // Only the tail is compared. With 12 seed titles and 13 titles in all, subList(1, 13) must
        // equal SEED_TITLES.
        assertEquals(SEED_TITLES, titles.subList(titles.size() - SEED_TITLES.size(), titles.size()));
        // indexOf finds the first seed post wherever published posts pushed it. Its row shows the
        // tagged title, the writer line and the time.
        assertEquals(Arrays.asList(SEED_TITLES.get(0), "Writer: Chen Hao", "2024-03-18 20:15:00"),
                row(posts, titles.indexOf(SEED_TITLES.get(0))));
    }

    @Test
    public void searchListsOnlyThePostsWhoseTitleHoldsTheWord() {
        Activity list = openKnowledge();
        // Tapping the list's search box opens the search screen, which first shows a plain first
        // page of 10.
        AppRun.click(list, R.id.edit_search);
        Activity search = AppRun.next(list);
        assertTrue(search instanceof KnowledgeSearchActivity);
        RecyclerView posts = search.findViewById(R.id.rv_knowledge);
        AppRun.waitUntil("the first page", () -> posts.getAdapter().getItemCount() == 10);

        EditText box = search.findViewById(R.id.edit_search);
        box.setText("stitching");
        // The editor action IME_ACTION_SEARCH starts the search, just as the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitUntil("the search", () -> posts.getAdapter().getItemCount() == 2);
        // Both posts whose title holds "stitching" are listed. The first carries the Featured tag
        // in its row text.
        assertEquals(Arrays.asList("Featured Twill numbers and their stitching", "Spotting fake stitching on sleeve patches"),
                titles(posts));

        AppRun.click(search, R.id.iv_back);
        assertTrue(search.isFinishing());
    }

    @Test
    public void pullingUpAnEmptyListEndsTheLoadMoreAtOnce() {
        Activity main = AppRun.logIn();
        // failNext is set after logIn and just before the card tap, so the failure hits the list's
        // first request and leaves it with 0 items.
        BackendServer.failNext("app/knowledge/pageList");
        AppRun.click(main, R.id.smallCard2);
        Activity list = AppRun.next(main);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_knowledge)).getAdapter().getItemCount());
        AppRun.pullUp(list.findViewById(R.id.srl));
        // No wait comes between the pull and the check, so the load-more must have ended within
        // the pull itself.
        assertFalse(AppRun.spinning(list.findViewById(R.id.srl)));

        AppRun.click(list, R.id.edit_search);
        Activity search = AppRun.next(list);
        RecyclerView posts = search.findViewById(R.id.rv_knowledge);
        // The search screen's own first load succeeds, because the failure applied to one request.
        AppRun.waitUntil("the first page", () -> posts.getAdapter().getItemCount() == 10);
        EditText box = search.findViewById(R.id.edit_search);
        box.setText("no post has this");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word in no title empties the list, and the pull up on the search screen must end at
        // once as well.
        AppRun.waitUntil("the empty search", () -> posts.getAdapter().getItemCount() == 0);
        AppRun.pullUp(search.findViewById(R.id.srl));
        assertFalse(AppRun.spinning(search.findViewById(R.id.srl)));
    }

    @Test
    public void publishedPostWithPhotosHeadsTheListAfterRefreshAndOpensItsDetail() throws IOException {
        Activity list = openKnowledge();
        // The nickname is read from the server's user for the login token. Both the published post
        // and its rows must carry it.
        String nickname = BackendServer.user(CommonDataUtil.LOGIN_TOKEN).get("nickname").getAsString();
        AppRun.click(list, R.id.tv_push);
        Activity release = AppRun.next(list);
        assertTrue(release instanceof ReleaseActivity);
        String title = "Patches on the " + System.nanoTime() + " away kit";
        String content = "The league patch moved from the right sleeve to the left that season.";
        ((EditText) release.findViewById(R.id.et_title)).setText(title);
        ((EditText) release.findViewById(R.id.et_talk)).setText(content);
        // The counter shows the typed length over 600. This content is 69 characters, so it reads
        // "69/600".
        assertEquals(content.length() + "/600", AppRun.text(release, R.id.tv_word_num));

        File small = AppRun.writeImage(new File(release.getCacheDir(), "small.png"), 120, 90);
        File large = AppRun.writeImage(new File(release.getCacheDir(), "large.png"), 2400, 2400);
        // The large file must exceed 500 * 1024 = 512000 bytes, or the test stops here.
        assertTrue(large.length() > 500 * 1024);
        GridView grid = release.findViewById(R.id.gv);
        // The add cell is the grid's first child. After two picks the grid holds 3 children, the
        // two photos plus the add cell, and the label reads 2 of 9.
        grid.getChildAt(0).findViewById(R.id.iv_goods).performClick();
        AppRun.pickImages(release, small, large);
        AppRun.waitUntil("the photos", () -> grid.getChildCount() == 3);
        assertEquals("Add pictures ( 2 / 9 ) ", AppRun.text(release, R.id.tv_choose_pic));

        // This is the first tap on the release screen, so no one-second wait precedes it.
        AppRun.click(release, R.id.tv_btn2_bg);
        AppRun.waitUntil("the upload", release::isFinishing);
        assertEquals("Published", ShadowToast.getTextOfLatestToast());
        JsonObject post = BackendServer.knowledgePost(title);
        assertEquals(content, post.get("content").getAsString());
        assertEquals(nickname, post.get("memberName").getAsString());
        JsonArray images = post.getAsJsonArray("imgLogList");
        assertEquals(2, images.size());
        // The small photo went up as it was; the large one as a smaller JPEG.
        assertArrayEquals(Files.readAllBytes(small.toPath()), AppRun.fetch(images.get(0).getAsJsonObject().get("imgUrl").getAsString()));
        byte[] compressed = AppRun.fetch(images.get(1).getAsJsonObject().get("imgUrl").getAsString());
        assertTrue(compressed.length < large.length());
        // The bytes are masked with 0xFF so a signed -1 becomes 255 before the shift. 0xFF << 8 |
        // 0xD8 gives 0xFFD8, the JPEG start marker.
        assertEquals(0xFFD8, (compressed[0] & 0xFF) << 8 | compressed[1] & 0xFF);

        RecyclerView posts = list.findViewById(R.id.rv_knowledge);
        AppRun.pullDown(list.findViewById(R.id.srl));
        // The refresh is done once row 0 shows the new title, because the list may briefly still
        // show the old first post.
        AppRun.waitUntil("the refreshed list", () -> row(posts, 0).get(0).equals(title));
        String ctime = post.get("ctime").getAsString();
        assertEquals(Arrays.asList(title, "Writer: " + nickname, ctime), row(posts, 0));

        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppRun.next(list);
        assertTrue(detail instanceof KnowledgeDetailsActivity);
        // The detail shows page title, title, writer, time and content in this order.
        // imgLogoLayout holds one child per uploaded photo.
        assertEquals(Arrays.asList("Knowledge details", title, nickname, ctime, content), AppRun.visibleTexts(detail.findViewById(android.R.id.content)));
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.imgLogoLayout)).getChildCount());
    }

    @Test
    public void releaseChecksTitleThenContentThenPhotosAndSendsNothing() {
        Activity list = openKnowledge();
        AppRun.click(list, R.id.tv_push);
        Activity release = AppRun.next(list);
        EditText title = release.findViewById(R.id.et_title);
        EditText talk = release.findViewById(R.id.et_talk);

        // Three spaces count as an empty title, the first check.
        title.setText("   ");
        publish(release);
        assertEquals("The title cannot be empty", ShadowToast.getTextOfLatestToast());
        title.setText("A post that never leaves");
        publish(release);
        assertEquals("The content cannot be empty", ShadowToast.getTextOfLatestToast());

        // The text stops at 600 characters: a 601st typed at the end is dropped.
        char[] full = new char[600];
        Arrays.fill(full, 'a');
        talk.setText(new String(full));
        talk.setSelection(600);
        talk.getText().insert(600, "b");
        assertEquals(new String(full), talk.getText().toString());
        assertEquals("600/600", AppRun.text(release, R.id.tv_word_num));
        publish(release);
        assertEquals("Please add at least one photo", ShadowToast.getTextOfLatestToast());

        // A cancelled pick adds nothing and the add cell works again.
        GridView grid = release.findViewById(R.id.gv);
        View add = grid.getChildAt(0).findViewById(R.id.iv_goods);
        add.performClick();
        // The add cell is disabled while the picker is open. pickImages with no files cancels the
        // pick, which enables it again and adds no cell.
        assertFalse(add.isEnabled());
        AppRun.pickImages(release);
        assertTrue(add.isEnabled());
        assertEquals(1, grid.getChildCount());
        publish(release);
        assertEquals("Please add at least one photo", ShadowToast.getTextOfLatestToast());

        // After all the refusals the form stays open and the server has no post with this title.
        assertFalse(release.isFinishing());
        assertNull(BackendServer.knowledgePost("A post that never leaves"));
    }

    @Test
    public void releaseTakesPickedFilesWhoseTypeIsUnknown() throws IOException {
        Activity list = openKnowledge();
        AppRun.click(list, R.id.tv_push);
        Activity release = AppRun.next(list);
        File photo = AppRun.writeImage(new File(release.getCacheDir(), "photo.png"), 120, 90);
        File scan = new File(release.getCacheDir(), "scan");
        // The file named "scan" has no extension and holds 4 bytes that are not an image. It is
        // still accepted, giving two photos plus the add cell.
        Files.write(scan.toPath(), new byte[] {1, 2, 3, 4});
        GridView grid = release.findViewById(R.id.gv);
        grid.getChildAt(0).findViewById(R.id.iv_goods).performClick();
        AppRun.pickImages(release, photo, scan);
        AppRun.waitUntil("the photos", () -> grid.getChildCount() == 3);
    }

    /** Logs in, then opens the list through Home's card, and waits for its first page. */
    private static Activity openKnowledge() {
        Activity main = AppRun.logIn();
        AppRun.click(main, R.id.smallCard2);
        Activity list = AppRun.next(main);
        RecyclerView posts = list.findViewById(R.id.rv_knowledge);
        // The wait needs any items, not exactly 10.
        // listShowsTheNewestPostsFirstThenLoadsTheNextPageAtTheEnd asserts the count itself.
        AppRun.waitUntil("the first page", () -> posts.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps publish a second after the last tap, as a user does. */
    private static void publish(Activity release) {
        // Because the clock moves a second before every tap, the repeated taps in
        // releaseChecksTitleThenContentThenPhotosAndSendsNothing each reach the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.click(release, R.id.tv_btn2_bg);
    }

    /** The texts of one row, scrolled into view. */
    private static List<String> row(RecyclerView posts, int position) {
        // Scrolling and then idling the main looper lets a position off screen be bound. Without
        // this, findViewHolderForAdapterPosition could return null.
        posts.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return AppRun.visibleTexts(posts.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The title of every row, top to bottom. */
    private static List<String> titles(RecyclerView posts) {
        List<String> titles = new ArrayList<>();
        // Every adapter position is read, not just the laid-out children, and the first visible
        // text of a row is its title.
        for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
            titles.add(row(posts, i).get(0));
        }
        return titles;
    }
}

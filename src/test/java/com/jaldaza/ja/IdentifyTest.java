/*
 * Robolectric tests of jersey identification, reached through Home's first small card. They cover
 * the course list and a course page, the release form with its choices and eight photos, its field
 * checks, and the user's own requests with their details. openIdentify and openRelease lead to the
 * screens in order, and publish fills the whole form and returns the photo files. The tests
 * compare those files byte for byte with what BackendServer stored under each part name.
 * tapPublish advances the clock a second before every tap of the publish button.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldaza.ja.model.home.identify.activity.DetailsActivity45;
import com.jaldaza.ja.model.home.identify.activity.ReleaseIdentityActivity;
import com.jaldaza.ja.model.home.identify.activity.WebViewActivity;
import com.jaldaza.ja.server.BackendServer;
import com.jaldaza.ja.util.CommonDataUtil;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.album.api.GalleryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {

    /** The part names of the photo tiles ja_1 .. ja_8, in tile order. */
    private static final String[] PARTS = {"jerseyFrontImg", "jerseyBackImg", "internalFrontImg", "internalBackImg",
            "logoDetailsImg", "outerLabelImg", "internalLabelImg", "certificateFrontImg"};
    /**
     * TILES, HINTS and PARTS share one index. The photo picked through TILES[i] hides HINTS[i] and
     * must be stored under PARTS[i].
     */
    private static final int[] TILES = {R.id.ja_1, R.id.ja_2, R.id.ja_3, R.id.ja_4, R.id.ja_5, R.id.ja_6, R.id.ja_7, R.id.ja_8};
    private static final int[] HINTS = {R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3, R.id.tv_add_4, R.id.tv_add_5,
            R.id.tv_add_6, R.id.tv_add_7, R.id.tv_add_8};

    /**
     * Gives each test fresh photo files in its own folder, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void coursesAreListedAndACourseOpensItsPage() throws IOException {
        Activity identify = openIdentify(AppRun.logIn());
        RecyclerView courses = identify.findViewById(R.id.rv_course);
        // The three course titles appear once the list is answered, counted through
        // AppRun.visibleTexts.
        AppRun.waitUntil("the courses", () -> AppRun.visibleTexts(courses).size() == 3);
        assertEquals(Arrays.asList("Reading the inner label", "Checking numbers and letters", "Certificates and holograms"),
                AppRun.visibleTexts(courses));
        assertEquals("Jersey identification", AppRun.text(identify, R.id.tv_page_title));

        // Position 1 is the second course, "Checking numbers and letters". The page title stays
        // "Identification skills" for any course, so the course is confirmed by fetching the
        // loaded URL and finding its heading.
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity page = AppRun.next(identify);
        assertTrue(page instanceof WebViewActivity);
        assertEquals("Identification skills", AppRun.text(page, R.id.tv_page_title));
        WebView web = (WebView) ((FrameLayout) page.findViewById(R.id.layoutWebView)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must point at BackendServer, so AppRun.fetch can read the page the WebView was
        // given.
        assertTrue(url, url.startsWith(BackendServer.baseUrl()));
        assertTrue(new String(AppRun.fetch(url), "UTF-8").contains("<h1>Checking numbers and letters</h1>"));
    }

    @Test
    public void publishingSendsEveryChoiceAndEachPhotoUnderItsOwnPartName() throws IOException {
        Activity main = AppRun.logIn();
        File[] photos = publish(main);

        JsonArray held = BackendServer.identifications(CommonDataUtil.LOGIN_TOKEN);
        assertEquals(1, held.size());
        JsonObject request = held.get(0).getAsJsonObject();
        // Each stored id is the chosen index plus one: team 1 gives teamId 2, level 2 gives
        // levelId 3, season 3 gives seasonId 4, size 1 gives sizeId 2, and type 1 gives
        // certificateId 2. The typed texts are stored as typed.
        assertEquals(2, request.get("teamId").getAsInt());
        assertEquals("Mark Wood", request.get("playerCnName").getAsString());
        assertEquals(23, request.get("jerseyNo").getAsInt());
        assertEquals(3, request.get("levelId").getAsInt());
        assertEquals(4, request.get("seasonId").getAsInt());
        assertEquals(2, request.get("sizeId").getAsInt());
        assertEquals(2, request.get("certificateId").getAsInt());
        assertEquals(1, request.get("auditStatus").getAsInt());
        for (int i = 0; i < PARTS.length; i++) {
            // The assertion message is the part name, so a failure names the part whose bytes
            // differ.
            assertArrayEquals(PARTS[i], Files.readAllBytes(photos[i].toPath()), AppRun.fetch(request.get(PARTS[i]).getAsString()));
        }
    }

    @Test
    public void aMissingFieldStopsPublishingWithItsMessage() {
        Activity release = openRelease(AppRun.logIn());

        // With nothing filled in, the first message asks for the team.
        tapPublish(release);
        assertEquals(release.getString(R.string.please_choose_team), ShadowToast.getTextOfLatestToast());

        AppRun.choose(release, R.id.rly_team, 0);
        ((EditText) release.findViewById(R.id.tv_player)).setText("   ");
        tapPublish(release);
        assertEquals(release.getString(R.string.please_choose_player), ShadowToast.getTextOfLatestToast());

        ((EditText) release.findViewById(R.id.tv_player)).setText("Wei Zhang");
        AppRun.choose(release, R.id.rly_level, 0);
        ((EditText) release.findViewById(R.id.et_num)).setText("12345678901");
        tapPublish(release);
        assertEquals(release.getString(R.string.please_input_jersey_no), ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_num)).setText("7");
        // With number 7 and a season chosen, the next message asks for the front photo, the first
        // tile.
        AppRun.choose(release, R.id.rly_season, 0);
        tapPublish(release);
        assertEquals(release.getString(R.string.please_upload_jersey_front), ShadowToast.getTextOfLatestToast());

        // After every refusal the form stays open and the server holds no request for this token.
        assertFalse(release.isFinishing());
        assertEquals(0, BackendServer.identifications(CommonDataUtil.LOGIN_TOKEN).size());
    }

    @Test
    public void myIdentificationsListTheRequestAndOpenItsDetails() throws IOException {
        Activity main = AppRun.logIn();
        publish(main);

        // The Me tab's rly_identify entry opens the list of this user's requests.
        AppRun.click(main, R.id.rb_me);
        AppRun.click(main, R.id.rly_identify);
        Activity mine = AppRun.next(main);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        AppRun.waitUntil("my requests", () -> list.getChildCount() == 1);
        JsonObject request = BackendServer.identifications(CommonDataUtil.LOGIN_TOKEN).get(0).getAsJsonObject();
        // The row shows the certificate type, the server's identifyNo and ctime, and the status,
        // in that order.
        assertEquals(Arrays.asList("League hologram", request.get("identifyNo").getAsString(), request.get("ctime").getAsString(),
                "Awaiting identification"), AppRun.visibleTexts(list));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = AppRun.next(mine);
        assertTrue(details instanceof DetailsActivity45);
        AppRun.waitUntil("the request", () -> AppRun.text(details, R.id.tv_team).length() > 0);
        List<String> shown = AppRun.visibleTexts(details.findViewById(android.R.id.content));
        // containsAll is used because the page shows more texts than those checked. The message is
        // the whole list, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Identification details",
                BackendServer.user(CommonDataUtil.LOGIN_TOKEN).get("nickname").getAsString(), request.get("ctime").getAsString(),
                "Awaiting identification", "Kowloon Tigers", "Mark Wood", "23", "League hologram",
                "Request received, waiting for an identifier")));

        XBanner banner = details.findViewById(R.id.xbanner);
        // The detail banner is asserted to hold 7 pages.
        assertEquals(7, banner.getAdapter().getCount());
        banner.setCurrentItem(1, false);
        long now = SystemClock.uptimeMillis();
        float x = banner.getWidth() / 2f;
        float y = banner.getHeight() / 2f;
        // A down and an up 50 ms apart at the banner's centre form a tap on page 1. Idling the
        // looper lets the click run before the gallery start is read.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.next(details) instanceof GalleryActivity);
    }

    private static Activity openIdentify(Activity main) {
        // The first small card on Home opens identification.
        AppRun.click(main, R.id.smallCard1);
        return AppRun.next(main);
    }

    private static Activity openRelease(Activity main) {
        Activity identify = openIdentify(main);
        // tv_push on the identification screen opens the release form.
        AppRun.click(identify, R.id.tv_push);
        Activity release = AppRun.next(identify);
        assertTrue(release instanceof ReleaseIdentityActivity);
        return release;
    }

    /**
     * Fills the whole form as a user does, each choice through ChooseActivity and the eight photos
     * through the picker, and publishes; answers the photos in tile order.
     */
    private File[] publish(Activity main) throws IOException {
        Activity release = openRelease(main);
        AppRun.choose(release, R.id.rly_team, 1);
        assertEquals("Kowloon Tigers", AppRun.text(release, R.id.tv_team));
        ((EditText) release.findViewById(R.id.tv_player)).setText("Mark Wood");
        AppRun.choose(release, R.id.rly_level, 2);
        ((EditText) release.findViewById(R.id.et_num)).setText("23");
        AppRun.choose(release, R.id.rly_season, 3);
        File[] photos = new File[TILES.length];
        for (int i = 0; i < TILES.length; i++) {
            // Each photo is 20 + i pixels wide, from 20x20 for photo0 to 27x20 for photo7. Every
            // file differs, so two swapped parts would fail the byte comparison.
            photos[i] = AppRun.writeImage(folder.newFile("photo" + i + ".png"), 20 + i, 20);
            AppRun.click(release, TILES[i]);
            AppRun.pickImages(release, photos[i]);
            // The hint id is copied into a local so the lambda can capture it. A GONE hint means
            // the tile took its photo.
            int hint = HINTS[i];
            AppRun.waitUntil("the photo", () -> release.findViewById(hint).getVisibility() == View.GONE);
        }
        AppRun.choose(release, R.id.ly_size, 1);
        AppRun.choose(release, R.id.ly_type, 1);
        assertEquals(Arrays.asList("Kowloon Tigers", "Mark Wood", "Authentic", "23", "2021-22", "M", "League hologram"),
                Arrays.asList(AppRun.text(release, R.id.tv_team), AppRun.text(release, R.id.tv_player), AppRun.text(release, R.id.tv_level),
                        AppRun.text(release, R.id.et_num), AppRun.text(release, R.id.tv_season), AppRun.text(release, R.id.tv_size),
                        AppRun.text(release, R.id.tv_book)));

        tapPublish(release);
        // The form finishing is the sign that publishing succeeded; the toast is checked after it.
        AppRun.waitUntil("the publishing", release::isFinishing);
        assertEquals("Published", ShadowToast.getTextOfLatestToast());
        return photos;
    }

    /** Taps publish a second after the last tap (the button ignores a quicker one). */
    private static void tapPublish(Activity release) {
        // Because the clock moves a second before every tap, the back-to-back taps in
        // aMissingFieldStopsPublishingWithItsMessage are each taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.click(release, R.id.tv_btn2_bg);
    }
}

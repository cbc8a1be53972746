/*
 * Drives the events screens end to end under Robolectric against the BackendServer replacement.
 * Every test logs in through AppRun, opens the events list from Home's card, then taps, pulls and
 * picks filters as a user would. It checks the texts shown, the latest toast and the orders the
 * server recorded. Before a request whose failure it checks, a test calls BackendServer.failNext
 * for that path. The private helpers at the end share opening the list, opening a row, signing up
 * and reading a row's texts.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldaza.ja.model.home.activity.ActionActivity37;
import com.jaldaza.ja.model.home.activity.CheckPayActivity39;
import com.jaldaza.ja.server.BackendServer;
import com.jaldaza.ja.util.CommonDataUtil;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.album.api.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Before
    public void setUp() {
        // Runs before each test so the server is up and the login screen's permissions are granted
        // before logIn starts the launcher.
        AppRun.prepare();
    }

    @Test
    public void listPagesRefreshesAndNarrowsByType() {
        Activity events = openEvents();
        RecyclerView list = events.findViewById(R.id.rv_action_list);
        assertEquals("Events", AppRun.text(events, R.id.tv_page_title));
        // Six rows is page 1's size; the pulls up below add two more, for eight.
        assertEquals(6, list.getAdapter().getItemCount());
        // row gives the row's shown texts in layout order: name, start time, city, status, type.
        assertEquals(Arrays.asList("Classic home kits exhibition", "2027-02-06 10:00", "Shenzhen", "Registration open", "Jersey exhibition"),
                row(list, 0));
        assertEquals(Arrays.asList("Signed shirts afternoon", "2026-12-12 14:00", "Hong Kong", "Ongoing", "Collectors' meet-up"),
                row(list, 4));

        // Pulled up at its end, the list brings page 2; pulled down at its top, page 1 again.
        View refresh = events.findViewById(R.id.srl);
        AppRun.pullUp(refresh);
        AppRun.pullUp(refresh);
        // Waits for the appended page: 6 + 2 = 8 rows.
        AppRun.waitUntil("page 2", () -> list.getAdapter().getItemCount() == 8);
        assertEquals(Arrays.asList("Autumn jersey swap", "2026-10-17 14:00", "Hong Kong", "Ended", "Collectors' meet-up"),
                row(list, 7));
        // Scrolls back to row 0 so the pull down starts at the list's top.
        row(list, 0);
        AppRun.pullDown(refresh);
        // A refresh replaces the rows with page 1, so the count falls from 8 back to 6 instead of
        // growing.
        AppRun.waitUntil("page 1 again", () -> list.getAdapter().getItemCount() == 6);

        // layout2 opens the type filter, whose list rv_choose shows inside the same screen.
        AppRun.click(events, R.id.layout2);
        RecyclerView choose = events.findViewById(R.id.rv_choose);
        assertTrue(choose.isShown());
        assertEquals(Arrays.asList("All", "Collectors' meet-up", "Jersey exhibition"), AppRun.visibleTexts(choose));
        // Position 2 is Jersey exhibition (0 All, 1 Collectors' meet-up). Choosing it toasts the
        // name, hides the filter and reloads only that type.
        choose.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Jersey exhibition", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isShown());
        // Four events are exhibitions; names reads each row's first text.
        AppRun.waitUntil("the exhibitions", () -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Classic home kits exhibition", "Goalkeeper jerseys through the decades",
                "Shenzhen winter kits show", "Vintage away kits exhibition"), names(list));
    }

    @Test
    public void listEndsItsPullsAfterFailuresAndKeepsToTheChosenType() {
        Activity main = AppRun.logIn();
        // Set before the click, so the request the screen makes as it opens is the one that fails.
        BackendServer.failNext("app/activity/list");
        AppRun.click(main, R.id.smallCard4);
        Activity events = AppRun.next(main);
        RecyclerView list = events.findViewById(R.id.rv_action_list);
        View refresh = events.findViewById(R.id.srl);
        // Lets the failed answer arrive first, so the pulls run against an empty list.
        AppRun.waitForAnswers();

        // The first page failed: with nothing loaded the pull up ends, and a pull down loads it.
        AppRun.pullUp(refresh);
        AppRun.pullDown(refresh);
        // Six rows, page 1's full size, as in the first test.
        AppRun.waitUntil("the events", () -> list.getAdapter().getItemCount() == 6);

        // The chosen type's page fails: the events of every type go, and a pull down brings its own.
        BackendServer.failNext("app/activity/list");
        // Choosing position 2 (Jersey exhibition) makes the filtered request that the failNext
        // above fails.
        AppRun.click(events, R.id.layout2);
        ((RecyclerView) events.findViewById(R.id.rv_choose)).findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.waitUntil("the failure", () -> "Server error, please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        AppRun.pullDown(refresh);
        // Four, not six: the refresh kept the chosen type although its first load failed.
        AppRun.waitUntil("the exhibitions", () -> list.getAdapter().getItemCount() == 4);
    }

    /**
     * Nothing is asserted. The test passes if the late answers, delivered to destroyed screens,
     * throw nothing while waitForAnswers runs the main looper.
     */
    @Test
    public void answersThatComeAfterTheListClosedAreDropped() {
        Activity main = AppRun.logIn();
        // A refresh the server fails, and a chosen type, each answered after the user went back.
        ActivityController<ActionActivity37> refreshed = openEvents(main);
        BackendServer.failNext("app/activity/list");
        AppRun.pullDown(refreshed.get().findViewById(R.id.srl));
        // Destroyed right after the pull; waitForAnswers then lets the failed answer arrive to the
        // gone screen.
        refreshed.pause().stop().destroy();
        AppRun.waitForAnswers();

        ActivityController<ActionActivity37> filtered = openEvents(main);
        AppRun.click(filtered.get(), R.id.layout2);
        ((RecyclerView) filtered.get().findViewById(R.id.rv_choose)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Destroyed before the filtered answer is waited for, as with the refresh above.
        filtered.pause().stop().destroy();
        AppRun.waitForAnswers();
    }

    @Test
    public void detailShowsTheEventAndTakesOneSignUp() {
        Activity events = openEvents();
        // Row 0 is the Shenzhen exhibition with an entry fee of 80.
        Activity detail = openRow(events.findViewById(R.id.rv_action_list), 0);
        AppRun.waitUntil("the event", () -> "Classic home kits exhibition".equals(AppRun.text(detail, R.id.tv_title)));
        assertEquals("Event details", AppRun.text(detail, R.id.tv_page_title));
        assertEquals("Event type : Jersey exhibition | Duration 8 hours | Registered 35 people", AppRun.text(detail, R.id.tv_news));
        assertEquals("2027-02-06 10:00 --- 2027-02-06 18:00", AppRun.text(detail, R.id.tv_time));
        assertEquals("Registration open", AppRun.text(detail, R.id.tv_type2));
        assertEquals("Hall 3, Futian Culture Centre, Shenzhen", AppRun.text(detail, R.id.tv_address));
        assertEquals("$ 80", AppRun.text(detail, R.id.tv_price));
        assertEquals("$ 80", AppRun.text(detail, R.id.tv_price2));
        // For an event still open for sign-up the review page stays hidden; the ended-event test
        // checks the opposite.
        assertFalse(detail.findViewById(R.id.wv).isShown());

        // The banner holds the event's two pictures; a tap opens the tapped one in the gallery.
        XBanner banner = detail.findViewById(R.id.xbanner);
        assertEquals(2, banner.getAdapter().getCount());
        AppRun.tap(banner);
        Activity gallery = AppRun.next(detail);
        assertTrue(gallery instanceof GalleryActivity);
        ViewPager pictures = (ViewPager) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        // The gallery holds one picture, the tapped one, although the banner has two.
        assertEquals(1, pictures.getAdapter().getCount());

        AppRun.click(detail, R.id.tv_join);
        AppRun.waitUntil("the sign-up", () -> "You have signed up for the event".equals(ShadowToast.getTextOfLatestToast()));
        // Checks the server's own record for this login token, not just the toast.
        JsonArray orders = BackendServer.eventOrders(CommonDataUtil.LOGIN_TOKEN);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(1, order.get("activityId").getAsInt());
        assertEquals("80", order.get("entryfee").getAsString());
        assertEquals("unpaid", 0, order.get("status").getAsInt());

        // Signed up, the button says so and takes no more taps.
        assertEquals(detail.getString(R.string.Registered), AppRun.text(detail, R.id.tv_join));
        // Equal toast counts before and after the second tap show it produced no answer; the order
        // count below confirms no second order.
        int toasts = ShadowToast.shownToastCount();
        AppRun.tap(detail.findViewById(R.id.tv_join));
        AppRun.waitForAnswers();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(1, BackendServer.eventOrders(CommonDataUtil.LOGIN_TOKEN).size());

        // Reopening fetches the event again, so the registered state and 36 people (35 + this
        // sign-up) come from the server.
        Activity again = openRow(events.findViewById(R.id.rv_action_list), 0);
        AppRun.waitUntil("the event", () -> again.getString(R.string.Registered).equals(AppRun.text(again, R.id.tv_join)));
        assertFalse(again.findViewById(R.id.tv_join).isClickable());
        assertTrue(AppRun.text(again, R.id.tv_news).endsWith("Registered 36 people"));

        // ly_check_pay opens CheckPayActivity39.
        AppRun.click(again, R.id.ly_check_pay);
        Activity pay = AppRun.next(again);
        assertTrue(pay instanceof CheckPayActivity39);
        assertEquals("Payment information", AppRun.text(pay, R.id.tv_page_title));
    }

    @Test
    public void myEventsListsTheEventsSignedUpFor() {
        Activity events = openEvents();
        // Row 1 is the Hong Kong swap night.
        Activity detail = openRow(events.findViewById(R.id.rv_action_list), 1);
        AppRun.waitUntil("the event", () -> "Harbour Road jersey swap night".equals(AppRun.text(detail, R.id.tv_title)));
        AppRun.click(detail, R.id.tv_join);
        AppRun.waitUntil("the sign-up", () -> "You have signed up for the event".equals(ShadowToast.getTextOfLatestToast()));

        AppRun.click(events, R.id.img_mine);
        Activity mine = AppRun.next(events);
        assertEquals("My events", AppRun.text(mine, R.id.tv_page_title));
        RecyclerView list = mine.findViewById(R.id.rv_action);
        // Waits for any rows, then asserts exactly one, so a slow load shows as a timeout and an
        // extra row as a wrong count.
        AppRun.waitUntil("my events", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Harbour Road jersey swap night", "2027-01-23 19:00", "Hong Kong", "Registration open", "Collectors' meet-up"),
                row(list, 0));

        // Opened from My events, the same detail screen still shows the event as registered.
        Activity reopened = openRow(list, 0);
        AppRun.waitUntil("the event", () -> "Harbour Road jersey swap night".equals(AppRun.text(reopened, R.id.tv_title)));
        assertEquals(reopened.getString(R.string.Registered), AppRun.text(reopened, R.id.tv_join));
    }

    @Test
    public void myEventsEndTheirPullsWhenEmptyOrFailed() {
        Activity events = openEvents();
        AppRun.click(events, R.id.img_mine);
        Activity mine = AppRun.next(events);
        RecyclerView list = mine.findViewById(R.id.rv_action);
        View refresh = mine.findViewById(R.id.srl);
        // Lets the first, empty answer arrive before pulling.
        AppRun.waitForAnswers();

        // None yet: the pull up ends, and after a sign-up a pull down shows it.
        AppRun.pullUp(refresh);
        // The events list, still alive behind My events, is used to add an order.
        signUp(events, 1);
        AppRun.pullDown(refresh);
        AppRun.waitUntil("my event", () -> list.getAdapter().getItemCount() == 1);

        // A refresh the server fails ends too, and the next one loads.
        BackendServer.failNext("app/activity/myList");
        AppRun.pullDown(refresh);
        AppRun.waitUntil("the failure", () -> "Server error, please try again later".equals(ShadowToast.getTextOfLatestToast()));
        // A second sign-up, so the count reaches 2 only if the refresh after the failure really
        // reloads.
        signUp(events, 2);
        AppRun.pullDown(refresh);
        AppRun.waitUntil("my events", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void endedEventShowsItsReviewPageInsteadOfSignUp() {
        Activity events = openEvents();
        RecyclerView list = events.findViewById(R.id.rv_action_list);
        // layout1 opens the city filter; position 3 is Guangzhou, after All, Hong Kong and
        // Shenzhen.
        AppRun.click(events, R.id.layout1);
        RecyclerView choose = events.findViewById(R.id.rv_choose);
        assertEquals(Arrays.asList("All", "Hong Kong", "Shenzhen", "Guangzhou"), AppRun.visibleTexts(choose));
        choose.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppRun.waitUntil("the events in Guangzhou", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("New collectors' first meet-up", "Vintage away kits exhibition"), names(list));

        Activity detail = openRow(list, 1);
        AppRun.waitUntil("the event", () -> "Vintage away kits exhibition".equals(AppRun.text(detail, R.id.tv_title)));
        assertEquals("Ended", AppRun.text(detail, R.id.tv_type2));
        assertTrue(detail.findViewById(R.id.tv_title3).isShown());
        WebView page = detail.findViewById(R.id.wv);
        assertTrue(page.isShown());
        // The loaded URL is the server's base URL followed by the event's page path.
        assertEquals(BackendServer.baseUrl() + "files/event-7.html", shadowOf(page).getLastLoadedUrl());
        // For an ended event the sign-up button and the ly and view blocks are hidden.
        assertFalse(detail.findViewById(R.id.tv_join).isShown());
        assertFalse(detail.findViewById(R.id.ly).isShown());
        assertFalse(detail.findViewById(R.id.view).isShown());
    }

    /** Logs in and opens the events list through Home's card; answers it once page 1 is shown. */
    private static Activity openEvents() {
        Activity main = AppRun.logIn();
        AppRun.click(main, R.id.smallCard4);
        Activity events = AppRun.next(main);
        RecyclerView list = events.findViewById(R.id.rv_action_list);
        // Waits for any rows rather than a count, so it serves every test.
        AppRun.waitUntil("the events", () -> list.getAdapter().getItemCount() > 0);
        return events;
    }

    /** Opens the events list through Home's card, keeping its controller; answers it once page 1 is shown. */
    private static ActivityController<ActionActivity37> openEvents(Activity main) {
        AppRun.click(main, R.id.smallCard4);
        // Builds from the started intent itself, instead of AppRun.next, to keep the controller
        // for its lifecycle calls.
        ActivityController<ActionActivity37> events = Robolectric.buildActivity(ActionActivity37.class,
                shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView list = events.get().findViewById(R.id.rv_action_list);
        AppRun.waitUntil("the events", () -> list.getAdapter().getItemCount() > 0);
        return events;
    }

    /** Signs up for the event at this position of the events list. */
    private static void signUp(Activity events, int position) {
        Activity detail = openRow(events.findViewById(R.id.rv_action_list), position);
        // Any non-empty title means the event has loaded, whichever one it is.
        AppRun.waitUntil("the event", () -> AppRun.text(detail, R.id.tv_title).length() > 0);
        AppRun.click(detail, R.id.tv_join);
        AppRun.waitUntil("the sign-up", () -> "You have signed up for the event".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the row at this position of the list and answers the screen it opens. */
    private static Activity openRow(RecyclerView list, int position) {
        // Scrolls first so the row has a bound view holder to click.
        row(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The cast relies on the list's context being the activity that hosts it.
        return AppRun.next((Activity) list.getContext());
    }

    /** The texts of the row at this position, scrolled into view. */
    private static List<String> row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling runs the layout that binds the scrolled-to holder; before that
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return AppRun.visibleTexts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The event names of every row of the list. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row's first shown text is its event name.
            names.add(row(list, i).get(0));
        }
        return names;
    }
}

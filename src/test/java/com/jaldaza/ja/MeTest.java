/*
 * Exercises the Me tab and the screens reached from it: profile editing with an avatar upload,
 * logout, the two membership pages and their pay sheets, events, identifications and the
 * consignment form. Each test starts with openMe, which logs in through AppRun and waits for the
 * tab to show the backend's nickname. It then clicks through screens and checks texts against
 * BackendServer's records. Image files for the pickers are written into the temporary folder, and
 * asynchronous replies are awaited with AppRun.waitUntil or by idling the main looper. grid,
 * fragment and buy reach the views inside the membership fragments.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldaza.ja.model.home.activity.MyActionActivity41;
import com.jaldaza.ja.model.home.consignmentservice.ApplyForConsignmentActivity;
import com.jaldaza.ja.model.home.consignmentservice.ConsignmentServiceActivity;
import com.jaldaza.ja.model.login.LoginActivity;
import com.jaldaza.ja.model.me.MeIdentifyActivity;
import com.jaldaza.ja.model.me.MeInformationActivity;
import com.jaldaza.ja.model.me.MeSeniorMemberPrivilegeActivity;
import com.jaldaza.ja.model.me.SeniorMemberFragment;
import com.jaldaza.ja.model.me.VIPMemberFragment;
import com.jaldaza.ja.server.BackendServer;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.view.PaySheetFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Holds the image files handed to the pickers. JUnit creates it before each test and deletes
     * it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    @Test
    public void meTabShowsTheUserAndRowsWithNoScreenSayPleaseWait() {
        Activity main = openMe();
        JsonObject user = BackendServer.user(CommonDataUtil.LOGIN_TOKEN);
        // The expected list starts with the backend's nickname for the logged-in token and covers
        // every visible text inside the content frame, in order.
        assertEquals(Arrays.asList(user.get("nickname").getAsString(), "VIP", "Edit profile", "Ordinary member",
                "Member privileges", "Consignment service", "My purchases", "My wallet", "My identifications",
                "Want to buy", "My events"), AppRun.visibleTexts(main.findViewById(R.id.fl_content)));

        // Drops activities started while opening the tab, so the null checks below see only what
        // the row clicks start.
        shadowOf(main).clearNextStartedActivities();
        int[] waiting = {R.id.btn_set, R.id.btn_news, R.id.rly_my_package, R.id.rly_want_to_buy, R.id.rly_buy};
        // Each of these five controls must add exactly one toast, "Coming soon", and start no
        // screen. Counting toasts before each click catches a click that shows nothing and leaves
        // the previous toast's text in place.
        for (int i = 0; i < waiting.length; i++) {
            int toasts = ShadowToast.shownToastCount();
            AppRun.click(main, waiting[i]);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void editedProfileIsSavedAndTheMeTabShowsTheNewNickname() throws IOException {
        Activity main = openMe();
        AppRun.click(main, R.id.rly_person);
        Activity info = AppRun.next(main);
        assertTrue(info instanceof MeInformationActivity);
        JsonObject user = BackendServer.user(CommonDataUtil.LOGIN_TOKEN);
        assertEquals("My information", AppRun.text(info, R.id.tv_page_title));
        // The profile screen shows the backend's "count" field as the user number, the current
        // nickname, and "Male" as the sex before editing.
        assertEquals(String.valueOf(user.get("count").getAsInt()), AppRun.text(info, R.id.tv_user_id));
        assertEquals(user.get("nickname").getAsString(), AppRun.text(info, R.id.tv_nick_name));
        assertEquals("Male", AppRun.text(info, R.id.tv_sex));

        ((EditText) info.findViewById(R.id.tv_nick_name)).setText("Jersey Fan");
        // Pickers choose by position. Position 1 of the sex list gives "Female", which the backend
        // stores as sex 2. The team at position 1 and the star at position 2 are the names
        // asserted below.
        AppRun.choose(info, R.id.layout_sex, 1);
        AppRun.choose(info, R.id.layout_love_ball_team, 1);
        AppRun.choose(info, R.id.layout_love_ball_star, 2);
        ((EditText) info.findViewById(R.id.tv_email)).setText("fan@example.com");
        assertEquals(Arrays.asList("Jersey Fan", "Female", "九龙猛虎", "马克·伍德"), Arrays.asList(AppRun.text(info, R.id.tv_nick_name),
                AppRun.text(info, R.id.tv_sex), AppRun.text(info, R.id.tv_love_ball_team), AppRun.text(info, R.id.tv_love_ball_star)));
        // A 30 by 30 image is written into the folder; the picker returns it after the tap on the
        // photo row.
        File photo = AppRun.writeImage(folder.newFile("avatar.png"), 30, 30);
        AppRun.click(info, R.id.layout_photo);
        AppRun.pickImages(info, photo);
        // Glide shows the picked avatar cropped to the view (the placeholder keeps its own size).
        ImageView avatar = info.findViewById(R.id.iv_photo);
        AppRun.waitUntil("the picked avatar", () -> avatar.getDrawable().getIntrinsicWidth() == avatar.getWidth());

        // Saving must report "Saved" and also update the nickname on the Me tab of the still-open
        // main screen.
        AppRun.click(info, R.id.tv_push);
        AppRun.waitUntil("the save", () -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.waitUntil("the new nickname on the Me tab", () -> "Jersey Fan".equals(AppRun.text(main, R.id.tv_nick_name)));
        JsonObject saved = BackendServer.user(CommonDataUtil.LOGIN_TOKEN);
        assertEquals("Jersey Fan", saved.get("nickname").getAsString());
        assertEquals(2, saved.get("sex").getAsInt());
        assertEquals("九龙猛虎", saved.get("likeTeam").getAsString());
        assertEquals("马克·伍德", saved.get("likeStar").getAsString());
        assertEquals("fan@example.com", saved.get("email").getAsString());
        // The avatar is fetched from the saved imgLogo address and must match the picked file byte
        // for byte.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), AppRun.fetch(saved.get("imgLogo").getAsString()));
    }

    @Test
    public void logOutOpensTheLoginScreenAndARestartShowsItAgain() {
        Activity main = openMe();
        // The head image also opens the screen whose exit button logs out.
        AppRun.click(main, R.id.img_head);
        Activity info = AppRun.next(main);
        AppRun.click(info, R.id.exit_login);
        assertTrue(AppRun.next(info) instanceof LoginActivity);
        // Logging out clears the in-memory token. The restart below then shows that the launcher
        // again finishes straight into the login screen.
        assertNull(CommonDataUtil.LOGIN_TOKEN);

        AppRun.restart();
        Activity start = AppRun.launch();
        assertTrue(start.isFinishing());
        assertTrue(AppRun.next(start) instanceof LoginActivity);
    }

    @Test
    public void bothMembershipPagesListTheirOptionsAndPayingRecordsAnUnpaidOrder() {
        Activity main = openMe();
        AppRun.click(main, R.id.layout_member);
        Activity member = AppRun.next(main);
        assertTrue(member instanceof MeSeniorMemberPrivilegeActivity);
        JsonObject user = BackendServer.user(CommonDataUtil.LOGIN_TOKEN);
        // The header shows the title, nickname, level label and level, which is still "Ordinary
        // member" before any purchase.
        assertEquals(Arrays.asList("Member privileges", user.get("nickname").getAsString(), "Level: ", "Ordinary member"),
                Arrays.asList(AppRun.text(member, R.id.tv_page_title), AppRun.text(member, R.id.tv_nickname), AppRun.text(member, R.id.textView14),
                        AppRun.text(member, R.id.tv_level)));
        TabLayout tabs = member.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Senior member", tabs.getTabAt(0).getText().toString());
        assertEquals("VIP member", tabs.getTabAt(1).getText().toString());

        Fragment senior = fragment(member, SeniorMemberFragment.class);
        // The senior grid shows six texts in this order. Buying position 1 must put "$ 80" on the
        // pay sheet.
        assertEquals(Arrays.asList("30", "1", "80", "3", "288", "12"), AppRun.visibleTexts(grid(senior)));
        buy(senior, 1, "Amount to pay: $ 80");

        tabs.getTabAt(1).select();
        // Selecting a tab only posts the change. Idling the main looper lets the VIP fragment
        // exist before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment vip = fragment(member, VIPMemberFragment.class);
        assertEquals(Arrays.asList("68", "1", "188", "3", "688", "12"), AppRun.visibleTexts(grid(vip)));
        buy(vip, 2, "Amount to pay: $ 688");

        // Orders are placed asynchronously. Waiting for two fixes the list: order 0 is the senior
        // choice (memberLevelActivityId 2, priceSum "80") and order 1 is the VIP one (6, "688").
        AppRun.waitUntil("both orders", () -> BackendServer.memberOrders(CommonDataUtil.LOGIN_TOKEN).size() == 2);
        JsonArray orders = BackendServer.memberOrders(CommonDataUtil.LOGIN_TOKEN);
        assertEquals(2, orders.get(0).getAsJsonObject().get("memberLevelActivityId").getAsInt());
        assertEquals("80", orders.get(0).getAsJsonObject().get("priceSum").getAsString());
        assertEquals(6, orders.get(1).getAsJsonObject().get("memberLevelActivityId").getAsInt());
        assertEquals("688", orders.get(1).getAsJsonObject().get("priceSum").getAsString());
        // After paying, both orders are still at status 0, and the user's level name is unchanged.
        assertEquals("unpaid", 0, orders.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals("unpaid", 0, orders.get(1).getAsJsonObject().get("status").getAsInt());
        assertEquals("Ordinary member", BackendServer.user(CommonDataUtil.LOGIN_TOKEN).get("levelName").getAsString());
    }

    @Test
    public void myIdentificationsAndMyEventsOpenTheirLists() {
        Activity main = openMe();
        // The events list is reached from the Home tab's fourth card. Its first event is then
        // opened and joined.
        AppRun.click(main, R.id.rb_home);
        AppRun.click(main, R.id.smallCard4);
        Activity events = AppRun.next(main);
        RecyclerView list = events.findViewById(R.id.rv_action_list);
        AppRun.waitUntil("the events", () -> list.getAdapter().getItemCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppRun.next(events);
        AppRun.waitUntil("the event", () -> "Classic home kits exhibition".equals(AppRun.text(detail, R.id.tv_title)));
        AppRun.click(detail, R.id.tv_join);
        AppRun.waitUntil("the sign-up", () -> "You have signed up for the event".equals(ShadowToast.getTextOfLatestToast()));

        // The main screen still takes clicks after other screens were started, so the Me rows are
        // tapped directly without going back.
        AppRun.click(main, R.id.rly_identify);
        Activity identifications = AppRun.next(main);
        assertTrue(identifications instanceof MeIdentifyActivity);
        assertEquals("My identifications", AppRun.text(identifications, R.id.tv_page_title));

        AppRun.click(main, R.id.rly_my_activity);
        Activity mine = AppRun.next(main);
        assertTrue(mine instanceof MyActionActivity41);
        RecyclerView myEvents = mine.findViewById(R.id.rv_action);
        // My events must show exactly one child, the event joined above, whose first visible text
        // is its title.
        AppRun.waitUntil("my events", () -> myEvents.getChildCount() == 1);
        assertEquals("Classic home kits exhibition", AppRun.visibleTexts(myEvents).get(0));
    }

    @Test
    public void consignmentShowsTheTotalAndItsFormStopsAtTheFirstCheck() throws IOException {
        Activity main = openMe();
        AppRun.click(main, R.id.rly_sell);
        Activity service = AppRun.next(main);
        assertTrue(service instanceof ConsignmentServiceActivity);
        assertEquals("Consignment service", AppRun.text(service, R.id.tv_page_title));
        // The total on the consignment screen comes from the backend, so the test waits for it to
        // read "5".
        AppRun.waitUntil("the total", () -> "5".equals(AppRun.text(service, R.id.tv_num)));

        AppRun.click(service, R.id.btn_apply_for_consignment);
        Activity form = AppRun.next(service);
        assertTrue(form instanceof ApplyForConsignmentActivity);
        AppRun.click(form, R.id.layout_add_1);
        AppRun.pickImages(form, AppRun.writeImage(folder.newFile("front.png"), 30, 30));
        // A picked photo hides the slot's hint view, which is how the test knows the photo was
        // placed.
        AppRun.waitUntil("the photo", () -> form.findViewById(R.id.tv_add_1).getVisibility() == View.GONE);
        ((EditText) form.findViewById(R.id.tv_player)).setText("Mark Wood");
        ((EditText) form.findViewById(R.id.et_num)).setText("23");

        // One second of main-looper time passes before the submit tap, as the slot loop also does
        // before each click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.click(form, R.id.tv_btn2_bg);
        // With a photo, player and number filled in, the form still stops at the consignment type
        // check, shows that message and stays open.
        assertEquals("Please choose the consignment type", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void consignmentFormTakesAPhotoInEachOfItsEightSlots() throws IOException {
        Activity main = openMe();
        AppRun.click(main, R.id.rly_sell);
        Activity service = AppRun.next(main);
        AppRun.click(service, R.id.btn_apply_for_consignment);
        Activity form = AppRun.next(service);
        // Slots and hints are paired by index: filling slots[i] must hide hints[i].
        int[] slots = {R.id.layout_add_1, R.id.layout_add_2, R.id.layout_add_3, R.id.layout_add_4, R.id.layout_add_5,
                R.id.layout_add_6, R.id.layout_add_7, R.id.layout_add_8};
        int[] hints = {R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3, R.id.tv_add_4, R.id.tv_add_5, R.id.tv_add_6,
                R.id.tv_add_7, R.id.tv_add_8};
        for (int i = 0; i < slots.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppRun.click(form, slots[i]);
            AppRun.pickImages(form, AppRun.writeImage(folder.newFile("slot" + i + ".png"), 30, 30));
            // Copied into a local because the lambda cannot capture the loop index, which changes.
            int hint = hints[i];
            // The wait's message counts slots from 1.
            AppRun.waitUntil("the photo in slot " + (i + 1), () -> form.findViewById(hint).getVisibility() == View.GONE);
        }
    }

    @Test
    public void myIdentificationsCloseTheRefreshThatFailed() {
        Activity main = openMe();
        AppRun.click(main, R.id.rly_identify);
        Activity identifications = AppRun.next(main);
        View srl = identifications.findViewById(R.id.srl);
        // Waits out the first load so that the failure set below falls on the pull-to-refresh
        // rather than on the initial list request.
        AppRun.waitForAnswers();
        BackendServer.failNext("app/jerseyIdentify/myList");
        int toasts = ShadowToast.shownToastCount();
        AppRun.pullDown(srl);
        // Any new toast marks the failure, and the refresh indicator must then have stopped
        // spinning.
        AppRun.waitUntil("the failure", () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(AppRun.spinning(srl));
    }

    @Test
    public void memberPrivilegesKeepTheirTabsAndPagesWhenRecreated() {
        Activity main = openMe();
        AppRun.click(main, R.id.layout_member);
        // The started intent is rebuilt into a controller so the screen can be recreated, as on a
        // configuration change, and must still show both tabs and the senior grid.
        ActivityController<MeSeniorMemberPrivilegeActivity> controller = Robolectric.buildActivity(
                MeSeniorMemberPrivilegeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity member = controller.recreate().get();
        TabLayout tabs = member.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Senior member", tabs.getTabAt(0).getText().toString());
        assertEquals(Arrays.asList("30", "1", "80", "3", "288", "12"),
                AppRun.visibleTexts(grid(fragment(member, SeniorMemberFragment.class))));
    }

    /** Logs in and opens the Me tab; answers the main screen once the tab shows the user. */
    private static Activity openMe() {
        // The nickname arrives through an asynchronous load, so logging in alone is not enough;
        // the tab must show it before tests continue.
        Activity main = AppRun.logIn();
        AppRun.click(main, R.id.rb_me);
        String nickname = BackendServer.user(CommonDataUtil.LOGIN_TOKEN).get("nickname").getAsString();
        AppRun.waitUntil("the user", () -> nickname.equals(AppRun.text(main, R.id.tv_nick_name)));
        return main;
    }

    /** Chooses the option at this position of the page, opens the pay sheet, checks its price and pays. */
    private static void buy(Fragment page, int position, String price) {
        GridView grid = grid(page);
        // Clicks the grid child at the position, passing the position as the item id too. The
        // et_answer view then opens the pay sheet.
        grid.performItemClick(grid.getChildAt(position), position, position);
        page.requireView().findViewById(R.id.et_answer).performClick();
        // Idling runs the pending fragment transaction, so the sheet tagged "payDialog" exists in
        // the page's child fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        PaySheetFragment sheet = (PaySheetFragment) page.getChildFragmentManager().findFragmentByTag("payDialog");
        assertEquals(price, ((TextView) sheet.requireView().findViewById(R.id.tv_pay_price)).getText().toString());
        sheet.requireView().findViewById(R.id.btn_pay).performClick();
        // Idles again so the work the pay click posts to the main looper runs before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GridView grid(Fragment page) {
        // Both membership pages hold their options in R.id.gridView.
        return page.requireView().findViewById(R.id.gridView);
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        // Returns the first fragment of the type. If there is none, the AssertionError names the
        // missing class rather than failing later on a null.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}

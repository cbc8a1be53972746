/*
 * Drives the login flow end to end under Robolectric. Each test launches the app through AppRun,
 * taps a platform on the login screen and follows the screens that start, while BackendServer
 * supplies the SMS codes and reports which phone a token is bound to. logInAs is the shared path
 * from the launcher to the screen after login, and it needs the launcher to find no saved token.
 * Results are read from toasts, started activities and the static CommonDataUtil fields, so
 * asynchronous answers are awaited with AppRun.waitUntil.
 */
package com.jaldaza.ja;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldaza.ja.model.login.BindPhoneActivity;
import com.jaldaza.ja.model.login.LoginActivity;
import com.jaldaza.ja.model.login.SelectCountryCodeActivity;
import com.jaldaza.ja.server.BackendServer;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.LoginDataManager;
import com.jaldaza.ja.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Runs before every test. The tests below rely on it leaving no saved login, because
        // logInAs expects the launcher to finish and hand over to the login screen.
        AppRun.prepare();
    }

    @Test
    public void newQqUserBindsPhoneWithSmsCodeAndReachesMainScreen() {
        // In this test the QQ login lands on the bind screen rather than the main screen.
        Activity bind = logInAs(R.id.layout_qq);
        assertTrue(bind instanceof BindPhoneActivity);

        AppRun.click(bind, R.id.tv_scop_no);
        Activity codes = AppRun.next(bind);
        assertTrue(codes instanceof SelectCountryCodeActivity);
        RecyclerView list = codes.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(codes.isFinishing());
        // Robolectric does not deliver an activity result by itself, so the country screen's
        // result code and intent are handed to the bind screen by hand. Picking row 1 must turn
        // the prefix into "+852".
        shadowOf(bind).receiveResult(codes.getIntent(), shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("+852", AppRun.text(bind, R.id.tv_scop_no));

        ((EditText) bind.findViewById(R.id.et_phone_no)).setText("61234567");
        // Asking for a code starts the countdown at once: the button reads "60s" and is disabled
        // before the backend has answered.
        AppRun.click(bind, R.id.tv_get_check_code);
        assertEquals("60s", AppRun.text(bind, R.id.tv_get_check_code));
        assertFalse(bind.findViewById(R.id.tv_get_check_code).isEnabled());
        // The code is read from BackendServer instead of an SMS, so the test polls until the
        // request for this number has reached it.
        AppRun.waitUntil("the SMS code", () -> BackendServer.lastCaptcha("61234567") != null);
        String code = BackendServer.lastCaptcha("61234567");

        ((EditText) bind.findViewById(R.id.et_check_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed above always differs from the real one: if the backend sent "000000" the
        // test types "111111", otherwise "000000". So the refusal toast must appear, no screen may
        // start and the token must still have an empty phone.
        AppRun.click(bind, R.id.btn_ok);
        AppRun.waitUntil("the refusal", () -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(bind).getNextStartedActivity());
        assertEquals("", BackendServer.mobileOf(CommonDataUtil.LOGIN_TOKEN));

        ((EditText) bind.findViewById(R.id.et_check_code)).setText(code);
        // With the real code the bind succeeds, the main screen starts and stays open, and the
        // backend ties the number to the token.
        AppRun.click(bind, R.id.btn_ok);
        AppRun.waitUntil("the main screen", () -> shadowOf(bind).peekNextStartedActivity() != null);
        Activity main = AppRun.next(bind);
        assertTrue(main instanceof MainActivity);
        assertFalse(main.isFinishing());
        assertEquals("61234567", BackendServer.mobileOf(CommonDataUtil.LOGIN_TOKEN));
    }

    @Test
    public void weChatUserWithPhoneGoesStraightToMainScreenAndStaysLoggedInAfterRestart() {
        // The first WeChat login also reaches the bind screen, and the phone is bound here without
        // picking a country.
        Activity bind = logInAs(R.id.layout_weixin);
        assertTrue(bind instanceof BindPhoneActivity);
        ((EditText) bind.findViewById(R.id.et_phone_no)).setText("13800000000");
        AppRun.click(bind, R.id.tv_get_check_code);
        AppRun.waitUntil("the SMS code", () -> BackendServer.lastCaptcha("13800000000") != null);
        ((EditText) bind.findViewById(R.id.et_check_code)).setText(BackendServer.lastCaptcha("13800000000"));
        AppRun.click(bind, R.id.btn_ok);
        AppRun.waitUntil("the bound phone", () -> shadowOf(bind).peekNextStartedActivity() != null);
        assertTrue(AppRun.next(bind) instanceof MainActivity);

        // Logged out, the same WeChat account logs in again, now with a phone.
        LoginDataManager.clearLoginData();
        AppRun.restart();
        Activity main = logInAs(R.id.layout_weixin);
        assertTrue(main instanceof MainActivity);
        // Kept to check that the next restart reads back this same token.
        String token = CommonDataUtil.LOGIN_TOKEN;
        assertEquals("13800000000", BackendServer.mobileOf(token));

        // A restart finds the saved token and opens the main screen, which loads the dictionary.
        AppRun.restart();
        assertEquals(token, CommonDataUtil.LOGIN_TOKEN);
        Activity again = AppRun.launch();
        assertTrue(again instanceof MainActivity);
        assertFalse(again.isFinishing());
        // Nothing further is started, so the saved token keeps the main screen open instead of
        // sending the user back to login.
        assertNull(shadowOf(again).getNextStartedActivity());
        AppRun.waitUntil("the dictionary and member types",
                () -> CommonDataUtil.LOGIN_DICTIONARY != null && CommonDataUtil.MEMBER_TYPES_LIST != null);
        assertFalse(CommonDataUtil.LOGIN_DICTIONARY.getDictionaryTeams().isEmpty());
        // A non-empty team list and at least two member types show that the dictionary load
        // finished with content, not just a non-null reply.
        assertTrue(CommonDataUtil.MEMBER_TYPES_LIST.size() >= 2);
    }

    @Test
    public void bindScreenChecksPhoneThenCodeBeforeSending() {
        Activity bind = logInAs(R.id.layout_qq);

        // With both fields empty, either button complains about the phone first, and the code
        // button stays enabled, so no countdown started.
        AppRun.click(bind, R.id.tv_get_check_code);
        assertEquals(bind.getString(R.string.phone_no_could_not_null), ShadowToast.getTextOfLatestToast());
        assertTrue(bind.findViewById(R.id.tv_get_check_code).isEnabled());

        AppRun.click(bind, R.id.btn_ok);
        assertEquals(bind.getString(R.string.phone_no_could_not_null), ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.et_phone_no)).setText("61230000");
        // Once a phone is filled in, confirming reports the missing code instead.
        AppRun.click(bind, R.id.btn_ok);
        assertEquals(bind.getString(R.string.check_code_could_not_null), ShadowToast.getTextOfLatestToast());

        // Only the confirm button was pressed after the phone was typed, so no code may have been
        // requested for the number, and no screen may have started.
        assertNull(BackendServer.lastCaptcha("61230000"));
        assertNull(shadowOf(bind).getNextStartedActivity());
    }

    @Test
    public void agreementLabelAndAFailedLoginLeaveNoLoadingDialog() {
        // The launcher finishes without a login and hands over to the login screen, as logInAs
        // also asserts.
        Activity start = AppRun.launch();
        Activity login = AppRun.next(start);
        // Tapping the agreement label must neither show a dialog nor start a screen.
        AppRun.click(login, R.id.tv_end_time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The next qqLogin request is made to fail, so the tap below must end with the
        // server-error toast.
        BackendServer.failNext("public/qqLogin");
        AppRun.click(login, R.id.layout_qq);
        AppRun.waitUntil("the failure", () -> "Server error, please try again later".equals(ShadowToast.getTextOfLatestToast()));
        // A dialog must exist by now and be closed once the failure is shown, and no screen may
        // start after the failed login.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** From the launcher without a saved token: the login screen, a tap on a platform, the next screen. */
    private static Activity logInAs(int platform) {
        // Without a saved token, the launched activity finishes at once.
        Activity main = AppRun.launch();
        assertTrue(main.isFinishing());
        Activity login = AppRun.next(main);
        assertTrue(login instanceof LoginActivity);
        AppRun.click(login, platform);
        // The login answer arrives asynchronously. The wait only peeks, so AppRun.next can still
        // take the started activity.
        AppRun.waitUntil("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        // The token must already be saved under "LOGIN_TOKEN" in the default preferences when the
        // next screen opens. The restarts in the other tests depend on this.
        assertNotNull(SharedPreferencesUtil.getDefaultInstance().getString("LOGIN_TOKEN", null));
        return AppRun.next(login);
    }
}

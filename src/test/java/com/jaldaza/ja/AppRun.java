package com.jaldaza.ja;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.io.ByteStreams;
import com.jaldaza.ja.model.home.identify.activity.ChooseActivity;
import com.jaldaza.ja.net.ServiceGenerator;
import com.jaldaza.ja.server.BackendServer;
import com.jaldaza.ja.util.CommonDataUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android does, for the tests and the start example: the backend
 * replacement, the launcher from the manifest, the activities each screen starts, and the main
 * looper idled until the server's answers are shown.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the backend replacement (once per JVM) and grants what LoginActivity asks for. */
    public static void prepare() {
        BackendServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /** A new process: the app's shared values are gone and the application starts again. */
    public static void restart() {
        // These statics outlive activities; clearing them lets logIn's wait see only values loaded
        // by this login.
        CommonDataUtil.LOGIN_TOKEN = null;
        CommonDataUtil.LOGIN_DICTIONARY = null;
        CommonDataUtil.MEMBER_TYPES_LIST = null;
        ((JaApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    /**
     * Logs in as a user does (the launcher, the login screen, QQ), then opens the main screen,
     * which loads the dictionary and member types; answers the main screen.
     */
    public static Activity logIn() {
        restart();
        // The launcher screen must start the login screen, or next fails.
        Activity login = next(launch());
        click(login, R.id.layout_qq);
        // peek leaves the intent in place; its presence alone marks the login as done.
        waitUntil("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = launch();
        waitUntil("the dictionary and member types",
                () -> CommonDataUtil.LOGIN_DICTIONARY != null && CommonDataUtil.MEMBER_TYPES_LIST != null);
        return main;
    }

    /** Launches the activity with the manifest's MAIN/LAUNCHER filter, as the home screen does. */
    public static Activity launch() {
        // setPackage keeps activities of other packages out of the match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // An empty match becomes a named failure instead of an IndexOutOfBoundsException.
        assertNotNull("no launcher activity", found.isEmpty() ? null : found.get(0));
        // Makes the intent explicit, as start reads its component's class name.
        intent.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        return start(intent);
    }

    /** Starts the activity that the given one started last (or fails if it started none). */
    public static Activity next(Activity from) {
        // The intent is consumed: a later call does not return it again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no activity", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The class is loaded by name, so it must be on the test classpath.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, as before a user first
            // sees the screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds, while the server answers on its threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock limit, as the server answers on real threads that idling the looper does not
        // advance.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs answers already posted, so a condition that already holds returns
            // without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after one more try, so a condition met just at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main thread before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible or it is detached; the
        // whole subtree is then skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Drags a finger down across the middle of the view, as to pull a list to refresh. */
    public static void pullDown(View refreshLayout) {
        drag(refreshLayout, 1);
    }

    /** Drags a finger up across the middle of the view, as to scroll a list or load more. */
    public static void pullUp(View refreshLayout) {
        drag(refreshLayout, -1);
    }

    /** Whether the refresh layout shows a spinner: a refresh or a load-more has not finished. */
    public static boolean spinning(View refreshLayout) {
        android.view.ViewGroup layout = (android.view.ViewGroup) refreshLayout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Only direct children count; a ProgressBar further down is not looked at.
            if (layout.getChildAt(i) instanceof ProgressBar && layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * DOWN, five MOVEs of six touch slops each, a rest, then UP (so nothing flings), dispatched
     * to the view; then idles the main looper.
     */
    private static void drag(View view, int direction) {
        // E.g. with a scaled touch slop of 8 px a step is 48 px, so the finger ends 240 px from
        // where it went down, up or down by direction.
        float step = 6 * ViewConfiguration.get(view.getContext()).getScaledTouchSlop() * direction;
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        // Held still for 300 ms after the last move, so the velocity at UP is near zero.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, x, y + 5 * step, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, y + 5 * step, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the image picker that the activity opened (AlbumUtil, through the Album stand-in) as
     * the user would in the platform's picker: with these files, or cancelled when none are given.
     * Returns once the picker has answered its caller (the answer's compression may still run).
     */
    public static void pickImages(Activity from, File... images) {
        Activity picker = next(from);
        Intent request = shadowOf(picker).getNextStartedActivity();
        assertNotNull("the picker asked the platform for nothing", request);
        Intent result = new Intent();
        // One file goes in the data, several in ClipData with the rest added after the first; none
        // leaves the result empty.
        if (images.length == 1) {
            result.setData(Uri.fromFile(images[0]));
        } else if (images.length > 1) {
            ClipData clip = ClipData.newRawUri("images", Uri.fromFile(images[0]));
            for (int i = 1; i < images.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(images[i])));
            }
            result.setClipData(clip);
        }
        // Delivered to the picker as its onActivityResult, for the request it made.
        shadowOf(picker).receiveResult(request, images.length == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        // The picker finishes once it has handed its answer on.
        waitUntil("the picker's answer", picker::isFinishing);
    }

    /** Writes a real PNG image of this size (a colour ramp), e.g. for pickImages. */
    public static File writeImage(File file, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Red follows x and green y, both below 255 since x < width; e.g. at (50, 25) in a
                // 100x50 image red and green are 127 and blue 0x80.
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8 | 0x80);
            }
        }
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * As waitUntil, for what shows once it is laid out (a list an answer filled): each time, the
     * main looper's clock runs on by a frame, so that the frame's layout pass comes due.
     */
    public static void waitUntilLaidOut(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each try moves the looper's clock one frame ahead, so frame callbacks and the layout
            // they ask for run.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            return condition.getAsBoolean();
        });
    }

    /** Idles the main looper until the app has no request out and their answers are shown. */
    public static void waitForAnswers() {
        // The cast requires ServiceGenerator's Retrofit to use an OkHttpClient; its dispatcher
        // tracks the app's calls.
        Dispatcher requests = ((OkHttpClient) ServiceGenerator.retrofit().callFactory()).dispatcher();
        waitUntil("the server's answers", () -> requests.runningCallsCount() == 0);
        // One more idle shows answers whose callbacks were posted as the count reached zero.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text the view with this id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger down and up in the middle of the view. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // 50 ms apart, far under the long-press timeout, so it reads as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens ChooseActivity from the row, taps the entry at this position and hands back its result. */
    public static void choose(Activity from, int row, int position) {
        click(from, row);
        Activity choose = next(from);
        assertTrue(choose instanceof ChooseActivity);
        RecyclerView list = choose.findViewById(R.id.rv);
        // null for a row not laid out, so the position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(choose.isFinishing());
        // Passes ChooseActivity's result code and data to the caller, matched by the intent that
        // opened it.
        shadowOf(from).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    /** The bytes the server serves at this URL (an uploaded photo, a page). */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return ByteStreams.toByteArray(in);
        }
    }
}

package com.sylavel.knewz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sylavel.knewz.server.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: runs the app under Robolectric (excluded from mvn test; Main drives it, or
 * mvn test -Dtest=AppRunner). It does the host's part only: starts the content server on
 * 127.0.0.1 and points the app at it (system property knewz.base.url), lets Robolectric create
 * HeadlinezApp from the manifest, starts the launcher activity, prints the visible texts of the
 * screen that shows and writes a screenshot of it (target/app-*.png, or -Dapp.screenshot.dir).
 * A first launch opens WelcomeActivity; the runner shows it, then starts the launcher again as a
 * second launch would, and shows the home feed once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    /** The manifest's launcher (named, not linked: the runner compiles before the app's classes do). */
    static final String LAUNCHER = "com.sylavel.knewz.ui.activities.NewzActivity";

    static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(ContentServer.PORT_PROPERTY) == null) {
            System.setProperty(ContentServer.PORT_PROPERTY, "0");
        }
        server = ContentServer.startFromProperties();
        System.setProperty("knewz.base.url", server.baseUrl());
        System.out.println("app: content server at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("app.log")) {
            // -Dapp.log=true: the app's log lines (Timber, android.util.Log) go to the console
            org.robolectric.shadows.ShadowLog.stream = System.out;
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
        Activity first = launch();
        Activity shown = first;
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && first.isFinishing()) {
            Activity routed = start(next);
            show(routed, "app-" + routed.getClass().getSimpleName());
            // a second launch: the first-launch flag is cleared, so the launcher stays open
            shown = launch();
        }
        waitForContent(shown, 20_000);
        show(shown, "app-" + shown.getClass().getSimpleName());
        System.out.println("app: requests served: " + server.requests());
    }

    /** Starts the launcher activity as the system would, and runs the main looper until idle. */
    static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        return start(launcher);
    }

    /** The launcher as a returning user sees it: a first launch goes to WelcomeActivity, so it is launched again. */
    static Activity launchHome() {
        Activity home = launch();
        if (!home.isFinishing()) return home;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the welcome screen's start is the first launch's
        return launch();
    }

    /**
     * The collection screen that a newskit://collection/{theater}/{screen} link opens, as the system
     * hands the link to the app; the start of a first launch's welcome screen is dropped.
     */
    static Activity openCollection(String theater, String screen) throws Exception {
        start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("newskit://collection/" + theater + "/" + screen))
                .setClassName(RuntimeEnvironment.getApplication(), "com.sylavel.newskit.ui.DeepLinkActivity"));
        Activity shown = start(nextStarted());
        waitForContent(shown, 20_000);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return shown;
    }

    /** The intent of the activity the app started last (taken off Robolectric's list), or null. */
    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper while the app's background work (network, parsing) goes on, until the
     * screen's texts have stayed the same for a second or the time is up.
     */
    static void waitForContent(Activity activity, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        List<String> last = null;
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            List<String> now = visibleTexts(root);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (!server.requests().isEmpty() && System.currentTimeMillis() - stableSince > 1000) {
                return;
            }
            Thread.sleep(100);
        }
    }

    /** The non-empty texts of the shown TextViews under root, in layout order. */
    static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first shown TextView under the activity's window whose text is the given one, or null. */
    static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    static TextView findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A finger tap: touch down and up at the view's centre (or at x,y inside it), dispatched
     * through the window as the system would, then frames run past the double-tap timeout so that
     * single-tap gestures are confirmed. The window is an activity's or a dialog's (a sheet, an alert).
     */
    static void tap(Window.Callback activity, View view) {
        tap(activity, view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    static void tap(Window.Callback activity, View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0);
        activity.dispatchTouchEvent(down);
        down.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0);
        activity.dispatchTouchEvent(up);
        up.recycle();
        frames(activity, 500);
    }

    /**
     * A finger drag from the view's centre by dy pixels (negative: up) through the window, in
     * 16 ms steps, held still before the finger lifts so that it does not fling.
     */
    static void drag(Activity activity, View view, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y + dy * Math.min(i, 10) / 10, 0);
            activity.dispatchTouchEvent(e);
            e.recycle();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 10 ? 200 : 16));
        }
        frames(activity, 500);
    }

    /** Runs the main looper for ms, drawing the window every 16 ms as the display would, so animations (a pager's page change) advance. */
    static void frames(Window.Callback window, long ms) {
        View root = (window instanceof Activity ? ((Activity) window).getWindow() : ((android.app.Dialog) window).getWindow()).getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < ms; t += 16) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** Prints the screen's texts and writes its screenshot. */
    static File show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("app: " + activity.getClass().getName() + " shows:");
        for (String t : visibleTexts(root)) System.out.println("app:   " + t);
        File dir = new File(System.getProperty("app.screenshot.dir", "target"));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        int w = Math.max(1, root.getWidth());
        int h = Math.max(1, root.getHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream f = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("app: screenshot -> " + png.getPath());
        return png;
    }
}

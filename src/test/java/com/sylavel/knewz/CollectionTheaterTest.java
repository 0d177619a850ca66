package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavel.knewz.server.ContentServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the start: offline, the theater offers Retry, which loads it once the server is
 * back; a tab shows its screen; pulling a screen down fetches the app again.
 */
public class CollectionTheaterTest extends ServerTest {

    @Test
    public void offlineRetryTabsAndPullToRefresh() throws Exception {
        int port = AppRunner.server.port();
        AppRunner.server.stop();
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 5_000);
        assertEquals(null, AppRunner.findText(home, "Breaking: bridge reopens after repairs"));

        AppRunner.server = new ContentServer(port, new File("stubs/server/data"));
        AppRunner.server.start();
        AppRunner.tap(home, AppRunner.findText(home, "Retry"));
        AppRunner.waitForContent(home, 20_000);
        assertTrue(onScreen(home, AppRunner.findText(home, "Breaking: bridge reopens after repairs")));

        AppRunner.tap(home, AppRunner.findText(home, "Politics"));
        AppRunner.frames(home, 1000);
        View politics = AppRunner.findText(home, "Lawmakers reach tentative deal on state budget");
        assertTrue(onScreen(home, politics));

        int served = AppRunner.server.requests().size();
        pullDown(home, politics);
        AppRunner.waitForContent(home, 20_000);
        assertTrue(AppRunner.server.requests().toString(),
                AppRunner.server.requests().subList(served, AppRunner.server.requests().size()).contains("GET /apps/knewz"));
        assertFalse(AppRunner.visibleTexts(home.getWindow().getDecorView()).contains("Retry"));
    }

    /** Whether the view lies within the window (a pager's other pages lie beside it). */
    private static boolean onScreen(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] >= 0 && at[0] < activity.getWindow().getDecorView().getWidth();
    }

    /** A finger drag from the view down by half the window's height, through the window. */
    private static void pullDown(Activity activity, View from) {
        int[] at = new int[2];
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f;
        float y = at[1] + 2;
        int distance = activity.getWindow().getDecorView().getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y + distance * step / 10f, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + distance, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Robolectric runs view animations itself and never calls View.onAnimationEnd, which the
        // refresh spinner waits for before it reports the refresh: the host's part, done here.
        View layout = from;
        while (!(layout instanceof SwipeRefreshLayout)) layout = (View) layout.getParent();
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(layout, "mCircleView"), "onAnimationEnd");
    }
}

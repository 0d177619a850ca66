package com.sylavel.knewz;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job 3, from the start: once the App's contentRefreshTimer runs out on the first tab, the "New
 * content" button shows; a tap hides it and loads the App again, and the timer shows it again.
 * The App under refresh/ (data/refresh/apps/knewz.json) sets the timer to four seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshButtonTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.startServer();
        System.setProperty("knewz.base.url", AppRunner.server.baseUrl() + "refresh/");
    }

    @AfterClass
    public static void stopServer() {
        AppRunner.stopServer();
        System.clearProperty("knewz.base.url");
    }

    @Test
    public void newContentButtonAfterTimerReloadsApp() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        for (int round = 1; round <= 2; round++) {
            assertTrue("round " + round + ": no New content", waitFor(() -> AppRunner.findText(home, "New content") != null, 15_000));
            long before = appRequests();
            AppRunner.tap(home, AppRunner.findText(home, "New content"));
            assertNull(AppRunner.findText(home, "New content"));
            assertTrue("App not requested again", waitFor(() -> appRequests() > before, 10_000));
        }
    }

    private static long appRequests() {
        return AppRunner.server.requests().stream().filter(r -> r.matches("GET /refresh/apps/knewz/?(\\?.*)?")).count();
    }

    /** Runs the main looper, frames included, until the condition holds (and once more, so what changed is laid out). */
    private static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        boolean met;
        do {
            Thread.sleep(100);
            met = condition.getAsBoolean();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (!met && System.currentTimeMillis() < end);
        return met;
    }
}

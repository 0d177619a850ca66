package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job 3, from the start: once the App's contentRefreshTimer runs out on the first tab, the "New
 * content" button shows; a tap hides it and loads the App again, and the timer shows it again.
 * The App under refresh/ (data/refresh/apps/knewz.json) sets the timer to one second.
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
            TextView button = waitForText(home, "New content", 5_000);
            assertNotNull("round " + round + ": no New content button", button);
            long before = appRequests();
            AppRunner.tap(home, button);
            assertNull(AppRunner.findText(home, "New content"));
            AppRunner.waitForContent(home, 10_000);
            assertEquals(before + 1, appRequests());
        }
    }

    private static long appRequests() {
        return AppRunner.server.requests().stream().filter(r -> r.matches("GET /refresh/apps/knewz/?(\\?.*)?")).count();
    }

    private static TextView waitForText(Activity activity, String text, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        TextView found;
        while ((found = AppRunner.findText(activity, text)) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return found;
    }
}

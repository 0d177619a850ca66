/*
 * Lowers the content server's max-age to one second and launches the home screen. After waiting
 * past the max-age it launches again, then checks that the server answered the App request with
 * not-modified and that the tab title still shows.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sylavel.knewz.server.ContentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start: after max-age the App request carries its ETag, and the 304 keeps the content. */
@RunWith(RobolectricTestRunner.class)
public class AppEtagTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // This must come before startServer so the server has the one-second max-age when it
        // starts.
        System.setProperty(ContentServer.MAX_AGE_PROPERTY, "1");
        AppRunner.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppRunner.stopServer();
        // Clearing the property keeps the short max-age out of later test classes in the same JVM.
        System.clearProperty(ContentServer.MAX_AGE_PROPERTY);
    }

    @Test
    public void expiredAppIsRevalidatedWithItsEtag() throws Exception {
        Activity first = AppRunner.launchHome();
        AppRunner.waitForContent(first, 20_000);
        // 1.5 s is longer than the 1 s max-age, so the second launch finds the App response stale.
        Thread.sleep(1500);

        Activity again = AppRunner.launch();
        AppRunner.waitForContent(again, 20_000);

        // On failure, the message lists every request the server saw.
        assertTrue(AppRunner.server.requests().toString(), AppRunner.server.notModified().contains("GET /apps/knewz"));
        assertNotNull("Top Newz tab after the 304", AppRunner.findText(again, "Top Newz"));
    }
}

package com.sylavel.knewz;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Base of the tests that run the app against the content server: started on 127.0.0.1 before the class, stopped after. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.startServer();
    }

    /**
     * Runs the main looper until the server has had no new request for half a second (at most five
     * seconds), so the loads a test started (the start's offline prefetch among them) report within
     * it and not into the next test's start.
     */
    @After
    public void settle() throws InterruptedException {
        for (int quiet = 0, seen = -1, i = 0; quiet < 5 && i < 50; i++, Thread.sleep(100)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            int now = AppRunner.server.requests().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
    }

    @AfterClass
    public static void stopServer() {
        AppRunner.stopServer();
    }
}

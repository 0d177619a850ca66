package com.sylavel.knewz;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.sylavel.knewz.server.ContentServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * From the start: once the App's contentRefreshTimer runs out on the first tab, the "New
 * content" button shows; a tap hides it and loads the App again, and the timer shows it again.
 * The server serves a copy of the shipped data whose App sets the timer to four seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshButtonTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Path shipped = Paths.get("stubs/server/data");
        Path data = Files.createTempDirectory("refresh-data");
        try (Stream<Path> files = Files.walk(shipped)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (Files.isRegularFile(f)) {
                    Path to = data.resolve(shipped.relativize(f).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to);
                }
            }
        }
        Path app = data.resolve("apps/knewz.json");
        Files.write(app, new String(Files.readAllBytes(app), StandardCharsets.UTF_8)
                .replaceFirst("\"contentRefreshTimer\": \\d+", "\"contentRefreshTimer\": 4").getBytes(StandardCharsets.UTF_8));
        System.setProperty(ContentServer.DATA_PROPERTY, data.toString());
        AppRunner.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppRunner.stopServer();
        System.clearProperty(ContentServer.DATA_PROPERTY);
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
        return AppRunner.server.requests().stream().filter(r -> r.matches("GET /apps/knewz/?(\\?.*)?")).count();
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

/*
 * Compares the home feed with the stub data the server serves; the expected headlines are read
 * straight from the stub theater JSON, so the test follows that file. The second test waits for
 * the sync time an online start records. It then stops the server, opens the feed again from what
 * was stored, and afterwards restarts the server on the same port.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylavel.knewz.server.ContentServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * From the start: the home feed shows the first tab's headlines as the server serves them.
 * A start online prefetches the home theater and its screens and records the sync time;
 * with the server gone, the feed opens from what it stored.
 */
public class HomeFeedTest extends ServerTest {

    @Test
    public void homeFeedShowsFirstTabHeadlines() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        List<String> shown = AppRunner.visibleTexts(home.getWindow().getDecorView());

        List<String> headlines = firstTabHeadlines();
        assertTrue("served headlines: " + headlines, headlines.size() >= 2);
        // Only the first two served headlines are required on screen; the size check above
        // guarantees both exist.
        for (String h : headlines.subList(0, 2)) {
            assertTrue("'" + h + "' not in " + shown, shown.contains(h));
        }
    }

    @Test
    public void startOnlinePrefetchesHomeFeedForOffline() throws Exception {
        AppRunner.launchHome();
        SharedPreferences newskit = RuntimeEnvironment.getApplication().getSharedPreferences("newskit", 0);
        // Polls for up to 20 seconds, idling the main looper every 50 ms; a stored time of 0 means
        // no sync has been recorded yet.
        for (long end = System.currentTimeMillis() + 20_000; newskit.getLong("data.last.sync", 0) == 0 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(newskit.getLong("data.last.sync", 0) > 0);

        int port = AppRunner.server.port();
        AppRunner.server.stop();
        try {
            Activity home = AppRunner.launchHome();
            AppRunner.waitForContent(home, 10_000);
            assertTrue(AppRunner.visibleTexts(home.getWindow().getDecorView()).contains(firstTabHeadlines().get(0)));
        } finally {
            AppRunner.server = new ContentServer(port, new File("stubs/server/data"));
            AppRunner.server.start();
        }
    }

    /** The article titles of the first screen of headlinez-home, in the order served. */
    private static List<String> firstTabHeadlines() throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/data/theaters/headlinez-home.json").toPath()), StandardCharsets.UTF_8);
        JsonObject screen = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("screens").get(0).getAsJsonObject();
        List<String> titles = new ArrayList<>();
        for (JsonElement f : screen.getAsJsonArray("frames")) {
            JsonObject o = f.getAsJsonObject();
            // Only frames of type article count, and each title's text sits under title.text.
            if ("article".equals(o.get("type").getAsString())) titles.add(o.getAsJsonObject("title").get("text").getAsString());
        }
        return titles;
    }
}

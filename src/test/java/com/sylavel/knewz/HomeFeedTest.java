package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylavel.knewz.server.ContentServer;
import com.sylavel.newskit.data.OfflineManagerImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 2, from the start: the home feed shows the first tab's headlines as the server serves them.
 * Job 27: the offline prefetch stores the home theater and the manifest's lists and records its
 * sync time; with the server gone, the feed opens from what it stored.
 */
public class HomeFeedTest extends ServerTest {

    @Test
    public void homeFeedShowsFirstTabHeadlines() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        List<String> shown = AppRunner.visibleTexts(home.getWindow().getDecorView());

        List<String> headlines = firstTabHeadlines();
        assertTrue("served headlines: " + headlines, headlines.size() >= 2);
        for (String h : headlines.subList(0, 2)) {
            assertTrue("'" + h + "' not in " + shown, shown.contains(h));
        }
    }

    @Test
    public void prefetchedHomeFeedOpensOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OfflineManagerImpl offline = ReflectionHelpers.getField(app, "offlineManager");
        await(done -> offline.prefetchAll("knewz", done));
        assertTrue(app.getSharedPreferences("newskit", 0).getLong("data.last.sync", 0) > 0);
        await(offline::prefetchManifest);

        int port = AppRunner.server.port();
        AppRunner.server.stop();
        try {
            assertEquals("City council approves new riverside park after long debate",
                    offline.getArticleRepository().get("a-park-1", null).blockingFirst().getTitle());
            assertEquals("Politics", offline.getCollectionRepository().get("politics", null).blockingFirst().getName());
            Activity home = AppRunner.launchHome();
            AppRunner.waitForContent(home, 10_000);
            assertTrue(AppRunner.visibleTexts(home.getWindow().getDecorView()).contains(firstTabHeadlines().get(0)));
        } finally {
            AppRunner.server = new ContentServer(port, new File("stubs/server/data"));
            AppRunner.server.start();
        }
    }

    /** Starts a prefetch and runs the main looper (where the offline manager reports) until it completes. */
    private static void await(Consumer<Function0<Unit>> prefetch) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        prefetch.accept(() -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        for (long end = System.currentTimeMillis() + 20_000; !done.get() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.get());
    }

    /** The article titles of the first screen of headlinez-home, in the order served. */
    private static List<String> firstTabHeadlines() throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/data/theaters/headlinez-home.json").toPath()), StandardCharsets.UTF_8);
        JsonObject screen = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("screens").get(0).getAsJsonObject();
        List<String> titles = new ArrayList<>();
        for (JsonElement f : screen.getAsJsonArray("frames")) {
            JsonObject o = f.getAsJsonObject();
            if ("article".equals(o.get("type").getAsString())) titles.add(o.getAsJsonObject("title").get("text").getAsString());
        }
        return titles;
    }
}

package com.sylavel.knewz;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 2, from the start: the home feed shows the first tab's headlines as the server serves them. */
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

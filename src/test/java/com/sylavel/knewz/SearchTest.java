package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sylavel.knewz.server.ContentServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Search results from the start, for a typed query and for a search intent. */
public class SearchTest extends ServerTest {
    static final String PARK = "City council approves new riverside park after long debate";
    static final String OFFLINE = "You are offline. Showing saved content.";

    /** Search from the bottom navigation; a query's hits, then a query with none. */
    @Test
    public void submittedQueriesShowTheirResults() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        AppRunner.tap(home, home.findViewById(R.id.buttonSearch));
        Activity search = AppRunner.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRunner.waitForContent(search, 10_000);
        List<String> page = AppRunner.visibleTexts(search.getWindow().getDecorView());
        assertFalse(page.toString(), page.contains(OFFLINE) || page.contains("Error loading content"));

        assertTrue(submit(search, "riverside park").contains(PARK));
        List<String> none = submit(search, "no such words");
        assertFalse(none.toString(), none.contains(PARK) || none.contains(OFFLINE));
    }

    /**
     * A search intent that carries a query opens the page with that query's results;
     * opened again after max-age, the page's request carries its ETag and the 304 keeps the results.
     */
    @Test
    public void searchIntentShowsItsResults() throws Exception {
        System.setProperty(ContentServer.MAX_AGE_PROPERTY, "1");
        try {
            AppRunner.launchHome();
            Intent intent = new Intent(Intent.ACTION_SEARCH)
                    .setClassName(RuntimeEnvironment.getApplication(), "com.sylavel.knewz.ui.activities.SearchActivity")
                    .putExtra(SearchManager.QUERY, "riverside park");
            for (int i = 0; i < 2; i++) {
                Activity search = AppRunner.start(intent);
                AppRunner.waitForContent(search, 10_000);
                List<String> shown = AppRunner.visibleTexts(search.getWindow().getDecorView());
                assertTrue(shown.toString(), shown.contains(PARK) && shown.contains("riverside park"));
                Thread.sleep(1500);
            }
            assertTrue(AppRunner.server.requests().toString(),
                    AppRunner.server.notModified().contains("GET /apps/knewz/theaters/search-results"));
        } finally {
            System.clearProperty(ContentServer.MAX_AGE_PROPERTY);
        }
    }

    /**
     * Types the query and presses the keyboard's search key; the host has no search service, so
     * the ACTION_SEARCH intent the system would send back to the singleTop activity is delivered here.
     */
    private static List<String> submit(Activity search, String query) throws Exception {
        EditText box = search.findViewById(R.id.search_src_text);
        AppRunner.tap(search, box);
        box.setText(query);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(search,
                new Intent(Intent.ACTION_SEARCH).setClass(search, search.getClass()).putExtra(SearchManager.QUERY, query));
        AppRunner.waitForContent(search, 10_000);
        return AppRunner.visibleTexts(search.getWindow().getDecorView());
    }
}

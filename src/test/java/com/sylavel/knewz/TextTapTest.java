package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.text.Layout;
import android.widget.TextView;

import com.sylavel.knewz.ui.activities.HLWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** Finger taps on texts of the home feed, from the start: what each tap opens. */
public class TextTapTest extends ServerTest {

    /** A tap on a headline's text opens the in-app browser with that article's URL. */
    @Test
    public void headlineTextOpensItsArticle() throws Exception {
        Activity home = home(null);
        assertWebView(tap(home, "Breaking: bridge reopens after repairs"), "articles/a-breaking");
        AppRunner.tap(home, AppRunner.findText(home, "Politics"));
        assertWebView(tap(home, "Lawmakers reach tentative deal on state budget"), "articles/a-budget-1");
    }

    /** A tap on a sponsored cluster title opens its redirect URL in the in-app browser. */
    @Test
    public void sponsoredTitleOpensRedirectUrl() throws Exception {
        Activity home = home("More");
        assertWebView(tap(home, "Holiday travel guide"), "articles/a-sponsor");
    }

    /** An inline EMBEDDED link opens the in-app browser, an EXTERNAL one a VIEW intent. */
    @Test
    public void inlineLinksOpen() throws Exception {
        Activity home = home("More");
        AppRunner.drag(home, AppRunner.findText(home, "Holiday travel guide"), -250);
        assertWebView(tap(home, "Read the full travel guide"), "articles/a-travel-guide");
        Intent external = tap(home, "Visit the sponsor's website");
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(System.getProperty("knewz.base.url") + "sponsor/holiday-travel", external.getDataString());
    }

    /** The home feed from the launcher, on the named tab (null: the first). */
    private static Activity home(String tab) throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        if (tab != null) AppRunner.tap(home, AppRunner.findText(home, tab));
        return home;
    }

    /** Taps the shown text on its middle character and returns the activity intent the tap started. */
    private static Intent tap(Activity home, String text) {
        TextView view = AppRunner.findText(home, text);
        assertNotNull("'" + text + "' not shown", view);
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) { }
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(text.length() / 2);
        AppRunner.tap(home, view, view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(text.length() / 2),
                view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
        Intent started = app.getNextStartedActivity();
        assertNotNull("a tap on '" + text + "' started nothing", started);
        return started;
    }

    private static void assertWebView(Intent intent, String path) {
        assertEquals(HLWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(System.getProperty("knewz.base.url") + path, intent.getStringExtra("Web Url"));
    }
}

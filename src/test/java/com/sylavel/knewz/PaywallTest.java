/*
 * Opens two served native articles through the app's deep link, one restricted to subscribers and
 * one open. For the restricted one, the "Subscribers only" view must cover the body text's
 * on-screen bounds and have an opaque background. For the open one, the body shows and the paywall
 * text is absent. openArticle starts the deep link, starts the article activity it launched, and
 * polls until the body text appears.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A native article whose subscription levels leave out the user's level shows the paywall
 * over its body; one open to the user's level shows its body and no paywall.
 */
public class PaywallTest extends ServerTest {
    /**
     * Each body text is both what openArticle waits for and what the test looks up.
     */
    private static final String MEMBERS_BODY = "The members-only account of how the budget deal came together.";
    private static final String OPEN_BODY = "The riverside park opens to everyone next spring.";

    @Test
    public void paywalledArticleIsCoveredAndOpenArticleIsNot() throws Exception {
        Activity members = openArticle("a-members-report", MEMBERS_BODY);
        TextView paywall = AppRunner.findText(members, "Subscribers only");
        TextView body = AppRunner.findText(members, MEMBERS_BODY);
        assertNotNull("paywall shown", paywall);
        assertNotNull(body);
        // The global visible rectangles of both views are compared. For example, a wall of
        // (0,100,1080,1900) contains a text at (32,400,1048,600), but not one reaching y=1950.
        Rect wall = new Rect();
        Rect text = new Rect();
        paywall.getGlobalVisibleRect(wall);
        body.getGlobalVisibleRect(text);
        assertTrue(wall + " covers " + text, wall.contains(text));
        // Bounds alone would also pass a see-through overlay, so the background must be opaque.
        assertEquals(PixelFormat.OPAQUE, paywall.getBackground().getOpacity());

        Activity open = openArticle("a-open-report", OPEN_BODY);
        assertNotNull(AppRunner.findText(open, OPEN_BODY));
        assertNull(AppRunner.findText(open, "Subscribers only"));
    }

    /** Opens the article through its newskit:// link and waits for its body text. */
    private static Activity openArticle(String id, String body) throws Exception {
        // setClassName sends the link straight to the deep-link activity, so no intent resolution
        // is needed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("newskit://article/subscriber-articles/" + id))
                .setClassName(RuntimeEnvironment.getApplication(), "com.sylavel.newskit.ui.DeepLinkActivity");
        AppRunner.start(link);
        // The shadow only records the activity the deep-link screen started, so the test starts
        // that intent itself.
        Activity article = AppRunner.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Polls up to 200 times at 100 ms each, about 20 seconds, until the body text is found.
        for (int i = 0; i < 200 && AppRunner.findText(article, body) == null; i++) {
            AppRunner.waitForContent(article, 100);
        }
        AppRunner.waitForContent(article, 5_000);
        return article;
    }
}

/*
 * Opens screens of the inline-media collection and taps their views. An inline image must start
 * the full-screen gallery showing its caption. Of three banners, the first must start the in-app
 * browser, the second an external browser, and the third nothing. views() collects matching
 * visible views in hierarchy order, so the indexes used follow the order of the views in the
 * layout.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.ui.NCImageView;
import com.sylavel.knewz.ui.activities.HLWebViewActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * From a deep link into a collection (theater inline-media): an inline image
 * opens the full-screen gallery with its caption; banners open their targets, a broken one none.
 */
public class InlineMediaTest extends ServerTest {

    @Test
    public void inlineImageOpensGallery() throws Exception {
        Activity screen = AppRunner.openCollection("inline-media", "gallery");
        // The screen must hold exactly two visible image frame views; the second is the one
        // tapped.
        List<View> images = views(screen.getWindow().getDecorView(), v -> v.getId() == R.id.image_frame_view, new ArrayList<>());
        assertEquals(2, images.size());

        AppRunner.tap(screen, images.get(1));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullscreenImageGalleryActivity.class.getName(), opened.getComponent().getClassName());
        Activity gallery = AppRunner.start(opened);
        AppRunner.waitForContent(gallery, 5_000);
        List<String> texts = AppRunner.visibleTexts(gallery.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Market day"));
    }

    @Test
    public void bannersOpenTheirTargets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a browser for the exact VIEW intent of the offer URL, so the package manager
        // resolves that intent when the second banner is tapped.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/offer")), browser);
        Activity screen = AppRunner.openCollection("inline-media", "banners");
        AppRunner.frames(screen, 1000);
        int width = screen.getWindow().getDecorView().getWidth();
        // Only NCImageViews placed directly in a RecyclerView count, and only if their left edge
        // in the window lies left of the window's right edge; this leaves out items laid out
        // beyond the screen.
        List<View> banners = views(screen.getWindow().getDecorView(), v -> v instanceof NCImageView
                && v.getParent() instanceof RecyclerView && left(v) < width, new ArrayList<>());
        assertEquals(3, banners.size());

        AppRunner.tap(screen, banners.get(0));
        Intent embedded = shadowOf(app).getNextStartedActivity();
        assertEquals(HLWebViewActivity.class.getName(), embedded.getComponent().getClassName());
        // The first banner's intent carries its page under the "Web Url" extra.
        assertEquals(AppRunner.server.baseUrl() + "articles/a-banner", embedded.getStringExtra("Web Url"));
        AppRunner.tap(screen, banners.get(1));
        Intent external = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://example.org/offer", external.getDataString());
        AppRunner.tap(screen, banners.get(2));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The view's x position in window coordinates.
     */
    private static int left(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
    }

    private static List<View> views(View v, Predicate<View> wanted, List<View> out) {
        // A view that is not VISIBLE is skipped along with its whole subtree. The rest are visited
        // depth-first, parent before children, and matches are appended to out, which is also
        // returned.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (wanted.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), wanted, out);
        }
        return out;
    }
}

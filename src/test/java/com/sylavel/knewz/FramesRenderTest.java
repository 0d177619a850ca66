/*
 * Checks that each registered frame type renders its served params on the home feed: the logo
 * frame on the first screen, then the rest after tapping the More tab. frame() finds each frame by
 * its exact view holder class on the current pager page, dragging the list until the item lies
 * wholly inside it; the assert helpers then check texts, images loaded through Glide from the
 * content server, and HTML handed to a WebView. Since frame() only scrolls one way, the lookups
 * must follow the order in which the frames sit in the feed.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;
import com.sylavel.knewz.frames.HLCountdownFrame;
import com.sylavel.knewz.frames.HLDividerFrame;
import com.sylavel.knewz.frames.HLDynamicImageFrame;
import com.sylavel.knewz.frames.HLLogoFrame;
import com.sylavel.knewz.frames.HLPullQuoteFrame;
import com.sylavel.knewz.frames.HLRealEstateHeaderFrame;
import com.sylavel.knewz.frames.HLThemedScrollingGalleryFrame;
import com.sylavel.knewz.frames.HLTweetFrame;
import com.sylavel.knewz.frames.HLWebViewFrame;
import com.sylavel.newskit.frame.DynamicInsetFrame;
import com.sylavel.newskit.frame.GifFrame;
import com.sylavel.newskit.frame.ImageFrame;
import com.sylavel.newskit.frame.ListElementFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.WebViewFrame;
import com.twitter.sdk.android.tweetui.BaseTweetView;

import org.junit.Test;

/**
 * From the start: the frame types the app registers show their served params on the home
 * feed (the logo on Top Newz, the rest on More, scrolled through by finger).
 */
public class FramesRenderTest extends ServerTest {

    @Test
    public void registeredFramesShowTheirParams() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        // Null for served means the logo is a local image, so the check is only that the view is
        // shown with a drawable.
        assertImage(frame(home, HLLogoFrame.ViewHolder.class), null);

        AppRunner.tap(home, AppRunner.findText(home, "More"));
        AppRunner.waitForContent(home, 10_000);

        assertImage(frame(home, HLDynamicImageFrame.HLDynamicImageViewHolder.class).findViewById(R.id.image_frame_view), "dynamic.png");
        View countdown = frame(home, HLCountdownFrame.ViewHolder.class);
        // Whole days left until a fixed Unix time in seconds, floored at zero once it has passed;
        // with 3 days and 5 hours left, 277200 / 86400 gives 3, which %02d shows as "03".
        long days = Math.max(0, (1798761600L - System.currentTimeMillis() / 1000) / 86400);
        assertText(countdown, String.format("%02d", days), "Until the new year");
        assertImage(countdown.findViewById(R.id.header_image), "countdown.png");
        assertText(frame(home, HLRealEstateHeaderFrame.ViewHolder.class), "Homes of the week");
        assertText(frame(home, HLPullQuoteFrame.HLPullQuoteViewHolder.class),
                "\u201c", "Every neighborhood deserves green space.", "Council member, at the vote");
        // The divider's laid-out height in pixels must be exactly 2.
        assertEquals(2, frame(home, HLDividerFrame.ViewHolder.class).findViewById(R.id.train_line_view).getHeight());

        View gallery = frame(home, HLThemedScrollingGalleryFrame.HLThemedScrollingGalleryViewHolder.class);
        assertText(gallery, "Photos of the week");
        assertImage(gallery.findViewById(R.id.image_background), "gallery.png");
        // The first item of the gallery's inner list must show its own served image.
        assertImage(((ViewGroup) gallery.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.image_frame_view), "gallery-1.png");

        assertHtml(frame(home, HLWebViewFrame.ViewHolder.class), "<p>Embedded page served by the content stub.</p>");
        View tweet = ((ViewGroup) frame(home, HLTweetFrame.HLTweetFrameViewHolder.class)).getChildAt(0);
        assertTrue(tweet instanceof BaseTweetView && tweet.getBackground() instanceof GradientDrawable); // showBorder
        assertImage(frame(home, ImageFrame.ViewHolder.class).findViewById(R.id.image_frame_view), "image-frame.png");
        // The GIF is fetched, but android-gif-drawable's native library can't load on the JVM
        // (host limit): the frame keeps its empty image with the play button.
        View gif = frame(home, GifFrame.ViewHolder.class);
        assertTrue(AppRunner.server.requests().contains("GET /images/gif-frame.png"));
        assertEquals(View.VISIBLE, gif.findViewById(R.id.btn_play).getVisibility());
        assertHtml(frame(home, WebViewFrame.ViewHolder.class), "<p>Web view frame</p>");
        View inset = frame(home, DynamicInsetFrame.ViewHolder.class);
        assertHtml(inset, "<p>Inset</p>");
        assertEquals(View.GONE, inset.findViewById(R.id.layout_image).getVisibility());
        assertText(frame(home, ListElementFrame.ViewHolder.class), "\u2022", "Park opens in phases over two years");
        assertText(frame(home, ScreenFrame.ViewHolder.class), "Inner screen headline");
    }

    /**
     * The item view of the shown screen's first frame with that holder, dragged into full view
     * by finger (the screen is only scrolled down).
     */
    private static View frame(Activity home, Class<?> holder) throws Exception {
        // Up to 40 drags of a third of the list each; a frame still not found after that fails the
        // test.
        for (int drags = 0; drags < 40; drags++) {
            ViewPager pager = home.findViewById(R.id.screen_pager);
            RecyclerView list = null;
            // The current page is the pager child whose left edge matches the pager's scroll
            // offset, since the other pages lie beside it.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) list = pager.getChildAt(i).findViewById(R.id.container);
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i);
                // The holder class must match exactly, so a subclass's holder does not count, and
                // the item must lie fully inside the list, with its top at or below 0 and its
                // bottom within the list's height.
                if (list.getChildViewHolder(v).getClass() == holder && v.getTop() >= 0 && v.getBottom() <= list.getHeight()) return v;
            }
            // A negative distance moves the finger up, scrolling the list down by a third of its
            // height; the wait lets newly exposed items bind and load.
            AppRunner.drag(home, list, -list.getHeight() / 3f);
            AppRunner.waitForContent(home, 3_000);
        }
        fail("no " + holder.getSimpleName() + " shown");
        return null;
    }

    private static void assertText(View frame, String... texts) {
        // Each text must appear in the frame; on failure the message lists the texts the frame
        // does show.
        for (String t : texts) assertNotNull("'" + t + "' not in " + AppRunner.visibleTexts(frame), AppRunner.findText(frame, t));
    }

    /** The image view shows an image: a local one (served null), or the served one, fetched and loaded. */
    private static void assertImage(View view, String served) {
        // Every image view must be shown with a drawable set, whether its image is local or
        // served.
        assertTrue(view.isShown() && ((ImageView) view).getDrawable() != null);
        if (served == null) return;
        // For a served image, the content server must have received its GET under /images/, and
        // the Glide request stored in the view's tag must have completed.
        assertTrue(served, AppRunner.server.requests().contains("GET /images/" + served));
        assertTrue(served, ((Request) view.getTag(R.id.glide_custom_view_target_tag)).isComplete());
    }

    private static void assertHtml(View frame, String html) {
        WebView web = frame.findViewById(R.id.web_view);
        // No URL was loaded, because the frame hands its HTML to the WebView as data.
        assertNull(shadowOf(web).getLastLoadedUrl());
        // Data loaded with a base URL takes precedence; otherwise the data from the plain loadData
        // call is used.
        String loaded = shadowOf(web).getLastLoadDataWithBaseURL() != null
                ? shadowOf(web).getLastLoadDataWithBaseURL().data : shadowOf(web).getLastLoadData().data;
        assertTrue(loaded, loaded.contains(html));
    }
}

package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.VideoView;

import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The news layer's frames the app registers, each in a screen of the
 * "news-layer" theater (stubs/server/data/theaters/news-layer.json) opened through the app's own
 * deep link, newskit://collection/news-layer/{screen}.
 */
public class NewsLayerFramesTest extends ServerTest {

    /** The saved-articles screen shows the empty-bookmarks frame, then lists the stored bookmarks; a row's button removes its own. */
    @Test
    public void savedArticlesListsStoredBookmarks() throws Exception {
        assertNotNull(AppRunner.findText(AppRunner.openCollection("news-layer", "saved-articles"), "No saved articles"));
        Application app = RuntimeEnvironment.getApplication();
        for (String title : new String[]{"Bridge reopens after repairs", "Riverside park plan approved"}) {
            StoredArticleMetadata saved = new StoredArticleMetadata("saved-" + title.hashCode());
            saved.setTitle(title);
            new BookmarkedArticleFrame(app, new BookmarkedArticleFrameParams()).getBookmarkManager().add(saved);
        }
        Activity screen = AppRunner.openCollection("news-layer", "saved-articles");
        assertNotNull(AppRunner.findText(screen, "Bridge reopens after repairs"));
        assertNotNull(AppRunner.findText(screen, "Riverside park plan approved"));
        assertNull(AppRunner.findText(screen, "No saved articles"));

        // a tap on a row's bookmark button removes its article: the button shows it unsaved, and the screen lists it no more
        View bookmark = ((View) AppRunner.findText(screen, "Bridge reopens after repairs").getParent()).findViewById(R.id.bookmark_btn);
        assertTrue(bookmark.isSelected());
        AppRunner.tap(screen, bookmark);
        assertFalse(bookmark.isSelected());
        screen = AppRunner.openCollection("news-layer", "saved-articles");
        assertNull(AppRunner.findText(screen, "Bridge reopens after repairs"));
        assertNotNull(AppRunner.findText(screen, "Riverside park plan approved"));
    }

    /** The Brightcove frame's full-screen button opens its player, which plays the served video; a tap on the Hulu frame opens its player. */
    @Test
    public void videoFramesOpenTheirPlayers() throws Exception {
        Activity screen = AppRunner.openCollection("news-layer", "video");
        AppRunner.tap(screen, screen.findViewById(R.id.full_screen_custom));
        Intent brightcove = lastStarted();
        assertEquals("com.sylavel.newskit.ui.article.BrightcoveFrameActivity", brightcove.getComponent().getClassName());
        assertEquals(Collections.singletonList("bc-video-1"), brightcove.getStringArrayListExtra("BrightcoveFrameActivity.videoIds"));
        VideoView video = find(AppRunner.start(brightcove).getWindow().getDecorView(), VideoView.class);
        waitFor(video::isPlaying);
        assertTrue(video.isPlaying());
        assertEquals(AppRunner.server.baseUrl() + "videos/bc-video-1.webm", shadowOf(video).getVideoURIString());
        // a player left before its video has loaded starts nothing
        ActivityController<BrightcoveFrameActivity> left = Robolectric.buildActivity(BrightcoveFrameActivity.class, brightcove).setup();
        VideoView unplayed = find(left.get().getWindow().getDecorView(), VideoView.class);
        left.pause().stop().destroy();
        settle();
        assertFalse(unplayed.isPlaying());

        String huluUrl = AppRunner.server.baseUrl() + "embeds/hulu-player";
        assertEquals(huluUrl, shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl());
        AppRunner.tap(screen, screen.findViewById(R.id.click_interceptor));
        Intent hulu = lastStarted();
        assertEquals("com.sylavel.knewz.ui.activities.HLWebViewActivity", hulu.getComponent().getClassName());
        assertEquals(huluUrl, hulu.getStringExtra("Web Url"));
    }

    /** Facebook (oEmbed), Instagram and two SoundCloud tracks load their served embeds; two tweets show their text. */
    @Test
    public void socialFramesLoadTheirEmbeds() throws Exception {
        Activity screen = AppRunner.openCollection("news-layer", "social");
        WebView facebook = screen.findViewById(R.id.facebook_web_view);
        WebView instagram = screen.findViewById(R.id.instagram_webview);
        List<String> soundCloud = new ArrayList<>();
        String tweet1 = "The river bridge reopens to traffic this morning after six months of repairs.";
        String tweet2 = "Council approves the riverside park plan: work starts in the spring.";
        waitFor(() -> shadowOf(facebook).getLastLoadDataWithBaseURL() != null
                && shadowOf(instagram).getLastLoadDataWithBaseURL() != null
                && soundCloudPages(screen.getWindow().getDecorView(), soundCloud).size() == 2
                && AppRunner.findText(screen, tweet1) != null && AppRunner.findText(screen, tweet2) != null);
        assertTrue(shadowOf(facebook).getLastLoadDataWithBaseURL().data.contains("Facebook post: bridge reopening ceremony"));
        assertTrue(shadowOf(instagram).getLastLoadDataWithBaseURL().data.contains("Instagram post: riverside park at dawn"));
        assertTrue(soundCloud.get(0).contains("SoundCloud track: harbour at dawn"));
        assertTrue(soundCloud.get(1).contains("SoundCloud track: market bells at noon"));
        assertNotNull(AppRunner.findText(screen, tweet1));
        assertNotNull(AppRunner.findText(screen, tweet2));
    }

    /** The location frame asks for permission; once granted by tap, the location the manager reports is shown. */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void locationFrameShowsReportedLocationOnceGranted() throws Exception {
        Activity screen = openLocation();
        View permission = screen.findViewById(R.id.locationPermission);
        assertEquals(View.VISIBLE, permission.getVisibility());

        AppRunner.tap(screen, permission);
        answerPermission(screen, true);
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(51.5);
        at.setLongitude(-0.12);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
        AppRunner.waitForContent(screen, 5_000);
        assertNotNull(AppRunner.findText(screen, "1 Riverside Walk"));
        assertEquals(View.GONE, permission.getVisibility());
    }

    /** Location with the geocoder out of service: once granted by tap, the frame says it has trouble finding the location. */
    @Test
    @Config(shadows = OfflineGeocoder.class)
    public void locationFrameReportsGeocoderFailure() throws Exception {
        Activity screen = openLocation();
        AppRunner.tap(screen, screen.findViewById(R.id.locationPermission));
        answerPermission(screen, true);
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(51.5);
        at.setLongitude(-0.12);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at);
        AppRunner.waitForContent(screen, 5_000);
        assertNotNull(AppRunner.findText(screen, "Having trouble finding your location"));
    }

    /** Location denied without the dialog shown again: the frame opens the app's settings. */
    @Test
    public void locationDeniedOpensAppSettings() throws Exception {
        Activity screen = openLocation();
        AppRunner.tap(screen, screen.findViewById(R.id.locationPermission));
        answerPermission(screen, false);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, lastStarted().getAction());
    }

    /** The location screen once its frame shows: on a busy machine the texts may settle before the cached page is laid out. */
    private static Activity openLocation() throws Exception {
        Activity screen = AppRunner.openCollection("news-layer", "location");
        for (int i = 0; i < 20 && screen.findViewById(R.id.locationPermission) == null; i++) {
            AppRunner.waitForContent(screen, 1_000);
        }
        return screen;
    }

    /** Tapping two choices in turn marks each and stores the last for the next visit. */
    @Test
    public void radioListMarksAndStoresChoice() throws Exception {
        Activity screen = AppRunner.openCollection("news-layer", "radio");
        CheckedTextView national = (CheckedTextView) AppRunner.findText(screen, "National edition");
        CheckedTextView local = (CheckedTextView) AppRunner.findText(screen, "Local edition");
        CheckedTextView world = (CheckedTextView) AppRunner.findText(screen, "World edition");
        assertTrue(national.isChecked());
        AppRunner.tap(screen, local);
        assertTrue(local.isChecked());
        assertFalse(national.isChecked());
        AppRunner.tap(screen, world);
        assertTrue(world.isChecked());
        assertFalse(local.isChecked());

        Activity again = AppRunner.openCollection("news-layer", "radio");
        assertTrue(((CheckedTextView) AppRunner.findText(again, "World edition")).isChecked());
        assertFalse(((CheckedTextView) AppRunner.findText(again, "National edition")).isChecked());
    }

    /** The last activity intent the app started; the ones before it are dropped. */
    private static Intent lastStarted() {
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return last;
    }

    /** The user's answer to the permission dialog the app asked for (the system's part). */
    private static void answerPermission(Activity activity, boolean grant) throws Exception {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of that type under v. */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Fills out with the pages that the SoundCloud frames under v show, in order. */
    private static List<String> soundCloudPages(View v, List<String> out) {
        if (v == v.getRootView()) out.clear();
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.contains("SoundCloud")) {
            out.add(shadowOf((WebView) v).getLastLoadDataWithBaseURL().data);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) soundCloudPages(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** The device's geocoder with its service unavailable, as when offline. */
    @Implements(Geocoder.class)
    public static class OfflineGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            throw new IOException("Service not Available");
        }
    }

    /** The device's geocoder: the street address of any point. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, "1 Riverside Walk");
            return Collections.singletonList(address);
        }
    }
}

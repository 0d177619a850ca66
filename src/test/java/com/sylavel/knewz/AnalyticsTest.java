package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sylavel.knewz.analytics.GoogleAnalyticsService;
import com.sylavel.knewz.consent.SdkType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the start: the home screen's page view reaches Firebase and Google Analytics
 * (their stand-ins keep what they are handed) with Snowplow collecting; once the consent SDK
 * reports "no" for Google Analytics and Snowplow, Google Analytics takes no more events and
 * Snowplow stops collecting, while Firebase goes on.
 */
public class AnalyticsTest extends ServerTest {

    @Test
    public void pageViewFansOutUntilOptedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);

        List<String> firebase = ReflectionHelpers.getField(FirebaseAnalytics.getInstance(app), "eventNames");
        assertTrue(firebase.toString(), firebase.contains("customPageView"));
        List<Map<String, String>> google = ReflectionHelpers.getField(googleTracker(app), "hits");
        assertTrue(google.toString(), google.stream().anyMatch(hit -> "customPageView".equals(hit.get("&ea"))));
        assertTrue(com.snowplowanalytics.snowplow.tracker.Tracker.instance().getDataCollection());

        // the consent SDK's answers, heard while the settings screen is open
        AppRunner.tap(home, home.findViewById(R.id.buttonSettings));
        AppRunner.start(shadowOf(app).getNextStartedActivity());
        for (SdkType sdk : new SdkType[] {SdkType.GOOGLE_ANALYTIC, SdkType.SNOWPLOW}) {
            app.sendBroadcast(new Intent(sdk.getSdkId()).setPackage(app.getPackageName()).putExtra("eventStatus", 0));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(com.snowplowanalytics.snowplow.tracker.Tracker.instance().getDataCollection());

        int hits = google.size();
        AppRunner.tap(home, AppRunner.findText(home, "Politics"));
        AppRunner.waitForContent(home, 5_000);
        assertTrue(firebase.toString(), firebase.contains("screenSwipe"));
        assertEquals(hits, google.size());
    }

    /** The tracker the app's Google Analytics service sends to. */
    private static Tracker googleTracker(Application app) {
        Set<?> services = ReflectionHelpers.getField(ReflectionHelpers.getField(app, "analyticsManager"), "analyticsServices");
        Object service = services.stream().filter(s -> s instanceof GoogleAnalyticsService).findFirst().get();
        Object provider = ReflectionHelpers.getField(ReflectionHelpers.getField(service, "googleTracker"), "configuration");
        return ReflectionHelpers.callInstanceMethod(provider, "getDefaultTracker");
    }
}

/*
 * Feeds push bundles to the app synchronously through PushProviderBridge, then checks the results
 * through Robolectric shadows: posted notifications and recorded activity intents. In the first
 * test, two alert pushes post two notifications. Sending the park notification's content intent
 * starts NewzActivity with the cluster id, and that intent leads to FullCoverageActivity whether
 * it reaches the running home screen or a fresh launch. In the second test, a push with a url
 * while home is shown posts no notification, but it shows a banner whose tap starts
 * HLWebViewActivity with that url. nextStarted consumes the recorded intents in order.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushProvider;
import com.urbanairship.push.PushProviderBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pushes handed to the app through the Urban Airship stand-in, as its push service would. */
public class PushNotificationTest extends ServerTest {

    @Test
    public void pushesPostTheirAlertsAndOpeningOneShowsItsFullCoverage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = AppRunner.launchHome();
        // The bundle holds the alert text plus clusterID=c-park; the second push carries no
        // extras.
        push(push("Park plan approved", "clusterID", "c-park"));
        push(push("Storm warning for the coast"));

        List<String> alerts = new ArrayList<>();
        Notification park = null;
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // String.valueOf turns a missing text into "null" instead of throwing.
            String alert = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
            alerts.add(alert);
            if (alert.equals("Park plan approved")) park = n;
        }
        // Exactly two notifications, one per push.
        assertEquals(2, alerts.size());
        assertTrue(alerts.toString(), alerts.contains("Storm warning for the coast"));

        // If no notification had the park alert, park is still null and this line throws, failing
        // the test.
        park.contentIntent.send();
        // Idling the main looper lets the started activity be recorded before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent launcher = nextStarted(app, "NewzActivity");
        assertEquals("c-park", launcher.getStringExtra("clusterID"));
        // the home feed runs and NewzActivity is singleTask: the system hands it the launcher intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, launcher);
        // The full-coverage intent is started here to check that its page loads the clustered
        // story.
        Activity fullCoverage = AppRunner.start(nextStarted(app, "FullCoverageActivity"));
        AppRunner.waitForContent(fullCoverage, 20_000);
        assertNotNull(AppRunner.visibleTexts(fullCoverage.getWindow().getDecorView()).toString(),
                AppRunner.findText(fullCoverage, "Riverside park plan approved"));
        // the app not running: the launcher starts anew and opens it too
        AppRunner.start(launcher);
        // Throws AssertionError if the fresh launch starts no FullCoverageActivity.
        nextStarted(app, "FullCoverageActivity");
    }

    @Test
    public void urlPushShowsTheBannerWithItsTextAndATapOpensTheUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = AppRunner.launchHome();
        // Home content is loaded before the push arrives.
        AppRunner.waitForContent(home, 20_000);
        String url = AppRunner.server.baseUrl() + "articles/a-breaking";
        push(push("Storm closes the coast road", "url", url));
        shadowOf(Looper.getMainLooper()).idle();

        // A url push posts no system notification at all.
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        AppRunner.waitForContent(home, 2_000);
        TextView banner = AppRunner.findText(home, "Storm closes the coast road");
        assertNotNull(AppRunner.visibleTexts(home.getWindow().getDecorView()).toString(), banner);
        AppRunner.tap(home, banner);
        Intent web = nextStarted(app, "HLWebViewActivity");
        assertEquals(url, web.getStringExtra("Web Url"));
    }

    /**
     * Extras are read as key, value pairs: ("Storm", "url", u) gives alert=Storm and url=u. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Bundle push(String alert, String... extras) {
        Bundle b = new Bundle();
        b.putString(PushMessage.EXTRA_ALERT, alert);
        for (int i = 0; i < extras.length; i += 2) b.putString(extras[i], extras[i + 1]);
        return b;
    }

    private static void push(Bundle bundle) {
        // executeSync processes the push before this method returns, so the checks that follow see
        // its effects.
        PushProviderBridge.processPush(PushProvider.class, new PushMessage(bundle)).executeSync(RuntimeEnvironment.getApplication());
    }

    /** The next started activity of that class; earlier ones (the task's parents) are passed over. */
    private static Intent nextStarted(Application app, String activity) {
        // Each getNextStartedActivity call removes the intent it returns, so skipped intents are
        // gone for later calls.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            // Implicit intents have no component. The leading dot keeps "NewzActivity" from
            // matching a class name that merely ends with it.
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + activity)) return i;
        }
        throw new AssertionError("no " + activity + " started");
    }
}

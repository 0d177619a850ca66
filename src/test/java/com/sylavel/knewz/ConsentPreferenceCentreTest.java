package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.onetrust.otpublisherssdk.OTPublishersSDK;
import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.ui.activities.SettingsActivity;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import org.junit.Test;

/**
 * Job 12: the settings' onetrust:// row opens the consent SDK's preference centre once its data
 * download (from the content server) has ended; the groups the user turns off there and saves
 * become the app's consent flags through the SDK's per-SDK consent broadcasts.
 */
public class ConsentPreferenceCentreTest extends ServerTest {

    @Test
    public void privacyRowOpensPreferenceCentreAndSaveSetsChosenFlags() throws Exception {
        AppRunner.launchHome();
        Activity settings = AppRunner.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SettingsActivity.class));
        AppRunner.waitForContent(settings, 20_000);
        TextView privacy = AppRunner.findText(settings, "Privacy settings");
        assertNotNull(AppRunner.visibleTexts(settings.getWindow().getDecorView()).toString(), privacy);
        AppRunner.tap(settings, privacy);

        Intent centre = null;
        for (long end = System.currentTimeMillis() + 10_000; centre == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            centre = shadowOf(settings).getNextStartedActivity();
        }
        assertNotNull(centre);
        assertEquals(OTPublishersSDK.PREFERENCE_CENTER_ACTION, centre.getAction());

        Activity shown = AppRunner.start(centre.setComponent(centre.resolveActivity(settings.getPackageManager())));
        AppRunner.tap(shown, AppRunner.findText(shown, "Performance"));
        AppRunner.tap(shown, AppRunner.findText(shown, "Save"));
        assertTrue(shown.isFinishing());
        ConsentHelper consent = new ConsentHelper(new HLSharedPreferencesManager(settings));
        assertFalse(consent.isSnowplowConsented());
        assertFalse(consent.isGoogleAnalyticsConsented());
        assertTrue(consent.isFacebookConsented());
        assertTrue(consent.isUrbanAirshipConsented());
    }
}

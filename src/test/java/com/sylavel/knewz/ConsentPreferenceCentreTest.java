package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.onetrust.otpublisherssdk.OTPublishersSDK;
import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.ui.activities.SettingsActivity;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import java.io.File;
import java.util.function.Supplier;

import org.junit.Test;

/**
 * The settings' onetrust:// row opens the consent SDK's preference centre once its data
 * download (from the content server) has ended, and the consent files the data lists are synced;
 * the groups the user turns off there and saves become the app's consent flags (the SDK's per-SDK
 * consent broadcasts), the stored Optanon cookie, the IAB TCF purpose consents and a consent receipt
 * handed to the upload, and the centre opened again shows them.
 */
public class ConsentPreferenceCentreTest extends ServerTest {

    @Test
    public void privacyRowOpensPreferenceCentreAndSaveStoresTheChoices() throws Exception {
        // The host's part: the device is online (Robolectric's network lacks the validated capability
        // WorkManager's network constraint needs), the app runs in its own default process (the name
        // Android gives it), and WorkManager is this test's (its singleton outlives an earlier test's app).
        HeadlinezApp app = (HeadlinezApp) org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = network.getNetworkCapabilities(network.getActiveNetwork());
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration work = app.getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        AppRunner.launchHome();
        Activity settings = AppRunner.start(new Intent(app, SettingsActivity.class));
        AppRunner.waitForContent(settings, 20_000);
        Activity shown = openCentre(settings);
        AppRunner.tap(shown, AppRunner.findText(shown, "Performance"));
        AppRunner.tap(shown, AppRunner.findText(shown, "Save"));
        assertTrue(shown.isFinishing());
        ConsentHelper consent = new ConsentHelper(new HLSharedPreferencesManager(settings));
        assertFalse(consent.isSnowplowConsented());
        assertFalse(consent.isGoogleAnalyticsConsented());
        assertTrue(consent.isFacebookConsented());
        assertTrue(consent.isUrbanAirshipConsented());
        assertStored(settings, "C0001:1,C0002:0,C0003:1,C0004:1", "10010000", "{\"Id\":\"C0002\",\"TransactionType\":\"NOT_GIVEN\"}");

        File files = settings.getFilesDir();
        assertTrue(await(() -> new File(files, "privacy-notice.txt").isFile() && new File(files, "knewz-consent-logo.png").isFile()));
        assertFalse(new File(files, "knewz-consent-logo-dark.png").exists());

        Thread.sleep(500); // the row forwards one tap per half second (DebouncedOnClickListener)
        shown = openCentre(settings);
        assertFalse(((CheckBox) AppRunner.findText(shown, "Performance")).isChecked());
        assertTrue(((CheckBox) AppRunner.findText(shown, "Targeting")).isChecked());
        AppRunner.tap(shown, AppRunner.findText(shown, "Performance"));
        AppRunner.tap(shown, AppRunner.findText(shown, "Targeting"));
        AppRunner.tap(shown, AppRunner.findText(shown, "Save"));
        assertStored(settings, "C0001:1,C0002:1,C0003:1,C0004:0", "10000001", "{\"Id\":\"C0004\",\"TransactionType\":\"NOT_GIVEN\"}");
    }

    private static Activity openCentre(Activity settings) throws InterruptedException {
        TextView privacy = AppRunner.findText(settings, "Privacy settings");
        assertNotNull(AppRunner.visibleTexts(settings.getWindow().getDecorView()).toString(), privacy);
        AppRunner.tap(settings, privacy);
        Intent centre = await(() -> shadowOf(settings).getNextStartedActivity());
        assertNotNull(centre);
        assertEquals(OTPublishersSDK.PREFERENCE_CENTER_ACTION, centre.getAction());
        return AppRunner.start(centre.setComponent(centre.resolveActivity(settings.getPackageManager())));
    }

    /** The cookie's groups and the TCF purpose consents stored, and the receipt the consent upload was handed (with the choice named), on the data's consent API address. */
    private static void assertStored(Activity app, String groups, String purposes, String choice) throws InterruptedException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(groups, prefs.getString("optanonCookieConsentGroups", null));
        assertEquals(purposes, prefs.getString("IABTCF_PurposeConsents", null));
        SharedPreferences sdk = app.getSharedPreferences("com.onetrust.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        assertTrue(sdk.getString("OT_LAST_CONSENT_UPLOAD", null), await(() -> sdk.getString("OT_LAST_CONSENT_UPLOAD", "").contains(choice)));
        assertEquals(AppRunner.server.baseUrl() + "consent/receipts", sdk.getString("OT_LAST_CONSENT_UPLOAD_URL", null));
    }

    /** Runs the main looper until the value is there (not null or false) or twenty seconds have passed. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T v = value.get();
        for (long end = System.currentTimeMillis() + 20_000; (v == null || Boolean.FALSE.equals(v)) && System.currentTimeMillis() < end; v = value.get()) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return v;
    }
}

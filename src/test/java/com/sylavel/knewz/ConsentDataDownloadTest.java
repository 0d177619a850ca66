package com.sylavel.knewz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.onetrust.otpublisherssdk.DownloadCompleteStatus;
import com.onetrust.otpublisherssdk.OTPublishersSDK;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 13: the consent SDK stand-in's data download syncs the script's files with the app's consent code. */
public class ConsentDataDownloadTest extends ServerTest {

    @Test
    public void downloadFetchesTheScriptFilesAndAMissingOneReportsFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OTPublishersSDK sdk = new OTPublishersSDK(app);
        sdk.initializeOneTrustPublishersSDK(AppRunner.server.baseUrl() + "scripttemplates/otSDKStub.js", "knewz");
        assertTrue(download(sdk).success);
        assertTrue(new File(app.getFilesDir(), "otSDKStub.js").isFile());
        String en = new String(Files.readAllBytes(new File(app.getFilesDir(), "otSDKStub/en.js").toPath()), StandardCharsets.UTF_8);
        assertTrue(en, en.startsWith("var mobileJsonData = {"));

        sdk.initializeOneTrustPublishersSDK(AppRunner.server.baseUrl() + "scripttemplates/otMissing.js", "knewz");
        assertFalse(download(sdk).success);
    }

    private static DownloadCompleteStatus download(OTPublishersSDK sdk) throws InterruptedException {
        AtomicReference<DownloadCompleteStatus> status = new AtomicReference<>();
        sdk.downloadOneTrustData(status::set);
        for (long end = System.currentTimeMillis() + 10_000; status.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status.get();
    }
}

/*
 * Checks under Robolectric that every non-abstract activity the package manager lists for the app
 * can be created and set up. A failure counts only when its cause chain holds a missing resource
 * or an inflation error; other throwables are passed over. The test fails with the collected
 * names, or when no activity started at all.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity of the manifest is created with its layouts, themes and resources. */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    @Test
    public void eachManifestActivityStartsWithoutMissingResources() throws Exception {
        // The cast requires the test application to be a HeadlinezApp; any other class throws
        // ClassCastException before a single activity is tried.
        HeadlinezApp app = (HeadlinezApp) RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        int started = 0;
        for (ActivityInfo info : activities) {
            // A manifest name with no matching class throws here, outside the try, and fails the
            // whole test rather than being recorded.
            Class<?> type = Class.forName(info.name);
            // Abstract activities cannot be instantiated, so they are skipped and not counted.
            if (Modifier.isAbstract(type.getModifiers())) continue;
            try {
                Robolectric.buildActivity(type.asSubclass(Activity.class), new Intent(app, type)).setup();
                started++;
            } catch (Throwable t) {
                // The first matching cause is recorded once, then the walk stops.
                for (Throwable c = t; c != null; c = c.getCause()) {
                    if (c instanceof Resources.NotFoundException || c instanceof InflateException) {
                        failures.add(info.name + ": " + c);
                        break;
                    }
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // Without this check the test would pass when every setup threw for some other reason.
        assertTrue(started > 0);
    }
}

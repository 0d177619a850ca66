package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sylavel.knewz.ui.activities.HLCollectionTheaterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A newskit:// link whose type has no activity of its own opens the theater it names, on
 * the screen it names (the current screen is the page shown).
 */
public class UnknownTypeDeepLinkTest extends ServerTest {

    @Test
    public void unknownTypeOpensNamedScreen() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("newskit://unknown/headlinez-home/politics"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        link.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.getComponentName());
        AppRunner.start(link);

        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity shown = AppRunner.start(opened);
        AppRunner.waitForContent(shown, 20_000);

        assertEquals("politics", ((HLCollectionTheaterActivity) shown).getCurrentScreenId());
        assertNotNull(AppRunner.findText(shown, "Lawmakers reach tentative deal on state budget"));
    }
}

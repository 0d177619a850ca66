/*
 * Checks ConsentHelper's SDK flags: with nothing stored, Snowplow reads as consented; once false
 * is written under SdkType.SNOWPLOW's string in "preferences_file", it reads as withheld while
 * Facebook stays consented.
 */
package com.sylavel.knewz.consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentHelperTest {
    @Test
    public void sdkConsentFlagsDefaultToConsentedAndFollowStoredChoice() {
        Context context = RuntimeEnvironment.getApplication();
        ConsentHelper helper = new ConsentHelper(new HLSharedPreferencesManager(context));
        assertTrue(helper.isSnowplowConsented());

        // The helper is not rebuilt, so it must read the stored value each time it is asked;
        // commit writes before returning.
        context.getSharedPreferences("preferences_file", Context.MODE_PRIVATE)
                .edit().putBoolean(SdkType.SNOWPLOW.toString(), false).commit();
        assertFalse(helper.isSnowplowConsented());
        assertTrue(helper.isFacebookConsented());
    }
}

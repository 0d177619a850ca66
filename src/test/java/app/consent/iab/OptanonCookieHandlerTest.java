/*
 * Checks that two saves of Optanon cookie data leave only the latest groups string in default
 * preferences. It also checks that broadcasts go out for the first save's groups and afterwards
 * only for a group whose status changed.
 */
package app.consent.iab;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class OptanonCookieHandlerTest {
    @Test
    public void cookieIsStoredAndOnlyChangedGroupsAreBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        OptanonCookieHandler handler = new OptanonCookieHandler(app);

        // Neither group has an earlier status here, so this save accounts for two of the three
        // broadcasts, one for sdk-a and one for sdk-b.
        handler.saveConsentData("\"isIABGlobal=false&groups=sdk-a%3A1%2Csdk-b%3A1\"");
        handler.saveConsentData("\"isIABGlobal=false&groups=sdk-a%3A1%2Csdk-b%3A0\"");

        assertEquals("sdk-a:1,sdk-b:0", PreferenceManager.getDefaultSharedPreferences(app)
                .getString("optanonCookieConsentGroups", null));
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals(3, sent.size());
        // Index 2 is the only intent from the second save, sent for sdk-b, whose status went from
        // 1 to 0; sdk-a was unchanged and sends nothing.
        assertEquals("sdk-b", sent.get(2).getAction());
        assertEquals(0, sent.get(2).getIntExtra("eventStatus", -1));
    }
}

/*
 * Drives the app under Robolectric from its launcher, against the content server the base class
 * starts, and checks five things: the first-launch welcome pages, the default notification topics,
 * the bottom navigation, the Alertz topic switches and the Settings rows. Two kinds of state are
 * shared and checked against each other: the push manager's tags in UAirship and the values in
 * HLSharedPreferencesManager. tapSection moves the tests between screens: it taps a navigation
 * item, checks which activity the started intent names, starts that activity, waits for its
 * content and returns it as the activity now shown.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.sylavel.knewz.ui.activities.AlertzActivity;
import com.sylavel.knewz.ui.activities.HLWebViewActivity;
import com.sylavel.knewz.ui.activities.NewzActivity;
import com.sylavel.knewz.ui.activities.SearchActivity;
import com.sylavel.knewz.ui.activities.SettingsActivity;
import com.sylavel.knewz.ui.activities.WelcomeActivity;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;
import com.urbanairship.UAirship;
import com.urbanairship.push.TagEditor;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * From the app's start: default notification topics, welcome pager, bottom navigation,
 * Alertz topic switches, Settings rows.
 */
public class SectionsTest extends ServerTest {

    /** The push stand-in lives as long as the JVM; each test starts as a fresh install would. */
    @Before
    public void noPushTagsYet() {
        // One editor collects every removal, and they take effect together only when apply is
        // called.
        TagEditor editor = UAirship.shared().getPushManager().editTags();
        // Each tag currently held is queued for removal, so every test's assertions see only the
        // tags its own start and taps add.
        for (String tag : UAirship.shared().getPushManager().getTags()) editor.removeTag(tag);
        editor.apply();
    }

    /** Taps the bottom navigation item and starts the activity it asked for. */
    private static Activity tapSection(Activity shown, int itemId, Class<?> expected) throws Exception {
        // The tap itself only records an intent; nothing runs until the test starts that intent by
        // hand.
        AppRunner.tap(shown, shown.findViewById(itemId));
        Intent next = AppRunner.nextStarted();
        // getComponent is read directly, so an implicit intent fails here with a
        // NullPointerException instead of an assertion message.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity section = AppRunner.start(next);
        // Waits up to 20 seconds for the new section to load from the server.
        AppRunner.waitForContent(section, 20_000);
        return section;
    }

    @Test
    public void firstLaunchWelcomePagesLeadHome() throws Exception {
        // Nothing is stored yet, so the launcher must finish at once and hand over to the welcome
        // screen.
        Activity launcher = AppRunner.launch();
        assertTrue(launcher.isFinishing());
        Activity welcome = AppRunner.start(AppRunner.nextStarted());
        assertTrue(welcome instanceof WelcomeActivity);
        // The number of pages comes from the welcome_pages string array, so the loop follows that
        // resource.
        String[] pages = welcome.getResources().getStringArray(R.array.welcome_pages);
        ViewPager pager = welcome.findViewById(ViewIds.view_pager);
        for (int i = 0; i < pages.length; i++) {
            // Before each tap the pager must sit on page i, so each tap has to advance it by
            // exactly one page.
            assertEquals(i, pager.getCurrentItem());
            // The page is found as the parent of the view showing that page's text, and its own
            // next button is tapped.
            View page = (View) AppRunner.findText(welcome, pages[i]).getParent();
            AppRunner.tap(welcome, page.findViewById(ViewIds.next_text_view));
            // a frame drawn, as the system would: the pager's scroll to the next page runs in it
            View root = welcome.getWindow().getDecorView();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // The tap on the last page finishes the welcome screen instead of paging.
        assertTrue(welcome.isFinishing());
        Intent home = AppRunner.nextStarted();
        assertEquals(NewzActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(AppRunner.start(home).isFinishing());
    }

    @Test
    public void defaultNotificationTopicsSeededFromApp() throws Exception {
        HLSharedPreferencesManager prefs = new HLSharedPreferencesManager(RuntimeEnvironment.getApplication());
        // Stored before launch: weather set to false must survive the app's seeding of default
        // topics.
        prefs.putBoolean("weather", false); // a choice made earlier is kept
        AppRunner.waitForContent(AppRunner.launchHome(), 20_000);
        Set<String> tags = UAirship.shared().getPushManager().getTags();
        // The outcome after launch: breaking is stored as true and tagged; politics is stored but
        // false and untagged; weather stays false and untagged.
        assertTrue(prefs.getBoolean("breaking"));
        assertTrue(tags.contains("breaking"));
        assertTrue(prefs.hasPreference("politics"));
        assertFalse(prefs.getBoolean("politics") || tags.contains("politics"));
        assertFalse(prefs.getBoolean("weather") || tags.contains("weather"));
    }

    @Test
    public void bottomNavigationOpensEachSection() throws Exception {
        Activity shown = AppRunner.launchHome();
        AppRunner.waitForContent(shown, 20_000);
        // Each call replaces shown, so the tour goes Alertz, Search, Settings and back to Newz.
        shown = tapSection(shown, R.id.buttonAlertz, AlertzActivity.class);
        shown = tapSection(shown, R.id.buttonSearch, SearchActivity.class);
        shown = tapSection(shown, R.id.buttonSettings, SettingsActivity.class);
        shown = tapSection(shown, R.id.buttonNewz, NewzActivity.class);
        // the section shown: a tap on its own item, or on the logo, starts nothing and keeps its item selected
        AppRunner.tap(shown, shown.findViewById(R.id.buttonNewz));
        AppRunner.tap(shown, shown.findViewById(R.id.buttonAppIcon));
        // Neither tap queued an intent to start.
        assertNull(AppRunner.nextStarted());
        assertEquals(R.id.buttonNewz, ((BottomNavigationView) shown.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void alertzSwitchesAddAndRemovePushTags() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        Activity alertz = tapSection(home, R.id.buttonAlertz, AlertzActivity.class);
        Set<String> tags = UAirship.shared().getPushManager().getTags();
        // Defaults seeded by the start: breaking is on and politics is off.
        assertTrue(tags.contains("breaking"));
        assertFalse(tags.contains("politics"));

        // A single tap flips each switch, so politics is turned on and breaking turned off.
        AppRunner.tap(alertz, switchOf(alertz, "Politics"));
        AppRunner.tap(alertz, switchOf(alertz, "Breaking news"));

        tags = UAirship.shared().getPushManager().getTags();
        assertTrue(tags.contains("politics"));
        assertFalse(tags.contains("breaking"));
        // The stored preferences must agree with the push tags.
        HLSharedPreferencesManager prefs = new HLSharedPreferencesManager(alertz);
        assertTrue(prefs.getBoolean("politics"));
        assertFalse(prefs.getBoolean("breaking"));
    }

    private static View switchOf(Activity activity, String title) {
        // The row is the parent of the title's TextView, and its switch is looked up inside that
        // row.
        return ((ViewGroup) AppRunner.findText(activity, title).getParent()).findViewById(R.id.preferenceSwitch);
    }

    @Test
    public void settingsShowsItsRows() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        Activity settings = tapSection(home, R.id.buttonSettings, SettingsActivity.class);
        List<String> shown = AppRunner.visibleTexts(settings.getWindow().getDecorView());
        List<String> rows = Arrays.asList("Dark mode", "A", "Play YouTube videos", "Privacy settings", "Terms of use");
        // containsAll ignores order and extra texts; on failure the message lists everything that
        // was visible.
        assertTrue(shown.toString(), shown.containsAll(rows));

        AppRunner.tap(settings, AppRunner.findText(settings, "Terms of use"));
        Intent web = AppRunner.nextStarted();
        assertEquals(HLWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The terms page is the server's base URL plus articles/terms, passed in the "Web Url"
        // extra.
        assertEquals(AppRunner.server.baseUrl() + "articles/terms", web.getStringExtra("Web Url"));
    }
}

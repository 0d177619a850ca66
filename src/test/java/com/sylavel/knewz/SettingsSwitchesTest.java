package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.FrameAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The settings screen's dark mode and "Play YouTube videos" switches, from the start. */
public class SettingsSwitchesTest extends ServerTest {

    /**
     * The dark mode switch turns night mode on at once, and the next start keeps it: the
     * feed's page and its "See full coverage" buttons take the dark variant of the data's background
     * colour, its headlines a light one.
     */
    @Test
    public void darkModeSwitchTurnsNightOnNowAndAtNextStart() throws Exception {
        Activity settings = openSettings();
        tapSwitchOf(settings, "Dark mode");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // a new start: a fresh process has the default mode, then the Application starts again
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.getApplication().onCreate();
        Activity home = AppRunner.launchHome();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        AppRunner.waitForContent(home, 20_000);
        TextView headline = AppRunner.findText(home, "Breaking: bridge reopens after repairs");
        View page = headline;
        while (!(page instanceof Container)) page = (View) page.getParent();
        assertEquals(0xFF121212, ((ColorDrawable) page.getBackground()).getColor());
        ForegroundColorSpan[] colours = ((Spanned) headline.getText()).getSpans(0, 1, ForegroundColorSpan.class);
        assertEquals(0xFFEEEEEE, colours[colours.length - 1].getForegroundColor());
        TextView fullCoverage = AppRunner.findText(home, "See full coverage");
        assertEquals(0xFF121212, ((GradientDrawable) fullCoverage.getBackground()).getColor().getDefaultColor());
    }

    /**
     * AppCompat keeps the night mode and every live activity's delegate in static fields, which
     * outlive a test's app here: a mode change would recreate earlier tests' activities too.
     */
    @Before
    @After
    public void forgetEarlierActivities() throws Exception {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** "Play YouTube videos" turned off takes the YouTube frame out of the home feed's More tab. */
    @Test
    public void youtubeSwitchOffDropsYoutubeFrames() throws Exception {
        assertTrue(moreTabFrameTypes().contains("youtube"));
        Activity settings = openSettings();
        View row = (View) AppRunner.findText(settings, "Play YouTube videos").getParent();
        SwitchCompat youtube = row.findViewById(R.id.preferenceSwitch);
        // a key not stored yet shows as off while YouTube plays: the first tap turns it on
        AppRunner.tap(settings, youtube);
        if (youtube.isChecked()) {
            Thread.sleep(600); // the switch drops a second tap within 500 ms
            AppRunner.tap(settings, youtube);
        }
        assertFalse(youtube.isChecked());
        assertFalse(moreTabFrameTypes().contains("youtube"));
    }

    /** The frame types the home feed's lists hold once its More tab is open. */
    private static List<String> moreTabFrameTypes() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        AppRunner.tap(home, AppRunner.findText(home, "More"));
        AppRunner.waitForContent(home, 10_000);
        List<String> types = new ArrayList<>();
        collect(home.getWindow().getDecorView(), types);
        return types;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof FrameAdapter) {
            FrameAdapter a = (FrameAdapter) ((RecyclerView) v).getAdapter();
            for (int i = 0; i < a.getItemCount(); i++) out.add(a.getFrame(i).getParams().getType());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static Activity openSettings() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        AppRunner.tap(home, home.findViewById(R.id.buttonSettings));
        Activity settings = AppRunner.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRunner.waitForContent(settings, 10_000);
        return settings;
    }

    private static void tapSwitchOf(Activity activity, String title) {
        View row = (View) AppRunner.findText(activity, title).getParent();
        AppRunner.tap(activity, row.findViewById(R.id.preferenceSwitch));
    }
}

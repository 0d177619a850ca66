/*
 * Drives two paths into the full coverage screen. The first taps a cluster's button on the home
 * feed, then checks the shown stories and the share link. The second opens a deep link to a
 * cluster the server does not serve, which lands on the error view. Started activities are read
 * back as intents and launched by hand.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.knewz.ui.activities.FullCoverageActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * From the start: a cluster's "See full coverage" opens its full coverage screen, whose share
 * action shares it; a link to a cluster the server lacks shows the error view with Retry.
 */
public class FullCoverageTest extends ServerTest {

    @Test
    public void fullCoverageOfClusterWithShare() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        // the first tab's list, swiped up until its first cluster's button shows in its middle
        View list = AppRunner.findText(home, "City council approves new riverside park after long debate");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        TextView button;
        // Up to 20 scrolls of a third of the list's height, idling the main looper after each so
        // the list lays out the newly exposed items before the next search.
        for (int i = 0; (button = AppRunner.findText(list, "See full coverage")) == null && i < 20; i++) {
            list.scrollBy(0, list.getHeight() / 3);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(button);
        int[] b = new int[2], l = new int[2];
        button.getLocationInWindow(b);
        list.getLocationInWindow(l);
        // Scrolls by the button's offset from the list top less half the list height; with the
        // button at 1500, the list at 200 and a height of 1000, that is 800, leaving the button
        // mid-list for the tap.
        list.scrollBy(0, b[1] - l[1] - list.getHeight() / 2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(home, button);
        Intent intent = AppRunner.nextStarted();
        assertEquals(FullCoverageActivity.class.getName(), intent.getComponent().getClassName());
        Activity fc = AppRunner.start(intent);
        AppRunner.waitForContent(fc, 20_000);
        List<String> shown = AppRunner.visibleTexts(fc.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("City council approves new riverside park after long debate"));
        assertTrue(shown.toString(), shown.contains("What the riverside park means for nearby neighborhoods"));
        // A headline outside this cluster must not be listed.
        assertFalse(shown.toString(), shown.contains("Winter storm moves east"));

        AppRunner.tap(fc, fc.findViewById(R.id.menu_action_share));
        Intent chooser = AppRunner.nextStarted();
        assertNotNull(chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the server base URL plus full-coverage/ and the cluster id.
        assertEquals(AppRunner.server.baseUrl() + "full-coverage/c-park", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownClusterShowsTheErrorView() throws Exception {
        AppRunner.launchHome();
        AppRunner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("knewz://headlinez/clusterId/no-such-cluster"))
                .setClassName(RuntimeEnvironment.getApplication(), "com.sylavel.knewz.ui.activities.HLDeepLinkActivity"));
        Intent next;
        // The deep link activity may start other activities first, so intents are taken in order
        // until one targets the full coverage screen.
        do next = AppRunner.nextStarted(); while (!next.getComponent().getClassName().equals(FullCoverageActivity.class.getName()));
        Activity fc = AppRunner.start(next);
        AppRunner.waitForContent(fc, 10_000);
        List<String> shown = AppRunner.visibleTexts(fc.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Retry"));
        assertFalse(shown.toString(), shown.contains("Local elections"));
    }
}

/*
 * Taps a cluster title on the home screen and checks that FullCoverageActivity starts and shows a
 * related line. It then walks up from the title to the view holding cluster_actions, taps that
 * button and checks the action sheet's items in order. Last, it taps share and checks that the
 * chooser's wrapped send intent carries the cluster's full-coverage URL on the content server.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sylavel.knewz.ui.activities.FullCoverageActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the start: a cluster title opens its full coverage; its action sheet shares the cluster. */
public class ClusterTitleTest extends ServerTest {

    @Test
    public void titleOpensFullCoverageAndSheetShares() throws Exception {
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        View title = AppRunner.findText(home, "Riverside park plan approved");

        AppRunner.tap(home, title);
        // The tap's started intent is taken before anything else is launched, so it is the
        // coverage screen's.
        Intent coverage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullCoverageActivity.class.getName(), coverage.getComponent().getClassName());
        Activity shown = AppRunner.start(coverage);
        AppRunner.waitForContent(shown, 20_000);
        List<String> texts = AppRunner.visibleTexts(shown.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Construction on the park could begin next spring"));

        // The walk stops at the first ancestor whose subtree holds the actions button, so the
        // button found belongs to this title's cluster.
        View frame = title;
        while (frame.findViewById(R.id.cluster_actions) == null) frame = (View) frame.getParent();
        AppRunner.tap(home, frame.findViewById(R.id.cluster_actions));
        // The latest dialog is the sheet that the tap on the actions button opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> items = AppRunner.visibleTexts(sheet.getWindow().getDecorView());
        // The whole list is compared, so adding, removing or reordering a sheet item fails the
        // test.
        assertEquals(List.of("See full topic coverage", "Add to reading list", "Get alertz for this topic",
                "Share this topic cluster", "Cancel"), items);

        AppRunner.tap(sheet, AppRunner.findText(sheet.getWindow().getDecorView(), "Share this topic cluster"));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT. This typed getParcelableExtra
        // overload needs API 33 or later.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The path is appended with no separator, so the expected text relies on baseUrl ending in
        // a slash.
        assertEquals(AppRunner.server.baseUrl() + "full-coverage/c-park", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

/*
 * Starts the manifest's Application under Robolectric and checks what its start leaves behind: the
 * dependency graph, Gson type registrations, the default night mode and the WorkManager
 * configuration.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.sylavel.knewz.collections.FullCoverageTheater;
import com.sylavel.knewz.frames.HLClusterTitleFrameParams;
import com.sylavel.knewz.utils.HLWorkerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts, builds its graph and registers the app's types. */
@RunWith(RobolectricTestRunner.class)
public class HeadlinezAppTest {

    @Test
    public void startBuildsGraphRegistersTypesAppliesDarkModeAndWorkerFactory() {
        HeadlinezApp app = (HeadlinezApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getHeadlinezAppComponent().dynamicProvider());

        Gson gson = app.getHeadlinezAppComponent().gson();
        // The registered adapters choose the subclass from the JSON "type" field.
        assertTrue(gson.fromJson("{\"type\":\"clusterTitle\"}", FrameParams.class) instanceof HLClusterTitleFrameParams);
        // An fcp-collection theater must deserialize as the full coverage theater.
        assertTrue(gson.fromJson("{\"type\":\"fcp-collection\",\"id\":\"story\"}", Theater.class) instanceof FullCoverageTheater);

        // The start leaves night mode off as the default.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The cast gives access to WorkManagerImpl's configuration, where the app's worker factory
        // must be installed.
        WorkManagerImpl workManager = (WorkManagerImpl) WorkManager.getInstance(app);
        assertTrue(workManager.getConfiguration().getWorkerFactory() instanceof HLWorkerFactory);
    }
}

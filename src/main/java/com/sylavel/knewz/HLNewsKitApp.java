/*
 * Application model typed with HLAppMetadata that hands out the default notification preferences
 * stored in its metadata, or an empty list instead of null when none are there.
 */
package com.sylavel.knewz;

import androidx.annotation.NonNull;

import com.sylavel.knewz.models.DefaultNotificationPreference;
import com.sylavel.knewz.models.HLAppMetadata;
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp;

import java.util.Collections;
import java.util.List;

public class HLNewsKitApp extends BaseNewskitApp<HLAppMetadata> {
    @NonNull
    public List<DefaultNotificationPreference> getDefaultNotificationPreferenceList() {
        HLAppMetadata metadata = getMetadata();
        // Either a null metadata or a null list in it leads to the logged fallback; the list
        // getter is called once for the check and once for the return.
        if (metadata != null && metadata.getDefaultNotificationPreferenceList() != null) {
            return metadata.getDefaultNotificationPreferenceList();
        } else {
            timber.log.Timber.v("Null metadata or metadata's Default preference list, returning empty list.");
            return Collections.emptyList();
        }
    }
}

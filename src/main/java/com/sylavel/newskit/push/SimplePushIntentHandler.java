/*
 * Routes push intents to offline prefetching. handleIntent reads the "INTENT_TYPE" string extra
 * and, for either of the two prefetch types, builds a NetworkData snapshot of the active network
 * through getNetworkData and passes it to the matching OfflineManager method. A missing or
 * unrecognised type does nothing.
 */
package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.news.screens.repository.offline.NetworkData;
import com.news.screens.repository.offline.OfflineManager;

import timber.log.Timber;

import javax.inject.Inject;

public class SimplePushIntentHandler implements PushIntentHandler {

    @NonNull
    private final OfflineManager offlineManager;

    @Inject
    public SimplePushIntentHandler(@NonNull OfflineManager offlineManager) {
        this.offlineManager = offlineManager;
    }

    @NonNull
    public NetworkData getNetworkData(Context context, String type) {
        final String message = "SimplePushIntentHandler: %s";
        Timber.d(message, type);
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // When the connectivity service is unavailable, a null NetworkInfo is wrapped instead of
        // failing, so callers always receive a NetworkData object.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return new NetworkData(activeNetwork);
    }

    @Override
    public void handleIntent(@NonNull Context context,
                             @NonNull Intent intent) {
        final String intentType = intent.getStringExtra("INTENT_TYPE");
        // A missing extra becomes the empty string because switching on a null String throws
        // NullPointerException; the empty string matches no case, so the intent is ignored.
        switch (intentType != null ? intentType : "") {
            case "INTENT_TYPE_PREFETCH":
                offlineManager.checkAndPrefetch(getNetworkData(context, intentType));
                break;
            case "INTENT_TYPE_PREFETCH_MANIFEST":
                offlineManager.checkAndPrefetchManifest(getNetworkData(context, intentType));
                break;
        }
    }
}

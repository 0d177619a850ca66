/*
 * Handles an incoming deep link. onCreate injects the IntentHelper from the application's
 * component and turns the intent's data URI into a target intent. It launches that intent together
 * with its parent stack, then finishes itself whether or not a URI was present.
 */
package com.sylavel.newskit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.Util;
import com.sylavel.newskit.di.HasNewsKitComponent;

import timber.log.Timber;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity to handle Deep links.
 */
public class DeepLinkActivity extends Activity {

    @Inject @NonNull
    IntentHelper intentHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context must implement HasNewsKitComponent, or this cast throws
        // ClassCastException; injection has to happen here because intentHelper is used below.
        HasNewsKitComponent appComponent = (HasNewsKitComponent) getApplicationContext();
        appComponent.getNewsKitComponent().inject(this);

        Util.filterTouchesWhenObscured(this);

        final Intent intent = getIntent();
        if (intent.getData() != null) {
            Timber.d("Deep link URL = %s", intent.getData());

            final Intent deepLinkIntent =
                intentHelper.createDeepLinkIntent(intent.getData(),  new HashMap<>());
            final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            // Adding the declared parent activities means Back goes up through them instead of
            // leaving the app.
            taskStackBuilder.addNextIntentWithParentStack(deepLinkIntent);
            taskStackBuilder.startActivities();
        } else {
            Timber.w("Deep link URL not found");
        }

        // finish runs on both branches, so this activity never remains on the back stack.
        finish();
    }
}

/*
 * Decides when to show an in-app rating dialog and records the user's answer in SharedPreferences.
 * checkForShowingAppRating counts its calls in a stored launch counter and shows the dialog once
 * the counter reaches the configured interval. The dialog's three buttons either set a permanent
 * never-show flag, open the store page and set the same flag, or reset the counter. Dismissing the
 * dialog also resets the counter. The protected methods are hooks that a subclass can override to
 * change the dialog or add a show condition.
 */
package com.sylavel.newskit.ui.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;

import timber.log.Timber;

/**
 * This class handles the app rating logic.
 * <p>
 * Non-public method are available to be override for extra logic/functionality
 */

public class AppRating {
    @NonNull
    public static final String DIALOG_LAUNCH_COUNT = "dialogLaunchCount";
    @NonNull
    public static final String NEVER_SHOW_RATE_DIALOG = "neverShowRateDialog";

    public static final boolean NEVER_SHOW_RATE_DIALOG_DEFAULT = false;

    @NonNull
    private final Application application;
    @NonNull
    private final NKAppConfig appConfig;
    @NonNull
    private final SharedPreferences sharedPreferences;

    public AppRating(@NonNull Application application,
                     @NonNull NKAppConfig appConfig,
                     @NonNull SharedPreferences sharedPreferences) {
        this.application = application;
        this.appConfig = appConfig;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Each view is looked up in the inflated layout and wired only if found, so a custom
     * rate_dialog layout may leave any of them out. The content text fills the app name into
     * rate_text.
     */
    protected void buildRatingOptions(@NonNull AlertDialog dialog, @NonNull View layout) {
        TextView dialogContent = layout.findViewById(R.id.dialog_content);
        Button noButton = layout.findViewById(R.id.btnNo);
        Button rateLaterButton = layout.findViewById(R.id.btnRemindLater);
        Button rateButton = layout.findViewById(R.id.btnRate);

        if (dialogContent != null) {
            dialogContent.setText(application.getString(R.string.rate_text, application.getString(R.string.app_name)));
        }

        if (noButton != null) {
            noButton.setOnClickListener(v -> handleCancelRateClicked(dialog));
        }

        if (rateLaterButton != null) {
            rateLaterButton.setOnClickListener(v -> handleRateLaterClicked(dialog));
        }

        if (rateButton != null) {
            rateButton.setOnClickListener(v -> handleRateClicked(dialog));
        }
    }

    /**
     * Example with an interval of 3: the first two calls store counts 1 and 2 and return, and the
     * third stores 3 and shows the dialog. Because the test is >=, the dialog keeps showing on
     * later calls until a dismissal resets the counter to 0.
     */
    public void checkForShowingAppRating(@NonNull Activity activity) {
        // There is not Rating Interval so we are not setup for ShowRatingDialog
        int rateDialogInterval = appConfig.getRateDialogInterval();
        if (rateDialogInterval == 0) {
            return;
        }

        boolean neverShowRateDialog = sharedPreferences.getBoolean(NEVER_SHOW_RATE_DIALOG, false);

        // We already click NO so we should't be ask again.
        if (neverShowRateDialog) {
            return;
        }

        // The incremented count is saved before the check, so every call that passes the two early
        // returns advances the counter, whether or not the dialog appears.
        long launchCount = sharedPreferences.getLong(DIALOG_LAUNCH_COUNT, 0) + 1;
        sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, launchCount).apply();

        if (launchCount >= rateDialogInterval && checkOtherConditionForShowingRateDialog()) {
            showRateDialog(activity);
        }
    }

    protected void handleCancelRateClicked(@NonNull DialogInterface dialog) {
        sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();
        dialog.cancel();
    }

    protected void handleRateClicked(@NonNull DialogInterface dialog) {
        sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
        // context, not from an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(application.getString(R.string.rate_app_url)));

        // When isIntentSafe reports false, nothing is opened and only an error is logged; the
        // never-show flag has already been saved either way.
        if (Util.isIntentSafe(intent, application)) {
            application.startActivity(intent);
        } else {
            Timber.e("No activity available to handle this intent");
        }
        dialog.cancel();
    }

    protected void handleRateLaterClicked(@NonNull DialogInterface dialog) {
        // Zeroing the counter makes the dialog wait another full interval of calls.
        sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, 0).apply();
        dialog.cancel();
    }

    protected void showRateDialog(@NonNull Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.rate_dialog, null);
        builder.setView(layout);

        AlertDialog dialog = builder.create();

        dialog.setOnDismissListener(dialogInterface ->
                // We reset the counter to show the alert again when user dismiss it.
                sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, 0).apply()
        );

        // Buttons are wired after the dismiss listener. On Android, cancel() also dismisses the
        // dialog, so the counter reset runs after every button too. For the two never-show paths
        // this does nothing further, because the saved flag stops later checks.
        buildRatingOptions(dialog, layout);

        dialog.show();
    }

    /**
     * Extra gate, checked only once the launch count has reached the interval; returning false
     * keeps the dialog hidden while the counter keeps growing.
     */
    protected boolean checkOtherConditionForShowingRateDialog() {
        return true;
    }
}

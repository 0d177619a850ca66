package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Handles the intent of a push message that asks the app to do work (a prefetch).
 */
public interface PushIntentHandler {

    void handleIntent(@NonNull Context context, @NonNull Intent intent);
}

package com.news.screens.paywall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Supplies the view a screen shows in place of content the user has no access to.
 */
public interface PaywallManager {
  @NonNull
  View getPaywall(@NonNull Context context, @NonNull ViewGroup parent);
}

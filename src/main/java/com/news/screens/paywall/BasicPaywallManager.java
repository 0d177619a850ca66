package com.news.screens.paywall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Default paywall: an empty view, for apps without subscriptions.
 */
public class BasicPaywallManager implements PaywallManager {
  @NonNull
  @Override
  public View getPaywall(@NonNull Context context, @NonNull ViewGroup parent) {
    return new FrameLayout(context);
  }
}

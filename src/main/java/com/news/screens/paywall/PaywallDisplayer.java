/*
 * Contract for a paywall: it decides asynchronously whether to show it, builds its view inside a
 * given container and refreshes it.
 */
package com.news.screens.paywall;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Single;

public interface PaywallDisplayer {
  @NonNull
  @CheckResult
  Single<Boolean> shouldDisplayPaywall();

  @NonNull
  View getPaywallView(@NonNull final ViewGroup containerView);

  void updatePaywall();
}

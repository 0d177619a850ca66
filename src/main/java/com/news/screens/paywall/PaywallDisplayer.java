package com.news.screens.paywall;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import d.a.u;

public interface PaywallDisplayer {
  @NonNull
  @CheckResult
  u<Boolean> shouldDisplayPaywall();

  @NonNull
  View getPaywallView(@NonNull final ViewGroup containerView);

  void updatePaywall();
}

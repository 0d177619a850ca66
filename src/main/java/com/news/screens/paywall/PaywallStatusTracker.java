package com.news.screens.paywall;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Receives paywall status changes and passes them on to the displayers that subscribed.
 */
public interface PaywallStatusTracker {
  void updateStatus(@NonNull Bundle extras);

  void subscribeDisplayer(@NonNull PaywallDisplayer displayer);

  void removeDisplayer(@NonNull PaywallDisplayer displayer);
}

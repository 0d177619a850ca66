package com.news.screens.di;

import androidx.annotation.NonNull;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

/**
 * Implemented by theater activities, which own a theater subcomponent for their screens.
 */
public interface HasScreenKitTheaterComponent {
  @NonNull
  ScreenKitTheaterSubcomponent getTheaterSubcomponent();
}

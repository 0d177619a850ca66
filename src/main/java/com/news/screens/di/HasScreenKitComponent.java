package com.news.screens.di;

import androidx.annotation.NonNull;

import com.news.screens.di.app.ScreenKitComponent;

/**
 * Implemented by the Application that owns the ScreenKit component.
 */
public interface HasScreenKitComponent {
  @NonNull
  ScreenKitComponent getScreenKitComponent();
}

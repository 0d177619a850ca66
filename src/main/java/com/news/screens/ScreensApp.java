package com.news.screens;

import androidx.annotation.NonNull;

import com.news.screens.di.app.ScreenKitComponent;

/**
 * Implemented by the Application so that views created outside the DI graph (containers, frame
 * adapters) can reach the Screen Kit component to inject themselves.
 */
public interface ScreensApp {

    @NonNull
    ScreenKitComponent screensComponent();
}

package com.sylavel.newskit.di;

import com.sylavel.newskit.di.app.NewsKitComponent;

/**
 * Implemented by the Application, so views, frames and activities reach the app component through
 * their application context.
 */
public interface HasNewsKitComponent {
    NewsKitComponent getNewsKitComponent();
}

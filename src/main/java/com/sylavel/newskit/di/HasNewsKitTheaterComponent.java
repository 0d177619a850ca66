package com.sylavel.newskit.di;

import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

/**
 * Implemented by theater activities that hold a NewsKit theater subcomponent.
 */
public interface HasNewsKitTheaterComponent {
    NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent();
}

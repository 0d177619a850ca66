package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.util.Network;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Weather frame: only its injected members (the shared weather updater and a Network) are named by the
 * app component.
 */
public class WeatherFrame {

    @Inject
    @Named("Weather")
    DataUpdater<WeatherInfo> weatherDataUpdater;

    @Inject
    Network network;
}

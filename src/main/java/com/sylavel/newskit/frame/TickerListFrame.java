package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.util.Network;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Ticker frame: only its injected members (the shared ticker updater and a Network) are named by the
 * app component.
 */
public class TickerListFrame {

    @Inject
    @Named("Ticker")
    DataUpdater<TickerInfo> tickerDataUpdater;

    @Inject
    Network network;
}

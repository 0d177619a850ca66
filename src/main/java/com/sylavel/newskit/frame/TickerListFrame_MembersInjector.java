/*
 * Fills both injected fields of a TickerListFrame for Dagger. Each injectMembers call asks the two
 * stored providers for one value apiece, the ticker data updater first and the Network second, and
 * writes each through its static setter, which a caller may also use alone.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class TickerListFrame_MembersInjector implements MembersInjector<TickerListFrame> {
  /**
   * Must supply the DataUpdater bound under the name "Ticker"; the qualifier keeps it apart from
   * other DataUpdater bindings, such as the one named "Weather" that WeatherFrame receives.
   */
  private final Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;

  /**
   * Unqualified Network binding, read once per injectMembers call.
   */
  private final Provider<Network> networkProvider;

  public TickerListFrame_MembersInjector(Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider, Provider<Network> networkProvider) {
    this.tickerDataUpdaterProvider = tickerDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<TickerListFrame> create(Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider, Provider<Network> networkProvider) {
    return new TickerListFrame_MembersInjector(tickerDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(TickerListFrame instance) {
    injectTickerDataUpdater(instance, tickerDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.TickerListFrame.tickerDataUpdater")
  @Named("Ticker")
  public static void injectTickerDataUpdater(TickerListFrame instance, DataUpdater<TickerInfo> tickerDataUpdater) {
    // Plain assignment with no check, so passing null leaves the field null.
    instance.tickerDataUpdater = tickerDataUpdater;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.TickerListFrame.network")
  public static void injectNetwork(TickerListFrame instance, Network network) {
    instance.network = network;
  }
}

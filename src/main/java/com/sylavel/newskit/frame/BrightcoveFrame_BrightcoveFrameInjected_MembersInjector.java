/*
 * Fills the appConfig and network fields of a BrightcoveFrame.BrightcoveFrameInjected holder:
 * injectMembers pulls one value from each held Provider, appConfig first, and hands each to its
 * static setter. The setters also work alone, with values the caller already has.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class BrightcoveFrame_BrightcoveFrameInjected_MembersInjector implements MembersInjector<BrightcoveFrame.BrightcoveFrameInjected> {
  /**
   * Providers are held rather than values, so resolution waits until injectMembers runs.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<Network> networkProvider;

  public BrightcoveFrame_BrightcoveFrameInjected_MembersInjector(Provider<NKAppConfig> appConfigProvider, Provider<Network> networkProvider) {
    this.appConfigProvider = appConfigProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<BrightcoveFrame.BrightcoveFrameInjected> create(Provider<NKAppConfig> appConfigProvider, Provider<Network> networkProvider) {
    return new BrightcoveFrame_BrightcoveFrameInjected_MembersInjector(appConfigProvider, networkProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrame.BrightcoveFrameInjected instance) {
    // Each call asks both providers again; if the first get() throws, network is left unset.
    injectAppConfig(instance, appConfigProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BrightcoveFrame.BrightcoveFrameInjected.appConfig")
  public static void injectAppConfig(BrightcoveFrame.BrightcoveFrameInjected instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BrightcoveFrame.BrightcoveFrameInjected.network")
  public static void injectNetwork(BrightcoveFrame.BrightcoveFrameInjected instance, Network network) {
    instance.network = network;
  }
}

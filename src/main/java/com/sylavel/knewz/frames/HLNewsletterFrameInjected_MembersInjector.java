/*
 * Fills the network and sharedPreferences fields of an already built HLNewsletterFrameInjected:
 * injectMembers takes one value from each stored provider and passes it to a static setter that
 * assigns the field directly, and the setters can also be called on their own.
 */
package com.sylavel.knewz.frames;

import com.news.screens.repository.network.Network;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HLNewsletterFrameInjected_MembersInjector implements MembersInjector<HLNewsletterFrameInjected> {
  /**
   * Each injectMembers call asks the providers again; whether that returns a new or a shared
   * object depends on how the binding is scoped.
   */
  private final Provider<Network> networkProvider;

  private final Provider<HLSharedPreferencesManager> sharedPreferencesProvider;

  public HLNewsletterFrameInjected_MembersInjector(Provider<Network> networkProvider,
      Provider<HLSharedPreferencesManager> sharedPreferencesProvider) {
    this.networkProvider = networkProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<HLNewsletterFrameInjected> create(
      Provider<Network> networkProvider, Provider<HLSharedPreferencesManager> sharedPreferencesProvider) {
    return new HLNewsletterFrameInjected_MembersInjector(networkProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HLNewsletterFrameInjected instance) {
    // Network goes first: if its provider throws, neither field is set, and if the second provider
    // throws, network is already assigned.
    injectNetwork(instance, networkProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.frames.HLNewsletterFrameInjected.network")
  public static void injectNetwork(HLNewsletterFrameInjected instance, Network network) {
    // A direct field write, so the field must not be private; no null check is made.
    instance.network = network;
  }

  @InjectedFieldSignature("com.sylavel.knewz.frames.HLNewsletterFrameInjected.sharedPreferences")
  public static void injectSharedPreferences(HLNewsletterFrameInjected instance,
      HLSharedPreferencesManager sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

/*
 * A Dagger MembersInjector for LocationFrame.LocationFrameInjected. It holds one javax.inject
 * Provider per field, and on injectMembers it asks each provider for a value and assigns it
 * straight to the matching package-private field. The static inject methods perform a single
 * assignment on their own, so they can also be called with values obtained elsewhere. create and
 * the constructor only store the providers, and no value is requested until injection.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationFrame_LocationFrameInjected_MembersInjector implements MembersInjector<LocationFrame.LocationFrameInjected> {
  private final Provider<NKPermissionsManager> permissionsManagerProvider;

  private final Provider<NKReelLocationManager> reelLocationManagerProvider;

  public LocationFrame_LocationFrameInjected_MembersInjector(
      Provider<NKPermissionsManager> permissionsManagerProvider,
      Provider<NKReelLocationManager> reelLocationManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.reelLocationManagerProvider = reelLocationManagerProvider;
  }

  public static MembersInjector<LocationFrame.LocationFrameInjected> create(
      Provider<NKPermissionsManager> permissionsManagerProvider,
      Provider<NKReelLocationManager> reelLocationManagerProvider) {
    return new LocationFrame_LocationFrameInjected_MembersInjector(permissionsManagerProvider, reelLocationManagerProvider);
  }

  @Override
  public void injectMembers(LocationFrame.LocationFrameInjected instance) {
    // permissionsManager is assigned first, then reelLocationManager; each get call happens at
    // injection time, not at construction.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectReelLocationManager(instance, reelLocationManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this method assigns.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.LocationFrame.LocationFrameInjected.permissionsManager")
  public static void injectPermissionsManager(LocationFrame.LocationFrameInjected instance,
      NKPermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.LocationFrame.LocationFrameInjected.reelLocationManager")
  public static void injectReelLocationManager(LocationFrame.LocationFrameInjected instance,
      NKReelLocationManager reelLocationManager) {
    instance.reelLocationManager = reelLocationManager;
  }
}

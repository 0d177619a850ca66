/*
 * Dagger factory for TrackerManager, the object behind the tracker analytics service. The get
 * method resolves four dependencies: the Application, the tracker configuration, the consent
 * helper and the event bus. It passes them in that order to AppModule.provideScreenConfig, which
 * constructs the manager.
 */
package com.sylavel.knewz.di.modules;

import android.app.Application;

import com.news.screens.events.EventBus;
import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.analytics.snowplow.TrackerConfiguration;
import com.sylavel.knewz.analytics.snowplow.TrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenConfigFactory implements Factory<TrackerManager> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the tracker configuration, which AppModule binds to the shared PixelConfiguration
   * instance.
   */
  private final Provider<TrackerConfiguration> defaultSettingsProvider;

  private final Provider<ConsentHelper> prefsProvider;

  private final Provider<EventBus> busProvider;

  public ScreenConfigFactory(Provider<Application> applicationProvider,
      Provider<TrackerConfiguration> defaultSettingsProvider,
      Provider<ConsentHelper> prefsProvider, Provider<EventBus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultSettingsProvider = defaultSettingsProvider;
    this.prefsProvider = prefsProvider;
    this.busProvider = busProvider;
  }

  @Override
  public TrackerManager get() {
    // Provider order must match the parameters of provideScreenConfig. All four types differ, so
    // swapping any two would fail to compile rather than pass a wrong object.
    return proxyProvide(applicationProvider.get(), defaultSettingsProvider.get(), prefsProvider.get(), busProvider.get());
  }

  public static ScreenConfigFactory create(Provider<Application> applicationProvider,
      Provider<TrackerConfiguration> defaultSettingsProvider,
      Provider<ConsentHelper> prefsProvider, Provider<EventBus> busProvider) {
    return new ScreenConfigFactory(applicationProvider, defaultSettingsProvider, prefsProvider, busProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies. A null from the module
   * becomes an exception.
   */
  public static TrackerManager proxyProvide(Application application,
      TrackerConfiguration defaultSettings, ConsentHelper helper, EventBus eventBus) {
    return Preconditions.checkNotNull(AppModule.provideScreenConfig(application, defaultSettings, helper, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

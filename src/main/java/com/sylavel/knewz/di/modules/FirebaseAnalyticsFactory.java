/*
 * Dagger factory that resolves the Application and obtains FirebaseAnalytics through
 * AppModule.provideFirebaseAnalytics, rejecting a null result.
 */
package com.sylavel.knewz.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Application> applicationProvider;

  public FirebaseAnalyticsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Calls the module on every get. The analytics library returns its shared instance, so
    // repeated calls do not create new clients.
    return proxyProvide(applicationProvider.get());
  }

  public static FirebaseAnalyticsFactory create(Provider<Application> applicationProvider) {
    return new FirebaseAnalyticsFactory(applicationProvider);
  }

  public static FirebaseAnalytics proxyProvide(Application application) {
    return Preconditions.checkNotNull(AppModule.provideFirebaseAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

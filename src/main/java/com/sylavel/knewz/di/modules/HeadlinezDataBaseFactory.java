/*
 * Builds the app database through AppModule.provideDatabase, taking the Application from a
 * provider each time get() runs. Instances come from create(), which only wraps the provider.
 */
package com.sylavel.knewz.di.modules;

import android.app.Application;

import com.sylavel.knewz.db.HeadlinezDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadlinezDataBaseFactory implements Factory<HeadlinezDataBase> {
  private final Provider<Application> applicationProvider;

  public HeadlinezDataBaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HeadlinezDataBase get() {
    // Nothing is cached here. Every get() looks up the Application again, calls the module again,
    // and null-checks its result.
    return provideDatabase(applicationProvider.get());
  }

  public static HeadlinezDataBaseFactory create(Provider<Application> applicationProvider) {
    return new HeadlinezDataBaseFactory(applicationProvider);
  }

  public static HeadlinezDataBase provideDatabase(Application application) {
    return Preconditions.checkNotNull(AppModule.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

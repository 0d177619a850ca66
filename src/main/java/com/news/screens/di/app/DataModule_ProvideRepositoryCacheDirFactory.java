/*
 * Supplies the repository cache directory File: each get() asks applicationProvider for the
 * Application and passes it with the held DataModule to provideRepositoryCacheDir.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import javax.inject.Provider;

/**
 * Calls DataModule.provideRepositoryCacheDir on the module instance it holds; any scoping comes
 * from the component.
 */
public final class DataModule_ProvideRepositoryCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideRepositoryCacheDirFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideRepositoryCacheDir(module, applicationProvider.get());
  }

  public static DataModule_ProvideRepositoryCacheDirFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideRepositoryCacheDirFactory(module, applicationProvider);
  }

  /**
   * Calls the module's provideRepositoryCacheDir; checkNotNullFromProvides returns the File as is
   * or throws NullPointerException when the module returns null, so get() never hands out null.
   */
  public static File provideRepositoryCacheDir(DataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryCacheDir(application));
  }
}

/*
 * Supplies the default TypefaceCache by calling the no-argument
 * AppDependenciesModule.provideTypefaceCache on each get(), with a single stateless factory
 * instance shared through a holder class.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default TypefaceCache, from AppDependenciesModule.provideTypefaceCache. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory implements Factory<TypefaceCache> {
  @Override
  public TypefaceCache get() {
    return provideTypefaceCache();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypefaceCache provideTypefaceCache() {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideTypefaceCache());
  }

  /**
   * Loaded on first use of create(), so the factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory();
  }
}

/*
 * Supplies a DomainKeyProvider, which needs no inputs. create returns one shared factory object,
 * and every get reaches AppDependenciesModule.provideDomainKeyProvider through the static
 * provideDomainKeyProvider, which null-checks the result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ScreenKit's default DomainKeyProvider, from AppDependenciesModule.provideDomainKeyProvider.
 * Scoping comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  @Override
  public DomainKeyProvider get() {
    return provideDomainKeyProvider();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainKeyProvider provideDomainKeyProvider() {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideDomainKeyProvider());
  }

  /**
   * Loaded only when create first accesses it. The JVM's class-initialization lock therefore
   * builds INSTANCE once, lazily, with no synchronization code here.
   */
  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory();
  }
}

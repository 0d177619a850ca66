/*
 * Produces the RuntimeTypeAdapterFactory for Action: get() resolves the TypeRegistry<Action> and
 * passes it with the held GsonModule to provideActionsRuntimeTypeAdapterFactory, which returns the
 * module's adapter factory or throws NullPointerException if it is null.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Action;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the actions adapter factory. Unscoped: each get() reads the registry again.
 */
public final class GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Action>> {
  private final GsonModule module;

  /**
   * Kept as a Provider, so the registry is resolved at get() time rather than when this factory is
   * built.
   */
  private final Provider<TypeRegistry<Action>> registryProvider;

  public GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<TypeRegistry<Action>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Action> get() {
    return provideActionsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<TypeRegistry<Action>> registryProvider) {
    return new GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  /**
   * Static form that takes an already resolved registry and calls the module method directly,
   * without a factory instance.
   */
  public static RuntimeTypeAdapterFactory<Action> provideActionsRuntimeTypeAdapterFactory(GsonModule instance, TypeRegistry<Action> registry) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionsRuntimeTypeAdapterFactory(registry));
  }
}

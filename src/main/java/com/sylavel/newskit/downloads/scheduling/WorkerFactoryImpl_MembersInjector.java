/*
 * Injects a Set of WorkerProvider into the providers field of an already-constructed
 * WorkerFactoryImpl. injectMembers fetches the set from its Provider and passes it to the static
 * injectProviders, which assigns the field directly.
 */
package com.sylavel.newskit.downloads.scheduling;

import com.sylavel.newskit.downloads.provider.WorkerProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Set;

import javax.inject.Provider;

public final class WorkerFactoryImpl_MembersInjector implements MembersInjector<WorkerFactoryImpl> {
  private final Provider<Set<WorkerProvider>> providersProvider;

  public WorkerFactoryImpl_MembersInjector(Provider<Set<WorkerProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static MembersInjector<WorkerFactoryImpl> create(
      Provider<Set<WorkerProvider>> providersProvider) {
    return new WorkerFactoryImpl_MembersInjector(providersProvider);
  }

  @Override
  public void injectMembers(WorkerFactoryImpl instance) {
    injectProviders(instance, providersProvider.get());
  }

  /**
   * The annotation records which field is filled. The field must stay non-private for this
   * assignment to compile, and any value it already held is overwritten.
   */
  @InjectedFieldSignature("com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl.providers")
  public static void injectProviders(WorkerFactoryImpl instance,
      Set<WorkerProvider> providers) {
    instance.providers = providers;
  }
}

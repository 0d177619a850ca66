/*
 * Adapts FileModule.providesDownloadsScheduler to Dagger's Factory interface. The constructor, or
 * the equivalent static create, stores the module and three Providers. Each get() resolves a
 * WorkManager, a WorkConstraintsProvider and a WorkBackOffProvider in that order and passes them
 * to the static providesDownloadsScheduler. That method calls the module and rejects a null
 * result, so a null from the module shows up as a NullPointerException at lookup time rather than
 * later where the scheduler is used.
 */
package com.sylavel.newskit.di.app;

import androidx.work.WorkManager;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the FileModule instance it holds; the module must be non-null. Any scoping comes from outside this class.
 */
public final class FileModule_ProvidesDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  private final FileModule module;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<WorkConstraintsProvider> constraintsProviderProvider;

  private final Provider<WorkBackOffProvider> backOffProviderProvider;

  public FileModule_ProvidesDownloadsSchedulerFactory(FileModule module, Provider<WorkManager> workManagerProvider, Provider<WorkConstraintsProvider> constraintsProviderProvider, Provider<WorkBackOffProvider> backOffProviderProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.constraintsProviderProvider = constraintsProviderProvider;
    this.backOffProviderProvider = backOffProviderProvider;
  }

  @Override
  public DownloadsScheduler get() {
    // Each call pulls a value from every Provider and calls the module again, so whether callers
    // share one scheduler is decided by the Providers and the module, not by this method.
    return providesDownloadsScheduler(module, workManagerProvider.get(), constraintsProviderProvider.get(), backOffProviderProvider.get());
  }

  public static FileModule_ProvidesDownloadsSchedulerFactory create(FileModule module, Provider<WorkManager> workManagerProvider, Provider<WorkConstraintsProvider> constraintsProviderProvider, Provider<WorkBackOffProvider> backOffProviderProvider) {
    return new FileModule_ProvidesDownloadsSchedulerFactory(module, workManagerProvider, constraintsProviderProvider, backOffProviderProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and need no Provider
   * indirection; the null check still applies.
   */
  public static DownloadsScheduler providesDownloadsScheduler(FileModule instance, WorkManager workManager, WorkConstraintsProvider constraintsProvider, WorkBackOffProvider backOffProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsScheduler(workManager, constraintsProvider, backOffProvider));
  }
}

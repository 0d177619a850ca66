package com.news.screens.repository.config;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * Schedulers for background work: high priority for what the user waits on (screens, frames),
 * low priority for work that can wait (prefetching, cleanup).
 */
public interface SchedulersProvider {
  @NonNull
  Scheduler highPriorityScheduler();

  @NonNull
  Scheduler lowPriorityScheduler();
}

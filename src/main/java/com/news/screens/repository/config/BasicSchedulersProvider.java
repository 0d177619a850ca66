/*
 * Builds the low-priority scheduler once per provider from a fixed pool of two daemon threads, so
 * at most two low-priority tasks run at a time. High-priority work goes to RxJava's shared io
 * scheduler.
 */
package com.news.screens.repository.config;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * High priority work runs on the io scheduler; low priority work on two background threads with
 * background thread priority.
 */
public class BasicSchedulersProvider implements SchedulersProvider {
  @NonNull
  private final Scheduler lowPriorityScheduler;

  public BasicSchedulersProvider() {
    final AtomicInteger count = new AtomicInteger();
    lowPriorityScheduler = Schedulers.from(Executors.newFixedThreadPool(2, runnable -> {
      final Thread thread = new Thread(() -> {
        // This is set inside the thread body because setThreadPriority applies to the calling
        // thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
      }, "sk-low-priority-" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    }));
  }

  @NonNull
  @Override
  public Scheduler highPriorityScheduler() {
    return Schedulers.io();
  }

  @NonNull
  @Override
  public Scheduler lowPriorityScheduler() {
    return lowPriorityScheduler;
  }
}

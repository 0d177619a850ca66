package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy

import java.util.concurrent.TimeUnit

/**
 *  This class provides retry setup for [androidx.work.OneTimeWorkRequest] or
 *  [androidx.work.PeriodicWorkRequest].
 *
 */
interface WorkBackOffProvider {
    /**
     * Returns the policy, the delay amount and its unit, in that order.
     */
    fun provideDownloadBackOff() : Triple<BackoffPolicy, Long, TimeUnit>
}

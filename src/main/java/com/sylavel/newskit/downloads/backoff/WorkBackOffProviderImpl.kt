/*
 * Supplies a linear retry backoff with a 30-second base delay for download work.
 */
package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy

import java.util.concurrent.TimeUnit

open class WorkBackOffProviderImpl : WorkBackOffProvider {
    override fun provideDownloadBackOff() =
        Triple(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS)
}

/*
 * Creates workers by matching the requested class name against injected `WorkerProvider`s. The
 * provider set is filled lazily on the first call through the application's component, so the app
 * context must implement `HasNewsKitComponent`.
 */
package com.sylavel.newskit.downloads.scheduling

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.downloads.provider.WorkerProvider

import javax.inject.Inject

open class WorkerFactoryImpl : WorkerFactory() {

    @Inject
    lateinit var providers: Set<@JvmSuppressWildcards WorkerProvider>

    protected var isInjected = false

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The lock makes injection happen once even under concurrent calls.
        synchronized(this) {
            if (!isInjected) {
                (appContext as HasNewsKitComponent).getNewsKitComponent().inject(this)
                isInjected = true
            }
            // `first` throws `NoSuchElementException` when no provider's `canonicalName` matches.
            return providers
                .first { it.canonicalName == workerClassName }
                .provide(appContext, workerParameters)
        }
    }
}

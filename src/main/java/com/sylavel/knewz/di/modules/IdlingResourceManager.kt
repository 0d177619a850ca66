/*
 * Reports busy work to Espresso through a CountingIdlingResource, but only when the build type is
 * instrumentTest; in other builds both calls do nothing. A separate AtomicInteger mirrors the
 * count so that decrement never drives the resource below zero.
 */
package com.sylavel.knewz.di.modules

import androidx.test.espresso.idling.CountingIdlingResource
import com.sylavel.knewz.BuildConfig
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

object IdlingResourceManager : IdlingCounter {

    private val idlingResource = CountingIdlingResource(IdlingResourceManager::class.simpleName)
    private val counter = AtomicInteger()

    private val isIdlingEnabled: Boolean
        get() = BuildConfig.BUILD_TYPE == "instrumentTest"

    override fun increment() {
        if (isIdlingEnabled) {
            idlingResource?.let {
                it.increment()
                Timber.e("Counting increment Idling ${counter.incrementAndGet()}")
            }
        }
    }

    override fun decrement() {
        if (isIdlingEnabled) {
            idlingResource?.let {
                // A decrement with no matching earlier increment is dropped here instead of
                // reaching the resource.
                if (counter.get() > 0) {
                    it.decrement()
                    Timber.e("Counting decremented Idling ${counter.decrementAndGet()}")
                }
            }
        }
    }
}

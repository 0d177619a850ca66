/*
 * Completion callback that only logs a debug message when invoked.
 */
package com.sylavel.newskit.data

import timber.log.Timber

internal object CheckAndPrefetchCompleted : () -> Unit {
    override fun invoke() {
        Timber.d("checkAndPrefetch completed")
    }
}

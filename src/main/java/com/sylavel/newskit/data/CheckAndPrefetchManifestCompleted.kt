/*
 * Completion callback for the manifest prefetch that only logs a debug message when invoked.
 */
package com.sylavel.newskit.data

import timber.log.Timber

internal object CheckAndPrefetchManifestCompleted : () -> Unit {
    override fun invoke() {
        Timber.d("checkAndPrefetchManifest completed")
    }
}

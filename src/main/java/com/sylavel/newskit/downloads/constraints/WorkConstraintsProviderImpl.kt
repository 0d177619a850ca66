/*
 * Builds WorkManager constraints for downloads so that the work runs only while a network
 * connection is available.
 */
package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints
import androidx.work.NetworkType

open class WorkConstraintsProviderImpl : WorkConstraintsProvider {
    override fun provideDownloadConstraints() : Constraints =
        Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()
}

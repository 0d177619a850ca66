package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints

/**
 * The constraints download work runs under.
 */
interface WorkConstraintsProvider {
    fun provideDownloadConstraints(): Constraints
}

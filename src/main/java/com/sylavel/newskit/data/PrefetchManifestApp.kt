/*
 * Force-fetches the app named by a manifest item, skipping items the owner rejects and logging any
 * fetch failure.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.ManifestItem
import timber.log.Timber

internal suspend fun prefetchManifestApp(owner: OfflineManagerImpl, item: ManifestItem) {
    if (!owner.isValidManifestItem(item)) {
        return
    }

    try {
        owner.appRepository.obtainForceFetch(item.id!!)
    } catch (e: Exception) {
        Timber.e(e, "Failed to load app: ${e.message}")
    }
}

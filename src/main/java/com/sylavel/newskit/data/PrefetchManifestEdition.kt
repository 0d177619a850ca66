/*
 * Force-fetches the edition named by a manifest item, skipping items the owner rejects and logging
 * any fetch failure.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.ManifestItem
import timber.log.Timber

internal suspend fun prefetchManifestEdition(owner: OfflineManagerImpl, item: ManifestItem) {
    if (!owner.isValidManifestItem(item)) {
        return
    }

    try {
        owner.editionRepository.obtainForceFetch(item.id!!)
    } catch (e: Exception) {
        Timber.e(e, "Failed to load edition: ${e.message}")
    }
}

package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.ManifestItem
import f.a.a_2

internal suspend fun prefetchManifestEdition(owner: OfflineManagerImpl, item: ManifestItem) {
    if (!owner.isValidManifestItem(item)) {
        return
    }

    try {
        // Result unused; a null id throws NullPointerException, caught like fetch failures.
        owner.editionRepository.obtainForceFetch(item.id!!)
    } catch (e: Exception) {
        a_2.f(e, "Failed to load edition: ${e.message}")
    }
}

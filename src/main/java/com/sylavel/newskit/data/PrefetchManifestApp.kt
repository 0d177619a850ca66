package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.ManifestItem
import f.a.a_2

internal suspend fun prefetchManifestApp(owner: OfflineManagerImpl, item: ManifestItem) {
    if (!owner.isValidManifestItem(item)) {
        return
    }

    try {
        // A null id throws and is caught below; the result is discarded.
        owner.appRepository.obtainForceFetch(item.id!!)
    } catch (e: Exception) {
        a_2.f(e, "Failed to load app: ${e.message}")
    }
}

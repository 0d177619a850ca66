/*
 * Prefetches everything a force-fetched manifest lists. Each publication and issue gets its own
 * async job, and collections and articles are each loaded by id in one async job. Images are
 * prefetched one by one on the calling coroutine while those jobs run. The function returns only
 * after every job has been awaited.
 */
package com.sylavel.newskit.data

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.prefetchManifest(offlineManager: OfflineManagerImpl,) {
    // A null manifest returns before any job is started.
    val manifest = offlineManager.manifestRepository.obtainForceFetch("") ?: return

    val publicationJobs: List<Deferred<Unit>>? = manifest.publications?.map { manifestItem ->
        async { prefetchManifestApp(offlineManager, manifestItem) }
    }
    val issueJobs: List<Deferred<Unit>>? = manifest.issues?.map { manifestItem ->
        async { prefetchManifestEdition(offlineManager, manifestItem) }
    }

    val collectionsJobs = async {
        try {
            // Items without an id are dropped, and a missing list becomes an empty one.
            val collectionIds = manifest.collections
                ?.mapNotNull { item -> item.id } ?: emptyList()

            offlineManager.collectionRepository.obtainList(collectionIds, offlineManager.collectionParams)
        } catch (e: Exception) {
            Timber.e(e, "Failed to load collections: ${e.message}")
        }
    }

    val articleJobs = async {
        try {
            val articleIds = manifest.articles?.mapNotNull { item ->
                item.id
            } ?: emptyList()

            offlineManager.articleRepository.obtainList(articleIds, offlineManager.defaultArticleParams)
        } catch (e: Exception) {
            Timber.e(e, "Failed to load articles: ${e.message}")
        }
    }

    manifest.images?.mapNotNull { item -> item.url }
        ?.forEach { imageUrl ->
            try {
                offlineManager.imageLoader.prefetchImage(offlineManager.context, imageUrl, null)
            } catch (e: Exception) {
                Timber.e(e, "Failed to load image for $imageUrl: ${e.message}")
            }
        }

    publicationJobs?.map { it.await() }
    issueJobs?.map { it.await() }
    collectionsJobs.await()
    articleJobs.await()
}

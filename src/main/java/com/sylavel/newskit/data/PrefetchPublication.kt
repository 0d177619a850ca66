/*
 * Force-fetches a publication's app and loads the collections for the screens the owner allows,
 * then prefetches each collection's articles concurrently; a null app returns early.
 */
package com.sylavel.newskit.data

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.prefetchPublication(owner: OfflineManagerImpl, publicationId: String) {
    val app = owner.appRepository.obtainForceFetch(publicationId) ?: return
    owner.applicationLoaded(app)

    val collectionIds = app.screenIds.filter(owner::shouldPrefetchMenuItem)
    val collections = try {
        owner.collectionRepository.obtainList(collectionIds, owner.collectionParams)
    } catch (e: Exception) {
        Timber.e(e, "Failed to load collections: ${e.message}")
        // A failed collection load leaves nothing to prefetch, so the function still ends
        // normally.
        emptyList()
    }

    // Each async child runs in the receiver scope, so the article loads overlap.
    val jobs = collections.map { collection ->
        async {
            prefetchCollectionArticles(collection, owner)
        }
    }
    // Await each job in order
    jobs.map { it.await() }
}

/*
 * Loads the collections for the given screens, then for each one concurrently reports it and loads
 * and reports its articles, and waits for all before returning.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.Collection
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.prefetchTheater(offlineManager: OfflineManagerImpl, screens: List<String>, theater: String, domain: String) {
    // A failure here is not caught, so it leaves the function before any job starts.
    val collections: List<Collection> =
        offlineManager.collectionRepository.obtainList(screens, offlineManager.requestParamsBuilder.buildParams(theater), domain)
    val jobs = collections.map { collection ->
        async {
            offlineManager.collectionLoaded(collection)
            // The collection is already reported when its articles fail, and that failure is only
            // logged.
            try {
                offlineManager.articleRepository.obtainList(collection.container?.screenIds ?: emptyList<String>(), offlineManager.requestParamsBuilder.buildParams(collection.id), domain)
                    .forEach { article -> offlineManager.articleLoaded(article) }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load articles ${e.message}")
            }
        }
    }

    jobs.map { it.await() }
}

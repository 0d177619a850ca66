/*
 * Prefetches a publication for offline use: it force-fetches the app, loads theaters for the
 * screen ids that pass shouldPrefetchMenuItem, then concurrently loads each collection screen's
 * article theaters from its ScreenOwner frames. Each level is reported through applicationLoaded,
 * collectionLoaded and articleLoaded. Theater and article load exceptions are logged, not thrown.
 */
package com.sylavel.newskit.data

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import timber.log.Timber
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Fetches only data to be prefetched (theaters and articles) */
internal suspend fun OfflineManagerImpl.prefetchTheatersInBackground(publicationId: String) = coroutineScope {
    // A null app ends prefetching before anything is reported.
    val app = appRepository.obtainForceFetch(publicationId) ?: return@coroutineScope
    applicationLoaded(app)
    val ids = app.screenIds.filter { shouldPrefetchMenuItem(it) }
    val theaters = try {
        theaterRepository.obtainList(ids, collectionParams)
    } catch (e: Exception) {
        Timber.e(e, "Failed to load theaters: ${e.message}")
        emptyList()
    }
    // Each theater runs in its own child coroutine, and coroutineScope returns only after all of
    // them finish.
    theaters.map { async { prefetchCollectionTheater(it) } }.forEach { it.await() }
}

private suspend fun OfflineManagerImpl.prefetchCollectionTheater(theater: Theater<*, *>) = coroutineScope {
    theater as BaseCollectionTheater<*, *>
    collectionLoaded(theater)
    theater.screens?.map { async { prefetchScreenArticles(it) } }?.forEach { it.await() }
}

private suspend fun OfflineManagerImpl.prefetchScreenArticles(screen: CollectionScreen<*>) {
    // The ids of all ScreenOwner frames are flattened so that each screen needs only one request.
    val ids = screen.frames.filterIsInstance<ScreenOwner>().map { it.screenIds }.flatten()
    try {
        val theaters = theaterRepository.obtainList(ids, requestParamsBuilder.buildParams(screen.id))
        theaters.forEach { articleLoaded(it as BaseArticleTheater<*, *>) }
    } catch (e: Exception) {
        Timber.e(e, "Failed to load articles: ${e.message}")
    }
}

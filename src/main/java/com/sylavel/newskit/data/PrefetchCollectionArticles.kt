/*
 * Marks a collection as loaded, then fetches its screens' articles and reports each one to the
 * owner, logging any load failure instead of rethrowing it.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.Collection
import timber.log.Timber

internal suspend fun prefetchCollectionArticles(collection: Collection, owner: OfflineManagerImpl) {
    owner.collectionLoaded(collection)

    // A missing container gives an empty id list rather than null.
    val screenIds = collection.container?.screenIds.orEmpty()
    try {
        val articles = owner.articleRepository.obtainList(screenIds, owner.requestParamsBuilder.buildParams(collection.id))
        articles.forEach { article -> owner.articleLoaded(article) }
    } catch (e: Exception) {
        Timber.e(e, "Failed to load articles: ${e.message}")
    }
}

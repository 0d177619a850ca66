/*
 * Fetches theaters through the inherited repository, always by force-fetching, and strips out
 * frames whose type the user's preferences exclude before returning them. The exclusions are read
 * from HLSharedPreferencesManager each time frames are filtered, so changed settings take effect
 * on the next fetch.
 */
package com.sylavel.knewz.repository

import com.news.screens.models.base.Theater
import com.news.screens.repository.RepositorySource
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepositoryImpl
import com.news.screens.util.time.TimeProvider
import com.sylavel.knewz.utils.HLSharedPreferencesManager
import com.sylavel.newskit.NKAppConfig

class KnewzTheaterRepositoryImpl(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: TheaterParser<Theater<*, *>>,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        domain: String,
        followManager: FollowManager<*>,
        appRepository: AppRepository,
        requestParamsBuilder: RequestParamsBuilder,
        private val sharedPreferences: HLSharedPreferencesManager
) : TheaterRepositoryImpl(
        appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain, followManager, appRepository, requestParamsBuilder
) {
    /**
     * Mutates the theater in place: each screen's frames list is replaced by a filtered copy, and
     * the same theater object is returned. A null screens list leaves the theater unchanged.
     */
    private fun filterExcludedFrames(theater: Theater<*, *>) =
            theater.apply {
                screens?.map { screen ->
                    screen.frames = screen.frames.filter { frame -> frame.type !in excludedFrameTypes() }
                }
            }

    /**
     * For example, with YouTube disabled and a newsletter subscription, the result is youtube and
     * knewsletter, so frames of either type are removed. With YouTube enabled and no subscription,
     * the list is empty and nothing is removed.
     */
    private fun excludedFrameTypes() =
            mutableListOf<String>().apply {
                if (!sharedPreferences.isYoutubeEnabled)
                    add("youtube")

                if (sharedPreferences.isSubscribedToNewsletter)
                    add("knewsletter")
            }.toList()


    // Always force-fetches, ignoring the requested source.
    override suspend fun obtain(id: String, params: Map<String, String>?, template: String?, source: RepositorySource): Theater<*, *>? =
            super.obtainForceFetch(id, params, template)?.run(::filterExcludedFrames)

    /**
     * Both overrides call the superclass fetch directly rather than this override, so frames are
     * filtered only once per call. A null theater from the fetch is returned as null.
     */
    override suspend fun obtainForceFetch(id: String, params: Map<String, String>?, template: String?): Theater<*, *>? =
            super.obtainForceFetch(id, params, template)?.run(::filterExcludedFrames)

}

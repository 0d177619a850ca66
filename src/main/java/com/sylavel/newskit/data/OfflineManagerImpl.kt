/*
 * Keeps publication content and its images available offline by prefetching them on a timer and on
 * network changes. Every prefetch runs as a coroutine launched in this object's own scope, which
 * uses the main dispatcher and switches to the background dispatcher for repository work. A shared
 * syncing flag is set before an automatic refresh and cleared in each callback method's finally
 * block, so shouldRefresh refuses a new run while one is in progress. The loaded callbacks walk
 * collections and articles and pass each image URL to the image loader, and close cancels the
 * scope to stop all of this.
 */
package com.sylavel.newskit.data

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.news.screens.frames.ImagesOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.config.OfflineModeConfig
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.offline.NetworkData
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.ManifestItem
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.Cache
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, so every launch in this class is tied to the single job below
 * and ends when close cancels it.
 */
open class OfflineManagerImpl (
        val context: Context,
        val appConfig: NKAppConfig,
        val networkReceiver: NetworkReceiver,
        val cacheManager: PersistenceManager,
        val preferences: SyncPreferences,
        val appRepository: AppRepository,
        val theaterRepository: TheaterRepository,
        val articleRepository: ArticleRepository,
        val editionRepository: EditionRepository,
        val manifestRepository: ManifestRepository,
        val collectionRepository: CollectionRepository,
        val requestParamsBuilder: RequestParamsBuilder,
        val imageLoader: ImageLoader,
        val cache: Cache
) : OfflineManager, CoroutineScope {
    /**
     * A supervisor job stops one failed child coroutine from cancelling its siblings, so a failed
     * prefetch does not end the interval loop or the network-event collector.
     */
    private val job = SupervisorJob()
    /**
     * Becomes true when checkAndPrefetch or checkAndPrefetchManifest starts a refresh, and stays
     * true until that run's finally block; shouldRefresh returns false meanwhile.
     */
    protected var syncing = false

    protected open val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    protected val offlineModeConfig: OfflineModeConfig = appConfig.offlineModeConfig

    /**
     * Converts the configured minutes to milliseconds, for example 30 minutes gives 1,800,000 ms.
     * The value serves both as the loop delay and as the minimum age of the last sync.
     */
    protected open val offlineModeRefreshMillis: Long by lazy {
        TimeUnit.MINUTES.toMillis(offlineModeConfig.offlineModeRefreshMinutes.toLong())
    }

    open val collectionParams: Map<String, String> by lazy { requestParamsBuilder.buildParams(COLLECTIONS_ID) }
    open val defaultArticleParams: Map<String, String> by lazy {
        requestParamsBuilder.buildParams(DEFAULT_ARTICLE_ID)
    }

    /**
     * Because the timer loop starts here, it begins as soon as the object exists, with no separate
     * start call; startPrefetch adds triggering on network events.
     */
    init {
        startPrefetchWithInterval()
    }

    open fun applicationLoaded(app: App<*>) {
        Timber.d("Publication loaded: ${app.id}")
    }

    /**
     * Flattens the frames of all screens into one list so images are prefetched in a single pass;
     * a null screen list does nothing.
     */
    open fun collectionLoaded(collection: BaseCollectionTheater<*, *>) {
        collection.screens?.flatMap { it.frames }?.let {
            prefetchImages(it)
        }
    }

    /**
     * Prefetches both the collection's offline media URLs and the image URLs of its container
     * frames; either may be null and is then skipped.
     */
    open fun collectionLoaded(collection: Collection) {
        collection.offlineMedia?.forEach {
            imageLoader.prefetchImage(context, it, null)
        }
        collection.container?.frames?.let { frames ->
            prefetchImages(frames)
        }
    }

    /**
     * For each screen, the thumbnail is queued before the frame images.
     */
    open fun articleLoaded(article: BaseArticleTheater<*, *>) {
        article.screens?.forEach {
            prefetchThumbnail(it)
            prefetchImages(it.frames)
        }
    }

    open fun articleLoaded(article: Article) {
        article.offlineMedia?.forEach {
            imageLoader.prefetchImage(context, it, null)
        }
        article.articleMetadata?.thumbnail?.url?.let {
            imageLoader.prefetchImage(context, it, null)
        }
        article.container?.frames?.let {
            prefetchImages(it)
        }
    }

    protected open fun prefetchThumbnail(screen: ArticleScreen<*>) {
        (screen.metadata as ArticleMetadata?)?.thumbnail?.url?.let {
            imageLoader.prefetchImage(context, it, null)
        }
    }

    protected open fun prefetchImages(frames: List<FrameParams>) {
        // Only frames that implement ImagesOwner contribute URLs; other frames, and owners with
        // null URL lists, add nothing.
        frames.flatMap { (it as? ImagesOwner)?.imageUrls.orEmpty() }.forEach {
            imageLoader.prefetchImage(context, it, null)
        }
    }

    open fun shouldPrefetchMenuItem(menuItemId: String): Boolean = true

    override fun checkAndPrefetch(data: NetworkData) {
        // The flag is set before the launch, so a second trigger that arrives before the coroutine
        // runs is refused; prefetchAll clears it when done. The empty lambda means no caller is
        // notified.
        if (shouldRefresh(data)) {
            syncing = true
            prefetchAll(appConfig.applicationId) { }
        }
    }

    fun isValidManifestItem(item: ManifestItem): Boolean {
        // An item counts only when both id and url are non-null and non-empty.
        return !item.id.isNullOrEmpty() && !item.url.isNullOrEmpty()
    }

    override suspend fun prefetchManifest() {
        withContext(backgroundDispatcher) {
            prefetchManifest(this@OfflineManagerImpl)
        }
    }

    override fun checkAndPrefetchManifest(data: NetworkData) {
        if (shouldRefresh(data)) {
            syncing = true
            prefetchManifest { }
        }
    }

    /**
     * Cancelling the context cancels the job, which stops the interval loop, the network-event
     * collector and any prefetch in progress; the scope cannot be reused afterwards.
     */
    override fun close() = coroutineContext.cancel()
    override fun dumpCache() {
        // If evictAll throws, persisted content and cached files are left in place, because the
        // IOException skips the remaining calls.
        try {
            cache.evictAll()
            cacheManager.removeAllPersistedContent()
            cacheManager.removeAllCachedFiles()
        } catch (e: IOException) {
            Timber.e(e, "Error deleting cache")
        }
    }

    @Throws(ClassNotFoundException::class)
    override fun dumpDomain(domain: String) {
        cacheManager.removeDomainContent(domain)
    }

    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    override fun shouldRefresh(networkData: NetworkData): Boolean {
        // All three conditions must hold: a connection, no run in progress, and at least
        // offlineModeRefreshMillis since the last saved sync time. With a 30-minute interval, a
        // sync saved 20 minutes ago blocks the refresh.
        return networkData.isConnected && !syncing &&
                preferences.refreshIntervalHasPassed(offlineModeRefreshMillis)
    }

    override fun startPrefetch() {
        if (offlineModeConfig.shouldPrefetchForOfflineMode) {
            // Each network event runs checkAndPrefetch, so a reconnect can start a prefetch
            // without waiting for the timer; the collector lives until close.
            networkReceiver.networkEventsFlow.onEach { networkData: NetworkData ->
                checkAndPrefetch(networkData)
            }.launchIn(this)
        }
    }

    @VisibleForTesting
    fun startPrefetchWithInterval() {
        if (offlineModeConfig.shouldPrefetchForOfflineMode) {
            launch(mainDispatcher) {
                // First check happens only after one full interval
                delay(offlineModeRefreshMillis)

                // The loop never exits by itself; only cancelling the scope while it waits in a
                // delay ends it.
                while(true) {
                    val networkData = networkReceiver.getLatestNetworkData()
                    checkAndPrefetch(networkData)
                    delay(offlineModeRefreshMillis)
                }
            }
        }
    }

    override fun prefetch(publicationId: String, onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                // The sync time is saved only when prefetch returns without throwing, so a failed
                // run leaves the interval expired and the next check can retry. onComplete is
                // called in either case.
                prefetch(publicationId)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetch: ${e.message}")
            } finally {
                syncing = false
                onComplete.invoke()
            }
        }
    }

    override suspend fun prefetch(publicationId: String) {
        withContext(backgroundDispatcher) {
            // Suspends the caller until the publication prefetch finishes on the background
            // dispatcher, and passes any exception up to the launching wrapper.
            prefetchPublication(this@OfflineManagerImpl, publicationId)
        }
    }

    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                // Follows the same pattern as prefetch but covers theaters; this is the method the
                // automatic checks call.
                prefetchTheaters(publicationId)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchAll: ${e.message}")
            } finally {
                syncing = false
                onComplete.invoke()
            }
        }
    }

    override suspend fun prefetchTheaters(publicationId: String) {
        withContext(backgroundDispatcher) {
            prefetchTheatersInBackground(publicationId)
        }
    }

    override fun prefetchManifest(onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                prefetchManifest()
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchManifest: ${e.message}")
            } finally {
                syncing = false
                onComplete.invoke()
            }
        }
    }

    override fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                // Passes theater as the theater id, screens as the menu item ids and domain as the
                // publication id to the suspending overload.
                prefetchTheater(theater, screens, domain)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchTheater: ${e.message}")
            } finally {
                syncing = false
                onComplete.invoke()
            }
        }
    }

    override suspend fun prefetchTheater(theaterId: String, menuItemIds: List<String>, publicationId: String) {
        withContext(backgroundDispatcher) {
            prefetchTheater(this@OfflineManagerImpl, menuItemIds, theaterId, publicationId)
        }
    }

    companion object {
        const val DEFAULT_ARTICLE_ID = "default-article"
        const val COLLECTIONS_ID = "collections"
    }

}

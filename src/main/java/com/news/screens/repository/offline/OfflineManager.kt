/*
 * Declares cache clearing and prefetching of publications, theaters and the manifest, plus
 * network-driven checks. Most prefetch operations come as a suspend function and a callback form
 * taking a lambda. Default Consumer overloads adapt to the lambda form.
 */
package com.news.screens.repository.offline

import io.reactivex.functions.Consumer

interface OfflineManager {
    //Cache methods
    fun dumpCache()
    @Throws(ClassNotFoundException::class)
    fun dumpDomain(domain: String)
    fun close()

    fun startPrefetch()

    //Prefetch methods
    fun prefetchAll(publicationId: String, onComplete: () -> Unit)
    /**
     * Each Consumer overload ignores the outcome and always passes a fixed value (-1 here, false
     * for the manifest); a null consumer means nothing is called on completion.
     */
    fun prefetchAll(publicationId: String, onComplete: Consumer<Int>?) {
        prefetchAll(publicationId) { onComplete?.accept(-1) }
    }
    suspend fun prefetchTheaters(publicationId: String)
    suspend fun prefetch(publicationId: String)
    fun prefetch(publicationId: String, onComplete: () -> Unit)
    fun prefetch(publicationId: String, onComplete: Consumer<Int>?) {
        prefetch(publicationId) { onComplete?.accept(-1) }
    }
    suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String)
    fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: () -> Unit)
    fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: Consumer<Int>?) {
        prefetchTheater(theater, screens, domain) { onComplete?.accept(-1) }
    }
    suspend fun prefetchManifest()
    fun prefetchManifest(onComplete: () -> Unit)
    fun prefetchManifest(onComplete: Consumer<Boolean>?) {
        prefetchManifest { onComplete?.accept(false) }
    }

    /**
     * Takes a NetworkData snapshot so implementations can decide from connectivity whether to
     * prefetch.
     */
    fun checkAndPrefetch(data: NetworkData)
    fun checkAndPrefetchManifest(data: NetworkData)

    fun shouldRefresh(networkData: NetworkData): Boolean
}

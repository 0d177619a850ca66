/*
 * Implements OfflineManager with every method throwing UnsupportedOperationException, so any
 * offline call fails right away. The Consumer overloads are inherited, not overridden, but they
 * still throw because they call the lambda overloads below. For example, prefetch(id, consumer)
 * calls prefetch(id) { }, which throws before the consumer can run.
 */
package com.news.screens.repository.offline

class StubOfflineManager : OfflineManager {
    override fun startPrefetch() {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetchTheaters(publicationId: String) {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetch(publicationId: String) {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String) {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetchManifest() {
        throw UnsupportedOperationException()
    }

    override fun checkAndPrefetchManifest(data: NetworkData) {
        throw UnsupportedOperationException()
    }

    override fun checkAndPrefetch(data: NetworkData) {
        throw UnsupportedOperationException()
    }

    override fun dumpCache() {
        throw UnsupportedOperationException()
    }

    override fun dumpDomain(domain: String) {
        throw UnsupportedOperationException()
    }

    override fun close() {
        throw UnsupportedOperationException()
    }

    /**
     * This throws rather than returning false, so callers cannot use it to ask whether a refresh
     * is needed.
     */
    override fun shouldRefresh(networkData: NetworkData): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * These lambda overloads are what the interface's Consumer defaults call, so they are also
     * where those calls fail.
     */
    override fun prefetch(publicationId: String, onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    override fun prefetchManifest(onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }

    override fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: () -> Unit) {
        throw UnsupportedOperationException()
    }
}

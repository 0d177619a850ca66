package com.news.screens.repository.persistence

import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Persists repository content (Java-serialized) through the [StorageProvider], keyed by domain,
 * endpoint type and id, and owns the directory of cached files.
 */
open class PersistenceManager(
    private val storageProvider: StorageProvider,
    private val fileCacheDirectory: File,
    @Suppress("unused") private val statFsProvider: StatFsProvider,
    private val domainKeyProvider: DomainKeyProvider
) {

    protected open fun key(domain: String, endpointType: EndpointType, id: String): String =
        domainKeyProvider.makeCacheKey(domain, endpointType.name, id)

    /**
     * Content that cannot be serialized or written is not persisted; the failure is logged. The
     * disk cache's own size limit bounds what is kept.
     */
    open fun cache(domain: String, endpointType: EndpointType, id: String, obj: Serializable, etag: String, expiresAt: Long) {
        try {
            val bytes = ByteArrayOutputStream().use { buffer ->
                ObjectOutputStream(buffer).use { it.writeObject(obj) }
                buffer.toByteArray()
            }
            storageProvider.write(key(domain, endpointType, id), bytes, etag, expiresAt)
        } catch (e: Exception) {
            Timber.e(e, "Failed to persist %s/%s", endpointType, id)
        }
    }

    /**
     * Null when nothing is stored, when the entry expired and acceptExpired is false, or when the
     * stored bytes no longer deserialize (e.g. after a model change).
     */
    open fun <T : Serializable> readSerializable(domain: String, endpointType: EndpointType, id: String, acceptExpired: Boolean): T? {
        val key = key(domain, endpointType, id)
        val bytes = storageProvider.read(key, acceptExpired) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as T }
        } catch (e: Exception) {
            Timber.e(e, "Failed to read persisted %s/%s", endpointType, id)
            storageProvider.remove(key)
            null
        }
    }

    /**
     * The stored ETag, or "" when there is none.
     */
    open fun readEtag(domain: String, endpointType: EndpointType, id: String): String =
        storageProvider.readEtag(key(domain, endpointType, id)) ?: ""

    open fun removeDomainContent(domain: String) {
        storageProvider.removeDomain(domain)
    }

    open fun removeAllPersistedContent() {
        storageProvider.removeAll()
    }

    open fun removeAllCachedFiles() {
        fileCacheDirectory.listFiles()?.forEach { it.deleteRecursively() }
    }
}

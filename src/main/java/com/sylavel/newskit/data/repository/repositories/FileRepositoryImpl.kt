package com.sylavel.newskit.data.repository.repositories

import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import com.sylavel.newskit.file.MediaPersistenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.security.MessageDigest

/**
 * Downloads files by URL into the media directory and keeps a SavedFile record of each. The id of
 * a file is its URL; the name on disk is the hash of the URL (getFileId) plus the URL's extension.
 * The persistence manager must be the media one (FileModule), which knows the directory.
 */
open class FileRepositoryImpl(
    appConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SavedFileParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<SavedFile>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    FileRepository {

    companion object {
        private const val BUFFER_SIZE = 8 * 1024
    }

    protected val mediaPersistenceManager: MediaPersistenceManager =
        persistenceManager as? MediaPersistenceManager
            ?: throw IllegalArgumentException("FileRepositoryImpl needs the media persistence manager")

    override val endpointType: EndpointType
        get() = EndpointType.FILE

    override fun createUrl(id: String, params: Map<String, String>?): String = applyParams(id, params)

    override fun createMemoryId(id: String, params: Map<String, String>?): String = "$endpointType/${getFileId(id)}"

    override fun store(obj: SavedFile, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val url = obj.url ?: throw IllegalStateException("store called with a null url")
        persistenceManager.cache(domain, endpointType, createMemoryId(url, params), obj, etag, expiresAt)
        memoryCache.write(domain, createMemoryId(url, params), obj, expiresAt)
    }

    /**
     * The body of a file is its content, not JSON, so a network fetch downloads it.
     */
    override suspend fun networkFetch(
        id: String,
        params: Map<String, String>?,
        allowNotModified: Boolean,
        forceRefresh: Boolean,
        domain: String
    ): SavedFile? = obtainNetworkFetch(id, params, allowNotModified, forceRefresh, domain)

    /**
     * Downloads the file unless a copy is on the device (ignoreCached false) or the server says it
     * is unchanged. onProgress gets (size, loaded) as bytes arrive; isStopped ends the download,
     * which then removes the partial file and gives null.
     */
    override suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String?,
        isStopped: () -> Boolean,
        onProgress: (Long, Long) -> Unit
    ): SavedFile? = withContext(Dispatchers.IO) {
        val mDomain = domain ?: this@FileRepositoryImpl.domain
        val memoryId = createMemoryId(id, params)
        val local = localFile(id, mDomain)
        if (!ignoreCached && local != null) {
            return@withContext local
        }

        val url = createUrl(id, params)
        val etag = if (local != null) persistenceManager.readEtag(mDomain, endpointType, memoryId) else null
        val response = if (forceNetwork) network.forceGetHttpResponse(url, etag) else network.getHttpResponse(url, etag)
        if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED && local != null) {
            return@withContext local
        }
        val body = response.body ?: throw ResponseWithoutBodyException("No content for $url")

        val directory = mediaPersistenceManager.mediaDirectory
        directory.mkdirs()
        val size = response.contentLength
        if (size > 0 && directory.usableSpace < size) {
            body.close()
            throw NotEnoughSpaceException(size, directory.usableSpace)
        }

        val file = File(directory, fileName(id))
        val partFile = File(directory, fileName(id) + ".part")
        var loaded = 0L
        try {
            body.use { input ->
                partFile.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        if (isStopped()) {
                            output.close()
                            partFile.delete()
                            return@withContext null
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        loaded += read
                        onProgress(size, loaded)
                    }
                }
            }
        } catch (e: Exception) {
            partFile.delete()
            throw e
        }
        if (!partFile.renameTo(file)) {
            partFile.delete()
            throw IOException("Could not move the downloaded file to ${file.path}")
        }

        val savedFile = SavedFile(id, file)
        val (newEtag, expiresAt) = getEtagExpiration(response.headers)
        store(savedFile, newEtag, expiresAt, params, mDomain)
        savedFile
    }

    /**
     * The hex MD5 of the URL, so one URL always maps to one file and one download work name.
     */
    override fun getFileId(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }

    override fun exists(url: String): Boolean = localFile(url, domain) != null

    override fun removeAndDeleteFile(url: String): Boolean {
        val saved = localFile(url, domain) ?: return false
        mediaPersistenceManager.remove(domain, endpointType, createMemoryId(url))
        return saved.localFile?.delete() ?: false
    }

    /**
     * The record of a downloaded file whose content is still on the device.
     */
    protected open fun localFile(url: String, domain: String): SavedFile? {
        val memoryId = createMemoryId(url)
        val saved = memoryFetch(url, true, null, domain)
            ?: persistenceManager.readSerializable<SavedFile>(domain, endpointType, memoryId, true)
        return saved?.takeIf { it.localFile?.exists() == true }
    }

    protected open fun fileName(url: String): String {
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        return if (extension.isEmpty()) getFileId(url) else "${getFileId(url)}.$extension"
    }
}

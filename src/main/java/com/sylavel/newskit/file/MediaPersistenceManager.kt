package com.sylavel.newskit.file

import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import java.io.File

/**
 * The persistence manager of downloaded files: the file records are persisted like any content,
 * and the downloaded files themselves live in mediaDirectory.
 */
open class MediaPersistenceManager(
    private val storageProvider: StorageProvider,
    val mediaDirectory: File,
    statFsProvider: StatFsProvider,
    private val domainKeyProvider: DomainKeyProvider
) : PersistenceManager(storageProvider, mediaDirectory, statFsProvider, domainKeyProvider) {

    open fun remove(domain: String, endpointType: EndpointType, id: String) {
        storageProvider.remove(domainKeyProvider.makeCacheKey(domain, endpointType.name, id))
    }
}

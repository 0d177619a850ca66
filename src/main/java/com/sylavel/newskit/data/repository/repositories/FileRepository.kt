/*
 * Declares a repository of SavedFile values whose network fetch comes in two forms: a suspend
 * function that implementations supply and an Rx wrapper that calls it.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.SavedFile

import io.reactivex.Observable

import kotlinx.coroutines.rx2.rxMaybe

interface FileRepository : Repository<SavedFile> {

    /**
     * Runs obtainNetworkFetch inside rxMaybe, so a null result gives an empty Maybe and the
     * Observable completes without emitting.
     */
    fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (Long, Long) -> Unit = { _, _ -> }
    ): Observable<SavedFile> = rxMaybe {
        obtainNetworkFetch(id, params, ignoreCached, forceNetwork, domain, isStopped, onProgress)
    }.toObservable()

    /**
     * isStopped and onProgress default to no-ops.
     */
    suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (Long, Long) -> Unit = { _, _ -> }
    ): SavedFile?

    fun getFileId(url: String): String

    fun exists(url: String): Boolean

    fun removeAndDeleteFile(url: String): Boolean
}

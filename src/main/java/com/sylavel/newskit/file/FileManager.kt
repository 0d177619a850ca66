/*
 * Declares a per-URL file contract whose suspend methods do the work, while default members adapt
 * them for RxJava callers (load, delete) and expose download status as a coroutine Flow.
 */
package com.sylavel.newskit.file

import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxSingle

interface FileManager {
    /**
     * rxSingle runs loadFile in a coroutine, so an exception from it reaches the subscriber as a
     * Single error instead of being thrown here.
     */
    fun load(url: String): Single<SavedFile> = rxSingle { loadFile(url) }

    fun delete(url: String): Single<Boolean> = rxSingle { deleteFile(url) }

    fun download(url: String)

    fun isDownloaded(url: String): Boolean

    fun updateWorkName(url: String)

    fun getDownloadStatus(url: String): Observable<DownloadStatus>

    fun getDownloadStatusFlow(url: String): Flow<DownloadStatus> = getDownloadStatus(url).asFlow()

    suspend fun loadFile(url: String): SavedFile

    suspend fun cancel(url: String)

    suspend fun deleteFile(url: String): Boolean
}

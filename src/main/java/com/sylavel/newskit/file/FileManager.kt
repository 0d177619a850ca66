package com.sylavel.newskit.file

import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import d.a.n
import d.a.u
import kotlinx.coroutines.o2.d_2
import kotlinx.coroutines.q2.a
import kotlinx.coroutines.q2.b

interface FileManager {
    /**
     * The default wrappers delegate to the suspend functions below, so implementations only
     * provide loadFile and deleteFile.
     */
    fun load(url: String): u<SavedFile> = b { loadFile(url) }

    fun delete(url: String): u<Boolean> = b { deleteFile(url) }

    fun download(url: String)

    fun isDownloaded(url: String): Boolean

    fun updateWorkName(url: String)

    fun getDownloadStatus(url: String): n<DownloadStatus>

    fun getDownloadStatusFlow(url: String): d_2<DownloadStatus> = getDownloadStatus(url).a()

    suspend fun loadFile(url: String): SavedFile

    suspend fun cancel(url: String)

    suspend fun deleteFile(url: String): Boolean
}

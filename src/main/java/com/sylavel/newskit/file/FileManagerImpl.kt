/*
 * Maps each URL to a file id through the repository, and that id to a work name kept by the
 * helper, which keys the scheduled download job.
 */
package com.sylavel.newskit.file

import com.news.screens.repository.RepositorySource
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import io.reactivex.Observable

class FileManagerImpl(
    private val fileRepository: FileRepository,
    private val downloadsScheduler: DownloadsScheduler,
    private val downloadsHelper: DownloadsHelper
) : FileManager {

    /**
     * Reads local data only; a missing file becomes UnsupportedOperationException.
     */
    override suspend fun loadFile(url: String): SavedFile =
        fileRepository.obtain(url, source = RepositorySource.OnlyLocalData)
            ?: throw UnsupportedOperationException("File $url doesn't exist")

    override suspend fun deleteFile(url: String): Boolean {
        // The job is cancelled before the file is removed, so a running download is stopped first;
        // the result is whatever removeAndDeleteFile returns.
        cancel(url)
        return fileRepository.removeAndDeleteFile(url)
    }

    override fun download(url: String) {
        val fileId = fileRepository.getFileId(url)
        val workName = downloadsHelper.getWorkName(fileId)

        downloadsScheduler.schedule(workName, url)
    }

    override suspend fun cancel(url: String) {
        val fileId = fileRepository.getFileId(url)
        val workName = downloadsHelper.getWorkName(fileId)

        downloadsScheduler.cancelWork(workName)
        // Runs after cancelWork so the job is cancelled under the old name before the helper
        // updates it.
        downloadsHelper.updateWorkName(fileId)
    }

    override fun updateWorkName(url: String) {
        val fileId = fileRepository.getFileId(url)
        downloadsHelper.updateWorkName(fileId)
    }

    override fun isDownloaded(url: String): Boolean {
        return fileRepository.exists(url)
    }

    override fun getDownloadStatus(url: String): Observable<DownloadStatus> {
        val fileId = fileRepository.getFileId(url)
        // distinctUntilChanged skips repeated names, and switchMap drops the previous job's status
        // stream whenever the name changes.
        val statusObs = downloadsHelper.observeWorkName(fileId)
            .distinctUntilChanged()
            .switchMap({ workName -> downloadsScheduler.getStatus(workName) })
        return statusObs
    }
}

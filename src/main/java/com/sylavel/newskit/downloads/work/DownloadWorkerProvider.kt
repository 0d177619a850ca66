/*
 * Creates DownloadWorker instances that share one FileRepository, matched to requests by
 * DownloadWorker's canonical class name.
 */
package com.sylavel.newskit.downloads.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.provider.WorkerProvider

class DownloadWorkerProvider(private val fileRepository: FileRepository) : WorkerProvider {

    /**
     * Throws IllegalStateException if the class has no canonical name.
     */
    override val canonicalName: String
        get() = DownloadWorker::class.java.canonicalName ?: throw IllegalStateException()

    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker {
        return DownloadWorker(appContext, workerParameters, fileRepository)
    }
}

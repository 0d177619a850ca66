/*
 * Creates WorkManager workers by class name. The two OneTrust SDK workers are built directly from
 * the context and parameters. Every other name goes to WorkerFactoryImpl, whose result is asserted
 * non-null, so a null result there throws.
 */
package com.sylavel.knewz.utils

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl
import com.onetrust.otpublisherssdk.Connection.ConsentUploadWorker
import com.onetrust.otpublisherssdk.Connection.FileDownloadWorker
import javax.inject.Inject

class HLWorkerFactory @Inject constructor() : WorkerFactoryImpl() {
    override fun createWorker(appContext: Context,
                              workerClassName: String,
                              workerParameters: WorkerParameters): ListenableWorker = when (workerClassName) {
        FileDownloadWorker::class.java.canonicalName -> FileDownloadWorker(appContext, workerParameters)
        ConsentUploadWorker::class.java.canonicalName -> ConsentUploadWorker(appContext, workerParameters)
        else -> super.createWorker(appContext, workerClassName, workerParameters)!!
    }
}

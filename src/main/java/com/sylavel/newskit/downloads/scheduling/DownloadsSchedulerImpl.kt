/*
 * Runs downloads as unique WorkManager jobs, cancels them, and reports their progress. `schedule`
 * builds a one-time `DownloadWorker` request whose constraints and backoff come from the two
 * providers. The URL is passed as input data under "ARGS_URL" and also used as the request's tag.
 * `getStatusLiveData` watches every work item under the same unique name and turns that list into
 * one `DownloadStatus` through the overridable `mapTaskStatus`.
 */
package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.work.DownloadWorker

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

open class DownloadsSchedulerImpl(
    private val workManager: WorkManager,
    private val constraintsProvider: WorkConstraintsProvider,
    private val backOffProvider: WorkBackOffProvider
) : DownloadsScheduler {

    override fun schedule(uniqueWorkName: String, url: String) {
        // The backoff arrives as a destructurable triple of policy, delay and time unit, passed
        // straight to `setBackoffCriteria`.
        val (policy, delay, units) = backOffProvider.provideDownloadBackOff()
        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setConstraints(constraintsProvider.provideDownloadConstraints())
            .setInputData(workDataOf("ARGS_URL" to url))
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(policy, delay, units)
            .addTag(url)
            .build()

        // With REPLACE, any unfinished work already under this name is cancelled, so calling
        // `schedule` again restarts the download rather than queuing a second one.
        workManager
            .enqueueUniqueWork(
                uniqueWorkName,
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    // Suspends until the cancel operation finishes; a failure is rethrown.
    override suspend fun cancelWork(uniqueWorkName: String) {
        // The operation state first reports IN_PROGRESS; the filter skips it, so `first()`
        // suspends until a terminal state arrives.
        val state = workManager
            .cancelUniqueWork(uniqueWorkName)
            .state
            .asFlow()
            .filter { it is Operation.State.SUCCESS || it is Operation.State.FAILURE }
            .first()
        if (state is Operation.State.FAILURE) throw state.throwable
    }

    override fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus> {
        // The mapping reruns on each emission of the work-info list for this name.
        return Transformations.map(workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName), ::mapTaskStatus)
    }

    /**
     * Checks run in a fixed priority: one running item wins over any failure, and a failure wins
     * over blocked, enqueued or cancelled items. For example, one SUCCEEDED and one CANCELLED item
     * give Canceled, while an empty list (nothing under the name) gives Empty.
     */
    open fun mapTaskStatus(workInfo: List<WorkInfo>): DownloadStatus {
        return when {
            workInfo.isEmpty() -> DownloadStatus.Empty
            workInfo.any { it.state == WorkInfo.State.RUNNING } -> with(workInfo.first { it.state == WorkInfo.State.RUNNING }) {
                // Keys the worker has not yet written read as zero.
                DownloadStatus.Running(
                    progress = progress.getFloat("PROGRESS", 0f),
                    size = progress.getLong("SIZE", 0),
                    loaded = progress.getLong("LOADED", 0)
                )
            }
            workInfo.any { it.state == WorkInfo.State.FAILED } -> with(workInfo.first { it.state == WorkInfo.State.FAILED }) {
                // With no "ERROR" key, this is null and becomes `Failed(null)`.
                outputData.getString("ERROR").let {
                    if (it == "NO SPACE") DownloadStatus.Finished.NotEnoughSpace
                    else DownloadStatus.Finished.Failed(it)
                }
            }
            workInfo.any { it.state == WorkInfo.State.BLOCKED } -> DownloadStatus.Pending.Blocked
            workInfo.any { it.state == WorkInfo.State.ENQUEUED } -> DownloadStatus.Pending.Enqueued
            workInfo.any { it.state == WorkInfo.State.CANCELLED } -> DownloadStatus.Finished.Canceled
            workInfo.all { it.state == WorkInfo.State.SUCCEEDED } -> DownloadStatus.Finished.Succeeded
            else -> throw UnsupportedOperationException("Unsupported WorkInfo $workInfo")
        }
    }
}

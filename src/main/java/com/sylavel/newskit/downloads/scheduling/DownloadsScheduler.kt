package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

import com.sylavel.newskit.util.extensions.livedata.toObservable

import io.reactivex.Completable
import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Downloads file and emits status to a subscriber.
 *
 * To subscribe for download status, the [uniqueWorkName] have to be provided.
 *
 * To start download, use the [schedule] method. It will attempt to run downloading file.
 *
 * To cancel download, use the [cancel] method.
 *
 */
interface DownloadsScheduler {

    /**
     * Returns [LiveData] with status of the actual work.
     *
     * To listen for changes, the [uniqueWorkName] has to be acquired or generated.
     */
    fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus>

    /**
     * Cancels the work named [uniqueWorkName].
     */
    suspend fun cancelWork(uniqueWorkName: String)

    /**
     * Schedules download of [url] as work named [uniqueWorkName].
     */
    fun schedule(uniqueWorkName: String, url: String)

    /**
     * This is an Rx bridge over getStatusLiveData and carries the same status sequence.
     */
    fun getStatus(uniqueWorkName: String): Observable<DownloadStatus> =
        getStatusLiveData(uniqueWorkName).toObservable()

    /**
     * rxCompletable is cold, so nothing is cancelled until the Completable is subscribed.
     */
    fun cancel(uniqueWorkName: String): Completable =
        rxCompletable { cancelWork(uniqueWorkName) }

    /**
     * This is a Flow bridge over getStatusLiveData. asFlow observes the LiveData on the main
     * thread, as LiveData requires.
     */
    fun getStatusFlow(uniqueWorkName: String): Flow<DownloadStatus> =
        getStatusLiveData(uniqueWorkName).asFlow()

}

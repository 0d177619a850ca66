/*
 * Downloads the file at the URL given in the worker's input data through FileRepository, reports
 * progress to WorkManager, and turns the outcome into success, failure or retry. The download
 * callback pushes (size, loaded) pairs into a subject. Those pairs are throttled on the
 * computation scheduler and converted to progress Data. The progress subscription is disposed when
 * the download succeeds, errors, or the worker is stopped. A missing body or lack of space ends
 * the work with an error tag. Any other error removes the file for the URL and requests a retry.
 */
package com.sylavel.newskit.downloads.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.sylavel.newskit.data.repository.repositories.FileRepository
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

open class DownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val fileRepository: FileRepository
) : RxWorker(appContext, workerParams) {

    /**
     * Read once, on first use; it is null when ARGS_URL is absent from the input data.
     */
    protected val url: String? by lazy {
        inputData.getString(ARGS_URL)
    }

    companion object {
        const val ARGS_URL = "ARGS_URL"
        const val DEFAULT_PROGRESS_DELAY = 300L
        const val ARGS_PROGRESS = "PROGRESS"
        const val ARGS_SIZE = "SIZE"
        const val ARGS_LOADED = "LOADED"
        const val ARGS_ERROR = "ERROR"
        const val NO_BODY_TAG = "NO BODY"
        const val NO_SPACE_TAG = "NO SPACE"
    }

    /**
     * Length of the throttle window for progress updates; subclasses may override it.
     */
    protected open val progressDelayMillis: Long
        get() = DEFAULT_PROGRESS_DELAY

    protected val publisher: Subject<Pair<Long, Long>> =
        PublishSubject.create()

    protected var progressDisposable: Disposable? = null

    open fun createProgressData(size: Long, done: Long): Data {

        val builder = Data.Builder()
        // A done value of -1 counts as complete. For example, size 200 with done 50 gives progress
        // 25.0, and size 200 with done -1 gives 100.0.
        val loaded = if (done != -1L) done else size
        builder.putFloat(ARGS_PROGRESS, (loaded.toFloat() * 100 / size))
        builder.putLong(ARGS_SIZE, size)
        builder.putLong(ARGS_LOADED, loaded)

        return builder.build()
    }

    @SuppressLint("RestrictedApi")
    override fun createWork(): Single<Result> {
        // A null or blank URL fails at once with "Empty url", before any progress subscription is
        // created.
        if (url.isNullOrBlank()) {

            val builder = Data.Builder()
            builder.putString(ARGS_ERROR, "Empty url")
            return Single.just(
                Result.failure(
                    builder.build()
                )
            )
        } else {

            val scheduler = Schedulers.computation()

            // throttleLatest passes on at most one pair per window and keeps the most recent one.
            // Errors on this stream are ignored.
            progressDisposable = publisher
                .throttleLatest(progressDelayMillis, TimeUnit.MILLISECONDS, scheduler)
                .observeOn(scheduler)
                .subscribe({
                    // The Completable from setProgress is subscribed with empty handlers, so a
                    // failure to publish progress does not affect the download.
                    setProgress(createProgressData(it.first, it.second)).subscribe({ }, { })
                }, { })

            // url is non-null here because the blank check returned early. The isStopped lambda
            // lets the repository check for cancellation. singleOrError fails unless exactly one
            // item is emitted.
            return fileRepository.networkFetch(
                url!!,
                null,
                true,
                true,
                isStopped = { isStopped },
                onProgress = { size, loaded ->
                    publisher.onNext(size to loaded)
                })
                .singleOrError()
                .map { savedFile ->
                    progressDisposable?.dispose()
                    // The saved file is not placed in the output data.
                    Result.success()
                }.onErrorReturn { throwable ->

                    progressDisposable?.dispose()

                    // Known errors become failures tagged in ARGS_ERROR, so callers can tell them
                    // apart, and they are not retried.
                    when (throwable) {

                        is ResponseWithoutBodyException -> {

                            val builder = Data.Builder()
                            builder.putString(ARGS_ERROR, NO_BODY_TAG)

                            Result.Failure(builder.build())
                        }
                        is NotEnoughSpaceException -> {

                            val builder = Data.Builder()
                            builder.putString(ARGS_ERROR, NO_SPACE_TAG)

                            Result.Failure(builder.build())
                        }
                        else -> {
                            Timber.e("Downloading $url will be re-executed due to ${throwable.message}")
                            // Removes the file for this URL before WorkManager retries the work.
                            fileRepository.removeAndDeleteFile(url!!)
                            Result.retry()
                        }

                    }
                }
        }
    }

    /**
     * On stop, progress reporting ends and the file for the URL, if any, is removed.
     */
    override fun onStopped() {
        super.onStopped()
        progressDisposable?.dispose()
        url?.let {
            fileRepository.removeAndDeleteFile(it)
        }
    }
}

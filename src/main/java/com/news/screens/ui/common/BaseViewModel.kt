/*
 * Gives view models shared error and progress reporting through LiveData. Subclasses post into the
 * protected mutable holders, and observers read the read-only properties. launchWithProgress runs
 * a block in a coroutine and shows progress only if the block runs past a timeout. showErrors
 * posts a message for a failed result and passes the result through unchanged.
 */
package com.news.screens.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.github.kittinunf.result.coroutines.mapError
import com.news.screens.util.liveData.SingleLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    protected val _error: SingleLiveData<String> = SingleLiveData()
    protected val _progress: MutableLiveData<Boolean> = MutableLiveData()

    val error: LiveData<String>
        get() = _error
    val progress: LiveData<Boolean>
        get() = _progress

    /**
     * Default timeout for launchWithProgress; subclasses may override it.
     */
    open val progressTimeoutMillis: Long = DEFAULT_PROGRESS_TIMEOUT_MILLIS

    protected open fun CoroutineScope.launchWithProgress(
        context: CoroutineContext = EmptyCoroutineContext,
        progressTimeout: Long = progressTimeoutMillis,
        block: suspend () -> Unit
    ): Job = launch(context) {
        // This child job waits and then posts true. For example, a 100 ms block under the 250 ms
        // default finishes first, so progress is never shown.
        val progressJob = launch {
            delay(progressTimeout)
            _progress.postValue(true)
        }

        block.invoke()

        // Cancelling first stops a pending true from being posted after the false.
        progressJob.cancel()
        _progress.postValue(false)
    }

    protected open suspend fun <T> showErrors(
        result: SuspendableResult<T, Exception>,
        mapMessage: (Exception) -> String = { it.message ?: "" }
    ): SuspendableResult<T, Exception> {
        // mapError runs the lambda only on failure, so a success passes through untouched. It
        // returns the same exception so callers can keep chaining.
        return result.mapError { error ->
            _error.postValue(mapMessage.invoke(error))
            error
        }
    }

    companion object {
        const val DEFAULT_PROGRESS_TIMEOUT_MILLIS = 250L
    }

}

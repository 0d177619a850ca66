/*
 * Bridges LiveData into RxJava. Each subscription adds an observeForever observer, and
 * setCancellable removes it on dispose, since no lifecycle owner would ever remove it.
 */
package com.sylavel.newskit.util.extensions.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

fun <T> LiveData<T>.toObservable(): Observable<T> {
    val liveData = this
    return Observable.create { emitter ->
        val observer = Observer<T> { emitter.onNext(it!!) }

        emitter.setCancellable { liveData.removeObserver(observer) }

        liveData.observeForever(observer)
    }
}

/**
 * Succeeds with the first dispatched value for which isSuccess holds on the LiveData's current
 * value. With the default predicate, that is the first value dispatched.
 */
fun <T> LiveData<T>.toSingle(isSuccess: (T) -> Boolean = { true }): Single<T> {
    val liveData = this
    return Single.create { emitter ->
        val observer = Observer<T> {
            if (isSuccess(liveData.value as T)) {
                emitter.onSuccess(it!!)
            }
        }

        emitter.setCancellable { liveData.removeObserver(observer) }

        liveData.observeForever(observer)
    }
}

/**
 * Completes once isCompleted holds for the current value; the default predicate completes on the
 * first dispatch.
 */
fun <T> LiveData<T>.toCompletable(isCompleted: (T) -> Boolean = { true }): Completable {
    val liveData = this
    return Completable.create { emitter ->
        val observer = Observer<T> {
            if (isCompleted(liveData.value as T)) {
                emitter.onComplete()
            }
        }

        emitter.setCancellable { liveData.removeObserver(observer) }

        liveData.observeForever(observer)
    }
}

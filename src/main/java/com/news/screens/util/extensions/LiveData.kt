/*
 * Adds LiveData observe helpers that wrap each lambda in an Observer. observeIf passes on only
 * true values and observeIfNot passes on only false values, and both stay tied to the given
 * lifecycle owner.
 */
package com.news.screens.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T : Any?> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner, Observer { observer(it) })
}

fun <T : Any?> LiveData<T>.observeForever(observer: (T) -> Unit) {
    observeForever(Observer { observer(it) })
}

fun LiveData<Boolean>.observeIf(lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) {
    observe(lifecycleOwner, Observer {
        if (it) {
            observer(it)
        }
    })
}

fun LiveData<Boolean>.observeIfNot(lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) {
    observe(lifecycleOwner, Observer {
        if (!it) {
            observer(it)
        }
    })
}

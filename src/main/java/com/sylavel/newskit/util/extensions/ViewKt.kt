/*
 * Wraps a lambda in a DebouncedOnClickListener, so the view's clicks reach it through
 * onDebouncedClick.
 */
package com.sylavel.newskit.util.extensions

import android.view.View
import com.sylavel.newskit.frame.DebouncedOnClickListener

fun View.setDebouncedClickListener(listener: (view: View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            listener(v)
        }
    })
}

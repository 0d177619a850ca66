/*
 * Helpers for binding frame view holders: finding views by id, showing a view only when its paired
 * data exists, dropping rapid repeat clicks and applying dp margins from a style.
 */
package com.sylavel.knewz.frames

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.util.Util

/**
 * Sentinel that puts the click listener on the whole item view.
 */
const val NO_ID = -1

fun Frame<*>.applyTextStylesToText(text: Text) = text.setFrameTextStyleFromMap(this.textStyles)

// Just a simple helper to ensure no nulls in our view pairs being shown
fun <A : View, B, R> Pair<A?, B?>.displayOnBind(block: (A, B) -> R?): R? {
    // If either value is missing, the view is hidden and the block is skipped.
    return if (first == null || second == null) {
        first?.visibility = View.GONE
        null
    } else {
        first?.visibility = View.VISIBLE
        block(first!!, second!!)
    }
}

fun <T : View> FrameViewHolderRegistry.FrameViewHolder<*>.find(@IdRes id: Int, block: (T.() -> Unit)? = null): T {
    // A missing id throws NullPointerException; a given block configures the view before it is
    // returned.
    if (block != null) {
        val t = itemView.findViewById<T>(id)!!
        block(t)
        if (t != null)
            return t
    }
    return itemView.findViewById(id)!!
}

fun <T : Frame<P>, P : FrameParams> FrameViewHolderRegistry.FrameViewHolder<T>.onDebouncedClickElement(@IdRes id:Int = NO_ID, debounceTime: Long = 600, event: (frame: T) -> Unit) {
    (if (id != NO_ID) itemView.findViewById<View>(id)!! else itemView).setOnClickListener(object : View.OnClickListener {
        private var nextClickTime: Long = 0
        override fun onClick(v: View) {
            // With the 600 ms default, an accepted click at 1000 ms blocks taps until after 1600.
            if (SystemClock.elapsedRealtime() > nextClickTime) {
                nextClickTime = SystemClock.elapsedRealtime() + debounceTime
                // Nothing fires while no frame is bound.
                frame?.let(event)
            }
        }
    })
}

/**
 * Missing sides become 0 px, and the layout params must be MarginLayoutParams or the cast throws.
 */
fun View.setViewMargins(margin: Margin?){
    fun getDpOrDefault(value: Int?, defaultValue: Int) =
            value?.let { Util.dpToPx(context, it.toFloat()) } ?: defaultValue

    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            getDpOrDefault(margin?.left, 0),
            getDpOrDefault(margin?.top, 0),
            getDpOrDefault(margin?.right, 0),
            getDpOrDefault(margin?.bottom, 0)
    )
}

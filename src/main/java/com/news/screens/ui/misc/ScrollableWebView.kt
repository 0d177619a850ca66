package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView

/**
 * A special implementation of native [WebView] that asks ancestor [android.view.ViewGroup]'s not to intercept touch events on touch down,
 * and releases that request when overscrolled.
 *
 * @see android.view.View.requestDisallowInterceptTouchEvent Internal mechanism that allows descendant views to pass data to ancestor for [MotionEvent] handling
 */
open class ScrollableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): WebView(context, attrs, defStyleAttr) {

    protected open fun attemptClaimDrag(claim: Boolean) {
        var parent = this.parent
        while (parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(claim)
            parent = parent.parent
        }
    }

    /**
     * An overscroll means the page reached an edge, so ancestors may take the gesture again.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)

        // Release intercepting if overscrolled
        attemptClaimDrag(false)

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            // Claiming on touch down stops ancestors from taking the gesture before the page
            // scrolls.
            MotionEvent.ACTION_DOWN -> attemptClaimDrag(true)
        }

        // The event is still passed to WebView, so page scrolling and taps keep working.
        return super.onTouchEvent(event)
    }

}

package com.sylavel.knewz.frames

import android.view.View
import android.view.ViewGroup
import com.twitter.sdk.android.tweetui.BaseTweetView

/**
 * Forwards only removals of BaseTweetView children to the callback; additions and other child types are
 * ignored.
 */
internal class TweetFrameHierarchyChangeListener(private val childRemoved: (view: BaseTweetView) -> Unit) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) = Unit

    override fun onChildViewRemoved(parent: View?, child: View?) =
            when (child) {
                is BaseTweetView -> childRemoved(child)
                else -> Unit
            }
}

package com.sylavel.knewz.frames

import android.view.View
import android.view.ViewGroup
import com.twitter.sdk.android.tweetui.s0

/**
 * Forwards only removals of s0 children to the callback; additions and other child types are
 * ignored.
 */
internal class TweetFrameHierarchyChangeListener(private val childRemoved: (view: s0) -> Unit) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) = Unit

    override fun onChildViewRemoved(parent: View?, child: View?) =
            when (child) {
                is s0 -> childRemoved(child)
                else -> Unit
            }
}

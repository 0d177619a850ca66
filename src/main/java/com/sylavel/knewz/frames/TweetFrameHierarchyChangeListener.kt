package com.sylavel.knewz.frames

import android.view.View
import android.view.ViewGroup
import com.twitter.sdk.android.tweetui.BaseTweetView

/**
 * Forwards only additions of BaseTweetView children to the callback; removals and other child types are
 * ignored.
 */
internal class TweetFrameHierarchyChangeListener(private val childAdded: (view: BaseTweetView) -> Unit) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) =
            when (child) {
                is BaseTweetView -> childAdded(child)
                else -> Unit
            }

    override fun onChildViewRemoved(parent: View?, child: View?) = Unit
}

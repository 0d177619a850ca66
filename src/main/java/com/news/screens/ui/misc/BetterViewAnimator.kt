package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

/**
 * A [ViewAnimator] whose children are chosen by view id instead of by index
 * (loading / content / error states).
 */
open class BetterViewAnimator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewAnimator(context, attrs) {

    /**
     * Shows the child with the given id. Nothing changes when it is already shown.
     *
     * @throws IllegalArgumentException when no direct child has that id
     */
    open fun setDisplayedChildId(id: Int) {
        if (getDisplayedChildId() == id) return
        for (i in 0 until childCount) {
            if (getChildAt(i).id == id) {
                displayedChild = i
                return
            }
        }
        throw IllegalArgumentException("No view with ID $id")
    }

    /**
     * @return the id of the shown child, or [android.view.View.NO_ID] without children
     */
    open fun getDisplayedChildId(): Int = getChildAt(displayedChild)?.id ?: NO_ID
}

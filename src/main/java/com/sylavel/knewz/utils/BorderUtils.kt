/*
 * Shows, colors and sizes border views inside a parent layout, or hides them all when no border is
 * given. applyBorder passes all four edges to applyBorderToPositions. That method picks the dark
 * or light color by night mode and converts the dp width to pixels. It then sets each chosen
 * edge's thickness along its narrow axis. The parent must contain a view for every BorderPosition
 * id.
 */
package com.sylavel.knewz.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.news.screens.util.Util
import com.sylavel.knewz.extensions.isNightModeOn
import com.sylavel.knewz.utils.BorderPosition.BOTTOM
import com.sylavel.knewz.utils.BorderPosition.LEFT
import com.sylavel.knewz.utils.BorderPosition.RIGHT
import com.sylavel.knewz.utils.BorderPosition.TOP

object BorderUtils {
    private val defaultPositions =
        setOf(LEFT, RIGHT, TOP, BOTTOM)

    fun hideBorders(parent: ViewGroup) {
        // Every edge view must exist in the parent; a missing id throws from the non-null
        // assertion.
        BorderPosition.values().forEach { parent.findViewById<View>(it.id)!!.visibility = View.GONE }
    }

    fun applyBorder(parent: ViewGroup, border: Border?) {
        applyBorderToPositions(parent, border, defaultPositions)
    }

    fun applyBorderToPositions(
        parent: ViewGroup,
        border: Border?,
        enabledPositions: Set<BorderPosition>
    ) {
        // A null border hides all four edges, not only the enabled ones.
        if (border == null) {
            hideBorders(parent)
        } else {
            val width = Util.dpToPx(parent.context, border.width.toFloat())

            val color = when {
                isNightModeOn() -> {
                    Color.parseColor(border.getDarkColor())
                }
                else -> {
                    Color.parseColor(border.getColor())
                }
            }

            // Edges outside enabledPositions keep whatever visibility and size they already had;
            // they are not hidden here.
            enabledPositions
                .map { it to parent.findViewById<View>(it.id)!! }
                .forEach {
                    val position = it.first
                    val view = it.second

                    view.visibility = View.VISIBLE
                    view.setBackgroundColor(color)

                    when (position) {
                        // Vertical edges take the converted width as their width, horizontal edges
                        // as their height, so the same value is always the line's thickness.
                        LEFT, RIGHT -> view.layoutParams.width = width
                        TOP, BOTTOM -> view.layoutParams.height = width
                    }
                }
            // Layout params were changed in place, so a new layout pass is requested for the sizes
            // to take effect.
            parent.requestLayout()
        }
    }
}

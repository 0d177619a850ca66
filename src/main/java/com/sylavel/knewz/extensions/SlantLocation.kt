package com.sylavel.knewz.extensions

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.tan

/**
 * A sealed class for representing the positional direction
 * and directional position of a diagonal/slant of a slanted
 * border.
 *
 * The inner classes of this class indicate represent permutations
 * of possible directions/positions the slant can take on.
 *
 * @see [SlantPosition] and [SlantDirection]
 */
sealed class SlantLocation {

    /**
     * Every corner is moved inward by inset so a stroke of that width stays inside bounds.
     * applyAndClose closes the path.
     */
    abstract fun createPath(bounds: RectF, angle: Float, inset: Float): Path

    /**
     * Returns the horizontal offset required to achieve a given
     * angle at the height of the bounds.
     *
     * @return [Float] containing the offset
     */
    fun computeSlantOffset(angle: Float, bounds: RectF): Float =
        (tan(Math.toRadians(angle.toDouble())) * bounds.height()).toFloat()

    /**
     * An object representing the direction of the diagonal slant
     */
    sealed class SlantDirection : SlantLocation() {
        object LeftSlant : SlantDirection() {
            override fun createPath(
                bounds: RectF,
                angle: Float,
                inset: Float
            ): Path {
                return Path().applyAndClose {
                    moveTo(bounds.left + inset, bounds.bottom - inset)
                    lineTo(bounds.right - inset, bounds.bottom - inset)
                    lineTo(bounds.right - inset, bounds.top + inset)
                    // The top-left corner is shifted right by the offset, so the left edge leans.
                    lineTo(bounds.left + computeSlantOffset(angle, bounds) + inset, bounds.top + inset)
                }
            }
        }
    }

    /**
     * An object representing the position of the diagonal slant
     */
    sealed class SlantPosition: SlantLocation() {
        object RightSlant : SlantPosition() {
            override fun createPath(
                bounds: RectF,
                angle: Float,
                inset: Float
            ): Path {
                return Path().applyAndClose {
                    moveTo(bounds.left + inset, bounds.bottom - inset)
                    // The bottom-right corner is pulled left by the offset, so the right edge
                    // leans.
                    lineTo(bounds.right - computeSlantOffset(angle, bounds) - inset, bounds.bottom - inset)
                    lineTo(bounds.right - inset, bounds.top.toFloat() + inset)
                    lineTo(bounds.left.toFloat() + inset, bounds.top.toFloat() + inset)
                }
            }
        }
    }
}

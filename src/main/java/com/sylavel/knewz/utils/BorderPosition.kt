/*
 * Maps each of the four border edges to the view id that BorderUtils looks up in a parent layout.
 */
package com.sylavel.knewz.utils

import androidx.annotation.IdRes
import com.sylavel.knewz.R

enum class BorderPosition(@IdRes val id: Int) {
    TOP(R.id.border_top),
    LEFT(R.id.border_left),
    RIGHT(R.id.border_right),
    BOTTOM(R.id.border_bottom)
}

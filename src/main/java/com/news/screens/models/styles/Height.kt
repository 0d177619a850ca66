/*
 * Parses a height string such as "120", "0.5tw" or "1ch" into a number and a unit, where "tw",
 * "ch" and "intrinsic" are named units and any other unit counts as a DP height. Null input, input
 * containing "intrinsic", and input that fails to parse all produce unit intrinsic with number
 * 0.0.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable

import timber.log.Timber

import java.io.Serializable
import java.util.regex.Pattern

open class Height() : Verifiable, Serializable {

    lateinit var unit: String
    var number: Double = 0.0

    val isContainerHeight: Boolean
        get() =  CONTAINER_HEIGHT == unit

    val isFrameWidth: Boolean
        get() =  FRAME_WIDTH == unit

    /**
     * This is true for any unit other than the three named ones, including the empty unit that a
     * bare number such as "120" produces.
     */
    val isDPHeight: Boolean
        get() = !isFrameWidth && !isContainerHeight && !isIntrinsic

    val isIntrinsic: Boolean
        get() = INTRINSIC == unit

    constructor(from: Height) : this() {
        unit = from.unit
        number = from.number
    }

    constructor(heightString: String?) : this() {
            if (heightString != null && !heightString.contains(INTRINSIC)) {
                val matcher = pattern.matcher(heightString)
                if (matcher.matches()) {
                    try {
                        number = matcher.group(1).toDouble()
                        unit = matcher.group(2)
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to parse height, defaulting to intrinsic: $heightString")
                        unit = INTRINSIC
                        number = 0.0

                    }

                } else {
                    Timber.e("Failed to parse height, defaulting to intrinsic: $heightString")
                    unit = INTRINSIC
                    number = 0.0
                }
            } else {
                unit = INTRINSIC
                number = 0.0
            }
        }

    companion object {
        // A number followed by an optional unit suffix
        private val pattern = Pattern.compile("^(\\d*\\.?\\d*)([^\\d]*)$")

        const val FRAME_WIDTH = "tw"
        const val CONTAINER_HEIGHT = "ch"
        const val INTRINSIC = "intrinsic"

        fun intrinsic() : Height =  Height(INTRINSIC)

    }
}

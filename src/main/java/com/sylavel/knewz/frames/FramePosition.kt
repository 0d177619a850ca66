/*
 * Frame placement whose values map from lowercase JSON strings through Gson.
 */
package com.sylavel.knewz.frames

import com.google.gson.annotations.SerializedName

enum class FramePosition {
    @SerializedName("top") TOP,
    @SerializedName("bottom") BOTTOM,
    @SerializedName("middle") MIDDLE
}

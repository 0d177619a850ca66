/*
 * Holds Gson-mapped settings for a video frame: URL, thumbnail, description, and inline and
 * autoplay flags. The copy constructor builds a new thumbnail and description from the source's.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class VideoFrameParams : FrameParams {

    var url: String? = null

    var thumbnail: Image? = null

    var description: Text? = null

    @SerializedName("inline")
    var isInline = false

    @SerializedName("autoplay")
    var isAutoPlay = false

    constructor()

    // Copy constructor
    constructor(from: VideoFrameParams) : super(from) {
        url = from.url
        // A null thumbnail or description stays null in the copy, while the URL string is assigned
        // directly.
        thumbnail = from.thumbnail?.let { Image(it) }
        description = from.description?.let { Text(it) }
        isInline = from.isInline
        isAutoPlay = from.isAutoPlay
    }
}

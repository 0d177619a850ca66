/*
 * Adds an optional border to the library YouTube params, registered under the "youtube" key.
 */
package com.sylavel.knewz.frames

import com.sylavel.knewz.utils.Border
import com.sylavel.newskit.data.api.model.YoutubeFrameParams

class HLYoutubeFrameParams(val border: Border?) : YoutubeFrameParams() {
    companion object {
        const val TYPE_KEY = "youtube"
    }
}

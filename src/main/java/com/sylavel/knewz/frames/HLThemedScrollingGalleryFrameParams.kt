/*
 * Params for the themed gallery, adding an optional title and background image.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams

data class HLThemedScrollingGalleryFrameParams(val title: Text?, val image: Image?) :
    ScrollingGalleryFrameParams()

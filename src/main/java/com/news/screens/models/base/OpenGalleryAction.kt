package com.news.screens.models.base

import com.news.screens.models.ImageData

/**
 * Opens the full-screen gallery with images, at index. JSON type "openGallery".
 */
open class OpenGalleryAction : Action() {
    var images: List<ImageData>? = null
    var index: Int = 0
}

/*
 * An Image copied from another image, plus an optional margin.
 */
package com.sylavel.knewz.models

import com.news.screens.models.Image
import com.news.screens.models.styles.Margin

data class HLImage(var image: Image) : Image(image) {
    var margin: Margin? = null
}

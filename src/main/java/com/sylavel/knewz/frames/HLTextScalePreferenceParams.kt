/*
 * Parameters of the text scale frame: the sample text and the small and large label texts.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class HLTextScalePreferenceParams (
        val sampleText: Text,
        val littleText: Text,
        val largeText: Text) : FrameParams()

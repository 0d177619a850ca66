/*
 * Data class params for a URL row: the title and the URL that taps act on.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class HLPreferenceURLParams(
        val title: Text,
        val preferenceUrl: String
) : FrameParams()

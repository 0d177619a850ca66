/*
 * Holds the header frame's title and subtitle texts, either of which may be null.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class HLFullCoverageHeaderFrameParams(
    val title: Text?,
    val subtitle: Text?
) : FrameParams()

/*
 * Parameters for the sponsored cluster title frame; only border and redirectURL are nullable, and
 * a blank or null redirectURL leaves taps inert.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.knewz.models.HLImage
import com.sylavel.knewz.utils.Border

data class HLCLusterTitleSponsoredParam(
    val clusterID: String,
    val title: Text,
    val logo: HLImage,
    val border: Border?,
    val highlightColor: String,
    val highlightColorID: String,
    val redirectURL: String?
) : FrameParams()

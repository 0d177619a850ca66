/*
 * Holds the data one full coverage frame needs: the cluster and theater ids used for navigation,
 * the button text and colors, and optional border, train line and share data. A null
 * shareProperties hides the share button.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.utils.Border

data class HLFullCoverageFrameParams(
        val clusterId: String,
        val theaterId: String,
        val text: Text,
        val buttonBackgroundColor: String,
        val buttonBackgroundColorID: String?,
        val border: Border?,
        val trainLine: TrainLineView.Properties?,
        val shareProperties: ShareProperties?
) : FrameParams()

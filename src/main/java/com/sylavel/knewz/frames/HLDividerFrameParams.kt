/*
 * Adds an optional train line, border and frame position to the divider parameters that
 * HLDividerFrame.ViewHolder reads.
 */
package com.sylavel.knewz.frames

import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.utils.Border
import com.sylavel.newskit.data.api.model.DividerFrameParams

class HLDividerFrameParams(
    val trainLine: TrainLineView.Properties?,
    val border: Border?,
    val position: FramePosition?
) : DividerFrameParams()

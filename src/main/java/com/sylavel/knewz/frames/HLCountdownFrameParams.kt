/*
 * Countdown parameters: header image, footer text, target timestamp in epoch seconds, optional
 * border.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.knewz.models.HLImage
import com.sylavel.knewz.utils.Border

class HLCountdownFrameParams(val header: HLImage, val timestamp: Long, val footer: Text, val border: Border?) : FrameParams()

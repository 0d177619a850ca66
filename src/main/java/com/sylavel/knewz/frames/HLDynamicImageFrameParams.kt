/*
 * Adds an optional border and a tap redirect URL to the image frame parameters.
 */
package com.sylavel.knewz.frames

import com.sylavel.knewz.utils.Border
import com.sylavel.newskit.data.api.model.ImageFrameParams

class HLDynamicImageFrameParams(
    val border: Border?,
    val redirectURL: String?
) : ImageFrameParams()

/*
 * Contract for choosing a headline from a list, with advance to move the rotation on.
 */
package com.sylavel.knewz.utils

import com.sylavel.knewz.frames.HLSingleRotatingHeadlineParam

interface HLSingleRotatingHeadlineHelper{

    fun nextHeadline(allHeadlines: List<HLSingleRotatingHeadlineParam.Headline>): HLSingleRotatingHeadlineParam.Headline

    fun advance()
}

/*
 * Title frame params, holding only the title text.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class HLPreferenceTitleParams(
        val title: Text
) : FrameParams()

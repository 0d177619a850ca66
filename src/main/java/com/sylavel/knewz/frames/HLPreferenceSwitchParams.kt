/*
 * Switch frame params: the title text and the stored preference key.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class HLPreferenceSwitchParams(
        val title: Text,
        val key: String
) : FrameParams()

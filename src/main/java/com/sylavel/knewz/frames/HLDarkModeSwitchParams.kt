/*
 * Dark-mode switch parameters; title and key pass straight to HLPreferenceSwitchParams.
 */
package com.sylavel.knewz.frames

import com.news.screens.models.styles.Text

class HLDarkModeSwitchParams(
    title: Text,
    key: String,
) : HLPreferenceSwitchParams(title, key)

/*
 * Holds the float text size preference, which is filled by field injection.
 */
package com.sylavel.knewz.frames

import com.news.screens.preferences.Preference

import javax.inject.Inject

class HLTextScaleFrameInjected {
    @Inject internal lateinit var textSizePreference: Preference<Float>
}

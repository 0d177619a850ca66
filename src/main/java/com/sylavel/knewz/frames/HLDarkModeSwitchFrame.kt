/*
 * Adds a preference switch frame that also changes the app's night mode. Factory builds it under
 * "darkSwitchPreference", construction injects an HLDarkModeHelper, and the ViewHolder applies
 * night mode after the base switch click handling.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.FrameFactory
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import com.sylavel.knewz.utils.HLDarkModeHelper
import javax.inject.Inject

const val DARK_MODE_SWITCH_KEY = "DarkModeSwitch"
private const val VIEW_TYPE_DARK_MODE_SWITCH = "HLDarkModeSwitchFrame.VIEW_TYPE_DARK_MODE_SWITCH"

class HLDarkModeSwitchFrame private constructor(context: Context, params: HLDarkModeSwitchParams) :
        HLPreferenceSwitch(context, params) {

    @Inject
    lateinit var uiModeHelper: HLDarkModeHelper

    /**
     * Injection runs during construction, so uiModeHelper is set before any click reaches it; the
     * application context must be a HeadlinezApp or the cast fails.
     */
    init {
        (context.applicationContext as HeadlinezApp).headlinezAppComponent.injectDarkMode(this)
    }

    override fun getViewType(): String = VIEW_TYPE_DARK_MODE_SWITCH

    class Factory : FrameFactory<HLDarkModeSwitchParams> {
        override fun make(
            context: Context,
            params: HLDarkModeSwitchParams
        ): HLDarkModeSwitchFrame {
            return HLDarkModeSwitchFrame(context, params)
        }

        override fun paramClass(): Class<HLDarkModeSwitchParams> {
            return HLDarkModeSwitchParams::class.java
        }

        override fun typeKey(): String {
            return "darkSwitchPreference"
        }
    }

    /**
     * Reuses the base preference-switch layout, but registers only this frame's view type and
     * builds the subclass ViewHolder that adds the night-mode step.
     */
    class ViewHolderFactory : HLPreferenceSwitch.ViewHolderFactory() {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_DARK_MODE_SWITCH)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): HLDarkModeSwitchFrame.ViewHolder {
            val view = inflater.inflate(R.layout.hl_preference_switch_frame, parent, false)
            return HLDarkModeSwitchFrame.ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View) : HLPreferenceSwitch.ViewHolder(itemView) {
        /**
         * Base handling runs first, then night mode is applied; the cast holds because this holder
         * is made only for this frame's view type.
         */
        override fun onClick(frame: HLPreferenceSwitch, key: String) {
            super.onClick(frame, key)
            (frame as HLDarkModeSwitchFrame).uiModeHelper.applyNightMode()
        }
    }
}

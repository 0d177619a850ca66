/*
 * Renders a frame with a title and an on/off switch whose state is stored under the frame's key in
 * an injected shared-preferences manager. The Factory builds the frame from its params, and the
 * frame's view type routes it to ViewHolderFactory, which inflates the switch layout. On bind, the
 * holder reads the stored boolean to set the switch and installs a debounced click listener. Each
 * click writes the switch's new checked state back, posts a SwitchToggled event and logs a
 * PreferenceToggle analytics event.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.logCustomEvent
import com.sylavel.knewz.analytics.screenId
import com.sylavel.knewz.events.PreferenceToggle
import com.sylavel.knewz.events.SwitchToggled
import com.sylavel.newskit.frame.DebouncedOnClickListener

/**
 * getViewType returns this string and ViewHolderFactory lists it, which is what pairs the frame
 * with its holder.
 */
private const val VIEW_TYPE_SWITCH_PREFERENCE = "HLPreferenceSwitch.VIEW_TYPE_SWITCH_PREFERENCE"

open class HLPreferenceSwitch constructor(context: Context, params: HLPreferenceSwitchParams) : Frame<HLPreferenceSwitchParams>(context, params) {

    private val injected = HLPreferenceSwitchInjected()

    override fun getViewType(): String = VIEW_TYPE_SWITCH_PREFERENCE

    /**
     * Fills injected before any holder reads sharedPreferences; the cast assumes the application
     * is a HeadlinezApp.
     */
    init {
        (context.applicationContext as HeadlinezApp).headlinezAppComponent.injectPreferenceSwitch(injected)
    }

    open class Factory : FrameFactory<HLPreferenceSwitchParams> {

        override fun paramClass() = HLPreferenceSwitchParams::class.java

        override fun make(context: Context, params: HLPreferenceSwitchParams) = HLPreferenceSwitch(context, params)
        override fun typeKey() = "switchPreference"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_SWITCH_PREFERENCE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder = ViewHolder(inflater.inflate(R.layout.hl_preference_switch_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLPreferenceSwitch>(itemView) {

        private val titleTextView: TextView = itemView.findViewById(R.id.preferenceTitle)!!
        /**
         * Protected so subclasses that override onClick can read the switch.
         */
        protected val preferenceSwitch: SwitchCompat = itemView.findViewById(R.id.preferenceSwitch)!!

        private fun notifyChecked(frame: HLPreferenceSwitch, key: String, boolean: Boolean) {
            frame.eventBus.send(SwitchToggled(key, boolean))
        }

        private fun setupWithValue(frame: HLPreferenceSwitch, key: String, boolean: Boolean) {
            preferenceSwitch.isChecked = boolean
            // Each bind replaces this listener, so a recycled holder acts on the frame it was last
            // bound to.
            preferenceSwitch.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onClick(frame, key)
                }
            })
        }

        protected open fun onClick(frame: HLPreferenceSwitch, key: String) {
            // The switch toggles itself before its click listener runs, so isChecked already holds
            // the new state that is saved and reported here.
            val isChecked = preferenceSwitch.isChecked
            frame.injected.sharedPreferences.putBoolean(key, isChecked)
            notifyChecked(frame, key, isChecked)
            frame.logCustomEvent(PreferenceToggle(key, frame.screenId(), isChecked.toString()))
        }

        override fun bind(frame: HLPreferenceSwitch) {
            super.bind(frame)
            val sharedPreferences = frame.injected.sharedPreferences
            sharedPreferences.let {
                bindTextView(titleTextView, frame.params.title)
                setupWithValue(frame, frame.params.key, sharedPreferences.getBoolean(frame.params.key))
            }
        }

    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

}

/*
 * Builds a list frame where the user picks a text size on a three-step seek bar, and stores the
 * choice in an injected float preference. The preference is injected when the frame is created.
 * The factory matches the frame to its type key, and the view holder factory inflates the layout
 * for the same view type. On bind, the holder sets the bar range and moves the thumb to the saved
 * scale. It also shows the small and large sample labels, and saves the new scale with an
 * analytics event when a drag ends.
 */
package com.sylavel.knewz.frames

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.SeekBar
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.logCustomEvent
import com.sylavel.knewz.events.TextResize
import com.sylavel.knewz.extensions.progressPercent
import com.sylavel.knewz.ui.seekbar.EmptySeekBarListener
import timber.log.Timber

/**
 * Used by both getViewType and ViewHolderFactory.getViewTypes; the two must match for the registry
 * to pair this frame with its holder.
 */
private const val VIEW_TYPE_TEXT_SCALE_PREFERENCE = "HLTextScalePreference.VIEW_TYPE_TEXT_SCALE_PREFERENCE"

class HLTextScalePreference private constructor(context: Context, params: HLTextScalePreferenceParams)
    : Frame<HLTextScalePreferenceParams>(context, params) {

    val hlTextScaleFrameInjected = HLTextScaleFrameInjected()

    /**
     * Fills textSizePreference during construction, so it is set before any holder binds the
     * frame; the cast throws if the application object is not a HeadlinezApp.
     */
    init {
        (context.applicationContext as HeadlinezApp)
                .headlinezAppComponent
                .injectTextScale2(hlTextScaleFrameInjected)
    }

    override fun getViewType(): String = VIEW_TYPE_TEXT_SCALE_PREFERENCE

    /**
     * Applies the frame's text styles to each of the three Text params.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.sampleText, textStyles)
        applyTextStylesToText(params.largeText, textStyles)
        applyTextStylesToText(params.littleText, textStyles)
    }

    class Factory : FrameFactory<HLTextScalePreferenceParams> {
        override fun paramClass(): Class<HLTextScalePreferenceParams> = HLTextScalePreferenceParams::class.java
        override fun make(context: Context, params: HLTextScalePreferenceParams): HLTextScalePreference = HLTextScalePreference(context, params)
        /**
         * Key that matches this factory to frame data of type textScalePreference.
         */
        override fun typeKey(): String = "textScalePreference"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_TEXT_SCALE_PREFERENCE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(R.layout.hl_preference_text_scale_frame, parent, false)
            view.tag = "hl_preference_text_scale_frame_tag"
            return ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLTextScalePreference>(itemView) {

        private val smallText: TextView = itemView.findViewById(R.id.small)!!
        private val largeText: TextView = itemView.findViewById(R.id.large)!!
        private val seekBar: SeekBar = itemView.findViewById(R.id.seekbar)!!

        /**
         * walks up the view hierarchy, telling each ancestor whether it may intercept touch events
         */
        private fun disallowParentTouchIntercept(parent: ViewParent, disallowParentTouch: Boolean) {
            // Recursion stops at the first ancestor that is not a ViewGroup, such as the top of
            // the view hierarchy.
            if (parent is ViewGroup) {
                parent.requestDisallowInterceptTouchEvent(disallowParentTouch)
                parent.parent?.let { disallowParentTouchIntercept(it, disallowParentTouch) }
            }
        }

        /**
         * computes progress value for seek bar from the passed [scale] value
         */
        private fun getProgressFromScale(seekbar: SeekBar, scale: Scale): Int {
            // With max set to 2 in bind, SMALL gives 0, LARGE gives 2, and every other scale gives
            // the middle step 1.
            return when (scale) {
                Scale.SMALL -> 0
                Scale.LARGE -> seekbar.max
                else -> seekbar.max / 2
            }
        }

        /**
         * computes the scale from the passed [progressPercent] of the seek bar
         */
        private fun getScaleFromProgress(progressPercent: Float): Scale {
            // Splits 0 to 100 percent into equal bands, one per Scale value; with three values
            // each band is about 33.3, so 20% gives SMALL, 50% gives MEDIUM and 80% gives LARGE.
            val scaleSize = 100f / Scale.values().size
            return when {
                progressPercent <= scaleSize -> Scale.SMALL
                progressPercent >= scaleSize * 2 -> Scale.LARGE
                else -> Scale.MEDIUM
            }
        }

        /**
         * Moves the thumb to the stored scale; when the preference returns null, the bar keeps its
         * current progress.
         */
        private fun presetPreference(frame: HLTextScalePreference) {
            frame.hlTextScaleFrameInjected.textSizePreference.get()?.let {
                seekBar.progress = getProgressFromScale(seekBar, Scale.fromValue(it))
            }
        }

        private fun setupSampleText(frame: HLTextScalePreference) {
            smallText.text = frame.params.littleText.text
            largeText.text = frame.params.largeText.text

            // The small and large labels are drawn at the SMALL and LARGE scales, so they preview
            // the two ends of the bar.
            textStyleHelper.applyToTextView(smallText,
                    frame.params.littleText,
                    Scale.SMALL.scale,
                    colorStyles)
            textStyleHelper.applyToTextView(largeText,
                    frame.params.largeText,
                    Scale.LARGE.scale,
                    colorStyles)
        }

        /**
         * On press, ancestors are told not to intercept touches, so a scrolling parent cannot take
         * over a drag on the bar; release or cancel hands control back. Returning the view's own
         * onTouchEvent keeps the seek bar's normal handling of the event.
         */
        private fun touchListener(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> disallowParentTouchIntercept(v.parent, true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> disallowParentTouchIntercept(v.parent, false)
            }
            return v.onTouchEvent(event)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(frame: HLTextScalePreference) {
            super.bind(frame)

            // Gives three steps, 0 to 2; this must run before presetPreference, which reads
            // seekBar.max.
            seekBar.max = 2
            presetPreference(frame)
            seekBar.setOnTouchListener { view, event -> touchListener(view, event) }
            seekBar.setOnSeekBarChangeListener(
                    object : EmptySeekBarListener() {

                        // Saves only when the drag ends, so positions passed during the drag are
                        // never written or logged; the float scale value is what gets stored and
                        // sent with TextResize.
                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                            super.onStopTrackingTouch(seekBar)
                            val scale = getScaleFromProgress(seekBar.progressPercent())
                            Timber.d("onProgressChanged() TextScale determined to be [ %s ]", scale.scale.toString())
                            frame.hlTextScaleFrameInjected.textSizePreference.set(scale.scale)
                            frame.logCustomEvent(TextResize(scale.scale))
                        }
                    }
            )
            setupSampleText(frame)
        }
    }
}

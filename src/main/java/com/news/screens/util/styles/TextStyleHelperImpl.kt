/*
 * Turns a Text model into styling on a TextView by copying the view's current text into a
 * SpannableStringBuilder, adding spans, and setting it back. The public entry point applies the
 * base style to the whole text, then inline styles to their ranges, then link additions; each
 * later pass reads the text written by the earlier one. Colors come from ColorStyleHelper and
 * fonts from TypefaceCache. Letter and line spacing are set on the whole view on every pass, so
 * the last pass decides them.
 */
package com.news.screens.util.styles

import android.graphics.Color
import android.net.Uri
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.common.ExclusionPath
import com.news.screens.ui.common.LeadingMarginSpanImp
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.span.LinkSpan
import com.news.screens.ui.span.WebViewUrlSpan
import com.news.screens.util.TypefaceCache
import com.news.screens.util.extensions.dpToPx
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * This class implements the logic for the [TextStyle] properties. Styles are applied via
 * Android's Span's into a given [TextView]
 */
open class TextStyleHelperImpl(private val colorStyleHelper: ColorStyleHelper,
                               private val typefaceCache: TypefaceCache,
                               private val intentHelper: IntentHelper,
                               private val actionModeMonitor: ActionModeMonitor) : TextStyleHelper {

    /**
     * Order matters: text must already be on the view, and ranged passes must follow the
     * whole-text pass so their spans sit on top of it.
     */
    override fun applyToTextView(textView: TextView,
                                 text: Text,
                                 textScale: Float,
                                 colorStyles : Map<String, ColorStyle>) {

        actionModeMonitor.applyToTextView(textView, text.selectable)

        setAlignment(textView, text.textAlignment)

        text.textStyle?.let {
            applyToTextView(textView, it, textScale, colorStyles)
        }

        // Inline styles get the base lineSpacing and kern copied onto them, because each pass
        // resets view-wide spacing and would otherwise overwrite the base values. These inline
        // style objects are changed in place.
        text.inlineTextStyles?.forEach { inlineStyle ->

            text.textStyle?.let { baseStyle ->
                inlineStyle.textStyle?.apply {
                    lineSpacing = baseStyle.lineSpacing
                    kern = baseStyle.kern
                }
            }

            inlineStyle.textStyle?.let { inlineTextStyle->
                applyToTextView(
                    textView,
                    inlineTextStyle,
                    textScale,
                    inlineStyle.rangeStart,
                    inlineStyle.rangeLength,
                    colorStyles
                )
            }
        }

        // Only LinkAddition entries are used; other addition types are ignored.
        text.additions?.mapNotNull {
            it as? LinkAddition
        }?.forEach {

            applyToTextView(
                textView,
                it,
                text.linkTextStyle,
                textScale,
                colorStyles
            )
        }


        // With no inset, padding is reset to zero so an earlier binding's padding does not remain.
        text.textInset?.let {

            textView.setPadding(
                textView.context.dpToPx(it.left),
                textView.context.dpToPx(it.top),
                textView.context.dpToPx(it.right),
                textView.context.dpToPx(it.bottom))

        } ?: textView.setPadding(0, 0, 0, 0)

        // A value of 0 means no line limit.
        textView.maxLines = if (text.maxNumberOfLines != 0) text.maxNumberOfLines else Integer.MAX_VALUE
    }

    protected open fun setAlignment(textView: TextView, textAlignment: TextAlignment?) {

        // A null alignment falls back to the parent's alignment, not to left.
        if (textAlignment == null) {
            textView.textAlignment = View.TEXT_ALIGNMENT_INHERIT
            return
        }

        when (textAlignment) {

            // Left and Right map to text start and end, so they mirror in right-to-left layouts.
            TextAlignment.Left ->
                textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

            TextAlignment.Center ->
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER

            TextAlignment.Right ->
                textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
    }

    override fun applyToTextView(textView: TextView,
                                 addition: LinkAddition,
                                 linkStyle: TextStyle?,
                                 textScale: Float,
                                 colorStyles : Map<String, ColorStyle>) {

        // Additions with no URL or a non-positive length add neither a link nor the link style.
        if(addition.value.isNullOrEmpty() || addition.rangeLength <= 0) {
            return
        }

        val stringBuilder = SpannableStringBuilder(textView.text)

        var rangeStart = 0

        // A negative start is treated as 0.
        if(addition.rangeStart > 0) {
            rangeStart = addition.rangeStart
        }

        // Example: with text of length 10, a start of 8 and a length of 5 gives an end of 10; a
        // start of 10 or more stops here.
        if (rangeStart >= stringBuilder.length) {
            return
        }

        var rangeEnd = rangeStart + addition.rangeLength

        if(rangeStart + addition.rangeLength > stringBuilder.length) {
            rangeEnd = stringBuilder.length
        }

        // A link span is attached only when the URL parses with a scheme. Otherwise only linkStyle
        // is applied.
        val uri = Uri.parse(addition.value)

        uri.scheme?.run {
            stringBuilder.setSpan(
                if(addition.target == TargetType.EMBEDDED) WebViewUrlSpan(intentHelper, addition.value!!, linkStyle?.underline ?: false) else LinkSpan(addition.value!!, linkStyle?.underline ?: false),
                rangeStart,
                rangeEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is what makes the span respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()

            textView.text = stringBuilder
        }

        // The original rangeLength is passed here; the private overload clamps it to the text
        // again.
        linkStyle?.let {

            applyToTextView(
                textView,
                linkStyle,
                textScale,
                rangeStart,
                addition.rangeLength,
                colorStyles)
        }
    }

    override fun applyToTextView(textView: TextView,
                                 style: TextStyle,
                                 textScale: Float,
                                 colorStyles : Map<String, ColorStyle>) {

        // A whole-text pass puts any background color on the view itself rather than in a span.
        applyToTextView(
            textView,
            style,
            textScale,
            0,
            textView.length(),
            false,
            colorStyles)
    }

    override fun applyToTextView(textView: TextView,
                                 style: TextStyle,
                                 textScale: Float,
                                 rangeStart: Int,
                                 rangeLength: Int,
                                 colorStyles : Map<String, ColorStyle>) {

        applyToTextView(
            textView,
            style,
            textScale,
            rangeStart,
            rangeLength,
            true,
            colorStyles)
    }

    /**
     * Clamps the range, adds font, size, color, underline and exclusion spans, then replaces the
     * view's text and sets view-wide spacing.
     */
    private fun applyToTextView(textView: TextView,
                                style: TextStyle,
                                textScale: Float,
                                rangeStart: Int,
                                rangeLength: Int,
                                applyBackgroundColorToRange: Boolean,
                                colorStyles : Map<String, ColorStyle>) {

        // A negative length does not return here; it is clamped to an empty range below.
        if (rangeLength == 0) {
            return
        }

        val context = textView.context

        val oldString = textView.text

        val stringBuilder = SpannableStringBuilder(oldString)

        var end = stringBuilder.length
        // Example: text length 10, rangeStart 12, rangeLength 4 gives start 10; 10 + 4 exceeds 10,
        // so the length becomes 0 and the span range is empty.
        val start = min(max(0, rangeStart), end)
        end = max(0, rangeLength)

        if (start + end > stringBuilder.length) {
            end = max(0, stringBuilder.length - start)
        }

        // From here on, end is an exclusive index, not a length.
        end += start

        style.fontName?.let {

            typefaceCache.getTypeface(context, it)?.let { typeFace ->

                stringBuilder.setSpan(
                    CustomTypefaceSpan(typeFace),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The size is in dp, scaled by textScale and converted to pixels; for example, 16 × 1.0 ×
        // density 2.0 gives 32 px.
        if (style.fontSize > 0) {

            stringBuilder.setSpan(AbsoluteSizeSpan(
                (style.fontSize * textScale * context.resources.displayMetrics.density).roundToInt()),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // A null color, meaning no ID match and no hex string, adds no span.
        colorStyleHelper.obtainColor(style.textColor, style.textColorID, colorStyles)?.let {
            stringBuilder.setSpan(
                    ForegroundColorSpan(it),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        colorStyleHelper.obtainColor(style.backgroundColor, style.backgroundColorID, colorStyles)?.let {

            // For a ranged pass, only the range gets the color, and the view background is set to
            // transparent.
            if (applyBackgroundColorToRange) {

                stringBuilder.setSpan(BackgroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                textView.setBackgroundColor(Color.TRANSPARENT)

            } else {
                textView.setBackgroundColor(it)
            }

        }

        if (style.underline) {

            stringBuilder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        // Leading-margin spans from earlier passes are always removed, so margins don't stack.
        // They are added again only if this style has an exclusion.
        stringBuilder.getSpans(0, stringBuilder.length, LeadingMarginSpanImp::class.java)?.forEach {
            stringBuilder.removeSpan(it)
        }

        style.exclusion?.let { rect->

            if(rect.height() > 0) {

                // A converted value of -1 means the style gives no line height, so the paint's
                // text size is used.
                var lineHeight = context.dpToPx(ExclusionPath.getLineHeightFromTextStyle(style, textScale))

                if(lineHeight == -1) {
                    lineHeight = textView.paint.textSize.toInt()
                }

                // Number of lines the exclusion rectangle covers
                val totalLines  = ceil((rect.height() / (lineHeight + context.dpToPx(3 * textScale)).toFloat())).toInt()

                // The line count divides the rect height by the line height plus 3 × textScale dp,
                // rounding up; for example, a height of 100 with 40 + 6 px lines gives ceil(2.17)
                // = 3.
                ExclusionPath.applyExclusion(rect.width(), stringBuilder, totalLines)
            }
        }

        // Spans marked NoCopySpan are stripped so none are carried into the text set on the view.
        stringBuilder.getSpans(0, stringBuilder.length, NoCopySpan::class.java)?.forEach {
            stringBuilder.removeSpan(it)
        }

        textView.setText(stringBuilder, TextView.BufferType.SPANNABLE)

        // letterSpacing applies to the whole view, whatever range this pass covered.
        textView.letterSpacing = style.kern

        // lineSpacing is stored as an offset from single spacing: 0 gives a multiplier of 1.0, and
        // 0.5 gives 1.5.
        textView.setLineSpacing(0f, style.lineSpacing + 1)
    }
}

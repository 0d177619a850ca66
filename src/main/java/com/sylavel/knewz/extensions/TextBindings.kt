package com.sylavel.knewz.extensions

import android.graphics.Point
import android.widget.TextView
import androidx.annotation.StringRes
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.TextStyleHelper

/**
 * This overload joins the texts with a single space.
 */
fun FrameViewHolder<*>.bindTextViewToTexts(
        helper: TextStyleHelper,
        textView: TextView,
        text: Text?,
        vararg texts: Text
) = bindTextViewToTexts(helper, textView, " ", text, *texts)

/**
 * Applies styles to a [TextView] in that index ranges for the subtext are recorded
 * in a single String object which is applied once upon completion of the index lookup.
 *
 * This assumes that each text is unique.
 */
fun FrameViewHolder<*>.bindTextViewToTexts(
        helper: TextStyleHelper,
        textView: TextView,
        delimiter: String,
        text: Text?,
        vararg texts: Text
) {
    // A null text leaves the view untouched, including its padding.
    if (text == null) return
    // Falls back to a scale of 1 when textScale is null.
    val ratio = textScale?.currentTextScale ?: 1f
    // The map is keyed by the subtext string, so duplicate subtexts share one entry and both are
    // styled at the later position.
    val ranges = mutableMapOf<String, Point>()

    // Populate the texts for the given indices and record their supplied ranges
    val factory = StringBuilder(text.text)
    texts.forEach { subtext ->
        factory.run {
            // x is the start offset after the delimiter and y is the subtext length. Example:
            // "Hello" + " " + "World" stores Point(6, 5).
            ranges
                    .put(
                            subtext.text,
                            Point(length + delimiter.length, subtext.text.length)
                    )
            append(delimiter)
            append(subtext.text)
        }
    }
    // The text is set before styling because the ranges index into this combined string.
    textView.text = factory.toString()

    // Apply each text to their supplied ranges
    text.textStyle?.also { style ->
        helper.applyToTextView(textView, style, ratio, 0, text.text.length, colorStyles)
    }

    texts.forEach { subtext ->
        ranges[subtext.text]?.also { pt ->
            subtext.textStyle?.also { subtextStyle ->
                helper.applyToTextView(textView, subtextStyle, ratio, pt.x, pt.y, colorStyles)
            }
        }
    }

    // Apply optional padding to the TextView
    with(textView) {
        // The reset stops padding from an earlier bind remaining when this text has no inset.
        setPadding(0, 0, 0, 0)
        text.textInset?.let { inset ->
            context.apply {
                setPadding(
                    dpToPx(inset.left.toFloat()),
                    dpToPx(inset.top.toFloat()),
                    dpToPx(inset.right.toFloat()),
                    dpToPx(inset.bottom.toFloat())
                )
            }
        }
    }
}
fun FrameViewHolder<*>.getString(@StringRes resId: Int): String {
return   itemView.context.getString(resId)
}

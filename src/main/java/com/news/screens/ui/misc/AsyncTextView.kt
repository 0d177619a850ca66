package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.TextStyleHelper
import java.util.concurrent.Executor

/**
 * A text view whose text layout is computed on a background [Executor]: the styled text is set
 * as a future and only waited for when the view is measured.
 */
open class AsyncTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Styles [text] with [textStyleHelper] (spans and view-wide properties), then hands the
     * styled text to [executor] to precompute its layout with this view's current metrics.
     */
    open fun setTextAsync(
        text: Text,
        textStyleHelper: TextStyleHelper,
        textScale: Float,
        executor: Executor,
        colorStyles: Map<String, ColorStyle>
    ) {
        setText(text.text)
        textStyleHelper.applyToTextView(this, text, textScale, colorStyles)
        setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                getText(),
                TextViewCompat.getTextMetricsParams(this),
                executor
            )
        )
    }
}

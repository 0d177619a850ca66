package com.news.screens.ui.misc

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.news.screens.util.extensions.dpToPx

/**
 * A snackbar-like banner that stays on screen until it is hidden: a message with one action
 * button. Its children are built in code, so it can be put in any layout as is. It starts hidden;
 * callers make it visible when they give it a message.
 */
open class PermanentSnackbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val messageView: TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    val actionView: Button = Button(context, null, android.R.attr.borderlessButtonStyle).apply {
        setTextColor(Color.WHITE)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.parseColor("#323232"))
        val padding = context.dpToPx(12)
        setPadding(context.dpToPx(16), padding, context.dpToPx(8), padding)
        addView(messageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = View.GONE
    }

    open fun setText(text: CharSequence?) {
        messageView.text = text
    }

    /**
     * An empty text hides the action button.
     */
    open fun setAction(text: CharSequence?, listener: View.OnClickListener?) {
        actionView.text = text
        actionView.setOnClickListener(listener)
        actionView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

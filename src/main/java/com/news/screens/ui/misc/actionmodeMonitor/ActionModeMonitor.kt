package com.news.screens.ui.misc.actionmodeMonitor

import android.widget.TextView

/**
 * Makes text selectable while keeping taps on it working as clicks (on the view or its parent)
 * whenever no selection action mode is showing.
 */
interface ActionModeMonitor {

  fun applyToTextView(textView: TextView, isTextSelectable: Boolean)

  fun clear(textView: TextView)
}

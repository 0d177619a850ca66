/*
 * For selectable text, a TextView is wired so that a callback monitor tracks the selection action
 * mode. A touch listener feeds taps to a gesture detector only while no action mode is open.
 * Unselectable text has both hooks removed.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat

@SuppressLint("ClickableViewAccessibility")
class ActionModeMonitorImpl : ActionModeMonitor {

  override fun applyToTextView(
    textView: TextView,
    isTextSelectable: Boolean
  ) {
    if (isTextSelectable) {
      val actionModeCallbackMonitor = ActionModeCallbackMonitor()
      val gestureDetector = GestureDetectorCompat(
          textView.context,
          ActionModeMonitorGestureListener(textView)
      )

      val onTouchListener = ActionModeMonitorTouchListener(
          actionModeCallbackMonitor,
          gestureDetector
      )

      textView.customSelectionActionModeCallback = actionModeCallbackMonitor
      textView.setOnTouchListener(onTouchListener)
    } else {
      clear(textView)
    }

    // Selectability is set in a posted runnable, so it takes effect on a later pass of the view's
    // message queue, after the listeners above are in place.
    textView.post {
      textView.setTextIsSelectable(isTextSelectable)
    }
  }

  override fun clear(textView: TextView) {
    textView.apply {
      customSelectionActionModeCallback = null
      setOnTouchListener(null)
    }
  }
}

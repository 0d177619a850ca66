/*
 * A touch listener that passes events to the gesture detector only while the monitor reports no
 * open action mode.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class ActionModeMonitorTouchListener(
  private val actionModeCallbackMonitor: ActionModeCallbackMonitor,
  private val gestureDetector: GestureDetectorCompat
) : View.OnTouchListener {

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouch(
    v: View?,
    event: MotionEvent?
  ): Boolean {
    if (actionModeCallbackMonitor.actionMode == null)
      gestureDetector.onTouchEvent(event)
    // Always returns false, so the TextView still handles every event itself, selection included.
    return false
  }
}

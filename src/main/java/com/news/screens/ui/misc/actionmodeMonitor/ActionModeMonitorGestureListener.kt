/*
 * Turns a confirmed single tap into a click on the view or, failing that, on its parent ViewGroup.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

class ActionModeMonitorGestureListener(
  val view: View
) : GestureDetector.SimpleOnGestureListener() {

  override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
    when {
      view.hasOnClickListeners() -> {
        view.performClick()
        return true
      }
      view.parent is ViewGroup -> {
        (view.parent as ViewGroup).apply {
          if (hasOnClickListeners()) performClick()
        }
        // The tap counts as consumed whenever the parent is a ViewGroup, even when the parent has
        // no click listener and nothing is performed.
        return true
      }
      else -> return super.onSingleTapConfirmed(e)
    }
  }
}

package com.news.screens.ui.misc.actionmodeMonitor

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Keeps the text-selection action mode while it is showing, so touches can tell a tap from a
 * selection gesture. The default selection menu is left unchanged.
 */
class ActionModeCallbackMonitor : ActionMode.Callback {

  var actionMode: ActionMode? = null
    private set

  override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    actionMode = mode
    return true
  }

  override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

  override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

  override fun onDestroyActionMode(mode: ActionMode?) {
    actionMode = null
  }
}

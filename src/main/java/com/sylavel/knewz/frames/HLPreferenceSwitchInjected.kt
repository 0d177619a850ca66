/*
 * Holds the shared-preferences manager that dependency injection fills in for a switch frame.
 */
package com.sylavel.knewz.frames

import com.sylavel.knewz.utils.HLSharedPreferencesManager

import javax.inject.Inject

class HLPreferenceSwitchInjected {

    @Inject
    internal lateinit var sharedPreferences: HLSharedPreferencesManager
}

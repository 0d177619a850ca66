package com.sylavel.knewz.events

import com.news.screens.events.Event

/**
 * The switch toggle event
 */
data class SwitchToggled(val key: String, val value: Boolean) : Event()

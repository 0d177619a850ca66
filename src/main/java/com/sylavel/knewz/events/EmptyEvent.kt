/*
 * Declares an Event that carries no data.
 */
package com.sylavel.knewz.events

import com.news.screens.events.Event

/**
 * Silences unused-symbol warnings for this class.
 */
@Suppress("unused")
class EmptyEvent() : Event()

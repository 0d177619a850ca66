/*
 * Adds Frame helpers that name the containing screen, with fixed fallbacks, and post events to its
 * bus.
 */
package com.sylavel.knewz.analytics

import com.news.screens.events.Event
import com.news.screens.frames.Frame

fun Frame<*>.screenId() = containerInfo?.id ?: "no-screen"

fun Frame<*>.screenName() = containerInfo?.label ?: "no-screen-name"

fun <E: Event> Frame<*>.logCustomEvent(event: E) {
    eventBus.send(event)
}

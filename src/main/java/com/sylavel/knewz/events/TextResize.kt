/*
 * Builds the textResize event.
 */
package com.sylavel.knewz.events

/**
 * The float is sent as its toString form, for example 1.5f as "1.5".
 */
data class TextResize(private val value: Float): AnalyticsEvent(
    name = "textResize",
    type = EventKind.EVENT,
    params = mapOf("setValue" to value.toString())
)

/*
 * Builds the preferenceToggle event.
 */
package com.sylavel.knewz.events

/**
 * The new value arrives as a string and is sent under setValue, next to the toggle and screen ids.
 */
data class PreferenceToggle(
    private val toggleId: String,
    private val screenId: String,
    private val value: String
): AnalyticsEvent(
    name = "preferenceToggle",
    type = EventKind.EVENT,
    params = mapOf("toggleId" to toggleId,"screenId" to screenId, "setValue" to value)
)

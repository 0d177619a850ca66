/*
 * Builds the screenSwipe event from the screen that was left and the screen that was reached.
 */
package com.sylavel.knewz.events

/**
 * All four values go only to Firebase, because objectParams is unset and defaultParams is not
 * overridden, so Snowplow and Google get null.
 */
data class ScreenSwipeEvent(
    private val oldScreenId: String,
    private val oldScreenName: String,
    private val newScreenId: String,
    private val newScreenName: String
) : AnalyticsEvent(
    name = "screenSwipe",
    type = EventKind.EVENT,
    params = mapOf(
        "oldScreenId" to oldScreenId,
        "oldScreenName" to oldScreenName,
        "newScreenId" to newScreenId,
        "newScreenName" to newScreenName
    )
)

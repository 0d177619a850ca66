/*
 * Builds the onDisplayRefreshButton event.
 */
package com.sylavel.knewz.events

/**
 * timestampDisplayed is the epoch-millisecond time at which this object is built. The same
 * refreshId key also appears in RefreshButtonClick.
 */
class RefreshButtonDisplayed(
    refreshId: String
) : AnalyticsEvent(
    name = "onDisplayRefreshButton",
    type = EventKind.EVENT,
    params = mapOf(
        "timestampDisplayed" to System.currentTimeMillis().toString(),
        "refreshId" to refreshId
    )
)

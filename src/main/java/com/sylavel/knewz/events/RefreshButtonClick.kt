/*
 * Builds the refreshButtonClick event and stamps it with the time it was constructed.
 */
package com.sylavel.knewz.events

/**
 * The screen id and name default to HOME and ALL_NEWS. timestampDisplayed is
 * System.currentTimeMillis() taken at construction, in epoch milliseconds.
 */
class RefreshButtonClick(
    screenId: String = "HOME",
    screenName: String = "ALL_NEWS",
    timeoutValue: String,
    refreshId: String
) : AnalyticsEvent(
    name = "refreshButtonClick",
    type = EventKind.EVENT,
    params = mapOf(
        "screenId" to screenId,
        "screenName" to screenName,
        "timeoutValue" to timeoutValue,
        "timestampDisplayed" to System.currentTimeMillis().toString(),
        "refreshId" to refreshId
    )
)

/*
 * Builds the browserActionNavigation event and records the navigation type under the key type.
 */
package com.sylavel.knewz.events

/**
 * The url passes through truncateForEvent, and null article or cluster ids are sent as empty
 * strings rather than left out.
 */
data class InAppBrowserNavigation(
    private val url: String,
    private val navigationType: String,
    private val articleId: String?,
    private val clusterId: String?
) : AnalyticsEvent(
    name = "browserActionNavigation",
    type = EventKind.EVENT,
    params = mapOf(
        "url" to truncateForEvent(url),
        "type" to navigationType,
        "clusterId" to (clusterId ?: ""),
        "articleId" to (articleId ?: "")
    )
)

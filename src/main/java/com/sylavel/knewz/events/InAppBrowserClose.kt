/*
 * Builds the browserActionCloseClick event for the in-app browser.
 */
package com.sylavel.knewz.events

/**
 * The url goes through truncateForEvent, and null article or cluster ids become empty strings.
 */
data class InAppBrowserClose(
    private val url: String,
    private val articleId: String?,
    private val clusterId: String?
) : AnalyticsEvent(
    name = "browserActionCloseClick",
    type = EventKind.EVENT,
    params = mapOf(
        "url" to truncateForEvent(url),
        "clusterId" to (clusterId ?: ""),
        "articleId" to (articleId ?: "")
    )
)

/*
 * Builds the browserActionOpenClick event for the in-app browser.
 */
package com.sylavel.knewz.events

/**
 * The url passes through truncateForEvent, and missing article or cluster ids become empty
 * strings.
 */
data class InAppBrowserOpen(
    private val url: String,
    private val articleId: String?,
    private val clusterId: String?
) : AnalyticsEvent(
    name = "browserActionOpenClick",
    type = EventKind.EVENT,
    params = mapOf(
        "url" to truncateForEvent(url),
        "articleId" to (articleId ?: ""),
        "clusterId" to (clusterId ?: "")
    )
)

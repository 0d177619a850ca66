/*
 * Builds the browserActionClick event and records the chosen action under actionId.
 */
package com.sylavel.knewz.events

/**
 * The url passes through truncateForEvent, and null article or cluster ids are sent as empty
 * strings.
 */
data class InAppBrowserMenuClick(
    private val url: String,
    private val action: String,
    private val articleId: String?,
    private val clusterId: String?
) : AnalyticsEvent(
    name = "browserActionClick",
    type = EventKind.EVENT,
    params = mapOf(
        "url" to truncateForEvent(url),
        "actionId" to action,
        "clusterId" to (clusterId ?: ""),
        "articleId" to (articleId ?: "")
    )
)

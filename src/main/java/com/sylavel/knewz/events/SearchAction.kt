/*
 * Builds the searchActionClick event, which carries the search term.
 */
package com.sylavel.knewz.events

data class SearchAction(
    private val searchTerm: String
) : AnalyticsEvent(
    name = "searchActionClick",
    type = EventKind.EVENT,
    params = mapOf("searchTerm" to searchTerm)
)

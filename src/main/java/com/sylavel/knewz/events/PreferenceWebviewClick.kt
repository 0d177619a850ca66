/*
 * Builds the preferenceWebviewClick event.
 */
package com.sylavel.knewz.events

/**
 * The id is sent under the key preferenceTitle.
 */
data class PreferenceWebviewClick(
    private val preferenceWebviewId: String
): AnalyticsEvent(
    name = "preferenceWebviewClick",
    type = EventKind.EVENT,
    params = mapOf("preferenceTitle" to preferenceWebviewId)
)

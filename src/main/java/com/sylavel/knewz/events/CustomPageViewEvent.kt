/*
 * Builds the customPageView event, sending the section id to both Firebase and Snowplow.
 */
package com.sylavel.knewz.events

/**
 * Snowplow receives the namespace plus a data list that buildKeyValue builds from the same section
 * id.
 */
data class CustomPageViewEvent(private val sectionId: String): AnalyticsEvent(
    name = "customPageView",
    type = EventKind.VIEW,
    params = mapOf("pageinfo_sectionId" to sectionId),
    objectParams = mapOf(
        "namespace" to "com.sylavel.headlines.Custom_page_view",
        "data" to listOf(buildKeyValue(sectionId, "pageinfo_sectionId"))
    )
)

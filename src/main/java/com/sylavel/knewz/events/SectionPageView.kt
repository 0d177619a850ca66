/*
 * Builds a page-view event for a section and sends the section id, the section name and an
 * interaction label to both Firebase and Snowplow.
 */
package com.sylavel.knewz.events

/**
 * The event name is the section name itself, so it changes from section to section. The label
 * comes from passing interactionId to the function that getInteractionLabelMapper returns.
 * Firebase gets the label under pageinfo_action, but inside the Snowplow data list it is stored
 * under action.
 */
class SectionPageView(
    sectionId: String,
    sectionName: String,
    interactionId: Int
): AnalyticsEvent(
    name = sectionName,
    type = EventKind.VIEW,
    params = mapOf(
        "pageinfo_sectionId" to sectionId,
        "pageinfo_sectionName" to sectionName,
        "pageinfo_action" to getInteractionLabelMapper()(interactionId)
    ),
    objectParams = mapOf(
        "namespace" to "com.sylavel.headlines.sectionPageView",
        "data" to listOf(
            buildKeyValue(sectionName, "pageinfo_sectionName"),
            buildKeyValue(sectionId, "pageinfo_sectionId"),
            buildKeyValue(getInteractionLabelMapper()(interactionId), "action"))
    )
)

/*
 * Builds the fullCoverageClick event, with the cluster and screen ids as Firebase parameters.
 */
package com.sylavel.knewz.events

data class FullCoverageButtonClicked(
    private val clusterId: String,
    private val screenId: String
) : AnalyticsEvent(
    name = "fullCoverageClick",
    type = EventKind.EVENT,
    params = mapOf("clusterId" to clusterId, "screenId" to screenId)
)

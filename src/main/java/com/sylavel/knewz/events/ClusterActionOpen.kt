/*
 * Builds the clusterActionOpenClick event from the cluster and screen ids.
 */
package com.sylavel.knewz.events

/**
 * A null clusterId is sent as "N/A".
 */
data class ClusterActionOpen(
    private val clusterId: String?,
    private val screenId: String
): AnalyticsEvent(
    name = "clusterActionOpenClick",
    type = EventKind.EVENT,
    params = mapOf("clusterId" to (clusterId ?: "N/A"),"screenId" to screenId)
)

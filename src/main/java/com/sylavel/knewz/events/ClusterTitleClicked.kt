/*
 * Builds the clusterNameClick event, with the cluster and screen ids as Firebase parameters.
 */
package com.sylavel.knewz.events

data class ClusterTitleClicked(
    private val clusterId: String,
    private val screenId: String
): AnalyticsEvent(
    name = "clusterNameClick",
    type = EventKind.EVENT,
    params = mapOf("clusterId" to clusterId,"screenId" to screenId)
)

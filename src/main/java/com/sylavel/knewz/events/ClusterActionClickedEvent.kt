/*
 * Records a click on a cluster action. A null clusterId or screenId is sent as "N/A", while the
 * raw nullable values are kept for toString, equals and hashCode.
 */
package com.sylavel.knewz.events

class ClusterActionClickedEvent(
        private val clusterId: String?,
        private val screenId: String?,
        private val actionId: String)
    :AnalyticsEvent("clusterActionClick", EventKind.EVENT, mapOf("clusterId" to (clusterId ?: "N/A"),
        "screenId" to (screenId ?: "N/A"), "actionId" to actionId)) {

    override fun toString() = "ClusterActionClick(clusterId=$clusterId, screenId=$screenId, actionId=$actionId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClusterActionClickedEvent) return false

        // The comparison uses the raw values. A null id and an explicit "N/A" therefore compare
        // unequal, even though both send the same parameter.
        if (clusterId != other.clusterId) return false
        if (screenId != other.screenId) return false
        if (actionId != other.actionId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id contributes 0 to the hash, which matches equals treating two nulls as equal.
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (screenId?.hashCode() ?: 0)
        result = 31 * result + actionId.hashCode()
        return result
    }
}

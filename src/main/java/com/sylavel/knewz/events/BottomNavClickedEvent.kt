/*
 * Posts a bottom navigation click with the theater and screen ids as parameters. It keeps both ids
 * for toString, equals and hashCode.
 */
package com.sylavel.knewz.events

class BottomNavClickedEvent(
        private val theaterId: String,
        private val screenId: String
): AnalyticsEvent("bottomNavClick", EventKind.EVENT, mapOf("theaterId" to theaterId, "screenId" to screenId)) {
    override fun toString() = "BottomNavClicked(theaterId=$theaterId, screenId=$screenId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomNavClickedEvent) return false

        if (theaterId != other.theaterId) return false
        if (screenId != other.screenId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, keeping the two methods consistent.
        var result = theaterId.hashCode()
        result = 31 * result + screenId.hashCode()
        return result
    }
}

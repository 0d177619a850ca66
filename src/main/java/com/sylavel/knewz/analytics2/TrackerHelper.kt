package com.sylavel.knewz.analytics2

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import f.a.a_2

/**
 * Builds the hit into a parameter map, passes it to a_2.a, then sends it through the given
 * tracker.
 */
object TrackerHelper {

    fun send(tracker: Tracker, eventBuilder: HitBuilders.EventBuilder) {
        buildAndSend(tracker, eventBuilder)
    }

    private fun buildAndSend(tracker: Tracker, eventBuilder: HitBuilders.EventBuilder) {
        sendMap(tracker, eventBuilder.build())
    }

    private fun sendMap(tracker: Tracker, map: Map<String, String>) {
        a_2.a("Tracking: " + map)
        tracker.send(map)
    }
}

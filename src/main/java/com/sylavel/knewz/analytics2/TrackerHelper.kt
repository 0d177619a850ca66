package com.sylavel.knewz.analytics2

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import timber.log.Timber

/**
 * Builds the hit into a parameter map, passes it to Timber.d, then sends it through the given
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
        Timber.d("Tracking: " + map)
        tracker.send(map)
    }
}

/*
 * Turns an AnalyticsEvent into a Google Analytics event hit, with the event type's enum name as
 * category and the event name as action, and sends it through the provider's tracker.
 */
package com.sylavel.knewz.analytics2

import com.google.android.gms.analytics.HitBuilders
import com.sylavel.knewz.events.AnalyticsEvent
import javax.inject.Inject

class AnalyticsEventTracker @Inject constructor(
        private val configuration: GoogleAnalyticsProvider) {

    fun trackEvent(event: AnalyticsEvent) {
        val category = event.type.name

        val eventBuilder = HitBuilders.EventBuilder()
        eventBuilder.setCategory(category)
        eventBuilder.setAction(event.name)
        // With no consent at construction the tracker is null and the event is dropped.
        configuration.defaultTracker?.let {
            TrackerHelper.send(it, eventBuilder)
        }
    }
}

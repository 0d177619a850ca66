/*
 * Forwards each analytics event unchanged to the injected AnalyticsEventTracker; the event name
 * argument is not used.
 */
package com.sylavel.knewz.analytics

import com.sylavel.knewz.analytics2.AnalyticsEventTracker
import com.sylavel.knewz.events.AnalyticsEvent
import javax.inject.Inject

class GoogleAnalyticsService @Inject constructor(private val googleTracker: AnalyticsEventTracker): AnalyticsService() {
    override fun sendEvent(eventName: String, event: AnalyticsEvent) {
        googleTracker.trackEvent(event)
    }
}

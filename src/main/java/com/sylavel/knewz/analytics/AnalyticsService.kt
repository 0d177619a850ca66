/*
 * Defines the sealed base that each analytics back end extends so it can receive named events.
 */
package com.sylavel.knewz.analytics

import com.sylavel.knewz.events.AnalyticsEvent

sealed class AnalyticsService {
    abstract fun sendEvent(eventName: String, event: AnalyticsEvent)
}

/*
 * Fans analytics events from the event bus out to every configured analytics service.
 */
package com.sylavel.knewz.analytics

import com.news.screens.analytics.AnalyticsManager
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.sylavel.knewz.events.AnalyticsEvent

class KnewzAnalyticsManager(
        eventBus: EventBus,
        private val analyticsServices: Set<AnalyticsService>) : AnalyticsManager(eventBus) {

    /**
     * Events that are not AnalyticsEvent are ignored, and each service receives the event's own
     * name.
     */
    override fun handleEvent(event: Event) {
        if (event is AnalyticsEvent) {
            analyticsServices.forEach { provider ->
                provider.sendEvent(event.name, event)
            }
        }
    }
}

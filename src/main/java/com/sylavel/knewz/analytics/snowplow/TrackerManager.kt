package com.sylavel.knewz.analytics.snowplow

import android.content.Context
import c.c.a.a.b_2
import c.c.a.a.e_2
import c.c.a.a.f_2
import c.c.a.a.i.g
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.sylavel.knewz.consent.ConsentHelper
import com.sylavel.knewz.events.SdkConsentEvent
import d.a.b0.h

class TrackerManager(
    context: Context,
    val configuration: TrackerConfiguration,
    consentHelper: ConsentHelper,
    eventBus: EventBus
) {
    private val tracker: f_2?

    init {
        // Consent is checked once, here. Without it the tracker stays null for the object's
        // lifetime, so later consent events and track calls do nothing.
        tracker = if (consentHelper.isSnowplowConsented()) {
            createTracker(context, configuration)
        } else {
            null
        }
        // Only OtherSdkConsentEvent passes the filter, so the cast in the next step cannot fail.
        eventBus.observable()
            .E(h<Event> { it is SdkConsentEvent.OtherSdkConsentEvent })
            .k(SdkConsentEvent.OtherSdkConsentEvent::class.java)
            .e0(d.a.b0.f_2<SdkConsentEvent.OtherSdkConsentEvent> { otherSdkConsentEvent ->
                if (otherSdkConsentEvent.consent )
                    tracker?.o() else tracker?.m()
            })
    }
    private fun createTracker(
        context: Context,
        configuration: TrackerConfiguration
    ): f_2 {
        // The emitter and subject are built first because the tracker builder takes both.
        val emitter = createEmitter(context, configuration)
        val subject = createSubject(context)
        return f_2.d_2(emitter, "",
            configuration.appId, context).
            f(subject).
            d(true).
            a(true).
            e(true).
            c(true).
            b().
            let {  f_2.j(it)  }
    }

    private fun createEmitter(context: Context, configuration: TrackerConfiguration): b_2 = b_2.e_2(
        configuration.endpoint, context
    ).
        c(configuration.method).
        d(configuration.protocol).
        b()

    private fun createSubject(context: Context): e_2 = e_2.b_2().c(context).b()


    /**
     * Returns null and sends nothing when no tracker was created.
     */
    fun track(event: g) = tracker?.q(event)
}

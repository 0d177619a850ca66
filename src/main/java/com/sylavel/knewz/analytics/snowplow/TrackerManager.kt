/*
 * Builds a Snowplow tracker only when consent is already given at construction, and forwards
 * events to it. The init block first decides whether a tracker exists. It then subscribes to the
 * event bus so that later OtherSdkConsentEvents pause or resume tracking. Without consent at
 * start, the tracker stays null for the object's whole life, so track and the consent toggles do
 * nothing.
 */
package com.sylavel.knewz.analytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.sylavel.knewz.consent.ConsentHelper
import com.sylavel.knewz.events.SdkConsentEvent
import io.reactivex.functions.Predicate

class TrackerManager(
    context: Context,
    val configuration: TrackerConfiguration,
    consentHelper: ConsentHelper,
    eventBus: EventBus
) {
    /**
     * Null when Snowplow consent was missing at construction, and never reassigned because it is a
     * val.
     */
    private val tracker: Tracker?

    init {
        tracker = if (consentHelper.isSnowplowConsented()) {
            createTracker(context, configuration)
        } else {
            null
        }
        // Only OtherSdkConsentEvent items get through. True consent resumes the tracker built
        // above and false pauses it; when tracker is null, both calls are skipped.
        eventBus.observable()
            .filter(Predicate<Event> { it is SdkConsentEvent.OtherSdkConsentEvent })
            .cast(SdkConsentEvent.OtherSdkConsentEvent::class.java)
            .subscribe(io.reactivex.functions.Consumer<SdkConsentEvent.OtherSdkConsentEvent> { otherSdkConsentEvent ->
                if (otherSdkConsentEvent.consent )
                    tracker?.resumeEventTracking() else tracker?.pauseEventTracking()
            })
    }
    private fun createTracker(
        context: Context,
        configuration: TrackerConfiguration
    ): Tracker {
        val emitter = createEmitter(context, configuration)
        val subject = createSubject(context)
        // Mobile, session, crash and lifecycle contexts are all switched on. The built tracker
        // passes through Tracker.init, and that call's result is what gets stored.
        return Tracker.TrackerBuilder(emitter, "",
            configuration.appId, context).
            subject(subject).
            mobileContext(true).
            applicationCrash(true).
            sessionContext(true).
            lifecycleEvents(true).
            build().
            let {  Tracker.init(it)  }
    }

    private fun createEmitter(context: Context, configuration: TrackerConfiguration): Emitter = Emitter.EmitterBuilder(
        configuration.endpoint, context
    ).
        method(configuration.method).
        security(configuration.protocol).
        build()

    private fun createSubject(context: Context): Subject = Subject.SubjectBuilder().context(context).build()


    /**
     * Returns null and sends nothing when no tracker was created.
     */
    fun track(event: com.snowplowanalytics.snowplow.tracker.events.Event) = tracker?.track(event)
}

/*
 * Tracks analytics events through Snowplow as self-describing events. Each event's parameters
 * become the event data, under a schema chosen by the event type. A product context built from
 * fixed product values is attached alongside.
 */
package com.sylavel.knewz.analytics

import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.sylavel.knewz.analytics.snowplow.TrackerManager
import com.sylavel.knewz.events.AnalyticsEvent
import timber.log.Timber

class SnowplowAnalyticsService(
    private val snowplowTracker: TrackerManager,
    hardwareInfoProvider: HardwareInfoProvider
) : AnalyticsService() {

  /**
   * Built once, so product_type reflects the device type read at construction; the provider itself
   * is not kept.
   */
  private val productParams = mapOf(
      "business_unit" to "ExampleCo",
      "brand_name" to "ExampleApp",
      "product_name" to "ExampleApp",
      "product_version" to "1.7.5",
      "product_build_number" to 1364.toString(),
      "product_identifier" to "com.example.app",
      "product_type" to hardwareInfoProvider.deviceType()
  )

  override fun sendEvent(eventName: String, event: AnalyticsEvent) {
    // Unlike the Firebase service, values are passed on without filtering, and a null result means
    // nothing is tracked.
    val params = event.paramsFor(this)
    params?.let {
      val productContext = SelfDescribingJson(
          snowplowTracker.configuration.schema,
          productParams
      )
      val eventDataJson = SelfDescribingJson(
          snowplowTracker.configuration.getSchemaForEvent(event.type),
          it
      )

      val snowPlowEvent = SelfDescribing.builder()
          .eventData(eventDataJson)
          .customContext(listOf(productContext)) /* context or product is here */
          .build()

      snowplowTracker.track(snowPlowEvent)
      Timber.tag(javaClass.simpleName).v("Analytics: sending snowplow ${event.javaClass.name}, type: ${event.type} | $snowPlowEvent")
    }
  }
}

/*
 * Holds the Snowplow collector settings and picks an Iglu schema for each event kind.
 * PixelConfiguration supplies the endpoint, HTTPS security, GET method and app id that
 * TrackerManager reads when it builds its emitter and tracker.
 */
package com.sylavel.knewz.analytics.snowplow

import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.sylavel.knewz.events.EventKind

private const val NEWS_CORP_SCHEMA = "iglu:com.newscgp/product/jsonschema/1-0-0"

private const val NEW_CORP_ADHOC_SCHEMA =
    "iglu:com.newscgp/adhoc/jsonschema/1-0-0"

private const val SNOWPLOW_LINKCLICK_SCHEMA =
    "iglu:com.snowplowanalytics.snowplow/link_click/jsonschema/1-0-1"

sealed class TrackerConfiguration(
    val endpoint: String,
    val protocol: RequestSecurity,
    val method: HttpMethod,
    val appId: String
) {
    /**
     * The same schema is set on every instance; it is not taken from the constructor.
     */
    val schema: String = NEWS_CORP_SCHEMA

    /**
     * The when is used as a value, so it must cover every EventKind, and a new kind will not
     * compile until it gets a schema here.
     */
    fun getSchemaForEvent(eventType: EventKind): String {
        return when (eventType) {
            EventKind.VIEW -> NEW_CORP_ADHOC_SCHEMA
            EventKind.EVENT -> SNOWPLOW_LINKCLICK_SCHEMA
        }
    }

    object PixelConfiguration :
        TrackerConfiguration("us.pixel.tracker.example", RequestSecurity.HTTPS, HttpMethod.GET, "your-app-id")

}

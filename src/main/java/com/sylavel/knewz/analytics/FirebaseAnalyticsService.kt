/*
 * Sends analytics events to Firebase as a flat bundle of text parameters. Each event's own
 * parameters are merged with app and device values fixed at construction. They are also merged
 * with connectivity, carrier and orientation values read fresh from the HardwareInfoProvider on
 * every send. Events whose parameters are null are not logged.
 */
package com.sylavel.knewz.analytics

import androidx.core.os.bundleOf
import android.os.Build
import com.google.firebase.analytics.FirebaseAnalytics
import com.sylavel.knewz.events.AnalyticsEvent
import timber.log.Timber

class FirebaseAnalyticsService(
        private val firebaseAnalytics: FirebaseAnalytics,
        private val hardwareInfoProvider: HardwareInfoProvider
): AnalyticsService() {

    /**
     * Built once per instance, so the device type here is read only at construction.
     */
    private val appParams = mapOf(
            "app_company" to "ExampleCo",
            "app_brand" to "ExampleApp",
            "app_version" to "1.7.5",
            "app_build_number" to 1364.toString(),
            "app_identifier" to "com.example.app",
            "device_type" to deviceType(),
            "device_os" to "android",
            "device_os_version" to Build.VERSION.RELEASE,
            "device_brand" to Build.MANUFACTURER,
            "device_name" to Build.MODEL
    )

    override fun sendEvent(eventName: String, event: AnalyticsEvent) {
        val networkStatus = deviceAndNetworkParams()
        // Keeps only String values, so an Int parameter is dropped; a null result skips logging
        // entirely.
        val params = event.paramsFor(this)?.filterValues { it is String }?.mapValues { it.value as String }?.entries?.map { it.key to it.value }
        params?.let {
            // Later maps win when keys clash. For event params {device_os=x, count=3}, count is
            // already dropped above, and device_os=x replaces android.
            val joinedParams = networkStatus + appParams + it
            firebaseAnalytics.logEvent(eventName, bundleOf(*joinedParams.toList().toTypedArray()))
            Timber.tag(javaClass.simpleName).v("Analytics: sending firebase ${event.javaClass.name} | $joinedParams")
        }
    }

    private fun deviceAndNetworkParams() = mapOf(
            "device_connectiontype" to connectionType(),
            "device_connectionstatus" to connectionStatus(),
            "device_carrier" to carrierName(),
            "pageinfo_orientation" to orientation()
    )

    private fun carrierName() = hardwareInfoProvider.carrier()

    private fun deviceType() = hardwareInfoProvider.deviceType()

    private fun orientation() = hardwareInfoProvider.orientation()

    private fun connectionStatus() = hardwareInfoProvider.connectionStatus()

    private fun connectionType() = hardwareInfoProvider.connectionType()
}

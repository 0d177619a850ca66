/*
 * Reads per-SDK consent flags from shared preferences, keyed by SdkType.toString(), so all members
 * of one SDK family share one flag.
 */
package com.sylavel.knewz.consent

import com.sylavel.knewz.utils.HLSharedPreferencesManager

class ConsentHelper(private val preferencesManager: HLSharedPreferencesManager) {

    /**
     * Each check defaults to true, so an SDK counts as consented until a value is stored.
     */
    fun isFacebookConsented() = preferencesManager.getBooleanOrDefault(SdkType.FACEBOOK_COMMON.toString(), true)
    fun isUrbanAirshipConsented() = preferencesManager.getBooleanOrDefault(SdkType.UA_CORE.toString(), true)
    fun isGoogleAnalyticsConsented() = preferencesManager.getBooleanOrDefault(SdkType.GOOGLE_ANALYTIC.toString(), true)
    fun isSnowplowConsented() = preferencesManager.getBooleanOrDefault(SdkType.SNOWPLOW.toString(), true)
}

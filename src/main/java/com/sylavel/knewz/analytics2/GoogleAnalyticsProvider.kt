/*
 * Creates the Google Analytics tracker once, at construction, and only when Google Analytics
 * consent is stored in preferences; otherwise defaultTracker stays null. When the tracker is
 * created, a preference listener keeps the opt-out flag in step with later changes to that consent
 * key.
 */
package com.sylavel.knewz.analytics2

import android.app.Application
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.sylavel.knewz.R
import com.sylavel.knewz.consent.ConsentHelper
import com.sylavel.knewz.consent.SdkType
import com.sylavel.knewz.utils.HLSharedPreferencesManager
import javax.inject.Inject

class GoogleAnalyticsProvider @Inject constructor(
        private val preferencesManager: HLSharedPreferencesManager,
        context: Application,
        consentHelper: ConsentHelper) {

    val defaultTracker: Tracker?

    init {
        val consented = consentHelper.isGoogleAnalyticsConsented()
        val localAnalytics = if (consented) {
            val localAnalytics = GoogleAnalytics.getInstance(context)
            localAnalytics.appOptOut = !consentHelper.isGoogleAnalyticsConsented()

            // Keep the opt-out flag in sync with later consent changes
            preferencesManager.registerChangeListener { prefs, key ->
                if (key == SdkType.GOOGLE_ANALYTIC.toString()) {
                    // A missing value or null prefs both count as consent, matching the default of
                    // true in ConsentHelper.
                    localAnalytics.appOptOut = !(prefs?.getBoolean(key, true) ?: true)
                }
            }

            localAnalytics
        } else {
            null
        }

        // Consent given after construction does not create a tracker, so it stays null for this
        // instance.
        defaultTracker = localAnalytics?.newTracker(R.xml.global_tracker)
    }
}

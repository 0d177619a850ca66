package com.sylavel.knewz.events

import com.news.screens.events.Event
import com.sylavel.knewz.consent.SdkType

/**
 * The private constructor limits subclasses to the three nested here, so every consent event is
 * one of them.
 */
sealed class SdkConsentEvent private constructor(val consent: Boolean) : Event() {
    class FacebookConsentEvent(consent: Boolean) : SdkConsentEvent(consent)
    class UrbanAirshipConsentEvent(consent: Boolean) : SdkConsentEvent(consent)
    class OtherSdkConsentEvent(consent: Boolean) : SdkConsentEvent(consent)

    companion object {
        /**
         * The checks run in order. If isFacebook() is true, the Urban Airship check is never made,
         * and anything matching neither check becomes OtherSdkConsentEvent.
         */
        fun create(sdkId: SdkType, consent: Boolean): SdkConsentEvent = when {
            sdkId.isFacebook() -> FacebookConsentEvent(consent)
            sdkId.isUrbanAirship() -> UrbanAirshipConsentEvent(consent)
            else -> OtherSdkConsentEvent(consent)
        }
    }
}

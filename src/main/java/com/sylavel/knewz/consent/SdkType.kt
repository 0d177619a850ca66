/*
 * Lists the SDKs whose consent is tracked, each paired with the id used as its OneTrust broadcast
 * action. findBySdkId maps an incoming id back to its type, and toString() gives the preference
 * key under which consent is stored, with family members grouped under one shared key.
 */
package com.sylavel.knewz.consent

enum class SdkType(val sdkId: String) {
    YOUTUBE("e926eb5f-3773-40dd-9c29-89cd027e6485"),

    FACEBOOK_COMMON("3f278a6c-86a3-4e43-be7e-1a43b975e42f"),
    FACEBOOK_APPLINKS("cc29449c-4399-4cbc-9960-c3dc850f7a8e"),
    FACEBOOK_MESSENGER("8bce2c80-1f18-44ad-a66c-dab6786e325d"),
    FACEBOOK_STETHO("9a05565a-3f05-4175-a611-00ba1f32ec23"),

    EXOPLAYER_CORE("d0899a6a-8c8e-4c8f-b4dd-1b3c3420a7e3"),
    EXOPLAYER_SMOOTH_STREAMING("4abf3dc4-81a1-4ae0-8275-1e2d08054b38"),
    EXOPLAYER_DASH("f9902ed7-950a-41ee-9655-afa5dcd3a556"),
    EXOPLAYER_HLS("206133b9-8704-48a9-8184-6110a6aca1ce"),

    UA_CORE("d981885b-d2fc-4439-bfac-820607cbf215"),
    UA_FCM("a6b80f7d-eeca-41d6-93f1-2ca282344349"),
    UA_PREFERENCE("dfb14b21-5a95-4c1c-8d78-a40af84b22d2"),

    OKHTTP("783da272-8005-4cf4-8536-2b614490f38d"),
    DAGGER("7e0dd421-0838-4f78-8365-635861aed3b4"),
    RETROFIT("c4ea320f-6ceb-4e57-9cd5-f30ea361aa16"),
    SNOWPLOW("f67f7ba3-5bf2-49f8-a7ed-187fb027c626"),
    GOOGLE_ANALYTIC("dccb765e-9fea-4311-a8ac-392ef434ed73");

    companion object {
        /**
         * Searches all values in order; a null or unmatched id returns null.
         */
        fun findBySdkId(id: String?) =  values().find { it.sdkId == id }
    }

    private fun isYoutube() = this == YOUTUBE
    private fun isGoogleAnalytics() = this == GOOGLE_ANALYTIC
    fun isFacebook() = this == FACEBOOK_COMMON || this == FACEBOOK_APPLINKS || this == FACEBOOK_MESSENGER || this == FACEBOOK_STETHO
    private fun isExoplayer() = this == EXOPLAYER_CORE || this == EXOPLAYER_SMOOTH_STREAMING || this == EXOPLAYER_DASH || this == EXOPLAYER_HLS
    fun isUrbanAirship() = this == UA_CORE || this == UA_FCM || this == UA_PREFERENCE

    /**
     * Example: UA_FCM yields CONSENT_SDK_URBAN_AIRSHIP, while OKHTTP falls to the else branch and
     * yields CONSENT_SDK_OKHTTP. Because toString is overridden, string templates and logs also
     * show this key, not the enum name.
     */
    override fun toString(): String {
        return when {
            isFacebook() -> "CONSENT_SDK_FACEBOOK"
            isExoplayer() -> "CONSENT_SDK_EXOPLAYER"
            isUrbanAirship() -> "CONSENT_SDK_URBAN_AIRSHIP"
            isGoogleAnalytics() -> "CONSENT_SDK_GOOGLE"
            isYoutube() -> "CONSENT_SDK_YOUTUBE"
            else -> "CONSENT_SDK_$name"
        }
    }

}

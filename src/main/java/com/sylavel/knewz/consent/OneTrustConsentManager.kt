/*
 * Runs the OneTrust consent SDK for an activity and mirrors its per-SDK consent broadcasts into
 * shared preferences and the event bus. Construction starts the data download; a
 * showPreferenceCenter call made before the download finishes is deferred and replayed by the
 * download callback. The receiver listens for every SdkType id as an intent action, stores the
 * flag under the type's toString() key and posts an SdkConsentEvent. Calls to registerReceiver are
 * paired with unregisterReceiver.
 */
package com.sylavel.knewz.consent

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.news.screens.events.EventBus
import com.sylavel.knewz.events.SdkConsentEvent
import com.sylavel.knewz.utils.HLSharedPreferencesManager
import com.onetrust.otpublisherssdk.DownloadCompleteStatus
import com.onetrust.otpublisherssdk.OTPublishersSDK
import timber.log.Timber

class OneTrustConsentManager(private val activity: Activity,
                             private val preferencesManager: HLSharedPreferencesManager,
                             private val eventBus: EventBus) {

    private val sdk: OTPublishersSDK
    /**
     * Set only by the download callback; showPreferenceCenter reads it to choose between opening
     * now and deferring.
     */
    private var sdkDownloaded = false
    private var preferenceCenterPending = false

    private val scriptUrl = "https://cdn.cookielaw.org/scripttemplates/otSDKStub.js"
    private val domainId = "ONETRUST_DOMAIN_ID_PLACEHOLDER" + ""

    init {
        sdk = OTPublishersSDK(activity)
        sdk.initializeOneTrustPublishersSDK(scriptUrl, domainId)

        sdk.downloadOneTrustData(object : OTPublishersSDK.OneTrustDataDownloadListener {
            override fun onDownloadComplete(status: DownloadCompleteStatus?) {
                // Set whatever the status is, including null.
                sdkDownloaded = true
                if (preferenceCenterPending) {
                    showPreferenceCenter()
                }
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultIntent: Intent?) {
        ActivityResultLogger.logResult(requestCode, resultIntent)
    }

    fun showPreferenceCenter() {
        if (sdkDownloaded) {
            preferenceCenterPending = false
            var intent = sdk.loadPreferenceCenter(true);
            activity.startActivityForResult(intent, 1)
        } else {
            // Shown once the OneTrust data download completes
            preferenceCenterPending = true
        }
    }

    /**
     * Adds one action per SdkType id, so only those broadcasts reach the receiver.
     */
    private val receiverFilter: IntentFilter = IntentFilter().apply {
        SdkType.values().map { it.sdkId }.forEach { action ->
            addAction(action)
        }
    }

    private val receiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.action
            SdkType.findBySdkId(id)?.let {
                // Any status other than 0 counts as consent
                val consented = intent.getIntExtra("eventStatus", -1) != 0
                // Several types share one key; FACEBOOK_APPLINKS and FACEBOOK_COMMON both write
                // CONSENT_SDK_FACEBOOK, so the latest broadcast in a family wins.
                preferencesManager.putBoolean(it.toString(), consented)

                eventBus.send(SdkConsentEvent.create(it, consented))
            }
        }
    }

    /**
     * From Android 13 (TIRAMISU) the receiver is registered as not exported, so broadcasts from
     * other apps do not reach it.
     */
    fun registerReceiver(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, receiverFilter)
        }

    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(receiver)
    }


    private object ActivityResultLogger {
        fun logResult(requestCode: Int, resultIntent: Intent?) {
            Timber.d("Logged result $resultIntent")
        }
    }
}

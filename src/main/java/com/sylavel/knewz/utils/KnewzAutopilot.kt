/*
 * Configures Airship once it is ready. It enables user notifications and installs
 * BreakingNewsNotificationProvider, built from the application context, as the notification
 * factory. It then turns on in-app messaging.
 */
package com.sylavel.knewz.utils

import com.sylavel.knewz.notifications.BreakingNewsNotificationProvider
import com.urbanairship.Autopilot
import com.urbanairship.UAirship

class KnewzAutopilot : Autopilot() {
    override fun onAirshipReady(airship: UAirship) {
        super.onAirshipReady(airship)

        val pushManager = airship.pushManager
        pushManager.setUserNotificationsEnabled(true)

        val appContext = UAirship.getApplicationContext()
        pushManager.setNotificationFactory(BreakingNewsNotificationProvider(appContext))

        val iam = airship.inAppMessagingManager
        iam.setEnabled(true)
    }
}

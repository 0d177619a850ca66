package com.sylavel.knewz.utils

import com.sylavel.knewz.notifications.BreakingNewsNotificationProvider
import com.urbanairship.Autopilot
import com.urbanairship.UAirship

class KnewzAutopilot : Autopilot() {
    override fun a(airship: UAirship) {
        super.a(airship)

        val pushManager = airship.pushManager
        pushManager.Z(true)

        // The provider gets the application context, so it holds no Activity.
        val appContext = UAirship.getApplicationContext()
        pushManager.W(BreakingNewsNotificationProvider(appContext))

        val iam = airship.inAppMessagingManager
        iam.c0(true)
    }
}

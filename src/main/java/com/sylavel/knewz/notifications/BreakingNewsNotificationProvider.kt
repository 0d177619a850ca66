package com.sylavel.knewz.notifications

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.sylavel.knewz.R
import com.urbanairship.push.PushMessage
import com.urbanairship.push.t.f_2

class BreakingNewsNotificationProvider(applicationContext: Context) : f_2(applicationContext) {

    override fun h(): Int {
        return R.drawable.ic_knewz_notification
    }

    override fun l(): Int {
        return R.drawable.ic_knewz_status
    }

    override fun a(message: PushMessage, notificationId: Int): Notification? {
        // The empty default means a push with no url skips the broadcast and is shown as a
        // notification.
        val url = message.j("url", "")
        // When this branch runs, the method returns null, so nothing is posted for this push.
        if (!TextUtils.isEmpty(url) && HLAirshipReceiver.isAirshipOptedIn()) {
            // Breaking news is handed to the app by broadcast instead of being shown as a notification
            val title = message.j("url", g().getString(R.string.breaking_news_text_default))
            Intent().apply {
                action = "breaking_news"
                putExtra("url", url)
                putExtra("text", title)
                g().sendBroadcast(this)
            }
            return null
        }
        return NotificationCompat.BigTextStyle().apply {
            // Uses the default breaking-news text when message.g() is null.
            q(message.g() ?: this@BreakingNewsNotificationProvider.g().getString(R.string.breaking_news_text_default))
        }.run {
            b(message, notificationId, this).c()
        }
    }

}

/*
 * Decides how a push message reaches the user. If the message carries a non-empty "url" extra and
 * Airship opt-in is on, its URL and alert text go out as a "breaking_news" broadcast and no
 * notification is built. Otherwise it builds a big-text notification through the parent factory's
 * builder. Both paths fall back to the same default breaking-news string when the message has no
 * alert text.
 */
package com.sylavel.knewz.notifications

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.sylavel.knewz.R
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationFactory

class BreakingNewsNotificationProvider(applicationContext: Context) : NotificationFactory(applicationContext) {

    override fun getLargeIcon(): Int {
        return R.drawable.ic_knewz_notification
    }

    override fun getSmallIconId(): Int {
        return R.drawable.ic_knewz_status
    }

    override fun createNotification(message: PushMessage, notificationId: Int): Notification? {
        // A missing "url" extra becomes "", so it takes the notification path below, as an empty
        // URL does.
        val url = message.getExtra("url", "")
        // Both conditions must hold. A URL with opt-in off still produces a normal notification.
        if (!TextUtils.isEmpty(url) && HLAirshipReceiver.isAirshipOptedIn()) {
            // Breaking news is handed to the app by broadcast instead of being shown as a notification
            val title = message.getExtra(PushMessage.EXTRA_ALERT, context.getString(R.string.breaking_news_text_default))
            Intent().apply {
                action = "breaking_news"
                putExtra("url", url)
                putExtra("text", title)
                context.sendBroadcast(this)
            }
            // Returns null because the message was already sent as a broadcast and this path
            // builds no Notification.
            return null
        }
        return NotificationCompat.BigTextStyle().also {
            // Uses the default breaking-news text when message.alert is null.
            it.bigText(message.alert ?: this@BreakingNewsNotificationProvider.context.getString(R.string.breaking_news_text_default))
        }.run {
            // The style is passed into the parent's builder, so icons and other defaults come from
            // the overridden getters and the factory.
            createNotificationBuilder(message, notificationId, this).build()
        }
    }

}

/*
 * Launches this app's activities from several navigation points: a deeplink placed above the main
 * news screen in a fresh task, direct starts for alerts, welcome and news, intents for bottom
 * navigation, and web view pages built by HLWebViewActivity's own helpers. Intents returned by
 * intentForBottomNavItem are not started here; the caller starts them.
 */
package com.sylavel.knewz.intent

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.news.screens.ui.misc.intent.IntentHelper
import com.sylavel.knewz.R
import com.sylavel.knewz.ui.activities.AlertzActivity
import com.sylavel.knewz.ui.activities.HLWebViewActivity
import com.sylavel.knewz.ui.activities.NewzActivity
import com.sylavel.knewz.ui.activities.SearchActivity
import com.sylavel.knewz.ui.activities.SettingsActivity
import com.sylavel.knewz.ui.activities.WelcomeActivity
import com.sylavel.newskit.ui.RouterImpl

class KnewzRouter : RouterImpl {

    constructor(intentHelper: IntentHelper) : super(intentHelper)

    fun startDeeplinkTask(currentActivity: Context, deeplinkIntent: Intent) {
        val parentIntent = Intent(currentActivity, NewzActivity::class.java)
        // The existing task is cleared and NewzActivity is stacked first, so pressing back from
        // the deeplinked screen lands on the news screen rather than on older screens.
        parentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        TaskStackBuilder.create(currentActivity)
                .addNextIntent(parentIntent)
                .addNextIntent(deeplinkIntent)
                .startActivities()
    }

    fun launchAlertz(context: Context) {
        val intent = Intent(context, AlertzActivity::class.java)
        context.startActivity(intent)
    }

    fun launchWelcome(context: Context) {
        val intent = Intent(context, WelcomeActivity::class.java)
        context.startActivity(intent)
    }

    fun launchNewz(currentActivity: Context) {
        val intent = Intent(currentActivity, NewzActivity::class.java)
        currentActivity.startActivity(intent)
    }

    fun intentForBottomNavItem(currentActivity: Context, itemId: Int): Intent? {
        // The app icon and news buttons both open NewzActivity. An unknown id gives null, so no
        // extra is set and the caller gets nothing to start.
        val activityIntent: Intent? = when (itemId) {
            R.id.buttonAlertz -> Intent(currentActivity, AlertzActivity::class.java)
            R.id.buttonSearch -> Intent(currentActivity, SearchActivity::class.java)
            R.id.buttonSettings -> Intent(currentActivity, SettingsActivity::class.java)
            R.id.buttonAppIcon,
            R.id.buttonNewz -> {
                Intent(currentActivity, NewzActivity::class.java)
            }
            else -> null
        }

        activityIntent?.putExtra("launched_from_bottom_nav", true)

        return activityIntent
    }

    fun openWebView(context: Context, intent: String?, title: String? = null, type: String? = null, footer: String? = null) {
        val data = HLWebViewActivity.createArguments(intent, title, type, footer)
        val webViewIntent = HLWebViewActivity.createIntent(context, data)
        context.startActivity(webViewIntent)
    }

}

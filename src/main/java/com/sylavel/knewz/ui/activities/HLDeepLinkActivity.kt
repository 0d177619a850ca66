/*
 * Entry activity for deep links that forwards to a screen and closes itself. A path containing
 * "/clusterId/" opens the full-coverage theater for that cluster. Any other path, or no path at
 * all, opens NewzActivity.
 */
package com.sylavel.knewz.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.news.screens.ui.misc.intent.IntentHelper
import com.sylavel.knewz.HeadlinezApp
import javax.inject.Inject

class HLDeepLinkActivity : Activity() {

    @Inject
    lateinit var intentHelper: IntentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as HeadlinezApp).headlinezAppComponent.injectDeepLink(this)
        val path = intent?.data?.path
        timber.log.Timber.i("DeepLinkActivity: $path.")
        // This local value shadows Activity.intent. path was already read from the incoming intent
        // above.
        val intent =
                when {
                    path?.contains("/clusterId/") == true -> {
                        // Removes every occurrence of the marker. For example, "/clusterId/abc123"
                        // gives the cluster id "abc123".
                        val clusterId = path.replace("/clusterId/", "")
                        val cluster = listOf(clusterId)
                        intentHelper.createScreenIntent("FullCoverageTheater",
                                cluster,
                                HashMap<String, com.news.screens.models.styles.ColorStyle>(),
                                clusterId,
                                "full-coverage",
                                ""
                        )
                    }
                    else -> Intent(this, NewzActivity::class.java)
                }
        startActivity(intent)
        // Finishing right after the launch keeps this routing activity out of the back stack.
        finish()
    }

}

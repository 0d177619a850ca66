/*
 * Maps theater type names and web URLs to intents for this app's activities. Theater types it does
 * not recognise fall back to the inherited helper, while web view intents always target
 * HLWebViewActivity.
 */
package com.sylavel.knewz.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.transformer.VideoUriTransformer
import com.sylavel.knewz.ui.activities.FullCoverageActivity
import com.sylavel.knewz.ui.activities.HLWebViewActivity
import com.sylavel.knewz.ui.activities.NewzActivity
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl

class KnewzIntentHelper(ctx: Context, videoUriTransformer: VideoUriTransformer) :
    IntentHelperImpl(ctx, videoUriTransformer) {
    override fun createTheaterTypeIntent(type: String): Intent {
        // Only the exact strings collection and FullCoverageTheater match here; any other type,
        // including one that differs only in case, goes to the superclass.
        return when (type) {
            "collection" -> Intent(ctx, NewzActivity::class.java)
            "FullCoverageTheater" -> Intent(ctx, FullCoverageActivity::class.java)
            else -> super.createTheaterTypeIntent(type)
        }
    }

    override fun createWebViewIntent(
        url: String,
        extras: String?,
        containerInfo: ContainerInfo?,
        isExternal: Boolean,
        isInline: Boolean,
        isReader: Boolean,
        bundle: Bundle?
    ): Intent {
        val intent = Intent(ctx, HLWebViewActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // This is put after the bundle's extras, so the given URL replaces any Web Url value the
        // bundle carried.
        intent.putExtra("Web Url", url)
        return intent
    }
}

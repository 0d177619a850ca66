/*
 * Turns navigation requests into activity launches through IntentHelper. goToArticle and
 * goToCollection defer to the Router interface defaults. goToLinkedArticle reuses goToScreen with
 * a fixed theater, type and extras. goToScreen and goToTheater build an intent, check it with
 * isIntentSafe and start it, returning whether anything was launched. A current TheaterActivity
 * first gets the chance to handle a screen route itself.
 */
package com.sylavel.newskit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity

open class RouterImpl(val intentHelper: IntentHelper) : Router {

    /**
     * Only builds the intent through BrightcoveFrameActivity's factory; the caller must start it.
     */
    fun createVideoIntentWithAdRules(
        context: Context,
        publisherId: String?,
        loadedVideo: Video?,
        loadedPlaylist: Playlist?,
        adRequestUrls: MutableList<String>?): Intent {
        return BrightcoveFrameActivity.createVideoIntentWithAdRules(
            context, publisherId, loadedVideo, loadedPlaylist, adRequestUrls)
    }

    override fun goToArticle(
        articleId: String,
        currentActivity: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        title: String?,
        theater: String,
        type: String?
    ): Boolean {
        // super<Router> explicitly selects the interface's default implementation.
        return super<Router>.goToArticle(articleId,
            currentActivity,
            screenIds,
            colorStyles,
            title,
            theater,
            type)
    }

    override fun goToCollection(
        collectionId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    ): Boolean {
        return super.goToCollection(collectionId, currentActivity, colorStyles)
    }

    override fun goToLinkedArticle(articleId: String, currentActivity: Context, colorStyles: Map<String, ColorStyle>) {
        val extras = Bundle().apply {
            // These flags travel in the extras handed to createScreenIntent.
            putBoolean("ArticleTheaterActivity.defaultBackPress", false)
            putBoolean("ArticleTheaterActivity.linkedArticle", true)
        }
        // The one-item list contains articleId, so goToScreen's contains check passes; its Boolean
        // result is dropped.
        goToScreen(currentActivity, listOf(articleId), colorStyles, articleId, "default-article", "article", null, extras)
    }

    override fun goToScreen(context: Context, screenIds: List<String>, colorStyles: Map<String, ColorStyle>, screenId: String, theaterId: String, type: String, title: String?, extras: Bundle?): Boolean {
        // When the current TheaterActivity handles the route itself, no new activity is started.
        if (context is TheaterActivity && context.handleScreenRoute(screenId, theaterId)) {
            return true
        }

        // A screenId absent from screenIds fails without building an intent: with ["a","b"] and
        // "c" the result is false.
        return if (screenIds.contains(screenId)) {
            intentHelper.createScreenIntent(type, screenIds, colorStyles, screenId, theaterId, title, extras)
                .let { if (intentHelper.isIntentSafe(it)) it else null }
                ?.let {
                    context.startActivity(it)
                    return true
                } ?: false
        } else false
    }

    override fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String?,
        extras: Bundle?
    ): Boolean {
        // Passes no screen ids and a null screen id, so only the theater id, type, title and
        // extras shape the intent.
        return intentHelper.createScreenIntent(type, emptyList(), colorStyles, null, theaterId, title, extras)
            .let { if (intentHelper.isIntentSafe(it)) it else null }
            ?.let {
                context.startActivity(it)
                return true
            } ?: false
    }
}

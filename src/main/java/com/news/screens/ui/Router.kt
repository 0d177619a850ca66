/*
 * Declares navigation to screens, theaters, articles and collections. goToScreen is the general
 * entry point that implementers must supply. goToCollection and goToArticle have default bodies
 * that fill in a fixed type and theater and forward to it, so overriding goToScreen alone gives
 * them behaviour. goToTheater and goToLinkedArticle have no default and must be implemented
 * separately.
 */
package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

interface Router {

    /**
     * Values that the default methods below pass as type or theaterId to goToScreen.
     */
    companion object {
        const val ARTICLE_TYPE = "article"
        const val COLLECTION_TYPE = "collection"
        const val COLLECTIONS_ID = "collections"
    }

    fun goToScreen(
        context: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String,
        theaterId: String,
        type: String,
        title: String? = null,
        extras: Bundle? = null
    ): Boolean

    /**
     * Returns goToScreen's Boolean; screenIds is empty, and title and extras stay null.
     */
    fun goToCollection(
        collectionId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    ) = goToScreen(
        context = currentActivity,
        screenIds = emptyList(),
        colorStyles = colorStyles,
        screenId = collectionId,
        theaterId = COLLECTIONS_ID,
        type = COLLECTION_TYPE
    )

    fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String? = null,
        extras: Bundle? = null
    ): Boolean

    /**
     * screenName is forwarded as the title, and theater as the theaterId.
     */
    fun goToArticle(
        articleId: String,
        currentActivity: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenName: String?,
        theater: String,
        domain: String?
    ): Boolean = goToScreen(
        context = currentActivity,
        screenIds = screenIds,
        colorStyles = colorStyles,
        screenId = articleId,
        theaterId = theater,
        type = ARTICLE_TYPE,
        title = screenName
    )

    /**
     * Returns Unit, unlike the other navigation methods, which return Boolean.
     */
    fun goToLinkedArticle(
        articleId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    )

}

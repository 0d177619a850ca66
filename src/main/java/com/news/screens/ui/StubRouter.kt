/*
 * Implements Router with no real navigation. goToScreen, goToTheater and goToLinkedArticle throw
 * UnsupportedOperationException. goToArticle and goToCollection only call the interface defaults,
 * which forward to the throwing goToScreen. Every call on this router therefore ends in that
 * exception.
 */
package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

internal class StubRouter : Router {

    /**
     * Nothing can narrow Router's Boolean return type because Nothing is a subtype of every type.
     */
    override fun goToScreen(
        context: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String,
        theaterId: String,
        type: String,
        title: String?,
        extras: Bundle?
    ): Nothing = throw UnsupportedOperationException()

    /**
     * The override keeps the interface default, whose delegation reaches the throwing goToScreen.
     */
    override fun goToArticle(
        articleId: String,
        currentActivity: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenName: String?,
        theater: String,
        domain: String?
    ): Boolean = super.goToArticle(
        articleId,
        currentActivity,
        screenIds,
        colorStyles,
        screenName,
        theater,
        domain
    )

    override fun goToCollection(
        collectionId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    ): Boolean = super.goToCollection(
        collectionId,
        currentActivity,
        colorStyles
    )

    override fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String?,
        extras: Bundle?
    ): Nothing = throw UnsupportedOperationException()

    /**
     * Nothing is also a subtype of Unit, so it can override the Unit-returning declaration.
     */
    override fun goToLinkedArticle(
        articleId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    ): Nothing = throw UnsupportedOperationException()

}

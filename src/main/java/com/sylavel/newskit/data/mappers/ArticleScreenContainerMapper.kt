/*
 * Maps an article screen to container parameters by starting from the base mapper's result and
 * then overwriting its two background fields from the screen's article metadata.
 */
package com.sylavel.newskit.data.mappers

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class ArticleScreenContainerMapper : ContainerMapper<ArticleScreen<*>>() {
    override fun map(
        screen: ArticleScreen<*>,
        theater: Theater<*, *>?,
        app: App<*>?
    ): ContainerParams {
        return super.map(screen, theater, app).apply {
            // These are assigned even when metadata is null, which clears any background the base
            // mapper set. Non-null metadata of another type fails the cast with
            // ClassCastException.
            backgroundColor = (screen.metadata as ArticleMetadata?)?.backgroundColor
            backgroundColorID = (screen.metadata as ArticleMetadata?)?.backgroundColorID
        }
    }
}

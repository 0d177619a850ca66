package com.sylavel.newskit.ui.article.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * An article screen of the hosting theater; domain, when set, is the repository domain the
 * article is read from.
 */
open class ArticleParams(
    screenId: String,
    colorStyles: Map<String, ColorStyle>,
    val domain: String? = null
) : ScreenFragmentParams.Simple(screenId, colorStyles)

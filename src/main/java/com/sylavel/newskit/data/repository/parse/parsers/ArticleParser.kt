package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Article

/**
 * Adds no members to Parser; it only fixes the parsed type to Article.
 */
interface ArticleParser : Parser<Article>

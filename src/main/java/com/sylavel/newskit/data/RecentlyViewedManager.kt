package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.StoredArticleMetadata

/**
 * Handles adding and retrieving a list of recently viewed articles, using preference service.
 * Needs to be passed StoredArticleMetadata implementation class to parse recently viewed articles
 * properly (using the same implementation with which they were stored thru the flow)
 */
open class RecentlyViewedManager @JvmOverloads constructor(
    val metadataClass: Class<out StoredArticleMetadata>,
    val gson: Gson,
    val sharedPreferences: SharedPreferences,
    appConfig: NKAppConfig,
    val recentlyViewedArticleLimit: Int = appConfig.recentlyViewedArticlesLimit
) {

    companion object {
        const val RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY = "recently-viewed-articles-json"
    }

    /**
     * Stores article metadata as first item in the list of recently viewed articles.
     */
    open fun add(metadata: StoredArticleMetadata) {
        val articles = getItems().toMutableList()
        // An earlier entry with the same id is dropped, so re-adding an article moves it to the
        // front instead of duplicating it.
        articles.removeAll { it.id == metadata.id }
        articles.add(0, metadata)
        // This keeps the newest entries. With a limit of 10, an 11-item list loses its oldest
        // item.
        val updated = if (articles.size > recentlyViewedArticleLimit) articles.take(recentlyViewedArticleLimit) else articles

        // The whole list is serialized again and written asynchronously.
        sharedPreferences.edit()
            .putString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, gson.toJson(updated))
            .apply()
    }

    /**
     * Clears all stored recently viewed articles from preferences
     */
    open fun clear(){
        sharedPreferences.edit().remove(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY).apply()
    }

    /**
     * Restores metadata for recently viewed articles from preferences and returns them
     */
    open fun getItems(): List<StoredArticleMetadata> {
        // A missing key reads as "[]", which gives an empty list.
        val json = sharedPreferences.getString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, "[]") ?: "[]"
        // Parsing with metadataClass keeps the fields of the implementation that stored the
        // entries.
        return gson.parseList(json, metadataClass)
    }

}

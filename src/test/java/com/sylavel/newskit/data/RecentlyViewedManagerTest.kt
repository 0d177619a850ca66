package com.sylavel.newskit.data

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.sylavel.newskit.AppConfig
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 30: the latest viewed article comes first, a re-viewed one moves up, the oldest drop past the limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentlyViewedManagerTest {
    @Test
    fun keepsNewestFirstWithinLimit() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("recent", Context.MODE_PRIVATE)
        val endpoint = EndpointConfig(EndpointType.APP, "http://127.0.0.1/{id}")
        val config = AppConfig.Builder().applicationId("demo").applicationEndpoint(endpoint)
            .theaterEndpoint(endpoint).searchEndpoint(endpoint).manifestEndpoint(endpoint)
            .recentlyViewedArticlesLimit(3).build()
        val manager = RecentlyViewedManager(StoredArticleMetadata::class.java, Gson(), prefs, config)

        listOf("a", "b", "c", "a", "d").forEach { manager.add(StoredArticleMetadata(it)) }

        assertEquals(listOf("d", "a", "c"), manager.getItems().map { it.id })
    }
}

package com.sylavel.newskit.ui.collection

import android.app.Application
import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.events.SavedArticleEvent
import com.news.screens.paywall.BasicPaywallManager
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.user.BasicUserManager
import com.sylavel.newskit.AppConfig
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 29: saved articles are added newest first, removed, listed as the saved-articles screen and announced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarkManagerTest {
    @Test
    fun addRemoveAndList() {
        val app = RuntimeEnvironment.getApplication()
        val endpoint = EndpointConfig(EndpointType.APP, "http://127.0.0.1/{id}")
        val config = AppConfig.Builder().applicationId("demo").applicationEndpoint(endpoint)
            .theaterEndpoint(endpoint).searchEndpoint(endpoint).manifestEndpoint(endpoint).build()
        val eventBus = EventBus()
        val events = eventBus.observable().test()
        val manager = BookmarkManager(StoredArticleMetadata::class.java, Gson(),
            BasicUserManager(app, BasicPaywallManager()), config, eventBus)

        manager.add(StoredArticleMetadata("a1").apply { title = "First" })
        manager.add(StoredArticleMetadata("a2").apply { title = "Second" })
        manager.add(StoredArticleMetadata("a1"))
        assertEquals(listOf("a2", "a1"), manager.localDataIds())

        manager.delete("a2")
        assertFalse(manager.isStored("a2"))
        assertEquals("First", manager.readDataFromList().single().title)
        assertEquals(1, manager.localDataCollectionScreen.frames.size)
        val last = events.values().last() as SavedArticleEvent
        assertEquals("a2", last.articleId)
        assertFalse(last.isSaved)
    }
}

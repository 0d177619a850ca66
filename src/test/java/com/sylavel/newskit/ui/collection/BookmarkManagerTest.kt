/*
 * Fetches the bookmark manager from the app component's dynamic provider by reflection. The event
 * bus is subscribed before any change, so each event the adds and the delete post is captured for
 * the last check.
 */
package com.sylavel.newskit.ui.collection

import com.news.screens.events.SavedArticleEvent
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/** The app's saved articles are added newest first, removed, listed as the saved-articles screen and announced. */
@RunWith(RobolectricTestRunner::class)
class BookmarkManagerTest {
    @Test
    fun addRemoveAndList() {
        val component = (RuntimeEnvironment.getApplication() as NewsKitApplication).newsKitComponent
        // test() subscribes immediately and records events in the order they arrive.
        val events = component.eventBus().observable().test()
        val manager = ReflectionHelpers.callInstanceMethod<BookmarkManager>(component.dynamicProvider(), "provideBookmarkManager")

        manager.add(StoredArticleMetadata("a1").apply { title = "First" })
        manager.add(StoredArticleMetadata("a2").apply { title = "Second" })
        // Re-adding a1 without a title moves it to the front without duplicating it. The title
        // check below expects "First", so the stored title must not be replaced.
        manager.add(StoredArticleMetadata("a1"))
        assertEquals(listOf("a2", "a1"), manager.localDataIds())

        manager.delete("a2")
        assertFalse(manager.isStored("a2"))
        assertEquals("First", manager.readDataFromList().single().title)
        // With one saved article left, the saved-articles screen must hold one frame.
        assertEquals(1, manager.localDataCollectionScreen.frames.size)
        // Only the newest event is checked, so the delete of a2 must be the last announcement,
        // with isSaved false.
        val last = events.values().last() as SavedArticleEvent
        assertEquals("a2", last.articleId)
        assertFalse(last.isSaved)
    }
}

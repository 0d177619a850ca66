/*
 * Fetches the app's own recently viewed manager from its dependency component and checks the
 * list's order and size after more adds than the configured limit allows.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/** The latest viewed article comes first, a re-viewed one moves up, the oldest drop past the app's limit. */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedManagerTest {
    @Test
    fun keepsNewestFirstWithinLimit() {
        val app = RuntimeEnvironment.getApplication() as NewsKitApplication
        // The provider method is called by name through reflection, so renaming
        // provideRecentlyViewedManager breaks this lookup only at run time.
        val manager = ReflectionHelpers.callInstanceMethod<RecentlyViewedManager>(
            app.newsKitComponent.dynamicProvider(), "provideRecentlyViewedManager")
        val limit = app.appConfig.recentlyViewedArticlesLimit

        (0..limit).forEach { manager.add(StoredArticleMetadata("a$it")) }
        // Re-adding a3 moves it to the front instead of duplicating it; with a limit of 5 the list
        // then reads a3, a5, a4, a2, a1.
        manager.add(StoredArticleMetadata("a3"))

        val ids = manager.getItems().map { it.id }
        assertEquals(limit, ids.size)
        assertEquals(listOf("a3", "a$limit"), ids.take(2))
        assertEquals("a1", ids.last())
    }
}

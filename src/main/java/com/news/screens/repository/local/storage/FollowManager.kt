/*
 * Stores followed categories in user preferences under a fixed key through StoredDataManager, and
 * filters them by topic.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.user.UserManager

open class FollowManager<T : FollowMetadata>(metadataClass: Class<T>,
                               gson: Gson,
                               userManager: UserManager,
                               appConfig: SKAppConfig) : StoredDataManager<T>(metadataClass,
    gson, userManager, appConfig) {

    companion object {
        protected const val PREFERENCE_KEY = "FollowManager_categories"
        const val FOLLOW_SCREEN_ID = "my-news"
    }

    override fun getPreferenceKey() = PREFERENCE_KEY

    /**
     * Follow changes send no local data event here, but subscribers still get notified through the
     * base class update stream.
     */
    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {
    }

    /**
     * An empty domain matches every entry, so all followed ids come back. Entries without an id
     * are skipped.
     */
    open fun getFollowingCategoryByDomain(domain : String): List<String> =
        readDataFromList().filter { it.topic == domain || domain.isEmpty() }.mapNotNull { it.id }
}

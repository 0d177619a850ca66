/*
 * Keeps a list of metadata items as one JSON string in the user's preferences and rewrites the
 * whole list on every change. Each add or delete reads the stored list, saves the edited copy,
 * then signals subscribers and calls the subclass event hook. Subclasses supply the preference key
 * and that hook.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.StoredMetadata
import com.news.screens.user.UserManager
import com.news.screens.util.extensions.parseList
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class StoredDataManager<Metadata : StoredMetadata>(
    protected val metadataClass: Class<Metadata>,
    private val gson: Gson,
    private val userManager: UserManager,
    private val appConfig: SKAppConfig
) {
    protected abstract fun getPreferenceKey(): String
    protected abstract fun sendLocalDataEvent(dataId : String, isSaved : Boolean)

    /**
     * A PublishSubject replays nothing, so subscribers see only changes made after they subscribe.
     * The emitted value carries no data.
     */
    private val updateEvents = PublishSubject.create<Any>()

    private fun emitUpdate() {
        updateEvents.onNext(Any())
    }

    private fun save(articleList: List<Metadata>) {
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // the next read sees the new list.
        userManager.userPreferences.edit().putString(getPreferenceKey(), gson.toJson(articleList)).apply()
    }

    open fun add(metadata: Metadata) {
        // Items without an id are ignored. An id already in the list leaves it unchanged and emits
        // nothing.
        val id = metadata.id ?: return

        val articles = readDataFromList().toMutableList()

        if (!articles.any { article -> article.id == id }) {
            // Inserting at index 0 keeps the newest item first.
            articles.add(0, metadata)

            save(articles)
            emitUpdate()
            sendLocalDataEvent(id, true)
        }
    }

    /**
     * Saves, emits and sends the event even when no entry had that id.
     */
    open fun delete(id: String) {
        val articles = readDataFromList().filter { savedArticle -> savedArticle.id != id }

        save(articles)
        emitUpdate()
        sendLocalDataEvent(id, false)
    }

    open fun isStored(id: String): Boolean {
        return readDataFromList().any { a -> a.id == id }
    }

    open fun localDataIds(): List<String> {
        return readDataFromList().mapNotNull { it.id }
    }

    open fun readDataFromList(): List<Metadata> {
        val rawString = userManager.userPreferences.getString(getPreferenceKey(), null)
        return if (rawString != null) {
            gson.parseList(rawString, metadataClass)
        } else {
            emptyList<Metadata>()
        }
    }

    open fun updateEvents(): Observable<Any> = updateEvents
}

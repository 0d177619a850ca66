/*
 * Keeps a map from file id to work name in one string-map preference under the "downloads" key. A
 * file with no entry uses its own id as its work name, and updateWorkName replaces the entry with
 * a fresh random identifier.
 */
package com.sylavel.newskit.downloads.scheduling

import com.news.screens.preferences.RxSharedPreferences
import com.sylavel.newskit.util.identifier.IdentifierProvider

import io.reactivex.Observable

open class DownloadsHelperImpl(
    private val rxPreferences: RxSharedPreferences,
    private val identifierProvider: IdentifierProvider
) : DownloadsHelper {

    companion object {
        private const val DOWNLOADS_KEY = "downloads"
    }

    private val preference by lazy {
        rxPreferences.getStringMap(DOWNLOADS_KEY)
    }

    override fun getWorkName(fileId: String): String =
        preference.get()?.get(fileId) ?: fileId

    override fun observeWorkName(fileId: String): Observable<String> =
        preference.asObservable().switchMap {
            // Emits the stored name or the file id; distinctUntilChanged drops repeats when only
            // other files' entries change.
            it[fileId]?.let { Observable.just(it) } ?: Observable.just(fileId)
        }.distinctUntilChanged()

    override fun updateWorkName(fileId: String): String {
        val newWorkName = identifierProvider.random()
        // Copies the stored map before editing it, or starts from an empty map when nothing is
        // stored.
        val preferencesMap = preference.get()?.toMutableMap() ?: mutableMapOf()
        preferencesMap[fileId] = newWorkName
        preference.set(preferencesMap)
        return newWorkName
    }
}

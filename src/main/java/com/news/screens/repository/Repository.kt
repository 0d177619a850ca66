package com.news.screens.repository

import androidx.annotation.CheckResult
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

/**
 * Implementers supply only the three suspend obtain functions; every get, forceFetch and getList
 * variant is built on them and returns Observable.
 */
interface Repository<T> {

    /**
     * [get] returns the data for given [id] with additional [params] (optional) for the given [domain].
     * @return An [Observable] that can be used either directly or for further chaining.
     */
    @CheckResult
    operator fun get(id: String, params: Map<String, String>? = null, domain: String): Observable<T> =
        rxMaybe { obtain(id, params, domain) }.toObservable()

    /**
     * See [get] variant with [domain].
     * @return An [Observable] that can be used either directly or for further chaining.
     */
    @CheckResult
    operator fun get(id: String, params: Map<String, String>? = null): Observable<T> =
        rxMaybe { obtain(id, params) }.toObservable()

    /**
     * Similar to [get] - see [get] for detailed description, but goes through [obtainForceFetch]
     * for the given [domain].
     * @return An [Observable] that can be used either directly or for further chaining.
     */
    @CheckResult
    fun forceFetch(id: String, params: Map<String, String>? = null, domain: String): Observable<T> =
        rxMaybe { obtainForceFetch(id, params, domain) }.toObservable()

    /**
     * See [forceFetch] variant with [domain].
     * @return An [Observable] that can be used either directly or for further chaining.
     */
    @CheckResult
    fun forceFetch(id: String, params: Map<String, String>? = null): Observable<T> =
        rxMaybe { obtainForceFetch(id, params) }.toObservable()

    /**
     * Obtains a list of items for a given list of [ids] for the given [domain]. See [get] for more details.
     * @return An [Observable] that can be used either directly or for further chaining.
     */
    @CheckResult
    fun getList(ids: List<String>, params: Map<String, String>? = null, domain: String): Observable<List<T>> =
        rxSingle { obtainList(ids, params, domain) }.toObservable()

    /**
     * See [getList] with domain.
     * Obtains a list of items for a given list of [ids]. See [get] for more details.
     * @return An [Observable] that can be used either directly or for further chaining.
     */
    @CheckResult
    fun getList(ids: List<String>, params: Map<String, String>? = null): Observable<List<T>> =
        rxSingle { obtainList(ids, params) }.toObservable()

    /**
     * Both get overloads leave source at its default, so they always request FreshData; the
     * overload without domain passes a null domain.
     */
    suspend fun obtain(id: String, params: Map<String, String>? = null, domain: String? = null, source: RepositorySource = RepositorySource.FreshData): T?

    /**
     * Takes no source parameter; both forceFetch overloads call this, the one without domain
     * passing null.
     */
    suspend fun obtainForceFetch(id: String, params: Map<String, String>? = null, domain: String? = null): T?

    /**
     * Backs both getList overloads, which pass the whole id list in one call rather than one call
     * per id.
     */
    suspend fun obtainList(ids: List<String>, params: Map<String, String>? = null, domain: String? = null): List<T>
}

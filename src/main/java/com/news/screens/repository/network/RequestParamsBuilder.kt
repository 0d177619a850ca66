/*
 * Declares how request parameter maps, keyed by configured names, are built from app, theater and
 * screen ids, and read back.
 */
package com.news.screens.repository.network

interface RequestParamsBuilder {

    fun buildParams(appId : String, theaterId: String, screenIds: List<String>? = null) : Map<String, String>

    fun buildParams(theaterId: String, screenIds: List<String>?) : Map<String, String>

    fun buildParams(theaterId: String?) : Map<String, String>

    fun getTheaterScreens(params: Map<String, String>? = null): Pair<String, String>
}

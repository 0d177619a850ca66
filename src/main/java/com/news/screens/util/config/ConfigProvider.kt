package com.news.screens.util.config

/**
 * Keys and defaults the repositories use to build their requests.
 */
interface ConfigProvider {

    /**
     * Placeholder in endpoint paths that is replaced with the app id.
     */
    val appApiEndpointPathKey: String

    /**
     * Placeholder in endpoint paths that is replaced with the theater id.
     */
    val theaterApiEndpointPathKey: String

    /**
     * Request parameter key under which the comma-joined screen ids are passed.
     */
    val screenIdsApiParamKey: String

    /**
     * The storage domain of repositories that are not given one of their own.
     */
    fun getDefaultRepositoryDomain(): String
}

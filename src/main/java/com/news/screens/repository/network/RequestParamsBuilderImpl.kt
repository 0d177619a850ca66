/*
 * Builds parameter maps whose keys all come from ConfigProvider, so key names stay configurable
 * while values come from arguments or SKAppConfig. The two-argument and one-argument buildParams
 * fill in the app id from appConfig.applicationId. getTheaterScreens reads theater and screen
 * values back out of such a map.
 */
package com.news.screens.repository.network

import com.news.screens.SKAppConfig
import com.news.screens.util.config.ConfigProvider

open class RequestParamsBuilderImpl(val appConfig: SKAppConfig, val configProvider: ConfigProvider) : RequestParamsBuilder {


    override fun getTheaterScreens(params: Map<String, String>?): Pair<String, String> {
        // A null map or a missing key yields an empty string rather than null, so the pair is
        // always two non-null strings.
        val theater: String = params?.get(configProvider.theaterApiEndpointPathKey) ?: ""
        val screens : String = params?.get(configProvider.screenIdsApiParamKey) ?:""
        return Pair(theater, screens)
    }

    override fun buildParams(theaterId: String, screenIds: List<String>?): Map<String, String> {
        return buildParams(appConfig.applicationId, theaterId, screenIds)
    }

    override fun buildParams(appId: String, theaterId: String, screenIds: List<String>?): Map<String, String> {
        return mutableMapOf<String, String>(configProvider.appApiEndpointPathKey to appId, configProvider.theaterApiEndpointPathKey to theaterId).also {
            // Screen ids are comma-joined, e.g. ["a","b"] becomes "a,b"; a null list omits the
            // key, while an empty list stores "".
            screenIds?.let { ids ->
                it[configProvider.screenIdsApiParamKey] = ids.joinToString(",")
            }
        }
    }

    override fun buildParams(theaterId: String?): Map<String, String> {
        return mutableMapOf<String, String>(configProvider.appApiEndpointPathKey to appConfig.applicationId).also {
            // A null theaterId leaves only the app id entry in the map.
            theaterId?.let { id ->
                it[configProvider.theaterApiEndpointPathKey] = id
            }
        }
    }
}

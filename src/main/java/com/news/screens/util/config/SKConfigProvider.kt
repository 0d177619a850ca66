package com.news.screens.util.config

/**
 * The Screen Kit defaults: "{app}" and "{theater}" are the path placeholders that the app's own
 * screens also put in their request params.
 */
object SKConfigProvider : ConfigProvider {

    override val appApiEndpointPathKey = "{app}"

    override val theaterApiEndpointPathKey = "{theater}"

    override val screenIdsApiParamKey = "{screens}"

    override fun getDefaultRepositoryDomain() = "default"
}

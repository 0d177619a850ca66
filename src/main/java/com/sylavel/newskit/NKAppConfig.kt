/*
 * Holds app-wide settings for paging, ads, offline mode, video providers, social login and content
 * endpoints on top of SKAppConfig. A self-typed Builder collects nullable values through chained
 * setters. build passes the builder to the constructor, whose init block turns each value into a
 * final field. Unset basics get defaults, and optional settings become Optional or stay null.
 */
package com.sylavel.newskit

import com.annimon.stream.Optional
import com.news.screens.SKAppConfig
import com.news.screens.models.FacebookAuthConfig
import com.news.screens.models.VimeoAuthConfig
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.OfflineModeConfig
import com.sylavel.newskit.ads.AdInfoProvider
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.StubAdInfoProvider
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.data.video.BrightcoveCredentials
import com.twitter.sdk.android.core.TwitterAuthConfig

open class NKAppConfig(builder: Builder<*>) : SKAppConfig(builder) {


    companion object {
        /**
         * Used when the builder never set recentlyViewedArticlesLimit.
         */
        const val DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT = 20
    }

    /**
     * Same builder that was passed in; setters called on it later don't change the fields already
     * copied in init.
     */
    internal val builder: Builder<*>
    val recentlyViewedArticlesLimit: Int
    val pagingEnabled: Boolean
    val adManager: AdManager
    val offlineModeConfig: OfflineModeConfig
    /**
     * Maps publisher id to credentials; it is a copy of the builder's map, so later changes to
     * that map aren't seen here.
     */
    protected val brightcoveAccounts: Map<String, BrightcoveCredentials>
    val defaultBrightcoveCredentials: Optional<BrightcoveCredentials>
    val ooyalaKey: Optional<String>
    val youtubeDeveloperKey: Optional<String>
    /**
     * These three stay nullable rather than Optional, and null means not configured.
     */
    val vimeoAuthConfig: VimeoAuthConfig?
    val twitterAuthConfig: TwitterAuthConfig?
    val facebookAuthConfig: FacebookAuthConfig?
    val editionEndpointConfig: Optional<EndpointConfig>
    val articleEndpointConfig: Optional<EndpointConfig>
    val collectionEndpointConfig: Optional<EndpointConfig>


    /**
     * An empty id returns the default credentials. An unknown id such as "123" returns an empty
     * Optional rather than falling back to the default.
     */
    open fun getBrightcoveCredentials(publisherId: String): Optional<BrightcoveCredentials> {
        return if (publisherId.isEmpty()) defaultBrightcoveCredentials else Optional.ofNullable(brightcoveAccounts[publisherId])
    }

    /**
     * T is the concrete builder type, so each setter returns this cast to T and chained calls keep
     * subclass methods available, as AppConfig.Builder relies on.
     */
    open class Builder<T : Builder<T>> : SKAppConfig.Builder<T>() {
        /**
         * All fields start null so init can tell an unset value from a set one.
         */
        internal var recentlyViewedArticlesLimit: Int? = null
        internal var pagingEnabled: Boolean? = null
        internal var adManager: AdManager? = null
        internal var offlineModeConfig: OfflineModeConfig? = null
        internal var brightcoveAccounts: Map<String, BrightcoveCredentials>? = null
        internal var defaultBrightcoveCredentials: BrightcoveCredentials? = null
        internal var ooyalaKey: String? = null
        internal var youtubeDeveloperKey: String? = null
        internal var vimeoAuthConfig: VimeoAuthConfig?= null
        internal var twitterAuthConfig: TwitterAuthConfig? = null
        internal var facebookAuthConfig: FacebookAuthConfig? = null
        internal var editionEndpointConfig: EndpointConfig?= null
        internal var articleEndpointConfig: EndpointConfig?= null
        internal var collectionEndpointConfig: EndpointConfig?= null

        open fun recentlyViewedArticlesLimit(recentlyViewedArticlesLimit: Int): T {
            this.recentlyViewedArticlesLimit = recentlyViewedArticlesLimit
            return this as T
        }

        open fun pagingEnabled(pagingEnabled: Boolean): T {
            this.pagingEnabled = pagingEnabled
            return this as T
        }

        /**
         * Builds an AdManager from a provider and a map of ad providers; whichever adManager
         * overload is called last wins.
         */
        open fun adManager(
            adInfoProvider: AdInfoProvider,
            adProviders: Map<String, AdProvider<*>>
        ): T {
            this.adManager = AdManager(adInfoProvider, adProviders)
            return this as T
        }

        open fun adManager(
            adManager: AdManager
        ): T {
            this.adManager = adManager
            return this as T
        }

        open fun offlineModeConfig(offlineModeConfig: OfflineModeConfig): T {
            this.offlineModeConfig = offlineModeConfig
            return this as T
        }

        /**
         * Default and per-publisher credentials are always set together; see
         * getBrightcoveCredentials for how one is chosen.
         */
        open fun brightcoveCredentials(
            defaultBrightcoveCredentials: BrightcoveCredentials,
            brightcoveAccounts: Map<String, BrightcoveCredentials>
        ): T {
            this.defaultBrightcoveCredentials = defaultBrightcoveCredentials
            this.brightcoveAccounts = brightcoveAccounts
            return this as T
        }

        open fun ooyalaKey(ooyalaKey: String): T {
            this.ooyalaKey = ooyalaKey
            return this as T
        }

        open fun youtubeDeveloperKey(youtubeDeveloperKey: String): T {
            this.youtubeDeveloperKey = youtubeDeveloperKey
            return this as T
        }

        open fun vimeoAuthConfig(vimeoAuthConfig: VimeoAuthConfig): T {
            this.vimeoAuthConfig = vimeoAuthConfig
            return this as T
        }

        open fun twitterAuthConfig(twitterAuthConfig: TwitterAuthConfig): T {
            this.twitterAuthConfig = twitterAuthConfig
            return this as T
        }

        open fun facebookAuthConfig(facebookAuthConfig: FacebookAuthConfig): T {
            this.facebookAuthConfig = facebookAuthConfig
            return this as T
        }

        open fun editionEndpoint(editionEndpointConfig: EndpointConfig): T{
            this.editionEndpointConfig = editionEndpointConfig
            return this as T
        }

        open fun articleEndpoint(articleEndpointConfig: EndpointConfig): T {
            this.articleEndpointConfig = articleEndpointConfig
            return this as T
        }

        open fun collectionEndpoint(collectionEndpointConfig: EndpointConfig): T{
            this.collectionEndpointConfig = collectionEndpointConfig
            return this as T
        }

        /**
         * Subclasses override build to return their own type, as AppConfig does.
         */
        override fun build(): NKAppConfig = NKAppConfig(this)
    }

    /**
     * Each val is assigned exactly once here from the builder. Unset values become defaults: limit
     * 20, paging off, an AdManager with StubAdInfoProvider and no providers, and a new
     * OfflineModeConfig.
     */
    init {
        this.builder = builder
        // An unset limit gives 20, while an explicit 0 is kept as 0.
        this.recentlyViewedArticlesLimit = this.builder.recentlyViewedArticlesLimit?.let { it } ?: DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT;
        this.pagingEnabled = this.builder.pagingEnabled?.let { it } ?: false
        this.adManager = this.builder.adManager?.let { it } ?: AdManager(
            StubAdInfoProvider,
            emptyMap()
        )
        offlineModeConfig = this.builder.offlineModeConfig?.let { it } ?: OfflineModeConfig()
        this.brightcoveAccounts = this.builder.brightcoveAccounts?.let { it.toMap() }
            ?: mapOf<String, BrightcoveCredentials>()
        // Unset keys, credentials and endpoints become Optional.empty rather than null.
        this.defaultBrightcoveCredentials = Optional.ofNullable(this.builder.defaultBrightcoveCredentials)
        this.ooyalaKey = Optional.ofNullable(this.builder.ooyalaKey)
        this.youtubeDeveloperKey = Optional.ofNullable(this.builder.youtubeDeveloperKey)
        this.vimeoAuthConfig = this.builder.vimeoAuthConfig
        this.twitterAuthConfig = this.builder.twitterAuthConfig
        this.facebookAuthConfig = this.builder.facebookAuthConfig
        this.editionEndpointConfig = Optional.ofNullable(this.builder.editionEndpointConfig)
        this.articleEndpointConfig = Optional.ofNullable(this.builder.articleEndpointConfig)
        this.collectionEndpointConfig = Optional.ofNullable(this.builder.collectionEndpointConfig)

    }

}

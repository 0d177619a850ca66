/*
 * Holds the ScreenKit app settings as read-only properties filled in once from a self-typed
 * builder. Callers chain the builder's setters, each storing its argument in a nullable field and
 * returning the same builder, then call build(), which hands the builder to this class's
 * constructor. The init block reads each builder field once: the five required ones go through
 * requireNotNull and the rest fall back to companion constants or fixed values when still null.
 * Each property is a val assigned there, so changing the builder afterwards does not change a
 * config already built.
 */
package com.news.screens

import android.graphics.Color
import com.news.screens.repository.config.EndpointConfig

/**
 * Settings of a ScreenKit app, resolved once from the builder. applicationId and the app, theater,
 * search and manifest endpoints must be set; every other option has a default.
 */
open class SKAppConfig(builder: Builder<*>) {

    /**
     * Defaults that init substitutes for builder fields left null; for example, an unset
     * connectTimeout, readTimeout and writeTimeout all become 15_000 ms, fifteen seconds each.
     */
    companion object {
        const val DEFAULT_MEMORY_CACHE_SIZE = 4 /* MiB */
        const val DEFAULT_DISK_CACHE_SIZE = 50 /* MiB */
        const val DEFAULT_TIMEOUT = 15_000L /* ms */
        /**
         * In this pattern the quoted T is a literal separator between the date and the time, and Z
         * stands for the zone offset.
         */
        const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val DEFAULT_RATE_DIALOG_INTERVAL = 0
    }

    val applicationId: String
    val applicationEndpointConfig: EndpointConfig
    val theaterEndpointConfig: EndpointConfig
    val searchEndpointConfig: EndpointConfig
    val manifestEndpointConfig: EndpointConfig
    val persistedScreensEnabled: Boolean
    val navigationDrawerEnabled: Boolean
    val injectFramesOnSwipe: Boolean
    val promptForRefresh: Boolean
    val orientationChangeSupported: Boolean
    val orientationFrameStylesEnabled: Boolean
    val defaultPrimaryColor: Int
    val defaultPrimaryDarkColor: Int
    val defaultAccentColor: Int
    val dateFormat: String
    val rateDialogInterval: Int
    /** Megabytes. */
    val memoryCacheSize: Int
    /** Megabytes. */
    val diskCacheSize: Int
    /** Milliseconds. */
    val connectTimeout: Long
    /**
     * Read and write timeouts share DEFAULT_TIMEOUT with connectTimeout and, like it, are set
     * through the builder's Long millisecond setters.
     */
    val readTimeout: Long
    val writeTimeout: Long

    /**
     * Self-typed so that setters return the subclass builder.
     */
    open class Builder<T : Builder<T>> {
        /**
         * Builder fields are nullable so that init can tell an option never set from one set to
         * false, zero or a color, and internal so that init in the same module can read them.
         */
        internal var applicationId: String? = null
        internal var applicationEndpointConfig: EndpointConfig? = null
        internal var theaterEndpointConfig: EndpointConfig? = null
        internal var searchEndpointConfig: EndpointConfig? = null
        internal var manifestEndpointConfig: EndpointConfig? = null
        internal var persistedScreensEnabled: Boolean? = null
        internal var navigationDrawerEnabled: Boolean? = null
        internal var injectFramesOnSwipe: Boolean? = null
        internal var promptForRefresh: Boolean? = null
        internal var orientationChangeSupported: Boolean? = null
        internal var orientationFrameStylesEnabled: Boolean? = null
        internal var defaultPrimaryColor: Int? = null
        internal var defaultPrimaryDarkColor: Int? = null
        internal var defaultAccentColor: Int? = null
        internal var dateFormat: String? = null
        internal var rateDialogInterval: Int? = null
        internal var memoryCacheSize: Int? = null
        internal var diskCacheSize: Int? = null
        internal var connectTimeout: Long? = null
        internal var readTimeout: Long? = null
        internal var writeTimeout: Long? = null

        /**
         * Each setter stores its value and returns this builder cast to T; with a subclass
         * declared as class B : Builder<B>, chained calls keep returning B, so its own setters
         * stay reachable after an inherited one.
         */
        open fun applicationId(applicationId: String): T = apply { this.applicationId = applicationId } as T

        open fun applicationEndpoint(config: EndpointConfig): T = apply { applicationEndpointConfig = config } as T

        open fun theaterEndpoint(config: EndpointConfig): T = apply { theaterEndpointConfig = config } as T

        open fun searchEndpoint(config: EndpointConfig): T = apply { searchEndpointConfig = config } as T

        open fun manifestEndpoint(config: EndpointConfig): T = apply { manifestEndpointConfig = config } as T

        open fun persistedScreensEnabled(enabled: Boolean): T = apply { persistedScreensEnabled = enabled } as T

        open fun navigationDrawerEnabled(enabled: Boolean): T = apply { navigationDrawerEnabled = enabled } as T

        open fun injectFramesOnSwipe(enabled: Boolean): T = apply { injectFramesOnSwipe = enabled } as T

        open fun promptForRefresh(enabled: Boolean): T = apply { promptForRefresh = enabled } as T

        open fun orientationChangeSupported(supported: Boolean): T = apply { orientationChangeSupported = supported } as T

        open fun orientationFrameStylesEnabled(enabled: Boolean): T = apply { orientationFrameStylesEnabled = enabled } as T

        open fun defaultPrimaryColor(color: Int): T = apply { defaultPrimaryColor = color } as T

        open fun defaultPrimaryDarkColor(color: Int): T = apply { defaultPrimaryDarkColor = color } as T

        open fun defaultAccentColor(color: Int): T = apply { defaultAccentColor = color } as T

        open fun dateFormat(dateFormat: String): T = apply { this.dateFormat = dateFormat } as T

        open fun rateDialogInterval(interval: Int): T = apply { rateDialogInterval = interval } as T

        open fun memoryCacheSize(megabytes: Int): T = apply { memoryCacheSize = megabytes } as T

        open fun diskCacheSize(megabytes: Int): T = apply { diskCacheSize = megabytes } as T

        open fun connectTimeout(millis: Long): T = apply { connectTimeout = millis } as T

        open fun readTimeout(millis: Long): T = apply { readTimeout = millis } as T

        open fun writeTimeout(millis: Long): T = apply { writeTimeout = millis } as T

        /**
         * Subclasses override this to return their own config type.
         */
        open fun build(): SKAppConfig = SKAppConfig(this)
    }

    /**
     * Runs in the primary constructor with the filled builder and assigns each val exactly once.
     */
    init {
        // requireNotNull throws IllegalArgumentException with the given message; the checks run in
        // this order, so a builder missing both applicationId and theaterEndpoint reports only
        // that applicationId is required.
        applicationId = requireNotNull(builder.applicationId) { "applicationId is required" }
        applicationEndpointConfig = requireNotNull(builder.applicationEndpointConfig) { "applicationEndpoint is required" }
        theaterEndpointConfig = requireNotNull(builder.theaterEndpointConfig) { "theaterEndpoint is required" }
        searchEndpointConfig = requireNotNull(builder.searchEndpointConfig) { "searchEndpoint is required" }
        manifestEndpointConfig = requireNotNull(builder.manifestEndpointConfig) { "manifestEndpoint is required" }
        // An unset flag here becomes false, while the two orientation options below default to
        // true, so leaving those unset turns them on.
        persistedScreensEnabled = builder.persistedScreensEnabled ?: false
        navigationDrawerEnabled = builder.navigationDrawerEnabled ?: false
        injectFramesOnSwipe = builder.injectFramesOnSwipe ?: false
        promptForRefresh = builder.promptForRefresh ?: false
        orientationChangeSupported = builder.orientationChangeSupported ?: true
        orientationFrameStylesEnabled = builder.orientationFrameStylesEnabled ?: true
        // Unset colors become opaque Color.BLACK for primary and primary dark, and opaque
        // Color.WHITE for accent.
        defaultPrimaryColor = builder.defaultPrimaryColor ?: Color.BLACK
        defaultPrimaryDarkColor = builder.defaultPrimaryDarkColor ?: Color.BLACK
        defaultAccentColor = builder.defaultAccentColor ?: Color.WHITE
        dateFormat = builder.dateFormat ?: DEFAULT_DATE_FORMAT
        rateDialogInterval = builder.rateDialogInterval ?: DEFAULT_RATE_DIALOG_INTERVAL
        // Only null falls back: memoryCacheSize(8) keeps 8, and memoryCacheSize(0) keeps 0 rather
        // than the default 4.
        memoryCacheSize = builder.memoryCacheSize ?: DEFAULT_MEMORY_CACHE_SIZE
        diskCacheSize = builder.diskCacheSize ?: DEFAULT_DISK_CACHE_SIZE
        connectTimeout = builder.connectTimeout ?: DEFAULT_TIMEOUT
        readTimeout = builder.readTimeout ?: DEFAULT_TIMEOUT
        writeTimeout = builder.writeTimeout ?: DEFAULT_TIMEOUT
    }
}

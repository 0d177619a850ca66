/*
 * Provides the OkHttp clients and the Network built on them. Four clients draw on interceptor sets
 * collected by Dagger: "interceptors" holds the application interceptors and
 * "network-interceptors" holds the network ones. The default, image downloader and frame clients
 * all use the one primary Cache from DataModule. The secondary-cache client has its own 1 MiB
 * cache. Only the default client sets timeouts from SKAppConfig, and that is the client Network
 * wraps.
 */
package com.news.screens.di.app

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilder
import com.news.screens.repository.network.RequestBuilderImpl
import com.news.screens.repository.offline.ForceCacheabilityInterceptor
import com.news.screens.util.DeviceInfoInterceptor
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
class NetworkModule {

    companion object {
        /**
         * These are Dagger qualifier names, distinct from the folder names that DataModule uses
         * for the cache directories.
         */
        const val IMAGE_DOWNLOADER = "imageDownloader"
        const val HTTP_CACHE_DIR = "http-cache"
        const val HTTP_CACHE_SECONDARY_DIR = "secondaryCache"
    }

    /**
     * Contributed to the application interceptor set, so it runs once per call, even when the
     * response comes from the cache.
     */
    @Provides
    @JvmSuppressWildcards(false)
    @IntoSet
    @Named("interceptors")
    fun provideDeviceInfoInterceptor(app: Application): Interceptor = DeviceInfoInterceptor(app)

    @Provides
    @Singleton
    @JvmSuppressWildcards
    @Named(HTTP_CACHE_SECONDARY_DIR)
    fun provideClientWithSecondaryCache(
        @Named(HTTP_CACHE_SECONDARY_DIR) cache: Cache,
        @Named("interceptors") interceptors: Set<Interceptor>,
        @Named("network-interceptors") networkInterceptors: Set<Interceptor>
    ): OkHttpClient {
        // Bound to the secondary 1 MiB cache rather than the shared primary one.
        val builder = OkHttpClient.Builder().cache(cache)
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named("FrameHttpClient")
    @JvmSuppressWildcards
    fun provideFrameHttpClient(
        cache: Cache,
        @Named("network-interceptors") networkInterceptors: Set<Interceptor>
    ): OkHttpClient {
        // This client leaves out the application interceptor set, so DeviceInfoInterceptor is not
        // added here.
        val builder = OkHttpClient.Builder().cache(cache)
        // Added first, so it is the outermost network interceptor. As a network interceptor it
        // sees only real network responses, before OkHttp writes them to the cache.
        builder.addNetworkInterceptor(ForceCacheabilityInterceptor())
        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }
        return builder.build()
    }

    /**
     * Network interceptors are skipped on cache hits, so Stetho only shows requests that reach the
     * network.
     */
    @Provides
    @JvmSuppressWildcards
    @IntoSet
    @Named("network-interceptors")
    fun provideStethoInterceptor(): Interceptor =
        StethoInterceptor()

    @Provides
    @Singleton
    @JvmSuppressWildcards
    fun provideDefaultClient(
        cache: Cache,
        appConfig: SKAppConfig,
        @Named("interceptors") interceptors: Set<Interceptor>,
        @Named("network-interceptors") networkInterceptors: Set<Interceptor>): OkHttpClient {
        // Timeouts are read as milliseconds, so a config value of 15000 gives 15 seconds. The
        // other clients keep OkHttp's default timeouts.
        val builder = OkHttpClient.Builder().cache(cache)
            .connectTimeout(appConfig.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(appConfig.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(appConfig.writeTimeout, TimeUnit.MILLISECONDS)
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }

        return builder.build()
    }

    @Provides
    @Named(IMAGE_DOWNLOADER)
    @Singleton
    @JvmSuppressWildcards
    fun provideImageDownloaderClient(
        cache: Cache,
        @Named("interceptors") interceptors: Set<Interceptor>,
        @Named("network-interceptors") networkInterceptors: Set<Interceptor>
    ): OkHttpClient {
        val builder = OkHttpClient.Builder().cache(cache)
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }
        return builder.build()
    }

    /**
     * Takes the unqualified OkHttpClient, which is the default client with the configured
     * timeouts.
     */
    @Provides
    @Singleton
    @JvmSuppressWildcards
    fun provideNetwork(client: OkHttpClient, requestBuilder: RequestBuilder): Network =
        OkHttpNetwork(client, requestBuilder)

    @Provides
    @Singleton
    @JvmSuppressWildcards
    fun provideRequestBuilder(): RequestBuilder = RequestBuilderImpl()
}

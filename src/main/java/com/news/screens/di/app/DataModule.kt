/*
 * Provides the app's on-disk and in-memory caches as singletons. The directory providers build a
 * File, try to create it, and only log when creation fails, so callers still get the File. The
 * primary HTTP cache directory holds both the 50 MiB OkHttp cache and the file-cache subdirectory
 * that PersistenceManager receives. The secondary 1 MiB cache sits under internal storage.
 */
package com.news.screens.di.app

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.LRUMemoryCache
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import dagger.Module
import dagger.Provides
import timber.log.Timber
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache

@Module
class DataModule {
    /**
     * This directory is nested inside the primary HTTP cache directory, so it lives on external
     * storage whenever that is available.
     */
    @Provides
    @Singleton
    @Named("file-cache")
    @JvmSuppressWildcards
    fun providesFileCacheDir(@Named(NetworkModule.HTTP_CACHE_DIR) cacheDir: File) =
        File(cacheDir, "file-cache").also { fileCacheDir ->
            if (!fileCacheDir.exists() && !fileCacheDir.mkdirs()) {
                Timber.e("Failed to create '${fileCacheDir.absolutePath}'")
            }
        }

    /**
     * Capped at HTTP_CACHE_SIZE bytes (52,428,800). NetworkModule shares this one singleton among
     * its default, image and frame clients.
     */
    @Provides
    @Singleton
    @JvmSuppressWildcards
    fun provideHttpCache(@Named(NetworkModule.HTTP_CACHE_DIR) cacheDir: File): Cache = Cache(cacheDir, HTTP_CACHE_SIZE)

    @Provides
    @Singleton
    @Named(NetworkModule.HTTP_CACHE_DIR)
    @JvmSuppressWildcards
    fun provideHttpCacheDir(app: Application): File {
        // Falls back to internal cacheDir when externalCacheDir is null. The folder name comes
        // from this module's own HTTP_CACHE_DIR, not from the NetworkModule qualifier string used
        // in the annotation.
        return File(app.externalCacheDir
            ?: app.cacheDir, HTTP_CACHE_DIR).also { httpCacheDir ->
            if (!httpCacheDir.exists() && !httpCacheDir.mkdirs()) {
                Timber.e("Failed to create '${httpCacheDir.absolutePath}'")
            }
        }
    }

    @Provides
    @Singleton
    @Named(NetworkModule.HTTP_CACHE_SECONDARY_DIR)
    @JvmSuppressWildcards
    fun provideHttpCacheSecondary(app: Application): Cache {
        // Unlike the primary cache, this one always uses internal storage. A failed mkdirs is only
        // logged, and the Cache is still built on the directory.
        return File(app.cacheDir, HTTP_CACHE_SECONDARY_DIR).also { httpCacheDir ->
            if (!httpCacheDir.exists() && !httpCacheDir.mkdirs()) {
                Timber.e("Failed to create '${httpCacheDir.absolutePath}'")
            }
        }.let { httpCache -> Cache(httpCache, HTTP_CACHE_SECONDARY_SIZE) }
    }

    @Provides
    @Singleton
    fun provideMemoryCache(appConfig: SKAppConfig, timeProvider: TimeProvider): MemoryCache =
        LRUMemoryCache(appConfig.memoryCacheSize, timeProvider)

    @Provides
    @Singleton
    @JvmSuppressWildcards
    fun providePersistenceManager(storageProvider: StorageProvider, @Named("file-cache") fileCacheDirectory: File,
                                  statFsProvider: StatFsProvider, domainKeyProvider: DomainKeyProvider): PersistenceManager =
        PersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider)

    @Provides
    @Singleton
    @Named("repository-cache")
    @JvmSuppressWildcards
    fun provideRepositoryCacheDir(application: Application) =
        File(application.filesDir, "mppcache").also { repoCacheDir ->
            if (!repoCacheDir.exists() && !repoCacheDir.mkdirs()) {
                Timber.e("Failed to create '${repoCacheDir.absolutePath}'")
            }
        }

    @Provides
    @Singleton
    fun provideStatFsProvider(): StatFsProvider = StatFsProvider()

    companion object {
        // Byte counts for the OkHttp Cache maximum sizes: 52,428,800 here and 1,048,576 for the
        // secondary cache.
        private const val HTTP_CACHE_SIZE = 50L * 1024L * 1024L  /* 50 MiB */

        private const val HTTP_CACHE_SECONDARY_SIZE = 1L * 1024L * 1024L /* 1 MiB */

        private const val HTTP_CACHE_DIR = "nc-http-cache"

        private const val HTTP_CACHE_SECONDARY_DIR = "nc-http-cache-secondary"
    }
}

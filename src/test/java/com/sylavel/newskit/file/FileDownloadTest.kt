/*
 * Wires the media file stack by hand: a FileModule builds the media folder, the persistence and
 * the repository. That repository backs a FileManagerImpl together with a WorkManager scheduler
 * and a preferences-backed downloads helper. The file is fetched straight through the repository
 * while progress callbacks are recorded. The manager is then asked, with the server already
 * stopped, whether the URL is downloaded and for the stored copy.
 */
package com.sylavel.newskit.file

import android.content.Context
import androidx.work.WorkManager
import com.google.gson.Gson
import com.news.screens.preferences.RxSharedPreferences
import com.news.screens.repository.cache.LRUMemoryCache
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilderImpl
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl
import com.news.screens.util.config.SKConfigProvider
import com.news.screens.util.time.TimeProvider
import com.sun.net.httpserver.HttpServer
import com.sylavel.newskit.AppConfig
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParserImpl
import com.sylavel.newskit.di.app.FileModule
import com.sylavel.newskit.downloads.backoff.WorkBackOffProviderImpl
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProviderImpl
import com.sylavel.newskit.downloads.scheduling.DownloadsHelperImpl
import com.sylavel.newskit.downloads.scheduling.DownloadsSchedulerImpl
import com.sylavel.newskit.util.identifier.IdentifierProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/**
 * The download the worker runs stores the server's file in the media folder with progress,
 * and the file manager then reports it downloaded and loads it.
 */
@RunWith(RobolectricTestRunner::class)
class FileDownloadTest {
    @Test
    fun downloadsStoresAndReportsFile() {
        val body = "%PDF report".toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/report.pdf") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/files/report.pdf"
        val app = RuntimeEnvironment.getApplication()
        val module = FileModule()
        // One key provider instance goes to both the storage provider and the persistence manager,
        // and both are given the same media dir.
        val keys = DomainKeyProviderImpl()
        val dir = module.provideMediaDir(app)
        val persistence = module.provideMediaPersistenceManager(module.provideMediaStorageProvider(dir, keys), dir, StatFsProvider(), keys)
        // One template URL fills all four endpoint slots the AppConfig builder is given.
        val endpoint = EndpointConfig(EndpointType.APP, "http://127.0.0.1/{id}")
        val config = AppConfig.Builder().applicationId("demo").applicationEndpoint(endpoint)
            .theaterEndpoint(endpoint).searchEndpoint(endpoint).manifestEndpoint(endpoint).build()
        // TimeProvider is given as a lambda reading the wall clock, and the same instance is
        // shared by the memory cache and the repository.
        val time = TimeProvider { System.currentTimeMillis() }
        val repository = module.provideMediaFileRepository(config, LRUMemoryCache(4, time),
            OkHttpNetwork(OkHttpClient(), RequestBuilderImpl()), SavedFileParserImpl(Gson()), persistence, time, SKConfigProvider)
        val manager = FileManagerImpl(repository,
            DownloadsSchedulerImpl(WorkManager.getInstance(app), WorkConstraintsProviderImpl(), WorkBackOffProviderImpl()),
            DownloadsHelperImpl(RxSharedPreferences.create(app.getSharedPreferences("files", Context.MODE_PRIVATE)), IdentifierProvider))
        // Each progress callback appends a (size, loaded) pair. Only the last one is checked, and
        // for "%PDF report" it must be (11, 11).
        val progress = mutableListOf<Pair<Long, Long>>()

        // Checked before any fetch, so the later true can only come from this download.
        assertFalse(manager.isDownloaded(url))
        // blockingFirst blocks until the fetch observable emits its first item.
        repository.networkFetch(url, null, true, true, onProgress = { size, loaded -> progress += size to loaded }).blockingFirst()
        // A refresh stopped partway keeps the copy on the device.
        assertEquals(null, runBlocking { repository.obtainNetworkFetch(url, null, true, true, isStopped = { true }) })
        // The server is stopped before the checks below, so isDownloaded and loadFile must work
        // from the stored file alone.
        server.stop(0)

        assertEquals(body.size.toLong() to body.size.toLong(), progress.last())
        assertTrue(manager.isDownloaded(url))
        val saved = runBlocking { manager.loadFile(url) }
        assertEquals("%PDF report", saved.localFile!!.readText())
        // The saved file must sit directly in the media dir, not in a subfolder of it.
        assertEquals(dir, saved.localFile!!.parentFile)
    }
}

/*
 * Starts a local HTTP server that records each path requested, then passes a Collection to the
 * app's OfflineManagerImpl. The collection holds one offline media URL and one frame whose
 * ImagesOwner reports one image URL. The test passes only if exactly these two paths are
 * requested.
 */
package com.sylavel.newskit

import android.os.Looper
import com.news.screens.frames.ImagesOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.sun.net.httpserver.HttpServer
import com.sylavel.newskit.data.OfflineManagerImpl
import com.sylavel.newskit.data.api.model.Collection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/** A loaded collection has the app's offline manager fetch its offline media and its frames' images. */
@RunWith(RobolectricTestRunner::class)
class OfflineImagePrefetchTest {
    /**
     * Frame params whose only role is to report the given URLs through ImagesOwner.
     */
    class ImageFrameParams(private val urls: List<String>) : FrameParams(), ImagesOwner {
        override fun getImageUrls() = urls
    }

    @Test
    fun collectionImagesArePrefetched() {
        val requested = ConcurrentHashMap.newKeySet<String>()
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/img") { exchange ->
            requested += exchange.requestURI.path
            // Answers 404 with no body: only the request matters, and nothing needs to download.
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/img"
        val collection = Collection().apply {
            offlineMedia = listOf("$base/media.png")
            container = ContainerParams().apply { frames = listOf(ImageFrameParams(listOf("$base/frame.png"))) }
        }

        val app = RuntimeEnvironment.getApplication() as NewsKitApplication
        (app.offlineManager as OfflineManagerImpl).collectionLoaded(collection)
        val deadline = System.currentTimeMillis() + 15_000
        // Polls for up to 15 seconds until both paths arrive, idling the main looper each pass so
        // work posted to it runs.
        while (requested.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        server.stop(0)

        // Set equality also fails if any path other than these two was requested.
        assertEquals(setOf("/img/media.png", "/img/frame.png"), requested)
    }
}

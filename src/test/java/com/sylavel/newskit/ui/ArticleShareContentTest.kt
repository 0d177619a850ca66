/*
 * Starts an article share from a bare Robolectric activity whose thumbnail comes from a local HTTP
 * server. Because the share finishes asynchronously, the test polls until the activity records a
 * started intent, then inspects the SEND intent carried inside it.
 */
package com.sylavel.newskit.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.news.screens.analytics.models.ContainerInfo
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

/** An article share loads the thumbnail from the server and attaches it to the SEND intent. */
@RunWith(RobolectricTestRunner::class)
class ArticleShareContentTest {
    @Test
    fun shareCarriesTextAndThumbnail() {
        // ImageIO encodes an 8x8 RGB image in the JVM, so the server returns real PNG bytes.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/thumb.png") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        // setup() takes the activity through create, start and resume, so it can start other
        // activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        ArticleShareContent.Builder(activity, ContainerInfo("article", "a1", "home"))
            .setTitle("Share").setText("https://news.example/a1")
            .setThumbnailUrl("http://127.0.0.1:${server.address.port}/thumb.png").create().startShare()
        // Idling the main looper runs callbacks posted by the share. The short sleeps give the
        // download time. The loop ends once an activity start is recorded or after 15 seconds.
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            started = shadowOf(activity).nextStartedActivity
        }
        server.stop(0)

        // If the deadline passed, started is still null and the !! throws here. The SEND intent is
        // carried in the started intent's EXTRA_INTENT.
        val send = started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://news.example/a1", send.getStringExtra(Intent.EXTRA_TEXT))
        // The thumbnail may be attached either as the intent's data URI or as EXTRA_STREAM, and
        // either one passes.
        assertNotNull(send.data ?: send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}

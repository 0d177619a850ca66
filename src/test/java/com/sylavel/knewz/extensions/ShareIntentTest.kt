/*
 * Calls the createShareIntent extension on the application and unpacks the result: the
 * ShareProperties strings end up as the chooser's title and as the subject and text of the
 * plain-text SEND intent it wraps.
 */
package com.sylavel.knewz.extensions

import android.content.Intent
import com.sylavel.knewz.frames.ShareProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A share opens a chooser, titled as asked, around a plain-text SEND with subject and text. */
@RunWith(RobolectricTestRunner::class)
class ShareIntentTest {
    @Test
    fun chooserWrapsTextSend() {
        val chooser = RuntimeEnvironment.getApplication()
            .createShareIntent(ShareProperties("Share story", "Big news", "https://news.example/a1"))

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share story", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The wrapped SEND is read with the typed overload; !! makes the test fail if the chooser
        // carries no inner intent.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Big news", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://news.example/a1", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}

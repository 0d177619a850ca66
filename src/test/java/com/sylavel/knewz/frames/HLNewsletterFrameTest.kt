/*
 * Builds a newsletter frame from JSON parsed by the app's own Gson, binds it to a ViewHolder in a
 * bare AppCompatActivity, enters an address and clicks submit. An address without "@" must raise
 * the app's invalid-email dialog. A well-formed address instead sends the sign-up, and after
 * unbind no dialog may appear however its answer turns out.
 */
package com.sylavel.knewz.frames

import android.os.Looper
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.models.base.FrameParams
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The newsletter frame's submit rejects a malformed e-mail address with the invalid-address dialog;
 * a holder recycled before the sign-up's answer shows no dialog for it.
 */
@RunWith(RobolectricTestRunner::class)
class HLNewsletterFrameTest {
    @Test
    fun badAddressIsRejected() {
        // The address has no "@", so it must be rejected without any sign-up request.
        val holder = submit("reader.example.com")

        val message = ShadowDialog.getLatestDialog()
            .findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(holder.itemView.context.getString(R.string.newsletter_invalid_email), message)
    }

    @Test
    fun recycledHolderShowsNoLateAnswer() {
        // This address is well formed, so submit goes on to the sign-up; the holder is unbound
        // before any answer can be handled.
        val holder = submit("reader@example.com")
        holder.unbind()

        // Two seconds of real time, idling the main looper every 100 ms, so an answer posted to
        // the main thread would have run.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** Binds a newsletter frame in an activity of the app, enters the address and taps submit. */
    private fun submit(address: String): HLNewsletterFrame.ViewHolder {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val app = activity.application as HeadlinezApp
        // The "type" value makes Gson build HLNewsletterFrameParams; any other subtype would make
        // the cast throw.
        val params = app.headlinezAppComponent.gson().fromJson(
            """{"type":"knewsletter","id":"nl","title":{"text":"Brief"},"subtitle":{"text":"s"},
            "summary":{"text":"s"},"footer":{"text":"f"},"prompt":{"text":"Your e-mail"},"button":{"text":"Sign up"},
            "subscribeLogic":{"url":"http://127.0.0.1/subscribe","payload":"{\"email\":\"%E%\"}","placeholder":"%E%"},
            "buttonBorderColor":"#000000","buttonBackgroundColor":"#FFFFFF","buttonBorderColorID":"a",
            "buttonBackgroundColorID":"b","fieldBorderColor":"#9E9E9E","fieldStyleID":"field",
            "topDivider":{"color":"#000000","width":1,"style":"solid"},
            "bottomDivider":{"color":"#000000","width":1,"style":"solid"}}""",
            FrameParams::class.java
        ) as HLNewsletterFrameParams
        val frame = HLNewsletterFrame(activity, params)
        // Inflating against a throwaway FrameLayout gives the root layout params without attaching
        // it.
        val holder = HLNewsletterFrame.ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.hl_newsletter, FrameLayout(activity), false)
        )
        holder.bind(frame)

        holder.itemView.findViewById<EditText>(R.id.newsleter_prompt)!!.setText(address)
        holder.itemView.findViewById<TextView>(R.id.newsletter_submit)!!.performClick()
        return holder
    }
}

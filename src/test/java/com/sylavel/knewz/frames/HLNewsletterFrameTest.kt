package com.sylavel.knewz.frames

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.models.base.FrameParams
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The newsletter frame's submit rejects a malformed e-mail address with the invalid-address dialog. */
@RunWith(RobolectricTestRunner::class)
class HLNewsletterFrameTest {
    @Test
    fun badAddressIsRejected() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val app = activity.application as HeadlinezApp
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
        val holder = HLNewsletterFrame.ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.hl_newsletter, FrameLayout(activity), false)
        )
        holder.bind(frame)

        holder.itemView.findViewById<EditText>(R.id.newsleter_prompt)!!.setText("reader.example.com")
        holder.itemView.findViewById<TextView>(R.id.newsletter_submit)!!.performClick()

        val message = ShadowDialog.getLatestDialog()
            .findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(activity.getString(R.string.newsletter_invalid_email), message)
    }
}

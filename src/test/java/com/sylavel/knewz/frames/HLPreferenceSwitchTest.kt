/*
 * Binds an HLPreferenceSwitch for key "breakingAlerts" in a bare activity and clicks its switch.
 * The value stored under that key must become true, and the frame's event bus must emit exactly
 * one SwitchToggled carrying that key and true.
 */
package com.sylavel.knewz.frames

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.news.screens.models.styles.Text
import com.sylavel.knewz.R
import com.sylavel.knewz.events.SwitchToggled
import com.sylavel.knewz.utils.HLSharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Tapping a preference switch stores the new value under its key and announces it. */
@RunWith(RobolectricTestRunner::class)
class HLPreferenceSwitchTest {
    @Test
    fun tapStoresAndAnnouncesValue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frame = HLPreferenceSwitch(activity, HLPreferenceSwitchParams(Text("Breaking alerts"), "breakingAlerts"))
        // The test observer subscribes before the click, so the event it emits is recorded.
        val events = frame.eventBus.observable().test()
        val holder = HLPreferenceSwitch.ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.hl_preference_switch_frame, FrameLayout(activity), false)
        )
        holder.bind(frame)

        // Nothing is stored under the key yet, so the switch starts off and the click turns it on.
        holder.itemView.findViewById<SwitchCompat>(R.id.preferenceSwitch)!!.performClick()

        assertTrue(HLSharedPreferencesManager(activity).getBoolean("breakingAlerts"))
        // single() fails on zero or on several SwitchToggled events; the comparison relies on
        // SwitchToggled's equals.
        assertEquals(SwitchToggled("breakingAlerts", true), events.values().filterIsInstance<SwitchToggled>().single())
    }
}

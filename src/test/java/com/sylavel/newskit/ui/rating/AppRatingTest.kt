/*
 * Builds AppRating directly from a config of its own and a separate preferences file. It then
 * counts checks against Robolectric's record of the latest alert dialog to see when the prompt
 * appears and that declining stops it.
 */
package com.sylavel.newskit.ui.rating

import android.app.Activity
import android.content.Context
import android.widget.Button
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.sylavel.newskit.AppConfig
import com.sylavel.newskit.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

/** The prompt shows on the interval-th check, and never again after "No". */
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {
    @Test
    fun showsOnIntervalUntilDeclined() {
        val app = RuntimeEnvironment.getApplication()
        // a config of its own: the app's sets no interval, so it never prompts
        val endpoint = EndpointConfig(EndpointType.APP, "http://127.0.0.1/{id}")
        // With an interval of 3, the first two checks show nothing and the third shows the prompt.
        val config = AppConfig.Builder().applicationId("demo").applicationEndpoint(endpoint)
            .theaterEndpoint(endpoint).searchEndpoint(endpoint).manifestEndpoint(endpoint)
            .rateDialogInterval(3).build()
        // AppRating is given its own "rating" preferences file, kept apart from the app's other
        // preferences.
        val rating = AppRating(app, config, app.getSharedPreferences("rating", Context.MODE_PRIVATE))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        rating.checkForShowingAppRating(activity)
        rating.checkForShowingAppRating(activity)
        // Two checks are still below the interval of 3, so no dialog exists yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        rating.checkForShowingAppRating(activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)

        // btnNo is looked up inside the dialog itself and clicked to decline.
        dialog.findViewById<Button>(R.id.btnNo)!!.performClick()
        repeat(4) { rating.checkForShowingAppRating(activity) }
        // Four more checks cover at least one more interval of 3, whether the count restarts or
        // continues. The latest dialog is still the same instance, so none was shown after the
        // decline.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())
    }
}

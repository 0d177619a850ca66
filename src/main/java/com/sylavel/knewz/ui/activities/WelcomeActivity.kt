/*
 * Shows the welcome onboarding screen. It first injects the typeface cache and router from the
 * application component, since the lateinit fields are read right after. Then it inflates the
 * layout, sets the top headline's typeface and fills the view pager with a WelcomePagerAdapter.
 * Finally it attaches the dots indicator to that same pager so the dots track its pages.
 */
package com.sylavel.knewz.ui.activities

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.news.screens.ui.Router
import com.news.screens.util.TypefaceCache
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import com.sylavel.knewz.ViewIds
import com.sylavel.knewz.intent.KnewzRouter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import javax.inject.Inject

class WelcomeActivity : AppCompatActivity() {

    @Inject lateinit var typefaceCache: TypefaceCache
    @Inject lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (this.applicationContext as HeadlinezApp).getHeadlinezAppComponent()
                .injectWelcome(this)

        // Must run before the findViewById calls below, which throw when a view is missing.
        setContentView(R.layout.activity_welcome)

        // Set custom typeface on view.
        findViewById<TextView>(ViewIds.text_welcome_top)!!
                .setTypeface(typefaceCache.getTypeface(this, "PublicoHeadline-Bold"), Typeface.NORMAL)

        // Populate view pager.
        findViewById<ViewPager>(ViewIds.view_pager)!!.adapter = WelcomePagerAdapter(
                activity = this,
                typefaceCache = typefaceCache,
                router = router as KnewzRouter
        )

        // Fill up dots indicator with view pager.
        findViewById<DotsIndicator>(ViewIds.dots_indicator)!!.setViewPager(findViewById<ViewPager>(ViewIds.view_pager)!!)
    }

}

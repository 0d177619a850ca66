/*
 * Builds the first-run pages from a string array, one inflated view per entry. Each page's view is
 * also its pager key: instantiateItem adds it to the container and returns it, and destroyItem
 * removes it. Both "Next" views on a page share one listener that advances the pager or leaves the
 * welcome flow.
 */
package com.sylavel.knewz.ui.activities

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.news.screens.util.TypefaceCache
import com.sylavel.knewz.R
import com.sylavel.knewz.intent.KnewzRouter

/**
 * The first-run pages: one text each (R.array.welcome_pages). "Next" moves to the following page;
 * on the last page it opens the home feed and closes the welcome screen.
 */
class WelcomePagerAdapter(
    private val activity: Activity,
    private val typefaceCache: TypefaceCache,
    private val router: KnewzRouter
) : PagerAdapter() {

    /**
     * Read once when the adapter is built; an empty array gives zero pages.
     */
    private val pages: Array<String> = activity.resources.getStringArray(R.array.welcome_pages)

    override fun getCount(): Int = pages.size

    /**
     * Keys are the page views themselves, so identity is the right match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(activity).inflate(R.layout.welcome_page, container, false)
        page.findViewById<TextView>(R.id.text)!!.apply {
            text = pages[position]
            typeface = typefaceCache.getTypeface(activity, "PublicoHeadline-Bold")
        }
        page.findViewById<TextView>(R.id.next_text_view)!!.typeface =
            typefaceCache.getTypeface(activity, "RingsideCondensed-BlackItal")
        val next = View.OnClickListener {
            // With three pages, positions 0 and 1 move to 1 and 2; position 2 opens the home feed.
            if (position < pages.size - 1) {
                (container as? ViewPager)?.currentItem = position + 1
            } else {
                router.launchNewz(activity)
                activity.finish()
            }
        }
        page.findViewById<View>(R.id.next_text_view)!!.setOnClickListener(next)
        page.findViewById<View>(R.id.next_image_view)!!.setOnClickListener(next)
        // The inflate call did not attach the page, so it is added here.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the view it added.
        container.removeView(`object` as View)
    }
}

/*
 * Finds the BarStyle for a container screen fragment by its bar style key among the app theme's
 * bar styles. It then applies that style to the theater fragment's toolbar, tab layout, status bar
 * and icons. Colors are resolved through ColorStyleHelper from a color and a color style ID
 * against the fragment's color styles. Backgrounds fade to their new color, and every step is open
 * for subclasses to override.
 */
package com.news.screens.ui.screen.fragment

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.iterator
import com.news.screens.R
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.styles.ColorStyleHelper

open class BarStyleApplier(
  val imageLoader: ImageLoader,
  val colorStyleHelper: ColorStyleHelper
) {

  /**
   * Read by changeColor each time it builds an animator, so an override changes every fade.
   */
  open val colorTransitionDuration: Long = COLOR_TRANSITION_DURATION

  open fun applyBarStyleToMenuItem(
    item: MenuItem,
    fragment: BaseContainerScreenFragment
  ) {
    getBarStyle(fragment)?.apply {
      colorStyleHelper.obtainColor(
          color = this@apply.accentColor,
          colorStyleID = this@apply.accentColorID,
          colorStyles = fragment.colorStyles
      )?.apply {
        // MULTIPLY tints by multiplying channels: a white icon pixel becomes the accent color and
        // a black one stays black. Nothing happens when there is no bar style or no accent color
        // resolves.
        item.icon?.setColorFilter(
            PorterDuffColorFilter(
                this.toInt(),
                PorterDuff.Mode.MULTIPLY
            )
        )
      }
    }
  }

  /**
   * The toolbar is styled before the tabs, and nothing happens when no bar style is found.
   */
  open fun applyStyle(fragment: BaseContainerScreenFragment) {
    getBarStyle(fragment)?.let { style ->
      applyStyleToToolbar(fragment, style)
      applyStyleToTabs(fragment, style)
    }
  }

  protected open fun applyStyleToTabs(
    fragment: BaseContainerScreenFragment,
    style: BarStyle
  ) {
    // Tab style
    fragment.theaterFragment?.let { theaterFragment ->
      theaterFragment.tabLayout()?.let { tabLayout ->
        // Background
        colorStyleHelper.obtainColor(
            color = style.primaryColor,
            colorStyleID = style.primaryColorID,
            colorStyles = fragment.colorStyles
        )?.let { primaryColor ->
          changeColor(tabLayout, primaryColor.toInt())
        }

        // The view model becomes the receiver of the block below.
        theaterFragment.getViewModel().run {
          // Colour of the tab text
          val data: Pair<App<*>, Theater<*, *>?>? = data.value
          // Tab text is styled only once the view model holds a theater with screen IDs. The
          // selected tab falls back to index 0 when none is recorded.
          data?.second?.screensIds?.let { screensIds ->
            tabLayout.setupTabTextStyle(
                getBarStyleManager(data.first),
                colorStyleHelper,
                screensIds,
                fragment.colorStyles,
                viewPagerIndexSelected.value ?: 0
            )
          }

          // Colour of the indicator
          val accentColor = style.accentColor
          // Unlike the background, the indicator parses accentColor directly and ignores
          // accentColorID. With no accentColor, it uses the app config's default accent.
          val indicatorColor =
            if (accentColor != null) ColorParserImpl.parse(accentColor)
            else appConfig.defaultAccentColor
          tabLayout.setSelectedTabIndicatorColor(indicatorColor)
        }
      }
    }
  }

  protected open fun applyStyleToToolbar(
    fragment: BaseContainerScreenFragment,
    style: BarStyle
  ) {
    fragment.theaterFragment?.let { theaterFragment ->
      theaterFragment.toolbar()?.let { toolbar ->
        colorStyleHelper.obtainColor(
            color = style.primaryColor,
            colorStyleID = style.primaryColorID,
            colorStyles = fragment.colorStyles
        )?.let { primaryColor ->
          changeColor(toolbar, primaryColor.toInt())
        }

        // The status bar color is set on the activity window, and requireActivity throws if the
        // fragment is not attached.
        colorStyleHelper.obtainColor(
            color = style.primaryColorDark,
            colorStyleID = style.primaryColorDarkID,
            colorStyles = fragment.colorStyles
        )?.let { darkPrimaryColor ->
          fragment.requireActivity().window.statusBarColor = darkPrimaryColor.toInt()
        }

        // The toolbar must contain a logo_header view, or the non-null assertion throws.
        val imageHeader = toolbar.findViewById<ImageView>(R.id.logo_header)!!
        // The header is visible only when the style has an image URL to load into it.
        imageHeader.visibility = if (style.imageUrl == null) View.GONE else View.VISIBLE

        style.imageUrl?.let { url ->
          imageLoader.loadInto(
              Image().apply {
                this.url = url
              },
              imageHeader
          )
        }

        // Icons are tinted only when accentColor is set. Menu items resolve their color through
        // applyBarStyleToMenuItem, which also uses accentColorID, while the navigation icon parses
        // accentColor directly.
        style.accentColor?.let { accentColor ->
          // Accent color the icons
          toolbar.menu?.iterator()?.forEach { menuItem ->
            applyBarStyleToMenuItem(menuItem, fragment)
          }
          toolbar.navigationIcon?.setColorFilter(
              PorterDuffColorFilter(
                  ColorParserImpl.parse(accentColor),
                  PorterDuff.Mode.MULTIPLY
              )
          )
        }
      }
    }
  }

  protected open fun changeColor(view: View, @ColorInt color: Int) {
    // With no color background there is nothing to fade from, so the color is set at once.
    if (view.background !is ColorDrawable)
      view.setBackgroundColor(color)
    else
      ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        duration = colorTransitionDuration
        // Each frame blends the background's present color toward the target by the animated
        // fraction. For example, 0.5 gives the midpoint, and 1 gives exactly the target.
        addUpdateListener {
          view.setBackgroundColor(
              ColorUtils.blendARGB(
                  (view.background as ColorDrawable).color,
                  color,
                  it.animatedValue as Float
              )
          )
        }
      }.run { start() }
  }

  open fun getBarStyle(fragment: BaseContainerScreenFragment): BarStyle? =
      getBarStyleManager(fragment.app).getBarStyle(fragment.barStyleKey)

  /**
   * A null app, theme or bar style list yields a manager over an empty list.
   */
  open fun getBarStyleManager(app: App<*>?) = BarStyleManager(
      app?.theme?.barStyles ?: listOf()
  )

  companion object {
    // Fade length in milliseconds, the unit of ValueAnimator durations.
    const val COLOR_TRANSITION_DURATION = 200L
  }
}

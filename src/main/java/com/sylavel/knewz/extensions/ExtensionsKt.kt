/*
 * Provides stateless Android helpers: a rounded drawable and a share chooser intent, dp-to-pixel
 * conversion, iteration over view children and tabs, and string and date utilities. The dp helpers
 * chain together: numberDpToPx and dpToPxOrZero both go through Context.dpToPx, which
 * createRoundedBackground uses for stroke width and corner radius.
 */
package com.sylavel.knewz.extensions

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.tabs.TabLayout
import com.sylavel.knewz.R
import com.sylavel.knewz.frames.ShareProperties
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

fun createRoundedBackground(
        context: Context,
        strokeWidth: Int = 0,
        strokeColor: Int = context.resources.getColor(R.color.black),
        fillColor: Int = context.resources.getColor(R.color.default_fill_color),
        cornerRadius: Int = 0): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Stroke width and corner radius are taken in dp and converted to pixels. A stroke width
        // of 0, the default, draws no visible border.
        setStroke(strokeWidth.numberDpToPx(context), strokeColor)
        setColor(fillColor)
        setCornerRadius(cornerRadius.numberDpToPx(context).toFloat())
    }
}

fun Context.createShareIntent(shareProperties: ShareProperties): Intent =
        Intent().apply {
            action = Intent.ACTION_SEND
            // NEW_TASK allows the intent to be started from a non-activity Context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            type = "text/plain"

            with(shareProperties.text) {
                putExtra(Intent.EXTRA_TEXT, this)
            }

            with(shareProperties.subject) {
                putExtra(Intent.EXTRA_SUBJECT, this)
            }
        }.let { intent ->

            with(shareProperties.title) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // On API 22 and later, the chooser gets an IntentSender, which the system
                    // fires with the chosen component when the user picks a target. Request code 0
                    // with FLAG_UPDATE_CURRENT reuses and updates one PendingIntent across calls.
                    val pendingIntent =
                            PendingIntent.getBroadcast(
                                    this@createShareIntent,
                                    0,
                                    Intent(this@createShareIntent, BroadcastReceiver::class.java),
                                    PendingIntent.FLAG_UPDATE_CURRENT)

                    Intent.createChooser(intent, this, pendingIntent.intentSender).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    Intent.createChooser(intent, this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

/**
 * Scales by the display density and rounds to the nearest pixel. At density 2.75, 10dp gives 27.5,
 * which rounds to 28.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()

fun Context.dpToPxOrZero(dp: Int?): Int = if (dp != null) dpToPx(dp.toFloat()) else 0

fun Number.numberDpToPx(context: Context): Int = context.dpToPx(this.toFloat())

/**
 * childCount is read once when the range is built, and null children are skipped.
 */
fun ViewGroup.forEachChild(action: (View) -> Unit) = (0 until childCount)
        .mapNotNull { getChildAt(it) }
        .forEach(action)

fun TabLayout.forEachTab(action: (TabLayout.Tab) -> Unit) = (0 until tabCount)
        .mapNotNull { getTabAt(it) }
        .forEach(action)


/**
 * Divides before multiplying: with max 200 and progress 50, 0.5 × 50 gives 25. With max 0, the
 * float division yields Infinity, or NaN when progress is also 0, rather than throwing.
 */
fun SeekBar.progressPercent(): Float = 100f / max * progress

// returns if night mode is enabled or not
fun isNightModeOn(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

/**
 * The whole string must match the pattern, not just a substring.
 */
fun String.isEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A blank string gives black. Any other string goes to Color.parseColor, which throws
 * IllegalArgumentException for an unrecognised format.
 */
fun String.parseColorOrDefault(): Int = if (isBlank()) Color.BLACK else Color.parseColor(this)

fun TextView.setDrawablesRelative(start: Drawable? = null, top: Drawable? = null, end: Drawable? = null, bottom: Drawable? = null) {
    // Start and end follow the layout direction, and each drawable is sized to its intrinsic
    // bounds.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun View.applyPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // Sides not passed are set to 0, overwriting any padding the view already had.
    setPadding(left, top, right, bottom)
}

/**
 * Creates a new formatter in the default locale on each call. An invalid pattern throws
 * IllegalArgumentException.
 */
fun Date.formatDate(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

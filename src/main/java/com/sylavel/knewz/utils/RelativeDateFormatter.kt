/*
 * Turns an ISO-8601 timestamp string into a short localized label relative to now: minutes or
 * hours ago, today, yesterday, this week or a while ago. formatDateLabel is the only public entry
 * point. Parse failures fall back to the raw input string.
 */
package com.sylavel.knewz.utils

import android.content.Context
import android.text.format.DateUtils
import com.sylavel.knewz.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RelativeDateFormatter {

    /**
     * Expects a numeric zone offset such as +0100 after the seconds, so parseDate rewrites a Z
     * suffix first.
     */
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)

    @Throws(ParseException::class)
    private fun formatRelative(context: Context, dateString: String): String {
        val date = parseDate(dateString).time
        val now = System.currentTimeMillis()
        val diff = now - date

        return when {
            // Timestamps in the future are labelled today.
            diff < 0 -> context.getString(R.string.date_time_today)
            diff < 1 * DateUtils.HOUR_IN_MILLIS -> {
                // Minutes are truncated: 59 min 59 s gives 59, and anything under a minute gives
                // 0.
                val ago = (diff / DateUtils.MINUTE_IN_MILLIS).toInt()
                context.resources.getQuantityString(R.plurals.date_time_minutes, ago, ago)
            }
            // The upper bound is inclusive: exactly three hours shows 3, and 2 h 50 min shows 2.
            diff <= 3 * DateUtils.HOUR_IN_MILLIS -> {
                val ago = (diff / DateUtils.HOUR_IN_MILLIS).toInt()
                context.resources.getQuantityString(R.plurals.date_time_hours, ago, ago)
            }
            // From just over three hours up to one day reads as today, even when the time fell on
            // the previous calendar day.
            diff <= DateUtils.DAY_IN_MILLIS -> context.getString(R.string.date_time_today)
            diff <= DateUtils.DAY_IN_MILLIS * 2 -> context.getString(R.string.date_time_yesterday)
            diff <= DateUtils.WEEK_IN_MILLIS -> context.getString(R.string.date_time_this_week)
            else -> context.getString(R.string.date_time_a_while_ago)
        }
    }

    @Throws(ParseException::class)
    private fun parseDate(dateString: String): Date {
        var isoDate = dateString
        // Every Z in the string becomes -0000, so a UTC suffix matches the numeric offset the
        // pattern requires.
        isoDate = isoDate.replace("Z", "-0000")

        return isoFormat.parse(isoDate)
    }

    fun formatDateLabel(context: Context, date: String): String {
        return try {
            formatRelative(context, date)
        } catch (t: ParseException) {
            // Any input that fails to parse is returned unchanged as the label.
            date
        }
    }
}

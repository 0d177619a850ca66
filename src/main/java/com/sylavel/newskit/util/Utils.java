package com.sylavel.newskit.util;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public final class Utils {

    private Utils() {
    }

    /**
     * Parses the date with the given pattern and returns it relative to now ("5 minutes ago").
     * A date that does not parse, or a missing pattern, is returned as it is.
     */
    @NonNull
    public static String getRelativeDateString(@NonNull String date, @Nullable String dateFormat) {
        if (dateFormat == null) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat(dateFormat, Locale.US).parse(date);
            if (parsed == null) {
                return date;
            }
            return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            Timber.w(e, "Could not parse date %s", date);
            return date;
        }
    }
}

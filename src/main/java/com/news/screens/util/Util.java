package com.news.screens.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.news.screens.util.extensions.ContextExtension;

import timber.log.Timber;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

@SuppressWarnings("PMD.UseUtilityClass")
public class Util {
    /**
     * Fallback for screen width and height when no window manager or default display is available.
     */
    private static final int DEFAULT_SIZE = 1080;

    /**
     * Narrows a nullable reference the caller has already checked. A null here is logged and
     * throws IllegalStateException.
     */
    @SuppressWarnings("contracts.conditional.postcondition.not.satisfied")
    private static <T> T castToNonNull(@Nullable T object) {
        if (object == null) {
            Timber.d("This object should never be null");
            throw new IllegalStateException("This object can never be null");
        }

        return object;
    }

    public static boolean clearRefreshAnimation(@Nullable SwipeRefreshLayout pullToRefreshLayout) {
        // Returns false and does nothing for a null layout or when h() is false. Otherwise it
        // stops refreshing, clears the animation and returns true.
        boolean result = pullToRefreshLayout != null && pullToRefreshLayout.isRefreshing();
        if (result) {
            pullToRefreshLayout = castToNonNull(pullToRefreshLayout);
            pullToRefreshLayout.setRefreshing(false);
            pullToRefreshLayout.clearAnimation();
        }

        return result;
    }

    /**
     * @deprecated Use ContextExtension.dpToPx(context, dp) directly.
     */
    @Deprecated
    public static int dpToPx(@NonNull final Context context, final float dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    /**
     * @deprecated Use ContextExtension.dpToPx(context, dp) directly.
     */
    @Deprecated
    public static int dpToPx(@NonNull final Context context, final int dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    /**
     * @deprecated Use ContextExtension.dpToPx(context, dp) directly.
     */
    @Deprecated
    public static int dpToPx(@NonNull final Context context, final double dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    /**
     * Makes the activity's root view discard touches while its window is obscured, on API levels below 23.
     */
    public static void filterTouchesWhenObscured(final Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().getRootView().setFilterTouchesWhenObscured(true);
        }
    }

    public static int fontSizeDimensionIndependent(@NonNull final Context context, @DimenRes final int dimensionId) {
        final Resources resources = context.getResources();

        // Divides pixels by density and truncates, e.g. 48px at density 3.0 gives 16.
        return (int) (resources.getDimension(dimensionId) / resources.getDisplayMetrics().density);
    }

    /**
     * Returns null when no window manager or default display is available.
     */
    @Nullable
    public static DisplayMetrics getDefaultDisplayMetrics(@NonNull final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }

        final Display display = wm.getDefaultDisplay();
        if (display == null) {
            return null;
        }

        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * Gets the current screen's height.
     *
     * @return The detected screen height if possible, {@link Util#DEFAULT_SIZE} otherwise
     */
    public static int getScreenHeight(@NonNull final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return DEFAULT_SIZE;
        }

        final Display display = wm.getDefaultDisplay();
        if (display == null) {
            return DEFAULT_SIZE;
        }

        final Point point = new Point();
        display.getSize(point);
        // Takes y in portrait and x otherwise, so the result does not change with rotation. E.g. a
        // 1080x1920 screen gives 1920 either way.
        if (Boolean.valueOf(ContextExtension.isInPortraitOrientation(context))) {
            return point.y;
        }

        return point.x;
    }

    /**
     * Gets the current screen's width.
     *
     * @return The detected screen width if possible, {@link Util#DEFAULT_SIZE} otherwise
     */
    public static int getScreenWidth(@NonNull final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return DEFAULT_SIZE;
        }

        final Display display = wm.getDefaultDisplay();
        if (display == null) {
            return DEFAULT_SIZE;
        }

        final Point point = new Point();
        display.getSize(point);

        // Mirror of getScreenHeight: a 1080x1920 screen gives 1080 in both orientations.
        if (Boolean.valueOf(ContextExtension.isInPortraitOrientation(context))) {
            return point.x;
        }
        return point.y;
    }

    @Nullable
    public static Drawable getVectorDrawable(@NonNull final Context context, @DrawableRes final int id) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return AppCompatResources.getDrawable(context, id);
        } else {
            return VectorDrawableCompat.create(context.getResources(), id, context.getTheme());
        }
    }

    @Nullable
    public static Drawable getVectorDrawable(@NonNull final Context context, @DrawableRes final int id, @Nullable @ColorInt final Integer color) {
        final Drawable drawable = getVectorDrawable(context, id);
        if (drawable != null && color != null) {
            // The color is applied only when both the drawable and the color are present. A null
            // color leaves the drawable as loaded.
            DrawableCompat.setTint(drawable, color);
        }

        return drawable;
    }

    @NonNull
    public static String integerColorTransform(final int color) {
        // Always eight uppercase hex digits, e.g. 0xFFFF0000 becomes "#FFFF0000". Negative ints
        // print as their unsigned 32-bit pattern.
        return String.format("#%08X", color);
    }

    /**
     * Returns <code>true</code> if a {@link CharSequence} is <code>null</code> or empty; otherwise, returns <code>false</code>.
     *
     * @param text The text to check. May be <code>null</code>.
     * @return <code>true</code> if the text is <code>null</code> or empty; otherwise, returns <code>false</code>.
     */
    public static boolean isEmpty(@Nullable final CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Verifies that the device has the necessary applications to handle the specified action and intent filter.
     *
     * @param intent  The intent to check.
     * @param context The context to check in. Cannot be <code>null</code>
     * @return <code>true</code> if a suitable activity that handles the intent exists; otherwise, returns <code>false</code>.
     */
    public static boolean isIntentSafe(final Intent intent, final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Only activities that accept CATEGORY_DEFAULT are counted, because those are the ones an
        // implicit startActivity can launch.
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    /**
     * Generates MD5 hash.
     *
     * @return A <code>String</code> representing the provided text in MD5 format.
     */
    @NonNull
    public static String md5(@NonNull final String s) {
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            // Hashes the bytes in the platform default charset, so the result for non-ASCII text
            // depends on that charset.
            digest.update(s.getBytes(Charset.defaultCharset()));
            final byte[] messageDigest = digest.digest();

            // Create Hex String
            final StringBuilder hexString = new StringBuilder();
            for (final byte aMessageDigest : messageDigest) {
                // Masking turns the signed byte into 0..255. Padding keeps two digits per byte,
                // e.g. 0x0A gives "0a", so the result is 32 lowercase hex characters.
                final StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2) {
                    h.insert(0, "0");
                }
                hexString.append(h);
            }

            return hexString.toString();
        } catch (final NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the error is logged and an empty string is returned, never
            // null.
            Timber.e(e, "Error hashing device id");
        }

        return "";
    }

    /**
     * Requires that the string isn't null and has characters, otherwise throws {@link IllegalArgumentException}
     *
     * @param string The string to check for null-ness and emptiness
     * @return The string
     * @throws IllegalArgumentException If the string is null or empty
     */
    @NonNull
    public static String requireNonEmpty(final String string) {
        return requireNonEmpty(string, null);
    }

    /**
     * Requires that the string isn't null and has characters, otherwise throws {@link IllegalArgumentException}
     *
     * @param string         The string to check for null-ness and emptiness
     * @param customErrorMsg The exception message to use on failure, or null for default
     * @return The string
     * @throws IllegalArgumentException If the string is null or empty
     */
    @NonNull
    public static String requireNonEmpty(@Nullable final String string, @Nullable final String customErrorMsg) {
        // Null and "" both fail, while whitespace-only strings pass. An empty custom message
        // counts as none, giving an exception with no message.
        if (TextUtils.isEmpty(string)) {
            if (TextUtils.isEmpty(customErrorMsg)) {
                throw new IllegalArgumentException();
            }

            throw new IllegalArgumentException(customErrorMsg);
        }

        return string;
    }

    @NonNull
    public static String shortColorTransform(@NonNull final String color) {
        // Expands #RGB shorthand to #RRGGBB, e.g. "#f0a" becomes "#ff00aa". Any other length or a
        // missing "#" returns the input unchanged. Characters are not checked to be hex.
        if (color.length() == 4 && color.charAt(0) == '#') {
            return "#" + color.charAt(1) + color.charAt(1)
                    + color.charAt(2) + color.charAt(2)
                    + color.charAt(3) + color.charAt(3);
        }

        return color;
    }
}

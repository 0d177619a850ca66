/*
 * Keeps a toolbar and the window's status bar styled to match the current ViewPager page, mapping
 * each page index to a screen id and that id to a BarStyle from the BarStyleManager. While a page
 * is dragged, onPageScrolled blends the primary colors of the current page and the next one. When
 * a page is selected, or setInitialPage names a start page, setupBarStyle applies that page's
 * colors, logo or title, and accent-colored icons. Colors come from ColorStyleHelper using the
 * shared colorStyles map, falling back to SKAppConfig defaults. lastPageScrollOffset carries the
 * last pixel offset between scroll events so small movements can be skipped.
 */
package com.news.screens.ui.theater;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import java.util.List;
import java.util.Map;

public class TheaterPagerListener extends ViewPager.SimpleOnPageChangeListener {

    public interface TitleTransformer {
        @NonNull
        String apply(@NonNull String title);
    }

    @NonNull
    public static final int TRANSITION_OFFSET = 2;

    @NonNull
    private final Activity activity;
    @NonNull
    private final Toolbar toolbar;
    @NonNull
    private final List<String> screenIds;
    @NonNull
    private final List<String> titles;
    @NonNull
    protected Map<String, ColorStyle> colorStyles;
    @NonNull
    protected final ColorStyleHelper colorStyleHelper;
    @NonNull
    private final ImageLoader imageLoader;
    @NonNull
    private final BarStyleManager barStyleManager;
    @NonNull
    private final SKAppConfig appConfig;
    @Nullable
    private final Consumer<Integer> onPageSelectedCallback;

    @NonNull
    private TitleTransformer transformer;

    /**
     * Pixel offset seen on the previous onPageScrolled call; onPageSelected resets it to 0.
     */
    private int lastPageScrollOffset;

    public TheaterPagerListener(@NonNull final Activity activity,
                                @NonNull final Toolbar toolbar,
                                @NonNull final BarStyleManager barStyleManager,
                                @NonNull final List<String> screenIds,
                                @NonNull final List<String> titles,
                                @NonNull final Map<String, ColorStyle> colorStyles,
                                @NonNull final ImageLoader imageLoader,
                                @NonNull final SKAppConfig appConfig,
                                @NonNull final ColorStyleHelper colorStyleHelper,
                                @Nullable final Consumer<Integer> onPageSelectedCallback) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.screenIds = screenIds;
        this.imageLoader = imageLoader;
        this.appConfig = appConfig;
        this.barStyleManager = barStyleManager;
        this.titles = titles;
        this.colorStyles = colorStyles;
        this.colorStyleHelper = colorStyleHelper;
        this.onPageSelectedCallback = onPageSelectedCallback;

        // The default transformer returns the title unchanged.
        transformer = title -> title;
    }

    public void setColorStylesList(@NonNull final List<ColorStyle> colorStylesList) {
        // Clears and refills the existing map rather than replacing it. If two styles share an
        // identifier, the later one in the list wins.
        colorStyles.clear();
        for (ColorStyle colorStyle : colorStylesList) {
            colorStyles.put(colorStyle.identifier, colorStyle);
        }
    }

    public void setTitleTransformer(@NonNull TitleTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * set initial page of the ViewPager
     */
    public void setInitialPage(final int item) {
        // Applies the bar style for a start page directly, without going through onPageSelected;
        // indices outside screenIds do nothing.
        setupBarStyle(item);
    }

    @NonNull
    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    @NonNull
    public SKAppConfig getAppConfig() {
        return appConfig;
    }

    public void setLastPageScrollOffset(final int lastPageScrollOffset) {
        this.lastPageScrollOffset = lastPageScrollOffset;
    }

    @NonNull
    protected Optional<BarStyle> getBarStyleForScreen(@NonNull final String screenId) {
        // Empty when the manager has no style for this screen, which sends every color lookup to
        // the app defaults.
        return Optional.ofNullable(barStyleManager.getBarStyle(screenId));
    }

    @Override
    public void onPageScrolled(final int position,
                               final float positionOffset,
                               final int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        /**
         *
         * ViewPager.SimpleOnPageChangeListener#onPageScrolled will be called often. Change
         * it if the offset value has changed significantly in order to avoid
         * unnecessary work if nothing changes or barely changes.
         *
         * Also rely on ViewPager.SimpleOnPageChangeListener#onPageSelected to set the
         * BarStyle in the case when this offset value is unchanged.
         *
         */
        if (position < screenIds.size() - 1 &&
                Math.abs(lastPageScrollOffset - positionOffsetPixels) > 2) {
            Optional<BarStyle> targetStyle = getBarStyleForScreen(screenIds.get(position + 1));
            Optional<BarStyle> sourceStyle = getBarStyleForScreen(screenIds.get(position));
            int targetPrimaryColor = targetStyle.map(style -> colorStyleHelper.obtainColor(style.getPrimaryColor(), style.getPrimaryColorID(), colorStyles)).orElse(appConfig.getDefaultPrimaryColor());
            int sourcePrimaryColor = sourceStyle.map(style -> colorStyleHelper.obtainColor(style.getPrimaryColor(), style.getPrimaryColorID(), colorStyles)).orElse(appConfig.getDefaultPrimaryColor());

            int targetPrimaryDarkColor = targetStyle.map(style -> colorStyleHelper.obtainColor(style.getPrimaryColorDark(), style.getPrimaryColorDarkID(), colorStyles)).orElse(appConfig.getDefaultPrimaryDarkColor());
            int sourcePrimaryDarkColor = sourceStyle.map(style -> colorStyleHelper.obtainColor(style.getPrimaryColorDark(), style.getPrimaryColorDarkID(), colorStyles)).orElse(appConfig.getDefaultPrimaryDarkColor());
            // The target color is passed first with positionOffset as its ratio, so at offset 0
            // the result is the current page's color and at offset 1 it is the next page's.
            int blendedColor = blendColors(targetPrimaryColor, sourcePrimaryColor, positionOffset);
            int blendedColorDark = blendColors(targetPrimaryDarkColor, sourcePrimaryDarkColor, positionOffset);
            setWindowColor(blendedColor, blendedColorDark);
        }
        /**
         *
         * Update our current pixel reference
         */
        lastPageScrollOffset = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(final int position) {
        super.onPageSelected(position);
        // Resetting to 0 means the next scroll event is compared against a fresh baseline.
        lastPageScrollOffset = 0;
        if (screenIds.size() < position) {
            return;
        }
        if (this.onPageSelectedCallback != null) {
            // Exceptions from the callback are logged and swallowed, so the bar style below is
            // still applied.
            try {
                this.onPageSelectedCallback.accept(position);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        setupBarStyle(position);
    }

    /**
     * Mixes each RGB channel linearly: ratio 1 gives color1, ratio 0 gives color2. For example,
     * red channels 200 and 100 at ratio 0.25 give 200*0.25 + 100*0.75 = 125. Fractions are
     * truncated by the int cast, and alpha is dropped, so the result is always fully opaque.
     */
    protected int blendColors(final int color1, final int color2, final float ratio) {
        final float inverseRatio = 1.0f - ratio;
        final float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        final float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        final float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }


    /**
     * Falls back to text: hides and clears the logo view and shows the transformed title.
     */
    protected void handleAbsentToolbarLogo(@NonNull final String title, final ImageView imageView) {
        imageView.setVisibility(View.GONE);
        imageView.setImageDrawable(null);
        toolbar.setTitle(transformer.apply(title));
    }

    /**
     * Does nothing here; subclasses can override it to react after a logo has loaded.
     */
    protected void handleLoadSuccessfullyToolbarLogo(@NonNull final String title, final ImageView imageView) {
    }

    public static void colorizeToolbar(@NonNull final Toolbar toolbarView, @ColorInt final int toolbarIconsColor) {
        // MULTIPLY tints each drawable by the icon color, so white icon pixels take the full
        // color.
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(toolbarIconsColor, PorterDuff.Mode.MULTIPLY);

        for (int i = 0; i < toolbarView.getChildCount(); i++) {
            colorizeToolbarView(toolbarView.getChildAt(i), colorFilter);
        }

        toolbarView.setTitleTextColor(toolbarIconsColor);
        toolbarView.setSubtitleTextColor(toolbarIconsColor);
    }

    private static void colorizeToolbarView(@NonNull final View toolbarView, @NonNull final PorterDuffColorFilter colorFilter) {
        Drawable drawable;

        // Only one branch runs per view: image buttons tint their drawable, text views tint their
        // compound drawables (null slots skipped), and other view groups are walked recursively.
        if (toolbarView instanceof ImageButton) {
            drawable = ((ImageButton) toolbarView).getDrawable();
            drawable.setColorFilter(colorFilter);
        } else if (toolbarView instanceof TextView) {
            for (Drawable d : ((TextView) toolbarView).getCompoundDrawables()) {
                if (d != null) {
                    d.setColorFilter(colorFilter);
                }
            }
        } else if (toolbarView instanceof ViewGroup) {
            ViewGroup vg = ((ViewGroup) toolbarView);

            for (int i = 0; i < vg.getChildCount(); i++) {
                colorizeToolbarView(vg.getChildAt(i), colorFilter);
            }
        }
    }

    /**
     * Applies a given style and title directly, with no page index: logo or title first, then the
     * toolbar and status bar colors with app defaults as fallback.
     */
    public void applyBarStyle(@NonNull BarStyle barStyle, @NonNull String title) {
        updateToolbarLogo(barStyle, title);
        setWindowColor(
                Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles))
                        .orElse(appConfig.getDefaultPrimaryColor()),
                Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles))
                        .orElse(appConfig.getDefaultPrimaryDarkColor()));
    }

    protected void updateToolbarLogo(@Nullable final BarStyle completedBarStyle, @NonNull final String title) {
        final ImageView imageView = activity.findViewById(R.id.logo_header);
        // The default bar style's image URL serves as the fallback logo when the given style is
        // null or has no image URL.
        Optional<String> defaultLogo = Optional.ofNullable(barStyleManager.getDefault())
                .map(BarStyle::getImageUrl);
        Optional<String> barStyleLogo = Optional.ofNullable(completedBarStyle)
                .map(BarStyle::getImageUrl)
                .or(new OptionalSupplier(defaultLogo));

        /**
         *
         * If there's a logo URL
         */
        barStyleLogo.executeIfPresent(logoUrl -> {
            // Whitespace-only URLs count as blank, so the title is shown instead of loading an
            // image.
            if (TextUtils.isEmpty(logoUrl.trim())) {
                /**
                 *
                 * If the URL is blank, show the title instead
                 */
                handleAbsentToolbarLogo(title, imageView);
            } else {
                /**
                 *
                 * Otherwise load the logo
                 */
                loadToolbarLogo(title, imageView, logoUrl);
            }
        });
        barStyleLogo.executeIfAbsent(() -> {
            /**
             *
             * If there's no logo URL
             */
            handleAbsentToolbarLogo(title, imageView);
        });

        /**
         *
         * All this coloring depends on an existing barStyle.
         */
        toolbar.post(() -> {
            if (completedBarStyle != null) {
                final int accentColor = Optional.ofNullable(colorStyleHelper.obtainColor(completedBarStyle.getAccentColor(), completedBarStyle.getAccentColorID(), colorStyles))
                        .orElse(appConfig.getDefaultAccentColor());
                /**
                 *
                 * Also, make the menu (and nav) icons use the accent color.
                 */
                colorizeToolbar(toolbar, accentColor);
            }
        });
    }

    private void loadToolbarLogo(@NonNull final String title, final ImageView imageView, final String logoUrl) {
        // Shows the image view and clears the title straight away, before the load finishes. If
        // the load fails, handleAbsentToolbarLogo hides the view again and restores the title.
        imageLoader.loadInto(new Image(logoUrl), imageView, new ImageLoader.CallBack() {
            @Override
            public void onFailure() {
                handleAbsentToolbarLogo(title, imageView);
            }

            @Override
            public void onSuccess() {
                handleLoadSuccessfullyToolbarLogo(title, imageView);
            }
        });
        imageView.setVisibility(View.VISIBLE);
        toolbar.setTitle(null);
    }

    private void setupBarStyle(final int item) {
        // An index past the end of screenIds leaves the bars unchanged.
        if (item >= screenIds.size()) {
            return;
        }
        final Optional<BarStyle> destinationStyle = getBarStyleForScreen(screenIds.get(item));
        // Colors are always set, using the defaults when the screen has no style. The logo and
        // title are only updated when a style exists.
        setWindowColor(
                destinationStyle.map(style -> colorStyleHelper.obtainColor(style.getPrimaryColor(), style.getPrimaryColorID(), colorStyles))
                        .orElse(appConfig.getDefaultPrimaryColor()),
                destinationStyle.map(style -> colorStyleHelper.obtainColor(style.getPrimaryColorDark(), style.getPrimaryColorDarkID(), colorStyles))
                        .orElse(appConfig.getDefaultPrimaryDarkColor()));
        if (destinationStyle.isPresent()) {
            // Uses an empty title when titles is shorter than screenIds.
            String pageTitle = titles.size() > item ? titles.get(item) : "";
            updateToolbarLogo(destinationStyle.get(), pageTitle);
        }
    }

    protected void setWindowColor(@ColorInt final int primaryColor,
                                  @ColorInt final int primaryColorDark) {
        toolbar.setBackgroundColor(primaryColor);
        // The status bar color is set only on API 21 (Lollipop) or newer; older devices just get
        // the toolbar background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(primaryColorDark);
        }
    }

    @NonNull
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public int getLastPageScrollOffset() {
        return lastPageScrollOffset;
    }

    @Nullable
    public Consumer<Integer> getOnPageSelectedCallback() {
        return onPageSelectedCallback;
    }

    @NonNull
    public List<String> getScreenIds() {
        return screenIds;
    }

    @NonNull
    public List<String> getTitles() {
        return titles;
    }

    @NonNull
    public Toolbar getToolbar() {
        return toolbar;
    }

    @NonNull
    public TitleTransformer getTransformer() {
        return transformer;
    }

    /**
     * Sets the same field as setTitleTransformer.
     */
    public void setTransformer(@NonNull final TitleTransformer transformer) {
        this.transformer = transformer;
    }
}

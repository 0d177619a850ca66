/*
 * Keeps a tab strip, a tab-bar color view and a tab-bar background image in step with the theater
 * pager's current page. Both page entry points, the initial page and each later selection, run the
 * parent's handling and then setupPage, which restyles the tabs and swaps the background image for
 * that position. The tab indicator color and the background image both come from the BarStyle
 * looked up by the page's screen id, and the app's default accent color is the indicator fallback.
 * Window colors applied by the parent are copied onto the tab-bar color view.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import java.util.List;
import java.util.Map;

/**
 * Extension of TheaterPagerListener to add tab functionality
 */

public class TheaterWithTabsListener extends TheaterPagerListener {
    /**
     * Each of the three views may be null, and every use below checks for null, so a layout
     * without tabs, a color strip or a tab image still works.
     */
    @Nullable
    private final TabLayoutStyleableText tabs;
    @Nullable
    private final View tabBarColor;
    @Nullable
    private final ImageView tabBarImage;
    /**
     * Replaced on each page change that has a background image URL; the previous animator is
     * always cancelled first.
     */
    @Nullable
    private TabImageBackgroundAnimator tabImageBackgroundAnimator;

    public TheaterWithTabsListener(@NonNull Activity activity,
                                   @NonNull Toolbar toolbar,
                                   @NonNull BarStyleManager barStyleManager,
                                   @NonNull List<String> screenIds,
                                   @NonNull List<String> screenTitles,
                                   @NonNull Map<String, ColorStyle> colorStyles,
                                   @NonNull ImageLoader imageLoader,
                                   @NonNull NKAppConfig appConfig,
                                   @NonNull ColorStyleHelper colorStyleHelper,
                                   @NonNull Consumer<Integer> pageIndexSubject,
                                   @Nullable TabLayoutStyleableText tabs,
                                   @Nullable View tabBarColor,
                                   @Nullable ImageView tabBarImage
    ) {
        super(activity, toolbar, barStyleManager, screenIds, screenTitles, colorStyles, imageLoader, appConfig, colorStyleHelper, pageIndexSubject);
        this.tabs = tabs;
        this.tabBarColor = tabBarColor;
        this.tabBarImage = tabBarImage;
    }

    private void setupPage(int position) {
        if (tabs != null) {
            updateTabs(position);
        }
        if (tabBarImage != null) {
            updateToolbarImageBackground(position);
        }
    }

    /**
     * Position must be a valid index into getScreenIds(), because it is used to look up the
     * screen's bar style.
     */
    private void updateTabs(int position) {
        if (tabs == null) {
            Timber.w("updateTabs called with a null tabs, skipping.");
            return;
        }

        // Update tab text styles/selected indicator color
        tabs.setupTabTextStyle(getBarStyleManager(), colorStyleHelper, getScreenIds(), colorStyles, position);

        // Accent color from the screen's BarStyle, resolved through colorStyleHelper against
        // colorStyles; a screen with no bar style gets the app config's default accent color
        // instead.
        @ColorInt
        int tabIndicatorColor = getBarStyleForScreen(getScreenIds().get(position))
                .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles))
                .orElse(getAppConfig().getDefaultAccentColor());
        tabs.setSelectedTabIndicatorColor(tabIndicatorColor);
    }

    /**
     * The old animator is cancelled and dropped before anything else, so a page whose bar style
     * has no background image leaves no animator running and the field stays null.
     */
    private void updateToolbarImageBackground(int position) {
        if (tabImageBackgroundAnimator != null) {
            tabImageBackgroundAnimator.cancel();
            tabImageBackgroundAnimator = null;
        }
        String imageUrl = getBarStyleForScreen(getScreenIds().get(position))
                .map(BarStyle::getBackgroundImage)
                .map(Image::getUrl)
                .orElse(null);
        // A missing bar style, background image or URL all collapse to null through the Optional
        // chain, and then no new animator is created.
        if (imageUrl != null && tabBarImage != null) {
            tabImageBackgroundAnimator = new TabImageBackgroundAnimator(tabBarImage);
            tabImageBackgroundAnimator.start(imageUrl);
        }
    }

    /**
     * Parent handling runs first, then the tab and image updates for the same position;
     * setInitialPage below follows the same order for the first page.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        setupPage(position);
    }

    @Override
    public void setInitialPage(int position) {
        super.setInitialPage(position);
        setupPage(position);
    }

    /**
     * Only the main color is copied to the tab bar view; statusBarColor goes to the parent alone.
     */
    @Override
    protected void setWindowColor(@ColorInt int color, @ColorInt int statusBarColor) {
        super.setWindowColor(color, statusBarColor);
        if (tabBarColor != null) {
            tabBarColor.setBackgroundColor(color);
        }
    }
}

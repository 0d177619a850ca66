/*
 * Keeps the bar styling of an article pager the same on every page. The class hands all its
 * constructor arguments but the theater identifier to the parent listener, then answers each
 * per-screen bar-style lookup by asking the parent about that theater identifier instead of the
 * screen.
 */
package com.sylavel.newskit.ui.article.theater;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ArticlePagerListener extends TheaterPagerListener {

    /**
     * Lookup key that stands in for every screen identifier; it is set only in the constructor.
     */
    @NonNull private String theater;

    public ArticlePagerListener(@NonNull Activity activity, @NonNull Toolbar toolbar, @NonNull BarStyleManager barStyleManager, @NonNull List<String> primaryScreens, @NonNull List<String> secondaryScreens, @NonNull Map<String, ColorStyle> colors, @NonNull ImageLoader imageLoader, @NonNull NKAppConfig config, @NonNull ColorStyleHelper helper, @Nullable Consumer<Integer> positionCallback, @NonNull String theater) {
        super(activity, toolbar, barStyleManager, primaryScreens, secondaryScreens, colors, imageLoader, config, helper, positionCallback);
        this.theater = theater;
    }

    // Every screen in the pager uses the bar style of the theater itself.
    @NonNull
    @Override
    protected Optional<BarStyle> getBarStyleForScreen(@NonNull String screenId) {
        // The screenId argument is ignored, so two different screens get the same result from one
        // parent lookup.
        return super.getBarStyleForScreen(theater);
    }
}

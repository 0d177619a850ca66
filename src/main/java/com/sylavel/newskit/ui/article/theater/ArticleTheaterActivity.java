/*
 * Pages through article screens and drives recently-viewed tracking and interstitial ads from the
 * pager. initParams reads the back-press, linked-article and domain extras, getAdapter builds the
 * adapter with this activity as its screen-load listener, and getPagerListener routes page changes
 * back to onPageSelected. onScreenLoaded fills two lists indexed by pager position,
 * vendorExtensions and loadedArticles, and onPageSelected reads them, so the two callbacks share
 * that state. onBackPressed sends a lone linked article to the launcher, and onDestroy releases
 * the interstitial.
 */
package com.sylavel.newskit.ui.article.theater;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.models.base.App;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Theater of article screens, paged side by side. A shown article is recorded as recently viewed,
 * and the interstitial trigger decides on each page change whether an interstitial ad is shown.
 * A linked article (RouterImpl.goToLinkedArticle) opens alone; with defaultBackPress false, back
 * returns to the launcher task instead of the previous screen of this theater.
 */
public class ArticleTheaterActivity extends TheaterActivity implements HasNewsKitTheaterComponent,
        TheaterAdapter.ScreenLoadListener<ArticleScreen<?>> {

    /**
     * Intent extra keys read in initParams; a missing DEFAULT_BACK_PRESS counts as true, a missing
     * LINKED_ARTICLE as false and a missing DOMAIN as null.
     */
    @NonNull
    public static final String DEFAULT_BACK_PRESS = "ArticleTheaterActivity.defaultBackPress";

    @NonNull
    public static final String LINKED_ARTICLE = "ArticleTheaterActivity.linkedArticle";

    @NonNull
    public static final String DOMAIN = "ArticleTheaterActivity.domain";

    @Inject
    NKAppConfig nkAppConfig;

    @Inject
    IntentHelper intentHelper;

    @Inject
    BookmarkManager bookmarkManager;

    @Inject
    InterstitialTrigger interstitialTrigger;

    @Inject
    RecentlyViewedManager recentlyViewedManager;

    /**
     * Starts true, the same default the extra uses, so an activity started without an intent keeps
     * the normal back behaviour.
     */
    private boolean defaultBackPress = true;

    private boolean linkedArticle;

    @Nullable
    private String domain;

    /**
     * Both lists are indexed by pager position and can hold null gaps for pages whose screen has
     * not loaded or failed to load.
     */
    @NonNull
    private final List<VendorExtensions> vendorExtensions = new ArrayList<>();

    @NonNull
    private final List<StoredArticleMetadata> loadedArticles = new ArrayList<>();

    @Override
    protected void inject() {
        getNewsKitTheaterSubcomponent().inject(this);
    }

    @NonNull
    @Override
    public NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
        // The cast throws ClassCastException if the base class holds a subcomponent of another
        // type.
        return (NewsKitTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    protected void initParams(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
        super.initParams(intent, savedInstanceState);
        // With a null intent the three fields keep their starting values: normal back press, not
        // linked, no domain.
        if (intent != null) {
            defaultBackPress = intent.getBooleanExtra(DEFAULT_BACK_PRESS, true);
            linkedArticle = intent.getBooleanExtra(LINKED_ARTICLE, false);
            domain = intent.getStringExtra(DOMAIN);
        }
    }

    @NonNull
    @Override
    protected TheaterAdapter getAdapter(@NonNull App<?> app, boolean adapterViewStartsWithNetwork) {
        String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId.");
        }
        List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds.");
        }
        // Passing this as the listener sends each loaded article to onScreenLoaded below.
        return new ArticleTheaterAdapter(this, theaterId, screenIds, app, adapterViewStartsWithNetwork,
                getSourceInitiation(), this, domain);
    }

    @NonNull
    @Override
    protected TheaterPagerListener getPagerListener(@NonNull App<?> app) {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar.");
        }
        BarStyleManager barStyleManager = getBarStyleManager();
        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager.");
        }
        String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getPagerListener called with a null theaterId.");
        }
        // Unlike getAdapter, missing screen ids give an empty list here instead of an exception.
        List<String> screenIds = getScreenIds();
        return new ArticlePagerListener(this, toolbar, barStyleManager,
                screenIds != null ? screenIds : new ArrayList<>(), new ArrayList<>(), colorStyles,
                imageLoader, nkAppConfig, colorStyleHelper, this::onPageSelected, theaterId);
    }

    /**
     * Each page change may show an interstitial; the next one is prepared with the vendor
     * extensions of the shown article.
     */
    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        // A page selected before its screen loaded falls past the list end; for example position 3
        // with lists of size 2 gives null extensions and no article, so nothing is recorded.
        VendorExtensions extensions = position < vendorExtensions.size() ? vendorExtensions.get(position) : null;
        StoredArticleMetadata article = position < loadedArticles.size() ? loadedArticles.get(position) : null;
        if (article != null) {
            recentlyViewedManager.add(article);
        }
        // Whether to show is decided before preparing, so an ad shown here was prepared on an
        // earlier page change; the next one is then prepared with this page's extensions.
        if (interstitialTrigger.shouldShowInterstitialAd(this, position, extensions)) {
            interstitialTrigger.showInterstitialAd();
        }
        interstitialTrigger.prepareInterstitialAd(extensions, null);
    }

    @CallSuper
    @Override
    public void onScreenLoaded(int position, @NonNull ArticleScreen<?> screen) {
        Timber.d("Article loaded: %s", screen.getId());
        ArticleMetadata metadata = (ArticleMetadata) screen.getMetadata();
        // Screens can finish loading in any order, so the list is padded with nulls until the
        // index exists; with size 1 and position 3, nulls go in at 1, 2 and 3, then index 3 is
        // set.
        while (vendorExtensions.size() <= position) {
            vendorExtensions.add(null);
        }
        // The cast above throws if the metadata is not ArticleMetadata; null metadata stores null
        // extensions.
        vendorExtensions.set(position, metadata != null ? metadata.getVendorExtensions() : null);
        while (loadedArticles.size() <= position) {
            loadedArticles.add(null);
        }
        loadedArticles.set(position, new StoredArticleMetadata(screen));

        // Covers a page whose load finishes after it was already selected, when onPageSelected
        // found no entry yet.
        ViewPager viewPager = getCurrentViewPager();
        if (viewPager != null && viewPager.getCurrentItem() == position) {
            recentlyViewedManager.add(loadedArticles.get(position));
            injectFrames();
        }
    }

    @CallSuper
    @Override
    public void onScreenFailed(int position, @NonNull Throwable error) {
        // Only logged; the lists keep null at this position, so selecting the page records
        // nothing.
        Timber.e(error, "Article at position %d failed to load", position);
    }

    @Override
    public void onBackPressed() {
        // All three must hold: a linked article, opted out of the normal back press, and the only
        // activity in its task; anything else goes back as usual.
        if (linkedArticle && !defaultBackPress && isTaskRoot()) {
            Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // The launch intent can be null; the activity finishes either way.
            if (launcher != null) {
                startActivity(launcher);
            }
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The ad is cleaned up before the base teardown runs.
        interstitialTrigger.cleanupInterstitialAd();
        super.onDestroy();
    }
}

/*
 * Hosts a theater of collection screens in a pager, with an optional top tab bar, and acts as its
 * own application handler and screen-load listener. loadTheater first resolves the theater id and
 * the screen ids from the app. The superclass then builds the pager, and onTheaterLoaded binds the
 * tab layout to it. When a top navigation exists, screen ids and titles are both read from it in
 * the same order, so tab i labels page i. Each loaded screen stores its vendor extensions by page
 * position, and the visible page also triggers frame injection and a screen event. A
 * pull-to-refresh layout is held from refreshApplication until the app load succeeds or fails.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata;
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectionTheaterActivity extends TheaterActivity implements HasNewsKitTheaterComponent,
                                                                      ApplicationHandler,
                                                                      TheaterAdapter.ScreenLoadListener<CollectionScreen<?>> {
    /**
     * Used as the fallback in shouldDisplayTabs and handed to the pager listener.
     */
    @Inject
    @NonNull
    NKAppConfig nkAppConfig;

    /**
     * Found in initViews and null before that call; setupTabs throws while it is null.
     */
    @Nullable
    protected TabLayoutStyleableText tabs;

    /**
     * Background color of the tab when the top navigation is enabled.
     */
    @Nullable
    protected View tabBarColorBackground;

    /**
     * Background image of the tab.
     */
    @Nullable
    protected ImageView tabBarImageBackground;

    /**
     * Set by refreshApplication and cleared once the app load succeeds or fails, so a later load
     * does not touch an old layout.
     */
    @Nullable
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Keyed by pager position; a later load at the same position replaces the stored entry.
     */
    @NonNull
    private final SparseArray<VendorExtensions> vendorExtensions = new SparseArray<>();

    /**
     * A PublishSubject, so a subscriber sees only the values emitted after it subscribes.
     */
    @NonNull
    private final Subject<Boolean> canDisplayMessageBanner = PublishSubject.create();

    /**
     * Called from onTheaterLoaded once the superclass has built the pager. It throws if the pager
     * or the tab layout is missing, for example when called before initViews.
     */
    private void setupTabs() {
        ViewPager viewPager = getCurrentViewPager();
        if (viewPager == null) {
            throw new IllegalStateException("setupTabs called with a null viewPager.");
        }
        if (tabs == null) {
            throw new IllegalStateException("setupTabs called with a null tabs.");
        }
        tabs.setupWithViewPager(viewPager);

        App app = getApp();
        // When tabs are not shown, the colored tab background is removed from the layout.
        if (!shouldDisplayTabs() && tabBarColorBackground != null) {
            tabBarColorBackground.setVisibility(View.GONE);
        }
        if (app != null) {
            tabs.setupWithTitles(getTitles(app));
        }
    }

    @Override
    @NonNull
    public Observable<Boolean> canDisplayMessageBanner() {
        return canDisplayMessageBanner;
    }

    /**
     * Stops the refresh spinner before the superclass handles the error.
     */
    @Override
    public void errorLoadingApp(@NonNull Throwable throwable) {
        Util.clearRefreshAnimation(swipeRefresh);
        swipeRefresh = null;
        super.errorLoadingApp(throwable);
    }

    @NonNull
    @Override
    protected TheaterAdapter getAdapter(@NonNull App<?> screenKitApp, final boolean theaterLoad) {
        // Both values are set by loadTheater before it calls the superclass, so they should be
        // present here.
        String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId.");
        }
        List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds.");
        }

        // Passing this as both the load listener and the application handler routes
        // onScreenLoaded, onScreenFailed and refreshApplication back to this activity.
        return new CollectionTheaterAdapter(this, theaterId, screenIds, screenKitApp,
                theaterLoad, getSourceInitiation(), this,
                this);
    }

    @NonNull
    @Override
    protected TheaterPagerListener getPagerListener(@NonNull App<?> screenKitApp) {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar.");
        }
        BarStyleManager barStyleManager = getBarStyleManager();
        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager.");
        }

        // Screen ids and titles are recomputed from the given app, so their order matches the
        // tabs.
        return new TheaterWithTabsListener(this, toolbar, barStyleManager,
                getScreenIds(screenKitApp), getTitles(screenKitApp),
                colorStyles, imageLoader,
                nkAppConfig, colorStyleHelper, this::onPageSelected, tabs,
                tabBarColorBackground, tabBarImageBackground);
    }

    @NonNull
    @Override
    public ViewGroup getRootLayout() {
        return findViewById(R.id.theater_content_root_layout);
    }

    /**
     * The top navigation takes precedence: each item adds its screen id, or its theater id when
     * the screen id is null. For example, items {screen "a"} and {theater "t"} give ["a", "t"].
     * Without a navigation, the theater's own screen ids are used. If neither exists, the list is
     * empty.
     */
    @NonNull
    protected List<String> getScreenIds(@NonNull App<?> screenKitApp) {
        List<String> screenIds = new ArrayList<>();

        Theater theater = screenKitApp.getTheater(getTheaterId());
        Navigation navigation = screenKitApp.getNavigation(Navigation.NavigationType.TOP, getTheaterId());
        if (navigation != null) {
            for (Navigation.NavigationGroup navigationGroup : navigation.getGroups()) {
                for (Navigation.NavigationItem item : navigationGroup.getItems()) {
                    if (item.getScreenId() != null) {
                        screenIds.add(item.getScreenId());

                    } else {
                        screenIds.add(item.getTheaterId());
                    }
                }
            }
        } else if (theater != null) {
            screenIds.addAll(theater.getScreensIds());
        }

        return screenIds;
    }

    @NonNull
    @Override
    public ScreenKitTheaterSubcomponent getTheaterSubcomponent() {
        return getNewsKitTheaterSubcomponent();
    }

    /**
     * Adds one title per navigation item, in the same nested order as getScreenIds. The list is
     * empty when there is no top navigation.
     */
    @NonNull
    protected List<String> getTitles(@NonNull App<?> screenKitApp) {
        List<String> titles = new ArrayList<>();
        Navigation navigation = screenKitApp.getNavigation(Navigation.NavigationType.TOP, getTheaterId());
        if (navigation != null) {
            for (Navigation.NavigationGroup navigationGroup : navigation.getGroups()) {
                for (Navigation.NavigationItem item : navigationGroup.getItems()) {
                    titles.add(item.getName().getText());
                }
            }
        }
        return titles;
    }

    @Nullable
    @Override
    public ViewGroup getTopTabsContainer() {
        // The same view is treated as the tabs container only while tabs are shown.
        return shouldDisplayTabs() ? findViewById(R.id.collection_tab_bg) : null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // These lookups run after the superclass's view setup.
        tabBarColorBackground = findViewById(R.id.collection_tab_bg);
        tabBarImageBackground = findViewById(R.id.collection_tab_img_bg);
        tabs = findViewById(R.id.collection_tab_layout);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_theater_collection;
    }

    @Override
    public void loadTheater(@NonNull App<?> screenKitApp, boolean refreshOrBackground) {
        // The theater id must be resolved first, because getScreenIds looks up the navigation and
        // the theater by that id.
        updateTheaterId(screenKitApp);
        setScreenIds(getScreenIds(screenKitApp));

        super.loadTheater(screenKitApp, refreshOrBackground);
    }

    @Override
    public void onAppLoaded(@NonNull App<?> screenKitApp, boolean theaterLoad) {
        // Clearing is skipped only when the state was restored and no refresh layout is held.
        if (swipeRefresh == null && isRestoredState) {
            // Nothing to clear
        } else {
            Util.clearRefreshAnimation(swipeRefresh);
            swipeRefresh = null;
        }

        super.onAppLoaded(screenKitApp, theaterLoad);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {

        getMenuInflater().inflate(R.menu.collection_menu, menu);

        return true;
    }

    @Override
    protected void onErrorLoadingTheater(Throwable throwable,
                                               @NonNull App screenKitApp,
                                               @NonNull String theaterId) {
        super.onErrorLoadingTheater(throwable, screenKitApp, theaterId);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The text-scale item cycles the text size and consumes the event; other items go to the
        // superclass.
        if (item.getItemId() == R.id.text_scale) {
            textScaleCycler.call();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        // Sends a screen event only if a view exists at this position, then watches the visibility
        // of that page's frames.
        getContainerViewByPosition(position).executeIfPresent(
                view -> sendScreenEvent(view.getContainerInfo(), getCurrentScreenTriggerEventType()));

        subscribeToFramesVisibleChanged(position);
    }

    @Override
    public boolean onPrepareOptionsMenu(@NonNull Menu menu) {
        // Makes the action menu's container transparent so the toolbar's own background shows
        // through. Returning true keeps the menu displayed.
        super.onCreateOptionsMenu(menu);

        // Hides the default android background for the action menu
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View v = toolbar.getChildAt(i);
                if (v instanceof ActionMenuView) {
                    v.setBackgroundResource(android.R.color.transparent);
                }
            }
        } else {
            Timber.v("onPrepareOptionsMenu called with a null toolbar");
        }

        return true;
    }

    @Override
    protected void onTheaterLoaded(@NonNull App<?> app, @NonNull Theater<?,?> theater,
                                         boolean refreshOrBackground) {
        // The superclass runs first so that the pager exists before setupTabs binds to it.
        super.onTheaterLoaded(app, theater, refreshOrBackground);

        setupTabs();
    }

    @Override
    public void refreshApplication(@Nullable SwipeRefreshLayout swipeRefreshLayout) {
        // Keeps the layout so its animation can be cleared when the reload result arrives.
        this.swipeRefresh = swipeRefreshLayout;
        loadApp(true);
    }

    /**
     * Until the app or its navigations are available, tabs are shown unless the navigation drawer
     * is enabled. After that, tabs are shown only when this theater has a top navigation.
     */
    protected boolean shouldDisplayTabs() {
        App<?> app = getApp();
        if (app == null || app.getNavigations() == null) {
            return !nkAppConfig.getNavigationDrawerEnabled();
        }
        return app.getNavigation(Navigation.NavigationType.TOP, getTheaterId()) != null;
    }

    @Override
    protected void showLoadMessage(@NonNull String message, @NonNull String name, @NonNull Runnable onLastRetry) {
        super.showLoadMessage(message, name, onLastRetry);
        // Tells subscribers that no message banner should be shown while the load message is up.
        canDisplayMessageBanner.onNext(false);
    }

    protected void updateTheaterId(App<?> app) {
        /*
         * If the theater id wasn't set, try to get it from the
         * metadata of the app.
         */
        if (getTheaterId() == null) {
            // Only runs when no theater id is set. The app must be a BaseNewskitApp, otherwise
            // this cast throws.
            AppMetadata appMetadata = (AppMetadata) ((BaseNewskitApp) app).getMetadata();

            if (appMetadata != null) {
                setTheaterId(appMetadata.getHomeTheater());
            } else {
                Timber.w("Null metadata found on app %s, keeping the theaterId %s", app, getTheaterId());
            }
        }
    }

    @NonNull
    @Override
    public NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
        // Relies on the superclass's subcomponent being a NewsKitTheaterSubcomponent.
        return (NewsKitTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @CallSuper
    @Override
    public void onScreenLoaded(int position, @NonNull CollectionScreen<?> screen) {
        Timber.d("Collection loaded: %s", screen.getId());

        // Vendor extensions are recorded for every loaded page, whether or not it is visible.
        CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
        if (metadata != null) {
            VendorExtensions vendorExtensions = metadata.getVendorExtensions();
            if (vendorExtensions != null) {
                this.vendorExtensions.put(position, vendorExtensions);
            }
        }

        ViewPager viewPager = getCurrentViewPager();
        // Only the page currently shown injects frames and sends its screen event now. Other pages
        // get their event later through onPageSelected.
        if (viewPager != null && viewPager.getCurrentItem() == position) {
            injectFrames();
            getContainerViewByPosition(position).ifPresent( view -> {
                if(view != null) {
                    sendScreenEvent(view.getContainerInfo(), getCurrentScreenTriggerEventType());
                }
            });
            subscribeToFramesVisibleChanged(position);
        }
    }

    /**
     * Does nothing here, but subclasses that override it must still call it because of CallSuper.
     */
    @CallSuper
    @Override
    public void onScreenFailed(int position, @NonNull Throwable throwable) {
    }
}

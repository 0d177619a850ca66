/*
 * Hosts the screens of one theater in a ViewPager, loads the app and theater data behind them, and
 * keeps the toolbar, navigation drawer, load banner and optional persisted-screen area in step
 * with the visible page. onCreate reads ids from the Intent and saved state, builds and injects
 * the DI subcomponent, and inflates and wires the views. It then either fetches the app or reuses
 * one restored from saved state. Loading runs setApp, onAppLoaded, loadTheater and, when a fetch
 * is needed, executeLoadTheater, ending in onTheaterLoaded, which installs the adapter and pager
 * listener and picks the starting page. currentScreen, screenIds, app and colorStyles are shared
 * across these steps and saved in onSaveInstanceState. Every repository subscription goes into one
 * CompositeDisposable that onDestroy disposes.
 */
package com.news.screens.ui.theater;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.google.android.material.navigation.NavigationView;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.frames.Frame;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.Theme;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Style;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.misc.PersistedScreenFragment;
import com.news.screens.ui.misc.PersistedScreenFragmentKt;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.frameOwner.ActivityCallback;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity that shows the screens of a theater.
 * Uses a {@link ViewPager} to hold the screens in and provides swipe navigation
 */
public abstract class TheaterActivity extends AppCompatActivity implements HasScreenKitTheaterComponent, FrameOwner,
        NavigationView.OnNavigationItemSelectedListener, PersistedScreenView {
    /**
     * Holds nothing until onCreate assigns it from buildTheaterSubcomponent, which happens before
     * inject() and before super.onCreate.
     */
    @NonNull
    private ScreenKitTheaterSubcomponent theaterSubcomponent;

    /**
     * Created once in initViews through getViewPager. Pages are looked up with findViewWithTag
     * using their position index as the tag.
     */
    @Nullable
    private ViewPager viewPager;

    @Nullable
    private Toolbar toolbar;

    @Nullable
    private FrameLayout content;

    @Nullable
    private PermanentSnackbarLayout snackbarLayout;

    @Nullable
    private NavigationView navigationView;

    @Nullable
    private DrawerLayout drawerLayout;

    @Nullable
    private BetterViewAnimator animator;

    @Nullable
    private App<?> app;

    /**
     * Maps each drawer MenuItem created in setupNavigationView back to the navigation item it
     * stands for. It is rebuilt on every setup, and while it is null onNavigationItemSelected
     * ignores every tap.
     */
    @Nullable
    private HashMap<MenuItem, Navigation.NavigationItem> drawerNavigationItems;

    @Nullable
    private String theaterId;

    @Nullable
    private String title;

    /**
     * The list order defines pager positions: currentScreen, navigateTo and handleScreenRoute all
     * index into it. For example, with ["a","b","c"], navigateTo("c") moves the pager to position
     * 2.
     */
    @Nullable
    private List<String> screenIds;

    /**
     * Used once in onTheaterLoaded, then nulled and removed from the Intent, so a later theater
     * load or a recreated activity does not jump to it again.
     */
    @Nullable
    private String targetScreenId;

    /**
     * Index of the selected page. It comes from saved state (0 when there is none) and is updated
     * in onPageSelected only after the old page has been told it will disappear.
     */
    private int currentScreen;

    @Nullable
    private BarStyleManager barStyleManager;

    /**
     * Collects the app, theater and drawer-navigation loads. onDestroy clears and then disposes
     * it.
     */
    @NonNull
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Replaced by initParams with the Intent's or saved state's map, or with an empty map when
     * neither has one, so it is never null. When it is empty, onTheaterLoaded gives the pager
     * listener the app's own color style list instead.
     */
    @NonNull
    protected Map<String, ColorStyle> colorStyles = new HashMap<>();

    /**
     * Set by onCreate: true when saved state supplied an app and no load was started, false
     * otherwise.
     */
    protected boolean isRestoredState;

    @NonNull
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;

    @Nullable
    private ActionBarDrawerToggle actionBarDrawerToggle;

    /**
     * Holds at most one subscription, to the frames of the page last passed to
     * subscribeToFramesVisibleChanged. It starts as an already-empty disposable, so the first
     * dispose call releases nothing.
     */
    @NonNull
    private Disposable framesDisposable = Disposables.empty();

    @Inject
    @NonNull
    protected ColorStyleHelper colorStyleHelper;

    @Inject
    @NonNull
    protected EventBus eventBus;

    @Nullable
    private TheaterAdapter theaterAdapter;

    @Inject
    @NonNull
    AppRepository appRepository;

    @Inject
    @NonNull
    RequestParamsBuilder requestParamsBuilder;

    @Inject
    @NonNull
    TheaterRepository theaterRepository;

    @Inject
    @NonNull
    protected Router router;

    @Inject
    @NonNull
    protected SchedulersProvider schedulersProvider;

    @Inject
    @NonNull
    protected SKAppConfig appConfig;

    @Nullable
    private PersistedScreenPresenter persistedScreenPresenter = null;

    @Inject
    @NonNull
    protected TextScaleCycler textScaleCycler;

    @Inject
    @NonNull
    protected ImageLoader imageLoader;

    @Inject
    @NonNull
    protected TheaterScreensLoadConfig theaterScreensLoadConfig;

    /**
     * Attached to the pager only through initPageChangeListeners. getCurrentScreenTriggerEventType
     * reads the last trigger type it recorded.
     */
    @NonNull
    protected final TriggerEventTypeListener triggerEventTypeListener = new TriggerEventTypeListener();

    /**
     * Replaced on every onTheaterLoaded. The previous instance is removed from the pager first, so
     * only one stays attached.
     */
    @Nullable
    private TheaterPagerListener theaterPagerListener;

    /**
     * Keys used for savedInstanceState and Intent arguments
     */
    @NonNull
    public static String THEATER_ID = "TheaterActivity.theaterId";
    @NonNull
    public static String CURRENT_SCREEN = "TheaterActivity.currentScreen";
    @NonNull
    public static String SCREEN_IDS = "TheaterActivity.screenIds";
    @NonNull
    public static String TARGET_SCREEN_ID = "TheaterActivity.targetScreenId";
    @NonNull
    public static String TITLE = "TheaterActivity.title";
    /**
     * onCreate treats a restored app under this key as the sign of a restored state and skips the
     * network load.
     */
    @NonNull
    public static String APP_STATE = "TheaterActivity.app";
    @NonNull
    public static String COLOR_STYLES = "TheaterActivity.colorStyles";

    /**
     * Subclasses should override {@link #buildTheaterSubcomponent()} to provide their own component.
     */
    @Override
    @NonNull
    public ScreenKitTheaterSubcomponent getTheaterSubcomponent() {
        return theaterSubcomponent;
    }

    /**
     * Build the theater component
     * Subclasses can override this method to return their own sub component
     *
     * @return theater component sub class
     */
    @NonNull
    protected ScreenKitTheaterSubcomponent buildTheaterSubcomponent() {
        // Casts the application context, so the Application class must implement
        // HasScreenKitComponent or this throws ClassCastException.
        return ((HasScreenKitComponent) getApplicationContext())
                .getScreenKitComponent()
                .theaterSubcomponentBuilder()
                .activity(this)
                .build();
    }

    /**
     * Inject any required dependencies into the activity
     */
    protected void inject() {
        // Requires theaterSubcomponent to be assigned already; onCreate calls this right after
        // buildTheaterSubcomponent.
        getTheaterSubcomponent().inject(this);
    }

    /**
     * Returns the {@link TheaterAdapter} that is the outer adapter of {@link ViewPager}.
     *
     * @param app                 The theater app.
     * @param adapterViewStartsWithNetwork Whether the theater will run off of a network initiated load or usual start load.
     * @return The {@link TheaterAdapter} to be used.
     */
    protected abstract TheaterAdapter getAdapter(@NonNull App<?> app, boolean adapterViewStartsWithNetwork);

    /**
     * Returns the adapter that was set on the view pager.
     *
     * @return {@link TheaterAdapter}
     */
    @Nullable
    public TheaterAdapter getTheaterAdapter() {
        return theaterAdapter;
    }

    /**
     * Creates the ViewPager that holds the child views.
     * @return a new ViewPager
     */
    @NonNull
    public ViewPager getViewPager() {
        // Returns a new instance on every call. initViews calls it once; use getCurrentViewPager
        // to reach the pager that is actually installed.
        return new ViewPager(this);
    }

    /**
     * Returns the screen of the container view currently being displayed to the user.
     * This means that Optional.empty could be returned if:
     * - There is no view pager.
     * - There was no child views loaded.
     * - Could not find the tagged child (unlikely)
     *
     * @return The screen currently being displayed to the user.
     */
    @NonNull
    public Optional<Screen<?>> getCurrentScreen() {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // The tag is the boxed current position. For example, current item 2 finds the view
            // whose tag equals Integer 2. A matching view that is not a BaseContainerView ends up
            // as an empty Optional.
            View view = viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (view != null) {
                return Optional.of(view)
                        .filter(v -> v instanceof BaseContainerView)
                        .map(v -> (BaseContainerView) v)
                        .map(v -> (Screen<?>) v.getScreen());
            }
        }
        return Optional.empty();
    }

    /**
     * Returns the BaseContainerView tagged with the given position in the view pager.
     * This means that Optional.empty could be returned if:
     * - There is no view pager.
     * - There was no child views loaded.
     * - Could not find the tagged child (unlikely)
     *
     * @return The child at the given position.
     */
    @NonNull
    public Optional<BaseContainerView> getContainerViewByPosition(int position) {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // Unlike getCurrentScreen there is no instanceof filter here, so a tagged view of
            // another type throws ClassCastException instead of giving an empty result.
            return Optional.ofNullable((BaseContainerView) viewPager.findViewWithTag(position));
        }
        return Optional.empty();
    }

    @Override
    @NonNull
    public ViewGroup getRootLayout() {
        return (ViewGroup) findViewById(R.id.theater_content_root_layout);
    }

    @Override
    @Nullable
    public ViewGroup getPersistedScreenContainer() {
        // Only exists when initViews built the persisted-screen layout, which requires persisted
        // screens to be enabled in appConfig; otherwise this is null.
        return (ViewGroup) findViewById(R.id.persisted_screen_container);
    }

    @Override
    @Nullable
    public ViewGroup getTopTabsContainer() {
        return null;
    }

    @Override
    @Nullable
    public ViewGroup getBottomTabsContainer() {
        return null;
    }

    @Override
    @NonNull
    public ViewGroup getContentViewGroup() {
        // The content group is the animator itself, which switches between the loading, error and
        // content children.
        return (ViewGroup) findViewById(R.id.animator);
    }

    /**
     * Gets a loading id so the current view can be animated to show a loading icon when images are loading.
     * If you are implementing a custom xml layout, override this method and return the id of a view you would like to
     * display progress layout.
     *
     * @return The ID of the view to replace with a loading screen while other loading tasks are happening
     */
    protected Optional<Integer> getLoadingLayoutId() {
        // Prefers R.id.loading and falls back to R.id.progress_bar. When the layout has neither,
        // the result is empty and showLoadingProgressBar only logs a warning.
        if (findViewById(R.id.loading) != null) {
            return Optional.of(R.id.loading);
        } else if (findViewById(R.id.progress_bar) != null) {
            return Optional.ofNullable(R.id.progress_bar);
        }
        return Optional.ofNullable(null);
    }

    /**
     * Override to provide the layout ID of the activity
     */
    protected int layoutId() {
        // The layout must contain R.id.content, because initViews calls findViewById on it without
        // a null check. The animator, stickybanner, drawer_layout and toolbar views are optional.
        return R.layout.theater_content;
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initParams runs first so that theaterId, screenIds, app and colorStyles are set before
        // anything reads them. Injection then happens before super.onCreate, so the injected
        // fields are populated for everything from that call onward.
        initParams(getIntent(), savedInstanceState);

        theaterSubcomponent = buildTheaterSubcomponent();

        inject();

        super.onCreate(savedInstanceState);
        // The content view must be set before initViews, because initViews finds every view by id.
        setContentView(layoutId());

        Util.filterTouchesWhenObscured(this);

        initViews();

        // app is non-null only when initParams read it from saved state. In that case no fetch is
        // made and setApp replays the load flow with adapterViewStartsWithNetwork false.
        App<?> app = this.app;
        if (app == null) {
            // If our app is null we shouldn't be in a restored state
            isRestoredState = false;
            loadApp(false);
        } else {
            isRestoredState = true;
            setApp(app, false);
        }
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing first drops the pending subscriptions; disposing afterwards makes the container
        // dispose anything added to it later.
        disposable.clear();
        disposable.dispose();
        framesDisposable.dispose();

        TheaterAdapter theaterAdapter = this.theaterAdapter;
        if (theaterAdapter != null) {
            // Gives the adapter a chance to release what it holds when the activity is destroyed.
            theaterAdapter.willDestroy();
        }
    }

    /**
     * The Intent is read first, then saved state overrides it. theaterId and screenIds are
     * overridden only when their keys are present, while currentScreen, app and colorStyles are
     * always taken from a non-null bundle. For example, color styles from the Intent are replaced
     * by an empty map if the bundle has no COLOR_STYLES entry.
     */
    protected void initParams(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
        if (intent != null) {
            theaterId = intent.getStringExtra(THEATER_ID);
            screenIds = intent.getStringArrayListExtra(SCREEN_IDS);
            targetScreenId = intent.getStringExtra(TARGET_SCREEN_ID);
            title = intent.getStringExtra(TITLE);
            //noinspection unchecked
            colorStyles = Optional.ofNullable((HashMap<String, ColorStyle>) intent.getSerializableExtra(COLOR_STYLES))
                    .orElse(new HashMap<>());
        }

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(THEATER_ID)) {
                theaterId = savedInstanceState.getString(THEATER_ID);
            }

            if (savedInstanceState.containsKey(SCREEN_IDS)) {
                screenIds = savedInstanceState.getStringArrayList(SCREEN_IDS);
            }

            // Defaults to 0 when the pager was null at save time, because CURRENT_SCREEN is
            // written only when a pager exists.
            currentScreen = savedInstanceState.getInt(CURRENT_SCREEN, 0);

            //noinspection unchecked
            app = (App) savedInstanceState.getSerializable(APP_STATE);

            //noinspection unchecked
            colorStyles = Optional.ofNullable(((HashMap<String, ColorStyle>) savedInstanceState.getSerializable(COLOR_STYLES)))
                    .orElse(new HashMap<>());
        } else {
            currentScreen = 0;
        }
    }

    /**
     * Injects frames into the currently visible screen.
     * No-op if frames injection on swipe is disabled in {@link #appConfig}.
     */
    protected void injectFrames() {
        // Acts only on the page at the pager's current item, and only when appConfig enables
        // injecting frames on swipe.
        if (appConfig.getInjectFramesOnSwipe() && viewPager != null) {
            BaseContainerView view = (BaseContainerView) viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (view != null) {
                view.injectFrames();
            }
        }
    }

    @CallSuper
    protected void initViews() {
        showLoadingProgressBar();

        animator = findViewById(R.id.animator);
        content = findViewById(R.id.content);
        // Only initialize the view pager once
        if (content.findViewById(R.id.screen_pager) == null) {
            snackbarLayout = findViewById(R.id.stickybanner);

            viewPager = getViewPager();
            // These listeners are attached before any adapter exists. The theater-specific pager
            // listener is added later in onTheaterLoaded.
            for (ViewPager.OnPageChangeListener listener : initPageChangeListeners()) {
                viewPager.addOnPageChangeListener(listener);
            }

            // This id is what the guard above looks for on a later initViews call.
            viewPager.setId(R.id.screen_pager);
            // With persisted screens enabled, the container is pinned to the bottom at its content
            // height and the pager fills the space above it. Otherwise the pager fills content
            // directly.
            if (appConfig.getPersistedScreensEnabled()) {
                RelativeLayout root = new RelativeLayout(this);
                content.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                FrameLayout persistedScreenContainer = new FrameLayout(this);
                persistedScreenContainer.setId(R.id.persisted_screen_container);
                RelativeLayout.LayoutParams persistedScreenContainerParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                persistedScreenContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                root.addView(persistedScreenContainer, persistedScreenContainerParams);

                RelativeLayout.LayoutParams viewPagerParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                viewPagerParams.addRule(RelativeLayout.ABOVE, R.id.persisted_screen_container);
                root.addView(viewPager, viewPagerParams);
            } else {
                content.addView(viewPager);
            }

            // The drawer must be set up before the toolbar, because initToolbar creates the
            // ActionBarDrawerToggle only if navigationView and drawerLayout are already assigned.
            if (findViewById(R.id.drawer_layout) != null) {
                initDrawer();
            }

            if (findViewById(R.id.toolbar) != null) {
                initToolbar();
            }
        }
    }

    protected void initDrawer() {
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        // Only reachable when a subclass calls initDrawer on a layout without drawer_layout, since
        // initViews checks for the view first.
        if (drawerLayout == null) {
            throw new IllegalStateException("Did not find the drawerLayout");
        }

        // appConfig sets the initial lock mode; setDrawerEnabled can change it later at runtime.
        if (appConfig.getNavigationDrawerEnabled()) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(null);

        setSupportActionBar(toolbar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(supportActionBar -> supportActionBar.setTitle(null));

        // The toggle is created only when the toolbar, navigation view and drawer all exist.
        // syncState matches the indicator to the drawer's current open or closed state.
        if (toolbar != null && navigationView != null && drawerLayout != null) {
            actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                    R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.syncState();
        }
    }

    /**
     * true forces a network fetch through forceFetch, false uses the repository's regular get.
     * Every emission runs setApp and so restarts the theater load. Passing true to observeOn
     * delays an error until the values already queued have been delivered.
     */
    public void loadApp(boolean adapterViewStartsWithNetwork) {
        if (appRepository != null) {
            String appId = appConfig.getApplicationId();

            Map<String, String> params = Collections.emptyMap();

            Observable<App<?>> appSingle = adapterViewStartsWithNetwork
                    ? appRepository.forceFetch(appId, params) : appRepository.get(appId, params);

            disposable.add(appSingle
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), true)
                    .subscribe(app -> setApp(app, adapterViewStartsWithNetwork), this::errorLoadingApp));

            // Runs right after subscribing, not when the load finishes, so any offline banner is
            // hidden as soon as a retry starts.
            dismissLoadMessage();
        } else {
            timber.log.Timber.w("Failed to load the app because the repository is null");
        }
    }

    /**
     * Loads theater for screen ids specified in {@link #screenIds}
     *
     * @param app the previously loaded app
     * @param adapterViewStartsWithNetwork Whether the theater will run off of a network initiated load or usual start load.
     */
    protected void loadTheater(@NonNull App<?> app, boolean adapterViewStartsWithNetwork) {
        // In ALL mode the theater is fetched with every screen id. In PAGINATED mode the theater
        // inside the app is used: screenIds is either taken from it or pushed into it, and a fetch
        // happens only when persisted screens are enabled, always through the network path. Any
        // other mode loads nothing.
        switch (theaterScreensLoadConfig.getScreensLoad()) {
            case ALL:
                executeLoadTheater(app, adapterViewStartsWithNetwork);
                break;
            case PAGINATED:
                @Nullable Theater<?, ?> theater = app.getTheater(theaterId);
                if (theater == null) {
                    errorLoadingApp(new IllegalStateException("Load theater called without a theater to load"));
                    break;
                }
                // For example, if the Intent carried no screen ids, the theater's list is adopted.
                // If it carried ["x","y"], the theater's list is overwritten with those two ids.
                if (screenIds == null || screenIds.isEmpty()) {
                    screenIds = theater.getScreensIds();
                } else {
                    Optional.ofNullable(getScreenIds()).ifPresent(theater::setScreensIds);
                }
                if (appConfig.getPersistedScreensEnabled()) {
                    executeLoadTheater(app, true);
                } else {
                    onTheaterLoaded(app, theater, adapterViewStartsWithNetwork);
                }
                break;
            default:
                break;
        }
    }

    private void executeLoadTheater(@NonNull App<?> app, boolean adapterViewStartsWithNetwork) {
        // Both ids are required. Without them the error UI with a retry is shown and nothing is
        // fetched.
        if (theaterId == null || screenIds == null) {
            errorLoadingApp(new IllegalStateException(String.format(
                    "Invalid state of the Activity while trying to load the theater: "
                            + "theaterId = %s, screenIds = %s", theaterId, screenIds
            )));
            return;
        }

        Map<String, String> params;
        // A PAGINATED request passes a one-element list containing "_" instead of the screen ids;
        // ALL passes every id in screenIds.
        if (theaterScreensLoadConfig.getScreensLoad().equals(ScreensLoad.PAGINATED)) {
            params = requestParamsBuilder.buildParams(theaterId, Collections.singletonList("_"));
        } else {
            params = requestParamsBuilder.buildParams(theaterId, screenIds);
        }
        Observable<Theater<?, ?>> theaterSingle = adapterViewStartsWithNetwork
                ? theaterRepository.forceFetch(theaterId, params)
                : theaterRepository.get(theaterId, params);

        // This value, not the network flag used for the fetch, becomes the third argument of
        // onTheaterLoaded and therefore reaches getAdapter. It is true for every mode except ALL.
        boolean partialLoad = !theaterScreensLoadConfig.getScreensLoad().equals(ScreensLoad.ALL);

        Disposable subscription = theaterSingle
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(theater -> onTheaterLoaded(app, theater, partialLoad), e -> {
                    // A theater failure first goes through errorLoadingApp, whose retry reloads
                    // the whole app, and then through the onErrorLoadingTheater hook.
                    timber.log.Timber.e(e, "error loading theater :: %s", e.getMessage());
                    errorLoadingApp(e);
                    onErrorLoadingTheater(e, app, Optional
                            .ofNullable(theaterId)
                            .orElse("nullTheaterId"));
                });

        disposable.add(subscription);
    }

    /**
     * The bar style manager is built before anything else, because getPagerListener throws without
     * it. The drawer is filled for the current index before onAppLoaded starts the theater load.
     */
    private void setApp(@NonNull App<?> app, boolean adapterViewStartsWithNetwork) {
        this.app = app;
        barStyleManager = getBarStyleManager(app);

        if (navigationView != null) {
            setupNavigationView(navigationView, app, currentScreen);
        }

        onAppLoaded(app, adapterViewStartsWithNetwork);
    }

    private void showLoadingProgressBar() {
        Optional<Integer> id = getLoadingLayoutId();
        // Does nothing while animator is null.
        id.executeIfPresent(i -> Optional.ofNullable(animator)
                .executeIfPresent(anim -> anim.setDisplayedChildId(i)));

        id.executeIfAbsent(() -> timber.log.Timber.w("Could not find an ID to display a loading progress bar"));
    }

    /**
     * Besides hiding the banner, the text is emptied and the action replaced by a no-op, so the
     * previous retry Runnable is no longer referenced.
     */
    protected void dismissLoadMessage() {
        if (snackbarLayout == null) {
            return;
        }

        snackbarLayout.setVisibility(View.GONE);
        snackbarLayout.setText("");
        snackbarLayout.setAction("", v -> {
        });
    }

    /**
     * Does nothing when the layout has no stickybanner view.
     */
    protected void showLoadMessage(@NonNull String message, @NonNull String actionMessage, @NonNull Runnable action) {
        if (snackbarLayout == null) {
            return;
        }

        snackbarLayout.setVisibility(View.VISIBLE);
        snackbarLayout.setText(message);
        snackbarLayout.setAction(actionMessage, v -> action.run());
    }


    /**
     * Calling this directly skips the bar style manager and drawer setup that setApp performs
     * first.
     */
    public void onAppLoaded(@NonNull App<?> app, boolean adapterViewStartsWithNetwork) {
        timber.log.Timber.d("onAppLoaded() called with: app = [" + app.getId() + "], fromExplicitNetworkRequest = [" + adapterViewStartsWithNetwork + "]");
        this.app = app;
        loadTheater(app, adapterViewStartsWithNetwork);
    }

    @NonNull
    protected BarStyleManager getBarStyleManager(@NonNull App<?> app) {
        // A missing theme gives the manager an empty bar style list.
        return new BarStyleManager(Optional.ofNullable(app.getTheme())
                .map(Theme::getBarStyles)
                .orElse(Collections.emptyList()));
    }

    @CallSuper
    public void errorLoadingApp(@NonNull Throwable error) {
        Runnable retry = () -> loadApp(false);
        if ((animator != null) && (animator.getDisplayedChildId() != R.id.content)) {
            animator.setDisplayedChildId(R.id.error);
            animator.findViewById(R.id.retry)
                    .setOnClickListener(v -> retry.run());
        } else {
            showLoadMessage(getResources().getString(R.string.offline_banner_message),
                    getResources().getString(R.string.retry),
                    retry);
        }

        timber.log.Timber.e(error, "Error loading the theater");
    }

    /**
     * Hook for subclasses; the default only logs.
     */
    protected void onErrorLoadingTheater(Throwable e, @NonNull App app, @NonNull String theaterId) {
        timber.log.Timber.w("onErrorLoadingTheater() called with: app = ["
                + app +
                "], theaterId = ["
                + theaterId +
                "]");
    }

    /**
     * Updates all necessary UI when theater is loaded
     */
    protected void onTheaterLoaded(@NonNull App<?> app, @NonNull Theater<?, ?> theater, boolean adapterViewStartsWithNetwork) {
        timber.log.Timber.d("%s called with: app = [ %s ], theater = [ %s ], adapterViewStartsWithNetwork = [ %s ]",
                "onTheaterLoaded() ::",
                app.getId(),
                theater.getId(),
                adapterViewStartsWithNetwork);

        // Leaves the loading or error child.
        if (animator != null && animator.getDisplayedChildId() != R.id.content) {
            animator.setDisplayedChildId(R.id.content);
        }

        // A new adapter is created on every theater load, and setAdapter replaces the previous one
        // on the pager.
        theaterAdapter = getAdapter(app, adapterViewStartsWithNetwork);

        if (this.viewPager != null) {
            viewPager.setAdapter(theaterAdapter);
            viewPager.setOffscreenPageLimit(getOffScreenLoadLimit());
        }

        TheaterPagerListener previousListener = theaterPagerListener;
        theaterPagerListener = getPagerListener(app);

        if (this.viewPager != null) {
            // Apply page listeners to the view pager
            if (previousListener != null) {
                this.viewPager.removeOnPageChangeListener(previousListener);
            }
            this.viewPager.addOnPageChangeListener(theaterPagerListener);

            // Restores the saved or initial position first; a targetScreenId further down can
            // still move it.
            this.viewPager.setCurrentItem(currentScreen);

            if (theaterPagerListener != null) {
                // A non-empty colorStyles map already reached the listener through its
                // constructor; only an empty map falls back to the app-level list.
                if (colorStyles.isEmpty()) {
                    List<ColorStyle> colorStyleList = Optional.ofNullable(app.getStyles())
                            .map(Style::getColorStyles)
                            .orElse(new ArrayList<>());
                    theaterPagerListener.setColorStylesList(colorStyleList);
                }
                theaterPagerListener.setInitialPage(currentScreen);
            }
        }

        Optional.ofNullable(screenIds).executeIfPresent(screenIdList -> {
            if (targetScreenId != null && viewPager != null) {
                // Example: with screenIds ["a","b","c"], target "b" gives index 1, and a target
                // that is not in the list gives 0.
                int targetScreenIndex = com.annimon.stream.IntStream.range(0, screenIdList.size())
                        .filter(screenIndex -> TextUtils.equals(targetScreenId, screenIdList.get(screenIndex)))
                        .findFirst()
                        .orElse(0);

                viewPager.setCurrentItem(targetScreenIndex);
                targetScreenId = null;
                getIntent().removeExtra(TARGET_SCREEN_ID);
            }
        });

        // setupPersistedScreen also returns early unless appConfig enables persisted screens.
        if (theaterId != null) {
            setupPersistedScreen(app, theater);
        }
    }


    /**
     * Sends a {@link ScreenLoaded} event for the given container
     *
     * @param screen    The container info of the loaded screen
     * @param eventType The trigger event type
     */
    protected void sendScreenEvent(@Nullable ContainerInfo screen, int eventType) {
        // A null ContainerInfo sends no event and only logs.
        if (screen == null) {
            timber.log.Timber.w("sendScreenEvent called with a null containerInfo, skipping.");
            return;
        }

        eventBus.send(new ScreenLoaded(screen.type, screen, eventType));
    }

    protected final int getCurrentScreenTriggerEventType() {
        // SWIPE maps to 1 and TAP to 0; any other value falls to -1.
        switch (triggerEventTypeListener.getLastTriggerEventType()) {
            case SWIPE:
                return 1;
            case TAP:
                return 0;
            default:
                return -1;
        }
    }

    protected void subscribeToFramesVisibleChanged(int position) {
        // Does nothing without a pager or a page at that position. The previous frames
        // subscription is disposed before the new one is made, so only one page's frames are
        // reported at a time.
        Optional.ofNullable(getCurrentViewPager()).ifPresent(vp ->
                getContainerViewByPosition(position).executeIfPresent(view -> {
                            framesDisposable.dispose();

                            framesDisposable = ((BaseContainerView<?>) view).getFramesObservable()
                                    .subscribe(this::onFramesOfVisibleScreenUpdate);
                        }
                ));
    }

    /**
     * Override this method into order to handle updated frames of opened screen
     * all previously created subscriptions will be disposed!
     *
     * @param frames - updated frames of opened screen
     */
    protected void onFramesOfVisibleScreenUpdate(@NonNull List<Frame<?>> frames) {
        // Default handler; it only logs how many frames were received.
        timber.log.Timber.i("Visible Frames updated %d", frames.size());
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();

        // Only the page at currentScreen is told it will disappear; onResume makes the matching
        // willAppear call.
        getContainerViewByPosition(currentScreen)
                .ifPresent(BaseContainerView::willDisappear);
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();

        getContainerViewByPosition(currentScreen)
                .ifPresent(BaseContainerView::willAppear);
    }

    /**
     * The returned list is read once, in initViews. triggerEventTypeListener reaches the pager
     * only through this list.
     */
    protected List<ViewPager.OnPageChangeListener> initPageChangeListeners() {
        return Collections.singletonList(triggerEventTypeListener);
    }

    @NonNull
    protected TheaterPagerListener getPagerListener(@NonNull App<?> app) {
        // These are hard preconditions. A layout without R.id.toolbar makes onTheaterLoaded throw
        // here, barStyleManager is set in setApp, and screenIds must come from the Intent, saved
        // state or the paginated theater.
        if (toolbar == null) throw new IllegalStateException("getPagerListener called with a null toolbar");
        if (barStyleManager == null) throw new IllegalStateException("getPagerListener called with a null barStyleManager");
        if (screenIds == null) throw new IllegalStateException("getPagerListener called with a null screenIds");

        // The listener calls back into onPageSelected with the new position.
        return new TheaterPagerListener(
                this,
                toolbar,
                barStyleManager,
                screenIds,
                Collections.emptyList(),
                colorStyles,
                imageLoader,
                appConfig,
                colorStyleHelper,
                this::onPageSelected);
    }

    @Override
    public void onPositionPersistedScreenResult(@NonNull PersistedScreenPositioner.Result result) {
        // Logs at DEBUG when the result carries no throwable and at ERROR when it does.
        timber.log.Timber.log(result.getThrowable() == null ? Log.DEBUG : Log.ERROR, result.getThrowable());
    }

    protected void setPersistentScreenPosition(@Nullable Theater.PersistedScreenMode persistedScreenMode,
                                               @Nullable Theater.PersistedScreenPosition persistedScreenPosition) {
        // A presenter is created, and the screen moved, only when both mode and position are set.
        // Otherwise a Failure result carrying ConfigurationNotSupportedException is built. Both
        // outcomes go to onPositionPersistedScreenResult.
        final PersistedScreenPositioner.Result result = (persistedScreenMode != null && persistedScreenPosition != null)
                ? (persistedScreenPresenter = new PersistedScreenPresenter(this, this))
                .movePersistedScreenByConfig(new PersistedScreenConfig(persistedScreenMode, persistedScreenPosition))
                : new PersistedScreenPositioner.Result.Failure(new PersistedScreenPositioner.ConfigurationNotSupportedException(
                        "PersistedScreenMode position and mode must not be null"));
        onPositionPersistedScreenResult(result);
    }

    private void setupPersistedScreen(@NonNull App<?> app, @NonNull Theater<?, ?> theater) {
        if (!appConfig.getPersistedScreensEnabled()) return;
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Any persisted fragment from an earlier load is removed first. If the new theater has no
        // persisted screen, the container stays empty.
        Fragment fragment = fragmentManager.findFragmentByTag(PersistedScreenFragment.TAG);
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }

        Optional.ofNullable(theater.getPersistedScreen())
                .ifPresent(persistedScreen -> {
                    setPersistentScreenPosition(theater.getPersistedScreenMode(), theater.getPersistedScreenPosition());

                    PersistedScreenFragment persistedScreenFragment = new PersistedScreenFragment();
                    PersistedScreenFragmentKt.withArguments(persistedScreenFragment, app, theater, persistedScreen);

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // replace uses the same tag, so the next theater load can find this fragment
                    // and remove it.
                    fragmentTransaction.replace(R.id.persisted_screen_container, persistedScreenFragment, PersistedScreenFragment.TAG);
                    fragmentTransaction.commit();
                });
    }

    @CallSuper
    protected void onPageSelected(int position) {
        // willDisappear is sent to the old index before currentScreen changes; updating the field
        // first would send it to the newly selected page instead.
        getContainerViewByPosition(currentScreen)
                .ifPresent(BaseContainerView::willDisappear);

        getContainerViewByPosition(position)
                .ifPresent(BaseContainerView::willAppear);

        this.currentScreen = position;

        injectFrames();

        // The bounds check keeps a position beyond screenIds, for example 5 with three ids, from
        // throwing when the drawer selection is updated.
        if (navigationView != null && screenIds != null && currentScreen < screenIds.size()) {
            updateNavigationViewSelection(screenIds.get(currentScreen));
        }
    }

    /**
     * Subclasses can override this to change how many neighbouring pages the pager keeps.
     */
    protected int getOffScreenLoadLimit() {
        return theaterScreensLoadConfig.getOffScreenLoadLimit();
    }

    @Nullable
    public String getTheaterId() {
        return theaterId;
    }

    public void setTheaterId(@Nullable String theaterId) {
        this.theaterId = theaterId;
    }

    @Nullable
    public List<String> getScreenIds() {
        return screenIds;
    }

    @Nullable
    public String getTargetScreenId() {
        return targetScreenId;
    }

    public void setTargetScreenId(@Nullable String targetScreenId) {
        this.targetScreenId = targetScreenId;
    }

    /**
     * The pager's current item can be ahead of this value until onPageSelected runs;
     * onSaveInstanceState reads the pager directly for that reason.
     */
    public int currentScreen() {
        return currentScreen;
    }

    public void setCurrentScreen(int currentScreen) {
        this.currentScreen = currentScreen;
    }

    public void setScreenIds(@Nullable List<String> screenIds) {
        this.screenIds = screenIds;
    }

    @Nullable
    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    public void setBarStyleManager(@Nullable BarStyleManager barStyleManager) {
        this.barStyleManager = barStyleManager;
    }

    @Deprecated
    @NonNull
    public final AppRepository getAppRepository() {
        return appRepository;
    }

    /**
     * Overrides the lock mode that initDrawer took from appConfig, and also shows or hides the
     * toggle's drawer indicator.
     */
    public void setDrawerEnabled(boolean enabled) {
        if (drawerLayout == null) {
            timber.log.Timber.w("Failed to setDrawerEnabled because the drawerLayout is null.");
            return;
        }
        if (enabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (actionBarDrawerToggle != null) {
            actionBarDrawerToggle.setDrawerIndicatorEnabled(enabled);
        }
    }

    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(@Nullable Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false for items this activity did not create leaves them unselected in the
        // NavigationView.
        if (drawerNavigationItems == null || !drawerNavigationItems.containsKey(item)) {
            return false;
        }

        Navigation.NavigationItem navigationItem = drawerNavigationItems.get(item);
        final String screenId = navigationItem.getScreenId();
        final String theaterNavigationItemId = navigationItem.getTheaterId();

        // The parameters are built from the app id, or "" when no app is loaded, the target
        // theater id and null.
        final Map<String, String> params = requestParamsBuilder.buildParams(Optional.ofNullable(app)
                        .map(App::getId)
                        .orElse(""),
                theaterNavigationItemId,
                null);


        // The flag inside the consumer means only the first emitted theater triggers navigation,
        // so one tap routes at most once. Errors are only logged.
        disposable.add(theaterRepository
                .get(theaterNavigationItemId, params)
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Theater>() {
                    boolean isFirstEmission = true;

                    @Override
                    public void accept(Theater theater) {
                        if (isFirstEmission) {
                            isFirstEmission = false;
                            goToScreen(theater, screenId, navigationItem.getName().getText());
                        }
                    }
                }, timber.log.Timber::e));

        return true;
    }

    private void goToScreen(Theater<?, ?> theater, String screenId, String navigationName) {
        // A null screenId defaults to the theater's first screen. If the theater has no screens,
        // nothing is routed, only an error is logged, and the drawer stays open.
        if ((screenId == null) && !theater.getScreensIds().isEmpty()) {
            // Go to the first item in the theater if one was not chosen.
            screenId = theater.getScreensIds().get(0);
        }
        if (screenId != null) {
            // The router receives the whole screen list and the current colorStyles along with the
            // chosen screen id.
            router.goToScreen(
                    this,
                    theater.getScreensIds(),
                    colorStyles,
                    screenId,
                    theater.getId(),
                    theater.getType(),
                    navigationName,
                    null);
            closeDrawer();
        } else {
            timber.log.Timber.e("Navigation error: tried to load theater without screens");
        }
    }

    protected void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    protected void setupNavigationView(NavigationView navigationView, App<?> app, int currentScreen) {
        // Remains empty unless theaterId is set and currentScreen is a valid index into screenIds.
        String currentScreenId = "";
        if ((theaterId != null)
                && (screenIds != null)
                && (screenIds.size() > 0)
                && (currentScreen < screenIds.size())) {
            currentScreenId = screenIds.get(currentScreen);
        }

        navigationView.setNavigationItemSelectedListener(this);
        // Clearing the menu and rebuilding the map keep repeated setApp calls from duplicating
        // drawer entries.
        navigationView.getMenu().clear();

        Navigation navigation = app.getNavigation(Navigation.NavigationType.LEFT, getTheaterId());
        drawerNavigationItems = new HashMap<>();
        // Item ids run across all groups. For example, a first group of two items gets ids 0 and
        // 1, and the next group starts at 2.
        int counter = 0;
        if ((navigation != null) && (navigation.getGroups() != null)) {
            for (Navigation.NavigationGroup group : navigation.getGroups()) {
                SubMenu subMenu = navigationView.getMenu().addSubMenu(
                        (group.getName() == null) ? null : group.getName().getText());
                for (Navigation.NavigationItem item : group.getItems()) {
                    MenuItem menuItem = subMenu.add(0, counter, 0, item.getName().getText());
                    menuItem.setChecked(shouldCheckNavigationItem(item, currentScreenId));
                    drawerNavigationItems.put(menuItem, item);
                    counter++;
                }
            }
            // Moves the pager to the page of the selected screen when that id is in screenIds.
            navigateTo(currentScreenId);
        }
    }

    // For subclasses to override
    protected boolean shouldCheckNavigationItem(Navigation.NavigationItem item, String currentScreenId) {
        return navigationItemContainsScreenId(item, currentScreenId);
    }

    protected void updateNavigationViewSelection(String currentScreenId) {
        if (drawerNavigationItems == null || navigationView == null) {
            return;
        }

        // Every drawer item is checked or unchecked again against the new screen id.
        for (MenuItem item : drawerNavigationItems.keySet()) {
            if (drawerNavigationItems.containsKey(item)) {
                item.setChecked(shouldCheckNavigationItem(drawerNavigationItems.get(item), currentScreenId));
            } else {
                item.setChecked(false);
            }
        }
    }

    protected void clearNavigationViewItems() {
        if (navigationView == null) {
            return;
        }

        // Unchecks each item the top-level menu reports.
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    protected boolean navigationItemContainsScreenId(Navigation.NavigationItem item, String screenId) {
        if ((item == null) || (screenId == null)) {
            return false;
        }
        // An item matches on its own screen id, or, when it has no screen id, on its theater id.
        // For example, an item with no screen id and theater id "news" matches the id "news".
        return screenId.equals(item.getScreenId()) ||
                ((item.getScreenId() == null) && screenId.equals(item.getTheaterId()));
    }

    public boolean navigateTo(@Nullable String nextScreenId) {
        // Does nothing unless the id is in screenIds and a pager exists; a match moves the pager
        // to that id's index.
        if (nextScreenId != null && screenIds != null && screenIds.contains(nextScreenId) && viewPager != null) {
            viewPager.setCurrentItem(screenIds.indexOf(nextScreenId));
        }

        return false;
    }

    @Nullable
    public ViewPager getCurrentViewPager() {
        return viewPager;
    }

    public void applyBarStyle(@NonNull BarStyle barStyle, @NonNull String appId) {
        // Does nothing until the first theater load has created the pager listener.
        if (theaterPagerListener != null) {
            theaterPagerListener.applyBarStyle(barStyle, appId);
        }
    }

    @Nullable
    public BetterViewAnimator getAnimator() {
        return animator;
    }

    public void setAnimator(@Nullable BetterViewAnimator animator) {
        this.animator = animator;
    }

    @Nullable
    public App<?> getApp() {
        return app;
    }

    /**
     * Handles the passed in screen route, returns {@code true} if the route was handled, {@code
     * false} otherwise.
     *
     * @param screenId        The route screen id.
     * @param originalTheater The route originating theater id.
     */
    public boolean handleScreenRoute(@NonNull String screenId, @NonNull String originalTheater) {
        // The route is handled in place only when it comes from this same theater and names a
        // known screen. For example, screen "b" from this theater with ids ["a","b"] moves to page
        // 1 and returns true; anything else returns false.
        if ((theaterId != null)
                && originalTheater.equals(theaterId)
                && (screenIds != null)
                && screenIds.contains(screenId)
                && (viewPager != null)) {
            viewPager.setCurrentItem(screenIds.indexOf(screenId));
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(@Nullable Intent intent, int requestCode, @Nullable
            Bundle options, @Nullable ActivityCallback callback) {
        super.startActivityForResult(intent, requestCode, options);
    }

    public void setSourceInitiation(@NonNull ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    @NonNull
    public ContainerInfo.SourceInitiation getSourceInitiation() {
        return sourceInitiation;
    }

    // Saves some state needed when killed off from the system
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        if (viewPager != null) {
            // Reads the pager rather than currentScreen, which can be behind the page actually
            // shown.
            outState.putInt(CURRENT_SCREEN, viewPager.getCurrentItem());
        }
        outState.putString(THEATER_ID, getTheaterId());
        List<String> screenIdsToSet = getScreenIds();
        // Copied into an ArrayList because the Bundle method takes that type; null is stored when
        // there are no ids.
        outState.putStringArrayList(SCREEN_IDS, screenIdsToSet == null ? null : new ArrayList<>(screenIdsToSet));
        // The whole app is serialized, so initParams can restore it and onCreate can skip
        // reloading it.
        outState.putSerializable(APP_STATE, app);
        //noinspection unchecked
        outState.putSerializable(COLOR_STYLES, new HashMap<>(colorStyles));

        super.onSaveInstanceState(outState);
    }
}

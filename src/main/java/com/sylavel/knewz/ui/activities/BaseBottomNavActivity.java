package com.sylavel.knewz.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.util.Util;
import com.sylavel.knewz.R;
import com.sylavel.knewz.component.TheaterSubcomponent;
import com.sylavel.knewz.di.modules.IdlingCounter;
import com.sylavel.knewz.di.modules.IdlingResourceManager;
import com.sylavel.knewz.events.BottomNavClickedEvent;
import com.sylavel.knewz.events.CustomPageViewEvent;
import com.sylavel.knewz.events.ScreenSwipeEvent;
import com.sylavel.knewz.intent.BottomNavIconStyler;
import com.sylavel.knewz.intent.KnewzRouter;
import com.sylavel.knewz.notifications.NotificationListener;
import com.sylavel.knewz.notifications.NotificationReceiver;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;

import java.util.List;

/**
 * Base of the app's sections (Newz, Alertz, Search, Settings, full coverage): a collection theater
 * under a toolbar, with the bottom navigation between the sections.
 * <p>
 * Each section names its theater (getTheaterKey) and its bottom navigation item
 * (getBottomSectionId). Tapping another item opens that section through the router; tapping the
 * current one calls onBottomNavReselected.
 * <p>
 * While a section shows, breaking news (the "breaking_news" broadcast of
 * BreakingNewsNotificationProvider) shows in its banner; a tap opens the news' url in the in-app
 * browser.
 */
public abstract class BaseBottomNavActivity extends HLCollectionTheaterActivity implements NotificationListener {

    /** Counts loads in progress for UI tests; see IdlingResourceManager. */
    protected final IdlingCounter loadTracker = IdlingResourceManager.INSTANCE;

    @Nullable
    protected TextView toolbarTitleView;

    private int selectedPage = 0;

    private final NotificationReceiver breakingNewsReceiver = new NotificationReceiver(this);

    /** The bottom navigation item of this section. */
    protected abstract int getBottomSectionId();

    /** The id of the theater this section shows. */
    @NonNull
    protected abstract String getTheaterKey();

    /** Whether an item of the bottom navigation stands for this section. */
    protected boolean isCurrentBottomSection(int id) {
        return id == getBottomSectionId();
    }

    /** The current section's item was tapped again. */
    protected void onBottomNavReselected() {
    }

    /** Whether pulling the screen down reloads the app. */
    protected boolean isSwipeRefreshEnabled() {
        return true;
    }

    /** A screen's metadata arrived: reported as a page view. */
    protected void onMetadataLoaded(@NonNull CollectionScreenMetadata metadata) {
        String key = metadata.getKey() != null ? metadata.getKey() : getCurrentScreenId();
        if (key != null) {
            eventBus.send(new CustomPageViewEvent(key));
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.content_tabbed_activity;
    }

    @NonNull
    @Override
    public TheaterSubcomponent getTheaterSubcomponent() {
        return (TheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    protected void inject() {
        super.inject();
        getTheaterSubcomponent().injectBaseActivity(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar();
        setupBottomNavigation();
    }

    /** Puts the toolbar up; sections change it after calling super. */
    protected void setupToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbarTitleView = toolbar.findViewById(R.id.toolbar_title);
            toolbar.setTitle(null);
        }
    }

    private void setupBottomNavigation() {
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        if (bottomNavigation == null) {
            return;
        }
        bottomNavigation.setSelectedItemId(getBottomSectionId());
        BottomNavIconStyler.styleItemIcon(bottomNavigation, R.id.buttonAppIcon);
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            eventBus.send(new BottomNavClickedEvent(getTheaterKey(), String.valueOf(item.getTitle())));
            if (isCurrentBottomSection(id)) {
                onBottomNavReselected();
                return id == getBottomSectionId();
            }
            Intent intent = ((KnewzRouter) router).intentForBottomNavItem(this, id);
            if (intent == null) {
                return false;
            }
            intent.putExtra("bottomSectionId", id);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(0, 0);
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("breaking_news");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(breakingNewsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(breakingNewsReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    protected void onPause() {
        unregisterReceiver(breakingNewsReceiver);
        super.onPause();
    }

    /** Breaking news arrived: the banner shows its text; a tap on it opens the url. */
    @Override
    public void onNotification(@Nullable String text, @Nullable String url) {
        TextView title = findViewById(R.id.breaking_news_title);
        TextView textView = findViewById(R.id.breaking_news_text);
        if (title == null || textView == null) {
            return;
        }
        textView.setText(text);
        View.OnClickListener open = v -> ((KnewzRouter) router).openWebView(this, url, null, null, null);
        title.setOnClickListener(open);
        textView.setOnClickListener(open);
        title.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateTheaterId(App<?> app) {
        if (getTheaterId() == null) {
            setTheaterId(getTheaterKey());
        }
        super.updateTheaterId(app);
    }

    @Override
    public void refreshApplication(@Nullable SwipeRefreshLayout swipeRefreshLayout) {
        if (!isSwipeRefreshEnabled()) {
            Util.clearRefreshAnimation(swipeRefreshLayout);
            return;
        }
        super.refreshApplication(swipeRefreshLayout);
    }

    /** Scrolls the screen shown back to its first frame. */
    protected void scrollToTop() {
        getContainerViewByPosition(currentScreen()).executeIfPresent(view -> {
            RecyclerView list = findRecyclerView((View) view);
            if (list != null) {
                list.smoothScrollToPosition(0);
            }
        });
    }

    @Nullable
    private static RecyclerView findRecyclerView(@Nullable View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onPageSelected(int position) {
        List<String> ids = getScreenIds();
        if (ids != null && position != selectedPage && position < ids.size() && selectedPage < ids.size()) {
            eventBus.send(new ScreenSwipeEvent(ids.get(selectedPage), ids.get(selectedPage), ids.get(position), ids.get(position)));
        }
        selectedPage = position;
        super.onPageSelected(position);
    }

    @Override
    public void onScreenLoaded(int position, @NonNull CollectionScreen<?> screen) {
        super.onScreenLoaded(position, screen);
        if (position == currentScreen() && screen.getMetadata() instanceof CollectionScreenMetadata) {
            onMetadataLoaded((CollectionScreenMetadata) screen.getMetadata());
        }
    }
}

package com.sylavel.knewz.ui.activities;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The app's collection theater: the NewsKit one, with the intent helper and the UI mode helper the
 * app's activities use, and the router they navigate with. HLCollectionTheaterActivityMembersInjector
 * fills them.
 */
public abstract class HLCollectionTheaterActivity extends CollectionTheaterActivity {

    @Inject
    protected IntentHelper intentHelper;

    @Inject
    protected UiModeHelper uiModeHelper;

    @Inject
    protected Router router;

    /** The position of the page shown. */
    public int currentScreen() {
        ViewPager pager = getCurrentViewPager();
        return pager != null ? pager.getCurrentItem() : 0;
    }

    /** The id of the screen shown, or null before the theater is loaded. */
    @Nullable
    public String getCurrentScreenId() {
        List<String> ids = getScreenIds();
        int position = currentScreen();
        return ids != null && position < ids.size() ? ids.get(position) : null;
    }

}

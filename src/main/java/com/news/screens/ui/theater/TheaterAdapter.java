package com.news.screens.ui.theater;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Used to display a {@link App}'s {@link Screen}s.
 * This calls {@link #getPageView(Context, String, String, int, App, ContainerInfo.SourceInitiation, boolean, Consumer, Consumer, ApplicationHandler, Bundle)}
 * to get the view for a {@link Screen}.
 *
 * @param <T> The type of {@link Screen} that will be displayed.
 */
@SuppressWarnings("WeakerAccess") // Class and some methods exposed
public abstract class TheaterAdapter<T extends Screen<?>> extends PagerAdapter {

    /**
     * Holds only pages that are BaseContainerViews, in creation order. Entries are removed in
     * destroyItem or all cleared in willDestroy.
     */
    @NonNull
    private final List<BaseContainerView<?>> screens = new ArrayList<>();
    /**
     * Ids are never removed, so a screen destroyed once is never forced to the network again for
     * this adapter's lifetime.
     */
    @NonNull
    private final Set<String> previouslyDestroyedScreens = new HashSet<>();
    @NonNull
    private final Context context;
    @NonNull
    private final App<?> app;
    @NonNull
    private final Boolean startWithNetwork;
    @NonNull
    private final ContainerInfo.SourceInitiation sourceInitiation;
    @NonNull
    private final String theaterId;
    @NonNull
    private final List<String> screenIds;

    @Nullable
    private final ApplicationHandler applicationHandler;
    @Nullable
    private final ScreenLoadListener<T> screenLoadListener;
    /**
     * Set only by restoreState. It maps each screen id to that view's saved state.
     */
    @Nullable
    private Bundle theaterAdapterState;

    public interface ScreenLoadListener<T extends Screen<?>> {
        void onScreenLoaded(int position, @NonNull T screen);

        void onScreenFailed(int position, @NonNull Throwable error);
    }

    /**
     * Basic constructor of {@link TheaterAdapter}.
     *
     * @param context           The {@link Context} the {@link android.view.View}s will be displayed in.
     * @param app               The {@link App} that contains the {@link Screen}s that will be displayed.
     * @param screenIds         The list of screen IDs that should be displayed.
     * @param startWithNetwork  {@code true} if the {@link android.view.View}s should load from the network.
     * @param applicationHandler The {@link ApplicationHandler} implementation provided to the view hierarchy.  This can be
     *                           {@code null} if the hierarchy is not being displayed within an app.
     */
    @SuppressWarnings("unused") // Constructor is exposed
    public TheaterAdapter(@NonNull Context context, @NonNull String theaterId, @NonNull List<String> screenIds, @NonNull App<?> app,
                   boolean startWithNetwork, @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                   @Nullable ScreenLoadListener<T> screenLoadListener, @Nullable ApplicationHandler applicationHandler) {
        this.context = context;
        this.startWithNetwork = startWithNetwork;
        this.theaterId = theaterId;
        this.screenIds = screenIds;
        this.app = app;
        this.sourceInitiation = sourceInitiation;
        this.screenLoadListener = screenLoadListener;
        this.applicationHandler = applicationHandler;
    }

    /**
     * Returns null when nothing was restored or the stored entry is not a Bundle.
     */
    @Nullable
    private Bundle getSavedScreenState(@NonNull final String screenID) {
        Bundle savedState = null;
        if (null != theaterAdapterState) {
            final Parcelable screenState = theaterAdapterState.getParcelable(screenID);
            if (screenState instanceof Bundle) {
                savedState = (Bundle) screenState;
            }
        }
        return savedState;
    }

    @NonNull
    protected Consumer<Throwable> buildErrorCallbackForPosition(final int position) {
        // The listener is checked when the callback fires, so a null listener simply drops the
        // result.
        return t -> {
            if (screenLoadListener != null) {
                screenLoadListener.onScreenFailed(position, t);
            }
        };
    }

    @NonNull
    protected Consumer<T> buildLoadCallbackForPosition(final int position) {
        return s -> {
            if (null != screenLoadListener) {
                screenLoadListener.onScreenLoaded(position, s);
            }
        };
    }

    /**
     * Called by {@link #instantiateItem(ViewGroup, int)} to see if a new created view should be forced to load from the network.
     *
     * @param screenId The screen ID that will be created.
     * @return {@code true} if the adapter starts with the network and the screen has not been destroyed before.
     */
    protected boolean checkInstantiateItemForcingNetwork(@NonNull final String screenId) {
        // For example, with startWithNetwork true, screen "a" is forced to the network on first
        // creation but not after it has been destroyed and recreated.
        return startWithNetwork && !previouslyDestroyedScreens.contains(screenId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Timber.v("destroyed collection %s", position);

        // Remove it from the hierarchy
        container.removeView((View) object);

        if (!(object instanceof BaseContainerView<?>)) {
            return;
        }
        final BaseContainerView<T> screen = (BaseContainerView<T>) object;

        // Remove from the screens list
        if (screens.remove(screen)) {

            screen.willDestroy();

            // Records the destroyed screen's id so checkInstantiateItemForcingNetwork stops
            // forcing the network for it.
            Optional.ofNullable(screen.getScreen()).map(s -> (Screen<?>) s).executeIfPresent(s -> previouslyDestroyedScreens.add(s.id));
        }
    }

    @Override
    public int getCount() {
        // Counts screen ids, not created views; the page count is fixed for this adapter.
        return screenIds.size();
    }

    /**
     * Retrieves a list of {@link BaseContainerView}s that have been activated by this adapter.
     *
     * @return The list of created {@link BaseContainerView}s.  This should not be modified directly.
     */
    @SuppressWarnings("WeakerAccess") // This function is not used in the library, but exposed for other uses
    @NonNull
    public List<BaseContainerView<?>> getScreens() {
        return screens;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    /**
     * Basic method to create the displayed {@link View}s.
     *
     * @param context            The {@link Context} the {@link android.view.View}s will be displayed in.
     * @param screenId           The screen ID that will be displayed.
     * @param position           The position that this view will be in.
     * @param app                The {@link App} that the screen will come from.
     * @param startWithNetwork   {@code true} if the view needs to load from the network before trying the cache.
     * @param loadListener       The listener that should be notified if the screen loads.
     * @param errorListener      The listener that should be notified if the screen fails to load.
     * @param applicationHandler The {@link ApplicationHandler} implementation provided to the view hierarchy.  This can be
     *                           {@code null} if the hierarchy is not being displayed within an app.
     * @param savedState         The {@link Bundle} containing the info that needs to be restore into the View. This can be
     *                           {@code null} if there is no saved state to restore.
     * @return The View for this position.
     */
    @NonNull
    public abstract View getPageView(@NonNull Context context, @NonNull final String theaterId, @NonNull String screenId, int position, @NonNull App<?> app,
                                     @NonNull ContainerInfo.SourceInitiation sourceInitiation, boolean startWithNetwork,
                                     @Nullable Consumer<T> loadListener, @Nullable Consumer<Throwable> errorListener,
                                     @Nullable ApplicationHandler applicationHandler, @Nullable Bundle savedState);

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // Anything other than a Bundle is ignored, and any earlier restored state is kept.
        if (state instanceof Bundle) {
            theaterAdapterState = (Bundle) state;
        }
    }

    @Override
    @NonNull
    public Parcelable saveState() {
        final Bundle bundle = new Bundle();

        // Loop through the list and store the saved instance state of each view that shows a Screen, keyed by screen ID
        for (final BaseContainerView<?> view : screens) {
            if (view.getScreen() instanceof Screen) {
                final String screenID = ((Screen<?>) view.getScreen()).getId();
                bundle.putParcelable(screenID, view.onSaveInstanceState());
            }
        }

        return bundle;
    }


    /**
     * Notifies all views that have been created that they will be destroyed.
     * If the views have a way to stop all ongoing work, this should be called.
     */
    @SuppressWarnings("WeakerAccess") // This function is not used in the library, but exposed for other uses
    public void willDestroy() {
        // Notifying before clearing means later destroyItem calls find nothing to remove and do
        // not notify again.
        com.annimon.stream.Stream.of(screens).forEach(BaseContainerView::willDestroy);
        screens.clear();
    }

    @Override
    @NonNull
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        // position must be below getCount(). Saved state is looked up by screen id, so it follows
        // the screen rather than the position.
        final String screenId = screenIds.get(position);

        final View page = getPageView(context, theaterId, screenId, position, app, sourceInitiation,
                checkInstantiateItemForcingNetwork(screenId), buildLoadCallbackForPosition(position), buildErrorCallbackForPosition(position),
                applicationHandler, getSavedScreenState(screenId));

        Timber.d("Instantiated screen %s", screenId);

        // setTag records the position at creation and is not updated afterwards.
        container.addView(page);
        page.setTag(position);

        // Pages that are not BaseContainerViews are shown but are not tracked, saved or notified.
        if (page instanceof BaseContainerView<?>) {
            BaseContainerView<?> screen = (BaseContainerView<?>) page;

            screens.add(screen);
            screen.setSourceInitiation(sourceInitiation);
        }

        return page;
    }

}

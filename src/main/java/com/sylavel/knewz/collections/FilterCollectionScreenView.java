/*
 * Builds a collection page for one filtered theater. network() or networkNoCache() fetch a
 * FilterCollectionResult, keep it as the current theater, drop a result whose etag is unchanged
 * and emit its screens one by one. toContainer() maps each screen into a Container, attaches a
 * shared SearchPaginator and runs the frames through the frame injector. search() fetches results
 * for a query, and handleSearchResult replaces the frames in the paginator, the container params
 * and the adapter. Fields such as theater, screen, containerParams and container are filled during
 * a fetch or toContainer and read by later calls, so search results reach the view only once a
 * container exists.
 */
package com.sylavel.knewz.collections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theme;
import com.news.screens.repository.Repository;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.sylavel.knewz.collections.search.SearchPaginator;
import com.sylavel.knewz.collections.search.SearchResult;
import com.sylavel.knewz.component.ScreenSubcomponent;
import com.sylavel.knewz.models.HLContainerInfo;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.mappers.CollectionScreenContainerMapper;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Collection page that loads one filtered theater and can replace its frames with search results.
 * Subscriptions are held in compositeDisposable, which is cleared when the view leaves the
 * window.
 */
@SuppressLint("ViewConstructor")
public class FilterCollectionScreenView extends CollectionScreenView {
    /**
     * Supplies the application id sent as the {app} request parameter.
     */
    @Inject
    public NKAppConfig appConfig;

    @Inject
    public SchedulersProvider schedulersProvider;

    /**
     * Fetches the filtered theater keyed by collectionId; network() uses get and networkNoCache()
     * uses forceFetch.
     */
    @Inject
    public Repository<FilterCollectionResult> filterCollectionResultRepository;

    /**
     * Serves both search() and the SearchPaginator created in toContainer.
     */
    @Inject
    public Repository<SearchResult> searchResultRepository;

    /**
     * Holds only search subscriptions. It is cleared before each new search, when a result arrives
     * and on detach; network fetches are not added to it.
     */
    @NonNull
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Used by injectFrames to produce the frame list for the page, which may differ in length from
     * the input.
     */
    @Inject
    public FrameInjector frameInjector;

    /**
     * Built by toContainer and null until the first screen is mapped; search results and frame
     * updates skip the view until then.
     */
    @Nullable
    private Container container;

    /**
     * Set by every network emission before the etag filter runs, so even a filtered-out repeat
     * replaces it.
     */
    @Nullable
    private BaseCollectionTheater<?, ?> theater;

    @Nullable
    private CollectionScreen<?> screen;

    /**
     * Created once in toContainer and reused for every later container; search() resets it before
     * each query.
     */
    @Nullable
    private SearchPaginator searchPaginator;

    /**
     * Params mapped from the current screen; injectFrames and handleSearchResult replace its frame
     * list.
     */
    @Nullable
    private ContainerParams containerParams;

    /**
     * Query sent as collectionFilterValue; each search() call overwrites it.
     */
    @Nullable
    private String filterValue;

    @Nullable
    private final App<?> app;

    /**
     * Comes from the constructor's barStyle argument and serves as both the repository key and the
     * collectionID parameter.
     */
    @NonNull
    private final String collectionId;

    /**
     * Comes from the constructor's id argument and is sent as the {theater} parameter.
     */
    @NonNull
    private final String theaterId;

    /**
     * Etag of the last theater that passed the filter. A later fetch with the same non-null etag
     * emits nothing, so an unchanged theater does not rebuild the page.
     */
    @Nullable
    private String theaterEtag;

    /**
     * Taken from sourceReferrer and copied into the analytics ContainerInfo as its domain.
     */
    @Nullable
    private final String domain;

    public FilterCollectionScreenView(@NonNull Context context,
                                      @NonNull String barStyle,
                                      @NonNull String id,
                                      @Nullable App<?> application,
                                      @Nullable ApplicationHandler applicationHandler,
                                      boolean isPrepared,
                                      @NonNull Consumer<CollectionScreen<?>> onLoad,
                                      @NonNull Consumer<Throwable> onError,
                                      @Nullable String sourceReferrer,
                                      @Nullable String filterValue,
                                      Bundle extras) {
        super(context,
                barStyle,
                id,
                application,
                applicationHandler,
                isPrepared,
                onLoad,
                onError, sourceReferrer, extras);
        this.filterValue = filterValue;
        // barStyle is stored as the collection id, which matches FilterCollectionTheaterAdapter
        // passing collectionId in that position and the page id as id.
        this.collectionId = barStyle;
        this.app = application;
        this.theaterId = id;
        this.domain = sourceReferrer;
    }

    @NonNull
    private Map<String, String> withSearchParams(@Nullable Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }

        params.put("collectionFilterValue", TextUtils.isEmpty(filterValue) ? "" : filterValue);
        params.put("collectionFilterProperty", "query");
        params.put("collectionCursor", "1");
        params.put("collectionCursorSize", "20");
        return params;
    }

    private void notifyFetchError(@NonNull Throwable throwable) {
        // onFetchError is not accessible from here, so it is invoked reflectively
        try {
            // The lookup targets BaseContainerView directly, so it needs that class to declare
            // onFetchError(Throwable). Any reflective failure, including an exception thrown
            // inside onFetchError (wrapped as InvocationTargetException), is only printed and does
            // not reach the caller.
            final Method onFetchError = BaseContainerView.class.getDeclaredMethod("onFetchError", Throwable.class);
            onFetchError.setAccessible(true);
            onFetchError.invoke(this, throwable);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private void handleSearchResult(@NonNull SearchResult searchResult) {
        timber.log.Timber.d("onSearchRequestComplete() called with: " +
                "searchResult = [ %s ]", searchResult);

        // Clearing here disposes the very subscription that delivered this result, so any later
        // emission from the same search is ignored.
        compositeDisposable.clear();

        // The paginator gets a fresh copy of the search params together with this result; it is
        // skipped while toContainer has not yet created it.
        Optional.ofNullable(searchPaginator)
                .ifPresent(sp -> sp.updateParams(withSearchParams(getParams()), searchResult));

        final List<FrameParams> frames = searchResult.getFrames();

        // Both the mapped params and the live container receive the search frames, so a later
        // injectFrames starts from them.
        Optional.ofNullable(containerParams)
                .ifPresent(cp -> cp.setFrames(searchResult.getFrames()));

        Optional.ofNullable(container)
                .ifPresent(c -> {
                    // notifyDataSetChanged redraws every row, because the whole frame list has
                    // been replaced.
                    c.updateFrames(frames);
                    Optional.ofNullable(c.getAdapter())
                            .ifPresent(RecyclerView.Adapter::notifyDataSetChanged);
                });
    }

    @NonNull
    private Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();

        params.put("{app}", appConfig.getApplicationId());
        params.put("{theater}", theaterId);
        params.put("collectionID", collectionId);
        return params;
    }

    @SuppressLint("CheckResult")
    public void search(SchedulersProvider schedulersProvider, String filterValue) {
        Optional.ofNullable(searchPaginator)
                .ifPresent(SearchPaginator::reset);

        reset();

        this.filterValue = filterValue;
        Map<String, String> params
                = withSearchParams(getParams());
        // The query is passed both as the repository key and inside params as
        // collectionFilterValue.
        final Observable<SearchResult> searchObservable = searchResultRepository.get(filterValue, params);

        compositeDisposable.clear();
        compositeDisposable.add(searchObservable
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleSearchResult, this::notifyFetchError));
    }

    @NonNull
    @Override
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(container);
    }

    @Nullable
    @Override
    public ContainerInfo getContainerInfo() {
        // Returns null until toContainer has stored a screen and a fetch has set the theater;
        // toContainer then logs a warning instead of setting the info.
        if (screen == null || theater == null) return null;
        String screenName;
        // A theater whose id is exactly "collections" is reported as tagScreen; any other id, for
        // example "latest", is reported as searchScreen.
        screenName = "collections".equals(theater.getId()) ? "tagScreen" : "searchScreen";

        HLContainerInfo containerInfo = new HLContainerInfo(screenName, screen.getId(), theater.getId());
         containerInfo.domain =  domain;
         // When the screen has no metadata, the title becomes the literal string "null" rather
         // than a null reference.
         containerInfo.title = Optional.ofNullable(screen.getMetadata())
                 .map(CollectionScreenMetadata::getName)
                 .orElse("null");
        containerInfo.sourceInitiation = getSourceInitiation();

        // Only FilterCollectionScreenMetadata adds display name, isSection and count, taken from
        // its collection id and page size; other metadata types leave these fields unset.
        if (screen.getMetadata() != null &&
                screen.getMetadata() instanceof FilterCollectionScreenMetadata) {
            final FilterCollectionScreenMetadata metadata = (FilterCollectionScreenMetadata) screen.getMetadata();
            containerInfo.displayName = metadata.getCollectionId();
            containerInfo.isSection = false;
            containerInfo.count = metadata.getPageSize();
        }

        return containerInfo;
    }

    @NonNull
    @Override
    public ContainerMapper<CollectionScreen<?>> getContainerMapper() {
        // Creates a new mapper on every call; toContainer uses it to turn screen, theater and app
        // into ContainerParams.
        return new CollectionScreenContainerMapper();
    }

    @Override
    protected void inject() {
        ((ScreenSubcomponent) getScreenSubcomponent()).injectFilterCollection(this);
    }

    @Override
    public void injectFrames() {
        if (screen == null) {
            timber.log.Timber.w("injectFrames called with a null screen. Skipping.");
            return;
        }

        if (containerParams == null) {
            timber.log.Timber.w("injectFrames called with a null containerParams. Skipping.");
            return;
        }

        List<FrameParams> frames = containerParams.getFrames();
        if (frames == null) {
            timber.log.Timber.w("injectFrames called with a null frames. Skipping.");
            return;
        }

        CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
        if (metadata == null) {
            timber.log.Timber.w("injectFrames called with a null metadata. Skipping.");
            return;
        }

        int durationMs = 1;
        List<FrameParams> framesWithAds = frameInjector.inject(
                durationMs,
                screen.getId(),
                frames,
                metadata.getVendorExtensions());
        containerParams.setFrames(framesWithAds);

        // The live container is refreshed only when the frame count changes: 10 frames becoming 12
        // triggers a redraw, while 10 staying 10 only updates containerParams.
        if (frames.size() != framesWithAds.size() && container != null) {
            container.updateFrames(framesWithAds);
            Optional.ofNullable(container.getAdapter()).ifPresent(RecyclerView.Adapter::notifyDataSetChanged);
        } else {
            timber.log.Timber.v("injectFrames called without change the number of frames. " +
                    "currently %d frames, skipping.", frames.size());
        }
    }

    @CheckResult
    @NonNull
    @Override
    protected Observable<CollectionScreen<?>> network() {
        // Fetches the theater through get, records it, drops it if the etag is unchanged, then
        // emits each of its screens separately. A null or empty screen list fails the stream with
        // an Exception, which reaches the stream's error handler.
        return filterCollectionResultRepository.get(collectionId, getParams())
                .map(NetworkResultMapper.INSTANCE)
                .doOnNext(t -> theater = t)
                .filter(t -> t.getEtag() == null || !t.getEtag()
                        .equals(theaterEtag))
                .doOnNext(t -> theaterEtag = t.getEtag())
                .flatMap(t -> {
                    // The list is raw, so every item is cast to CollectionScreen below; an item of
                    // another type would throw ClassCastException there.
                    List screens = t.getScreens();
                    if (screens == null) {
                        throw new Exception("Null theater received");
                    }

                    if (screens.isEmpty()) {
                        throw new Exception("Empty theater received");
                    }

                    return Observable.fromIterable(screens);
                })
                .map(item -> (CollectionScreen) item);
    }

    @CheckResult
    @NonNull
    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        // Same pipeline as network(), but started from the repository's forceFetch. It shares
        // theater and theaterEtag with network(), so a forced fetch returning an already seen etag
        // emits nothing.
        return filterCollectionResultRepository.forceFetch(collectionId, getParams())
                .map(NoCacheResultMapper.INSTANCE)
                .doOnNext(t -> theater = t)
                .filter(t -> t.getEtag() == null || !t.getEtag()
                        .equals(theaterEtag))
                .doOnNext(t -> theaterEtag = t.getEtag())
                .flatMap(t -> {
                    List screens = t.getScreens();
                    if (screens == null) {
                        throw new Exception("Null theater received");
                    }

                    if (screens.isEmpty()) {
                        throw new Exception("Empty theater received");
                    }

                    return Observable.fromIterable(screens);
                })
                .map(item -> (CollectionScreen) item);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Disposes any pending search, so its result is not delivered to a view that has left the
        // window.
        compositeDisposable.clear();
    }

    @CheckResult
    @NonNull
    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        // The paywall is never shown for this page, and updatePaywall below does nothing.
        return Single.just(false);
    }

    @Override
    public void updatePaywall() {
    }

    @NonNull
    @Override
    protected Container toContainer(@NonNull CollectionScreen<?> screen) {
        // Stored first because injectFrames and getContainerInfo, both called below, read this
        // field.
        this.screen = screen;
        final CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
        // Screen metadata without vendor extensions takes them from the theater metadata, which
        // changes the screen's metadata object in place. injectFrames then passes these extensions
        // to the frame injector. Extensions the screen already has are kept.
        if (metadata != null && metadata.getVendorExtensions() == null && theater != null) {
            final CollectionTheaterMetadata theaterMetadata =
                    (CollectionTheaterMetadata) theater.getMetadata();
            if (theaterMetadata != null) {
                metadata.setVendorExtensions(theaterMetadata.getVendorExtensions());
            }
        }

        // theater and app may still be null here and are passed to the mapper unchanged.
        containerParams = getContainerMapper().map(screen, theater, app);

        // Bar styles come from the app's theme when both the app and the theme exist; otherwise an
        // empty list is used.
        final List barStyles =
                Optional.ofNullable(app)
                        .map(application -> Optional.ofNullable(application.getTheme()))
                        .orElse(Optional.empty())
                        .map(Theme::getBarStyles)
                        .orElse(new ArrayList<>());

        container = getDataTransforms()
                .dataContainerToViewContainer(containerParams, barStyles);
        container.setTag(screen.getId());
        // The paginator is built once, so each rebuilt container is given the same instance, and
        // search() resets it.
        if (searchPaginator == null) {
            searchPaginator = new SearchPaginator(searchResultRepository, collectionId, schedulersProvider);
        }
        container.enablePaging(searchPaginator);

        // Must come after the container is created, because injectFrames updates the live
        // container when the frame count changes.
        injectFrames();

        // Built after injectFrames with the screen already stored; a null theater makes it null,
        // and the warning branch runs.
        final ContainerInfo containerInfo = getContainerInfo();
        if (containerInfo != null) {
            container.setContainerInfo(containerInfo);
        } else {
            timber.log.Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.");
        }

        // Auto refresh is scheduled only for screens that carry a refresh time.
        if (screen.getRefreshDateTime() != null) {
            setAutoRefreshTime(screen.getRefreshDateTime());
        }

        return container;
    }
}

/*
 * Loads a collection theater by id, unpacks its screens and turns each CollectionScreen into a
 * displayable Container. network and networkNoCache fetch the theater through TheaterRepository,
 * cached or forced, remember it, drop a theater whose ETag matches the last one passed on, and
 * emit its screens one by one. toContainer copies theater vendor extensions onto screen metadata
 * that lacks them, maps screen, theater and app into ContainerParams, builds the container,
 * optionally enables paging and injects extra frames. The theater field links these steps with
 * getContainerInfo, and it is saved to and restored from the instance-state Bundle.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theme;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.mappers.CollectionScreenContainerMapper;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.frame.CollectionPaginator;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public class CollectionScreenView extends BaseContainerView<CollectionScreen<?>> {

    /**
     * Bundle key under which the serialized theater is kept in saved instance state.
     */
    private static final String THEATER = "THEATER";

    @Inject
    public TheaterRepository theaterRepository;

    @Inject
    public SearchRepository searchRepository;

    @Inject
    public NKAppConfig appConfig;

    @NonNull
    private final String screenId;
    @NonNull
    private final String theaterId;
    @Nullable
    private final String domain;

    /**
     * Null until toContainer has mapped a screen; getContainer exposes it as an Optional.
     */
    @Nullable
    private Container container;

    /**
     * The last screen passed to toContainer; getContainerInfo and injectFrames both depend on it.
     */
    @Nullable
    private CollectionScreen<?> screen;

    /**
     * Params built for the last screen; injectFrames replaces their frame list in place.
     */
    @Nullable
    private ContainerParams containerParams;

    @Nullable
    private App<?> app;

    /**
     * The latest theater from the repository or from restored state, read by toContainer and
     * getContainerInfo.
     */
    @Nullable
    private BaseCollectionTheater<?,?> theater;

    /**
     * ETag of the last theater passed downstream; a theater with the same non-null ETag is
     * dropped, while a null ETag always passes.
     */
    @Nullable
    private String theaterETag;


    public CollectionScreenView(@NonNull Context context,
                                @NonNull String screenId,
                                @NonNull String theaterId,
                                @Nullable App<?> app,
                                @Nullable ApplicationHandler applicationHandler,
                                boolean enableAutoRefresh,
                                @NonNull Consumer<CollectionScreen<?>> successConsumer,
                                @NonNull Consumer<Throwable> failConsumer,
                                @Nullable String domain,
                                @Nullable Bundle savedViewState) {
        super(context, applicationHandler, "CollectionView", enableAutoRefresh, successConsumer, failConsumer, savedViewState);
        this.app = app;
        this.screenId = screenId;
        this.theaterId = theaterId;
        this.domain = domain;
    }

    @NonNull
    private Map<String, String> getParams() {
        // Request parameters always name this view's single screen within its theater.
        return getInjected().getRequestParamsBuilder().buildParams(theaterId, Collections.singletonList(screenId));
    }

    @NonNull
    @Override
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(container);
    }

    @Nullable
    @Override
    public ContainerInfo getContainerInfo() {
        // Returns null until both a screen and a theater are known; the title becomes the literal
        // "null" when the screen has no metadata.
        if (screen == null || theater == null) return null;
        ContainerInfo containerInfo = new ContainerInfo("collection", screen.getId(), theater.getId());
        containerInfo.domain = domain;
        containerInfo.title = Optional.ofNullable((CollectionScreenMetadata)screen.getMetadata()).map(CollectionScreenMetadata::getName).orElse("null");
        containerInfo.sourceInitiation = getSourceInitiation();
        return containerInfo;
    }

    @NonNull
    public ContainerMapper<CollectionScreen<?>> getContainerMapper() {
        // A new mapper is built on each call, and toContainer calls this once per screen.
        return new CollectionScreenContainerMapper();
    }

    @Override
    protected void inject() {
        if (getScreenSubcomponent() != null) {
            getScreenSubcomponent().inject(this);
        } else {
            ((HasNewsKitComponent) getContext().getApplicationContext()).getNewsKitComponent().inject(this);
        }
    }

    /**
     * Returns early with a warning unless the screen, the params, a non-empty frame list and the
     * screen metadata all exist.
     */
    @Override
    public void injectFrames() {
        if (screen == null) {
            Timber.w("injectFrames called with a null screen. Skipping.");
            return;
        }

        if (containerParams == null) {
            Timber.w("injectFrames called with a null containerParams. Skipping.");
            return;
        }

        final List<FrameParams> oldFrames = containerParams.getFrames();
        if (oldFrames == null || oldFrames.size() == 0) {
            Timber.w("injectFrames called without frames. Skipping.");
            return;
        }

        final CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
        if (metadata == null) {
            Timber.w("injectFrames called with a null metadata. Skipping.");
            return;
        }

        // Hands the current frames and the screen's vendor extensions to the frame injector along
        // with the screen id.
        final List<FrameParams> newFrames = getInjected().getFrameInjector().inject(1, screen.getId(), oldFrames, metadata.getVendorExtensions());
        // The new list is always stored in the params, but the container is refreshed only when
        // the frame count changed: 3 frames becoming 4 updates the container and its adapter,
        // while 3 staying 3 only logs.
        containerParams.setFrames(newFrames);
        if (oldFrames.size() != newFrames.size() && container != null) {
            container.updateFrames(newFrames);
            if (container.getAdapter() != null) container.getAdapter().notifyDataSetChanged();
        } else {
            Timber.v("injectFrames called without change the number of frames. currently %d frames, skipping.", oldFrames.size());
        }
    }

    @Override
    @CheckResult
    @NonNull
    protected Observable<CollectionScreen<?>> network() {
        // The theater is stored before the ETag filter, so getContainerInfo sees the latest
        // theater even when an unchanged one emits no screens; theaterETag is updated only after
        // the filter passes.
        return theaterRepository.get(theaterId, getParams())
                .map(x -> (BaseCollectionTheater<?,?>) x)
                .doOnNext(t -> theater = t)
                .filter(t -> t.getEtag() == null || !t.getEtag().equals(theaterETag))
                .doOnNext(t -> theaterETag = t.getEtag())
                .flatMap(t -> {
                    // A theater with a null or empty screen list ends the stream with an error
                    // instead of emitting nothing.
                    List screens = t.getScreens();
                    if (screens == null) throw new Exception("Theater received with null list of Screens");
                    else if (screens.isEmpty()) throw new Exception("Theater received with an empty list of Screens");
                    return Observable.fromIterable(screens);
                })
                .map(s -> (CollectionScreen<?>) s);
    }

    @Override
    @CheckResult
    @NonNull
    public Observable<CollectionScreen<?>> networkNoCache() {
        // Same pipeline as network but with a forced fetch; since the ETag filter is shared, a
        // forced fetch that returns the same ETag still emits no screens.
        return theaterRepository.forceFetch(theaterId, getParams())
                .map(x -> (BaseCollectionTheater<?,?>) x)
                .doOnNext(t -> theater = t)
                .filter(t -> t.getEtag() == null || !t.getEtag().equals(theaterETag))
                .doOnNext(t -> theaterETag = t.getEtag())
                .flatMap(t -> {
                    List screens = t.getScreens();
                    if (screens == null) throw new Exception("Theater received with null list of Screens");
                    else if (screens.isEmpty()) throw new Exception("Theater received with an empty list of Screens");
                    return Observable.fromIterable(screens);
                })
                .map(s -> (CollectionScreen<?>) s);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable parcelable = super.onSaveInstanceState();

        // The theater is added only when the base state is a Bundle; any other state type is
        // returned without it.
        if (parcelable instanceof Bundle) {
            final Bundle bundle = (Bundle) parcelable;
            bundle.putSerializable(THEATER, theater);
        }

        return parcelable;
    }

    @Override
    protected void restoreContainer(@NonNull Bundle savedInstanceState) {
        // Only the theater is read back, and it is null if nothing was saved under THEATER.
        theater = (BaseCollectionTheater<?,?>) savedInstanceState.getSerializable(THEATER);
    }

    @CheckResult
    @NonNull
    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        // Collection screens never ask for a paywall.
        return Single.just(false);
    }

    @Override
    public void updatePaywall() {
    }

    @Nullable
    @Override
    protected NewsKitScreenSubcomponent getScreenSubcomponent() {
        return (NewsKitScreenSubcomponent)super.getScreenSubcomponent();
    }

    protected boolean shouldEnablePaging() {
        // Paging follows the app config here, while the bookmarks view overrides this to false.
        return appConfig.getPagingEnabled();
    }

    @NonNull
    @Override
    protected Container toContainer(@NonNull CollectionScreen<?> screen) {
        // Stored first because getContainerInfo and injectFrames, later in this method, read it.
        this.screen = screen;

        final CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
        if (metadata != null && // Screen has screen metadata
                metadata.getVendorExtensions() == null // But no vendor extensions
        ) {
            // Theater extensions are copied only when the screen has metadata but none of its own,
            // so screen-level extensions take precedence.
            CollectionTheaterMetadata theaterMetadata = null;
            if (theater != null) {
                theaterMetadata = (CollectionTheaterMetadata) theater.getMetadata();
            }

            if (theaterMetadata != null) { // And theater has theater metadata
                // Assign the theater vendor extensions to the screen metadata
                metadata.setVendorExtensions(theaterMetadata.getVendorExtensions());
            }
        }

        // Theater and app may both be null at this point and are handed to the mapper as they are.
        containerParams = getContainerMapper().map(screen, theater, app);
        // Bar styles come from the app theme, with an empty list when the app or its theme is
        // missing.
        final List barStyles = Optional.ofNullable(app)
                .map(a -> Optional.ofNullable(a.getTheme()))
                .orElse(Optional.empty())
                .map(Theme::getBarStyles)
                .orElse(new ArrayList<>());

        container = getDataTransforms().dataContainerToViewContainer(containerParams, barStyles);
         container.setTag(screen.getId());

        if (shouldEnablePaging()) {
            // The paginator starts from the screen's next page and is given this view's screen id.
            container.enablePaging(new CollectionPaginator(searchRepository,
                    screenId, appConfig, screen.getNextPage(), getInjected().getSchedulersProvider()));
        }

        // Runs only after the container exists, so a changed frame count can update it directly.
        injectFrames();

        // Null while no theater is known, in which case the container is left without info.
        final ContainerInfo containerInfo = getContainerInfo();
        if (containerInfo != null) {
            container.setContainerInfo(containerInfo);
        } else {
            Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.");
        }

        // A refresh time on the screen, when present, sets the auto refresh time.
        Optional.ofNullable(screen.getRefreshDateTime()).ifPresent(this::setAutoRefreshTime);

        return  container;
    }
}

/*
 * Builds a collection screen that is assembled locally from the recently viewed articles instead
 * of being loaded over the network. Subclasses supply how each stored article becomes frame
 * parameters and how those frames become a screen. The screen is built lazily: each subscription
 * to the shared observable reads the manager's current items at that moment. All three loading
 * paths return that same observable, so cached, network and no-cache loads behave the same.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.List;

@SuppressLint("ViewConstructor")
public abstract class RecentlyViewedScreenView extends CollectionScreenView {

    /**
     * The same string is used for both the screen id and the theater id. Because the two are
     * equal, swapping them in the super call changes nothing.
     */
    private static final String SCREEN_ID = "recently-viewed-articles";
    private static final String THEATER_ID = "recently-viewed-articles";

    private final RecentlyViewedManager recentlyViewedManager;

    private final Observable<CollectionScreen<?>> screenObservable;

    protected RecentlyViewedScreenView(@NonNull Context context,
                                       @Nullable ApplicationHandler appHandler,
                                       @NonNull RecentlyViewedManager recentlyViewedManager,
                                       @Nullable Bundle savedState) {
        // No app and no refresh are passed. Load success is ignored, and load errors are only
        // logged through Timber.
        super(context, THEATER_ID, SCREEN_ID, null, appHandler,
                false, screen -> {}, Timber::e, null, savedState);
        this.recentlyViewedManager = recentlyViewedManager;
        // The body runs on each subscription, not here in the constructor, so the abstract
        // builders are called only after a subclass has finished constructing. If the manager
        // returns null items, Stream.ofNullable gives an empty stream, and the screen is built
        // with an empty frame list.
        screenObservable = Observable.create(emitter -> {
            CollectionScreen<?> newCollScreen = buildCollectionScreen(
                    Stream.ofNullable(this.recentlyViewedManager.getItems())
                            .map(this::buildFrameParams)
                            .collect(Collectors.toList()));
            emitter.onNext(newCollScreen);
        });
    }

    @Nullable
    @Override
    public ContainerInfo getContainerInfo() {
        // Wraps the superclass's container info as the parent of a "collection" entry for this
        // screen.
        return new ContainerInfo("collection", SCREEN_ID, THEATER_ID, super.getContainerInfo());
    }

    @NonNull
    @Override
    protected Observable<CollectionScreen<?>> cachedAndNetwork() {
        return screenObservable;
    }

    @NonNull
    @Override
    protected Observable<CollectionScreen<?>> network() {
        return screenObservable;
    }

    @NonNull
    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        return screenObservable;
    }

    /**
     * Paging is off because the whole list is built in one emission.
     */
    @Override
    protected boolean shouldEnablePaging() {
        return false;
    }

    protected abstract CollectionScreen<?> buildCollectionScreen(@NonNull List<FrameParams> frameParams);

    protected abstract FrameParams buildFrameParams(@NonNull StoredArticleMetadata metadata);
}

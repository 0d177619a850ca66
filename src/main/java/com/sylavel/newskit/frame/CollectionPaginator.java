/*
 * Loads further pages of search results for one collection, driven by a cursor. Each fetchMore
 * call sends the stored after-cursor and the collection id to the search repository. When a page
 * arrives, the paginator stores the next cursor, drops its in-flight request and sets hasMore from
 * whether that page had any results. While a request is pending, repeat calls get the same shared
 * observable instead of starting a second request, and an empty cursor ends pagination with an
 * empty list.
 */
package com.sylavel.newskit.frame;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Paginator;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.api.model.SearchResult;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A paginator implementation used for fetching collection search results using
 * {@link SearchRepository}
 */
public class CollectionPaginator implements Paginator {

    @NonNull private final NKAppConfig config;
    @NonNull private final SearchRepository searchRepository;
    @NonNull private final String collectionId;
    @NonNull private final SchedulersProvider schedulersProvider;

    /**
     * Cursor for the next page; TextUtils.isEmpty treats both null and "" as nothing more to
     * request.
     */
    @Nullable private String afterCursor;
    /**
     * Set while a page is being fetched and reset to null by doOnNext when a page arrives.
     */
    @Nullable private Observable<List<FrameParams>> currentRequest = null;

    /**
     * Starts true so callers try at least one fetch; fetchMore turns it false on an empty cursor
     * or an empty page.
     */
    private boolean hasMore = true;

    public CollectionPaginator(@NonNull final SearchRepository searchRepository,
                               @NonNull final String collectionId,
                               @NonNull final NKAppConfig config,
                               @Nullable final String afterCursor,
                               @NonNull final SchedulersProvider schedulersProvider) {
        this.searchRepository = searchRepository;
        this.collectionId = collectionId;
        this.config = config;
        this.afterCursor = afterCursor;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    @NonNull public Observable<List<FrameParams>> fetchMore() {

        if (TextUtils.isEmpty(afterCursor)) {
            hasMore = false;
            currentRequest = null;
            return Observable.just(new ArrayList<FrameParams>());
        }

        if (currentRequest != null) {
            return currentRequest;
        }

        final Map<String, String> params = new HashMap<>();
        params.put("after", afterCursor);
        params.put("collectionId", collectionId);

        // doOnNext sits after observeOn, so the cursor, request and hasMore updates run on the
        // main thread; share() lets several subscribers use one upstream call.
        this.currentRequest = searchRepository.get(collectionId, params)
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(e -> Timber.e(e, "Failed to fetch collection %s", collectionId))
                .doOnNext(result -> {
                    this.afterCursor = result.getCursors().getAfter();
                    this.currentRequest = null;
                    this.hasMore = !result.getResults().isEmpty();
                })
                .map(SearchResult::getResults)
                .share();

        return currentRequest;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }
}

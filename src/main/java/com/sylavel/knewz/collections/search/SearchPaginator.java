/*
 * Pages through search results for one collection by keeping a params map whose collectionCursor
 * entry advances by one on each fetchMore. updateParams seeds the params, existingTitles and
 * hasMore from a first SearchResult. fetchMore then sends the advanced cursor, plus any showTitles
 * from the last result, to the repository, delivers results on the Android main thread, and maps
 * each result to its frames while refreshing existingTitles and hasMore. reset clears the params
 * and sets hasMore to false, after which fetchMore emits an empty list.
 */
package com.sylavel.knewz.collections.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Paginator;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.Repository;
import com.news.screens.repository.config.SchedulersProvider;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPaginator implements Paginator {

    @NonNull
    private final Repository<SearchResult> searchRepository;
    @NonNull
    private final SchedulersProvider schedulersProvider;
    @NonNull
    private final String collectionId;
    @Nullable
    private String existingTitles;
    @NonNull
    private Map<String, String> params = new HashMap<>();
    private boolean hasMore = true;

    public SearchPaginator(@NonNull Repository<SearchResult> searchRepository,
                           @NonNull String collectionId,
                           @NonNull SchedulersProvider schedulersProvider) {
        this.searchRepository = searchRepository;
        this.collectionId = collectionId;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Integer division floors the page count. For example, a count of 45 with 10 per page gives 4,
     * so cursors up to 4 report more pages. A resultsPerPage of 0 throws ArithmeticException.
     */
    private boolean hasMorePages(SearchResult result) {
        int totalPages = result.getSearchResultMetadata().getCount() / result.getSearchResultMetadata().getResultsPerPage();
        return result.getSearchResultMetadata().getCursor() < totalPages + 1;
    }

    /**
     * Throws NumberFormatException when the cursor is not a decimal integer; "3" becomes "4".
     */
    private static String incrementCursor(String cursor) {
        int i = Integer.parseInt(cursor) + 1;
        return String.valueOf(i);
    }

    @NonNull
    @Override
    public Observable<List<FrameParams>> fetchMore() {
        final String cursor = params.get("collectionCursor");
        // A missing or empty cursor ends paging: hasMore turns false and an empty list is emitted
        // without making any request.
        if (cursor == null || TextUtils.isEmpty(cursor)) {
            hasMore = false;
            return Observable.just(new ArrayList<>());
        }
        // The stored cursor moves on before the request is made, and it stays moved even if the
        // request fails. The request sends the moved value in its params.
        params.put("collectionCursor", incrementCursor(cursor));
        if (existingTitles != null) {
            params.put("showTitles", existingTitles);
        }
        // The lambda passed to doOnError logs a failed request with the collection id and the cursor it
        // used.
        return searchRepository.get(collectionId, params).subscribeOn(schedulersProvider.highPriorityScheduler()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnError(throwable -> {
            Timber.e(throwable, "Failed to fetch tag collection %s with cursor %s", collectionId, cursor);
        }).map(result -> {
            existingTitles = result.getSearchResultMetadata().getExistingTitles();
            hasMore = hasMorePages(result);
            return result.getFrames();
        });
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    public void reset() {
        this.params.clear();
        this.hasMore = false;
    }

    /**
     * The given map itself is kept, not a copy, so later fetchMore calls write the cursor and
     * showTitles into the caller's map.
     */
    public void updateParams(Map<String, String> adapterParams, SearchResult searchResult) {
        this.params = adapterParams;
        existingTitles = searchResult.getSearchResultMetadata().getExistingTitles();
        hasMore = hasMorePages(searchResult);
    }
}

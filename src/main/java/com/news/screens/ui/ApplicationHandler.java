package com.news.screens.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

/**
 * Implemented by the host (typically the theater activity) so that screen views can reach
 * application-wide behaviour: reloading the whole app and knowing whether message banners may show.
 */
public interface ApplicationHandler {

    /**
     * Reload the whole application, e.g. on pull-to-refresh.
     *
     * @param swipeRefreshLayout the layout whose refresh started this, so its indicator can be
     *                           stopped when done
     */
    void refreshApplication(@Nullable SwipeRefreshLayout swipeRefreshLayout);

    /**
     * @return emits whether screens may currently show their message banner
     */
    @NonNull
    Observable<Boolean> canDisplayMessageBanner();
}

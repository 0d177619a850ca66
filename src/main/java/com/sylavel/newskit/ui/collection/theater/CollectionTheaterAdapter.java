/*
 * Creates the page view for each screen id in a collection theater and passes its constructor
 * arguments straight to the superclass. The "saved-articles" id gets a bookmark view built only
 * from the context, the handler and the saved state. Every other id gets a CollectionScreenView
 * that loads that screen from the app and reports through the given callbacks.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CollectionTheaterAdapter extends TheaterAdapter<CollectionScreen<?>> {

    /**
     * The screen id that selects the bookmark page instead of a normal collection page.
     */
    @NonNull
    private static final String SAVED_ARTICLES_KEY = "saved-articles";

    public CollectionTheaterAdapter(@NonNull Context context,
                                          @NonNull String theaterId,
                                          @NonNull List<String> screenIds,
                                          @NonNull App<?> screenKitApp,
                                          boolean refresh,
                                          @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                                          @Nullable ScreenLoadListener<CollectionScreen<?>> screenLoadListener,
                                          @Nullable ApplicationHandler applicationHandler) {
        super(context, theaterId, screenIds, screenKitApp,
                refresh, sourceInitiation, screenLoadListener, applicationHandler);
    }

    @NonNull
    @Override
    public View getPageView(@NonNull Context context, @NonNull String theaterId, @NonNull String screenId, int position,
                                  @NonNull App<?> screenKitApp, @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                                  boolean refresh,
                                  @Nullable Consumer<CollectionScreen<?>> screenLoadSuccessCallback,
                                  @Nullable Consumer<Throwable> screenLoadErrorCallback,
                                  @Nullable ApplicationHandler applicationHandler, @Nullable Bundle savedInstanceState) {
        // The bookmark page takes no load callbacks, so missing callbacks are accepted for this
        // id.
        if (screenId.equals(SAVED_ARTICLES_KEY)) {
            return new BookmarkScreenView(context, applicationHandler, savedInstanceState);
        } else {
            // A normal collection page cannot report its result without both callbacks, so a
            // missing one fails at once instead of during loading.
            if (screenLoadSuccessCallback == null) {
                throw new IllegalStateException(
                        "getPageView can not create a CollectionScreenView without a loadCallback.");
            }
            if (screenLoadErrorCallback == null) {
                throw new IllegalStateException(
                        "getPageView can not create a CollectionScreenView without a errorCallback.");
            }
            // Note the order: the screen id comes before the theater id here.
            return new CollectionScreenView(context, screenId, theaterId,
                    screenKitApp, applicationHandler, refresh,
                    screenLoadSuccessCallback, screenLoadErrorCallback, null, savedInstanceState);
        }
    }
}

/*
 * Theater adapter that builds a FilterCollectionScreenView for every page when it holds a filter
 * value, and otherwise falls back to the collection adapter's own page view. The filter value is
 * fixed at construction and shared by all pages the adapter creates.
 */
package com.sylavel.knewz.collections;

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
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class FilterCollectionTheaterAdapter extends CollectionTheaterAdapter {
    private final @Nullable String filterValue;

    public FilterCollectionTheaterAdapter(@NonNull Context context, @NonNull String id, @NonNull List<String> screenIds, @NonNull App<?> application, boolean withLifecycleRegistry, @NonNull ContainerInfo.SourceInitiation sourceInitiation, @Nullable TheaterAdapter.ScreenLoadListener<CollectionScreen<?>> screenLoadListener, @Nullable ApplicationHandler applicationHandler, @NonNull String value) {
        super(context, id, screenIds, application, withLifecycleRegistry, sourceInitiation, screenLoadListener, applicationHandler);
        filterValue = value;
    }

    @Override
    @NonNull
    public View getPageView(@NonNull Context context, @NonNull String id, @NonNull String collectionId, int index, @NonNull App<?> application, @NonNull ContainerInfo.SourceInitiation sourceInitiation, boolean isPrepared, @Nullable Consumer<CollectionScreen<?>> onLoad, @Nullable Consumer<Throwable> onError, @Nullable ApplicationHandler applicationHandler, @Nullable Bundle extras) {
        // Only a non-null value selects the filtered view. An empty string still selects it, and
        // that view then sends an empty collectionFilterValue.
        if (filterValue != null) {
            // collectionId goes in the barStyle position and id in the id position, matching how
            // FilterCollectionScreenView stores them. sourceReferrer is null, so the view's
            // analytics domain stays null.
            return new FilterCollectionScreenView(context,
                    collectionId,
                    id,
                    application,
                    applicationHandler,
                    isPrepared,
                    onLoad,
                    onError, null, filterValue, extras);
        } else {
            return super.getPageView(context, id, collectionId, index, application, sourceInitiation, isPrepared, onLoad, onError, applicationHandler, extras);
        }
    }
}

package com.sylavel.newskit.data.framedata;

import androidx.annotation.NonNull;

import com.news.screens.repository.config.SchedulersProvider;

/**
 * Holds the data service of one kind of frame data and the schedulers its updates run on.
 */
public class DataUpdater<T> {

    @NonNull
    private final DataService<T> service;

    @NonNull
    private final SchedulersProvider schedulersProvider;

    public DataUpdater(@NonNull DataService<T> service, @NonNull SchedulersProvider schedulersProvider) {
        this.service = service;
        this.schedulersProvider = schedulersProvider;
    }
}

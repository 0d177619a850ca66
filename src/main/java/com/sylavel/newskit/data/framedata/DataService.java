package com.sylavel.newskit.data.framedata;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.Observable;

/**
 * Fetches frame data (ticker, weather) for the given feeds.
 */
public interface DataService<T> {

    @NonNull
    Observable<T> fetch(@NonNull List<String> feedIds);
}

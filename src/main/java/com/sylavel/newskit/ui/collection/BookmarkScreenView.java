/*
 * Shows saved articles as a collection screen by reusing CollectionScreenView while replacing
 * every data source with one in-memory read from BookmarkManager. cachedAndNetwork, network and
 * networkNoCache all return obs, which wraps a single CollectionScreen built from the bookmarks
 * stored at that moment, and applyChanges calls reset on the base view. Paging is disabled, the
 * analytics info uses fixed saved-articles ids, and a subscription to the manager's update events
 * exists only while the view is attached.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.di.HasNewsKitComponent;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import timber.log.Timber;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public class BookmarkScreenView extends CollectionScreenView {

    /**
     * Set by inject(); the field stays null until injection has happened, so obs cannot run before
     * then.
     */
    @Inject
    @NonNull
    BookmarkManager bookmarkManager;

    @Nullable
    private Disposable bookmarkUpdateEventsSubscription;

    public BookmarkScreenView(@NonNull Context context, @Nullable ApplicationHandler applicationHandler, @Nullable Bundle savedViewState) {
        // The fixed saved-articles string serves as screen id, theater id and domain; app is null,
        // auto refresh is off, successful loads are ignored and failures are logged.
        super(context, "saved-articles", "saved-articles", null, applicationHandler, false,
                screen -> { }, Timber::e, "saved-articles", savedViewState);
        // A fixed view id matters because Android matches saved view state to views by id.
        setId(R.id.saved_articles_container);
    }

    public void applyChanges() {
        reset();
    }


    @NonNull
    @Override
    protected Observable<CollectionScreen<?>> cachedAndNetwork() {
        return obs();
    }

    @Nullable
    @Override
    public ContainerInfo getContainerInfo() {
        // The parent's info is passed as the last argument, and it is null while the base view has
        // no screen or no theater.
        ContainerInfo containerInfo = new ContainerInfo("collection", "saved-articles", "saved-articles", super.getContainerInfo());
        containerInfo.title = "SavedArticles";
        return containerInfo;
    }

    @Override
    protected void inject() {
        // Prefers the screen subcomponent and otherwise falls back to the application's component,
        // which requires the application context to implement HasNewsKitComponent.
        if (getScreenSubcomponent() != null) {
            getScreenSubcomponent().inject(this);
        } else {
            ((HasNewsKitComponent) getContext().getApplicationContext()).getNewsKitComponent().inject(this);
        }
    }

    @NonNull
    @Override
    protected Observable<CollectionScreen<?>> network() {
        return obs();
    }



    @NonNull
    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        return obs();
    }

    @NonNull
    Observable<CollectionScreen<?>> obs() {
        // Observable.just evaluates its argument when obs is called, so the stored list is read
        // then, not when the observable is subscribed.
        return Observable.just(bookmarkManager.getLocalDataCollectionScreen());
    }


    @Override
    protected boolean shouldEnablePaging() {
        // All bookmarks come from one local list, so there is no further page to request.
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribed on attach and disposed on detach so the subscription does not outlive the
        // view; each event is only logged.
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents()
                .subscribe(e -> Timber.d("bookmarks updated"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bookmarkUpdateEventsSubscription != null) {
            bookmarkUpdateEventsSubscription.dispose();
            bookmarkUpdateEventsSubscription = null;
        } else {
            Timber.d("bookmark subscription was null in BookmarkScreenView");
        }
    }
}

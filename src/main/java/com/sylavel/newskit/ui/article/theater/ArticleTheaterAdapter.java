/*
 * Supplies the pages of an article theater, turning each screen id into an ArticleScreenView built
 * by getPageView that carries the domain given to the constructor. As a paywall status tracker,
 * updateStatus asks each screen returned by getScreens to update its paywall and then notifies the
 * adapter so the pager rebinds its pages. Missing load and failure listeners are replaced with
 * logging defaults, so each page view receives non-null consumers.
 */
package com.sylavel.newskit.ui.article.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallStatusTracker;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.ui.article.ArticleScreenView;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import java.util.List;

public class ArticleTheaterAdapter extends TheaterAdapter<ArticleScreen<?>> implements PaywallStatusTracker {

    /**
     * Passed unchanged into every ArticleScreenView this adapter creates, and may be null, in
     * which case the views receive null as their domain.
     */
    @Nullable
    private final String domain;

    public ArticleTheaterAdapter(@NonNull Context context,
                                 @NonNull String theaterId,
                                 @NonNull List<String> screenIds,
                                 @NonNull App<?> app,
                                 boolean enableRefresh,
                                 @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                                 @NonNull ScreenLoadListener<ArticleScreen<?>> screenLoadListener,
                                 @Nullable String domain) {

        // All constructor arguments go to the base adapter unchanged, with null in the final
        // position; only the domain is kept here.
        super(context, theaterId, screenIds, app, enableRefresh, sourceInitiation, screenLoadListener, null);
        this.domain = domain;
    }

    @NonNull
    @Override
    public View getPageView(@NonNull Context context,
                               @NonNull String theaterId,
                               @NonNull String screenId,
                               int screenPosition,
                               @NonNull App<?> app,
                               @NonNull ContainerInfo.SourceInitiation sourceInitiation,
                               boolean enableRefresh,
                               @Nullable Consumer<ArticleScreen<?>> screenLoadListener,
                               @Nullable Consumer<Throwable> screenLoadFailureListener,
                               @Nullable ApplicationHandler applicationHandler,
                               @Nullable Bundle savedViewState) {
        // With no listener supplied, loaded screens are only logged at verbose level, so the view
        // never gets a null success consumer.
        Consumer<ArticleScreen<?>> screenConsumer = Optional.ofNullable(screenLoadListener).orElse(screen -> Timber.v("ignoring %s", screen));
        // Without a failure listener, load errors fall back to being logged as errors.
        Consumer<Throwable> failureConsumer = Optional.ofNullable(screenLoadFailureListener).orElse(Timber::e);


        // The saved view state is forwarded so the page view can restore itself.
        return new ArticleScreenView(context, screenId, theaterId, app, screenConsumer, failureConsumer, domain, savedViewState);
    }

    @Override
    public void updateStatus(@NonNull Bundle extras) {
        // Each screen returned by the base adapter refreshes its own paywall before the data set
        // is reported as changed.
        for (BaseContainerView<?> screen : getScreens()) {
            screen.updatePaywall();
        }
        // Notifying after the loop means pages rebind once, after every screen has applied the new
        // paywall state.
        notifyDataSetChanged();
    }

    @Override
    public void subscribeDisplayer(@NonNull PaywallDisplayer displayer) {
    }

    @Override
    public void removeDisplayer(@NonNull PaywallDisplayer displayer) {
    }
}

/*
 * Loads a screen model of type T, turns it into a Container and switches between the loading,
 * error and content children. Every fetch is an Observable pushed into requestToFetch. The single
 * subscription set up in the constructor shows the loader and runs the request on the
 * high-priority scheduler. It then builds the container, passes the model to the callback on the
 * main thread, and installs the container or shows an error. Attaching to a window starts the
 * first fetch or restores saved state. willAppear, willDisappear and willDestroy forward lifecycle
 * calls to the current container and start or stop the auto-refresh timer and subscriptions.
 */
package com.news.screens.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.Screen;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.user.UserManager;
import com.news.screens.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * T must be Serializable so the last model can be stored in the saved-state Bundle; as a
 * PaywallDisplayer the view hands out the paywall view that setupPaywallView inserts into the
 * banner wrapper.
 */
public abstract class BaseContainerView<T extends Serializable> extends BetterViewAnimator implements PaywallDisplayer {
    /**
     * Keys of the Bundle built by onSaveInstanceState: the model, the container's own state and
     * the parent view's state.
     */
    private static final String SCREEN = "SCREEN";
    private static final String CONTAINER_STATE = "CONTAINER_STATE";
    private static final String VIEW_STATE = "VIEW_STATE";

    @Inject
    FrameInjector frameInjector;

    @Inject
    NetworkReceiver networkReceiver;

    @Inject
    PaywallManager paywallManager;

    @Inject
    RequestParamsBuilder requestParamsBuilder;

    @Inject
    SchedulersProvider schedulersProvider;

    @Inject
    SKAppConfig appConfig;
    @Inject
    UserManager userManager;

    /**
     * Deprecated accessor object whose getters read the injected fields at call time.
     */
    private final Injected injected = new Injected();

    @NonNull
    private final DataTransforms dataTransforms;

    /**
     * When present, pull-to-refresh reloads the whole app through it, and its stream decides
     * whether banners may be shown.
     */
    @NonNull
    private final Optional<ApplicationHandler> applicationHandler;

    /**
     * Pending auto-refresh timer; null when no timer is armed.
     */
    @Nullable
    private Disposable autoRefresh;

    @NonNull
    private final Consumer<T> callback;

    @NonNull
    private final Consumer<Throwable> errorCallback;

    @NonNull
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Subscription to requestToFetch; only willDestroy disposes it, and after that pushed requests
     * no longer start fetches.
     */
    @NonNull
    private Disposable fetchSubscription = Disposables.empty();

    /**
     * Last model received; written during mapping and again on the main thread, and saved by
     * onSaveInstanceState.
     */
    @Nullable
    private T screen;

    /**
     * Non-null means the next attach restores from it instead of fetching; it is cleared after
     * that first restore.
     */
    @Nullable
    private Bundle screenState;

    /**
     * Only the first attach-time fetch can start from the network; it is set to false afterwards.
     */
    @NonNull
    private Boolean startWithNetwork;

    /**
     * Kept so willAppear can re-arm the timer that willDisappear stopped.
     */
    @NonNull
    private Optional<Date> autoRefreshTime;

    /**
     * Stays null until the first successful fetch inflates the banner wrapper.
     */
    @Nullable
    protected PermanentSnackbarLayout messageBanner;

    @NonNull
    private Disposable canDisplayMessageBannerSubscription = Disposables.empty();

    /**
     * Driven by the application handler's stream; while false, showMessageBanner does nothing.
     */
    private boolean canDisplayMessageBanner = true;

    @NonNull
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;

    @Nullable
    private String template;

    /**
     * Every fetch (first load, retry, pull-to-refresh, auto-refresh, checkForUpdates, reset) is
     * pushed through this subject.
     */
    @NonNull
    private final PublishSubject<Observable<T>> requestToFetch;

    @NonNull
    private final String logSource;

    /**
     * The field initializer runs right after super(context), so getContext() is already available
     * here.
     */
    @Deprecated
    @Nullable
    private ScreenKitScreenSubcomponent screenSubcomponent = buildScreenSubcomponent();

    public BaseContainerView(@NonNull final Context context, @Nullable ApplicationHandler applicationHandler, @NonNull final String logSource,
                             @NonNull final Boolean startWithNetwork, @NonNull final Consumer<T> callback,
                             @NonNull final Consumer<Throwable> errorCallback, @Nullable final Bundle screenState) {
        super(context);

        // inject() runs first so the injected fields are set before any fetch or scheduler lookup
        // needs them.
        inject();

        dataTransforms = new DataTransforms(getContext());

        this.applicationHandler = Optional.ofNullable(applicationHandler);
        this.startWithNetwork = startWithNetwork;
        this.callback = callback;
        this.logSource = logSource;
        this.errorCallback = errorCallback;
        this.screenState = screenState;
        this.autoRefreshTime = Optional.empty();

        requestToFetch = PublishSubject.create();

        setInAnimation(context, R.anim.fade_in);

        inflateChildren(context);

        // Each request first clears the banner and shows the loader unless content is already
        // visible. Its subscription is then added to disposable, so a later request does not
        // cancel an earlier one.
        fetchSubscription = requestToFetch
                .doOnNext(request -> {
                    dismissMessageBanner();

                    if (getDisplayedChildId() != R.id.screen_content) {
                        showLoadingIndicator();
                    }
                })
                .subscribe(request -> {
                    // Model mapping, toContainer and the initial filter run on the high-priority
                    // scheduler, off the main thread.
                    disposable.add(request.subscribeOn(schedulersProvider.highPriorityScheduler())
                            .map(screen -> {
                                this.screen = screen;
                                Container container = toContainer(screen);
                                if (screen instanceof Screen) {
                                    Optional.ofNullable(((Screen) screen).getInitialFilter()).ifPresent(this::applyFilter);
                                }
                                return new Pair<>(screen, container);
                            })

                            .observeOn(AndroidSchedulers.mainThread(), true)

                            .doOnNext(pair -> {
                                // This runs on the main thread and passes the screen that this
                                // container was built from.
                                this.screen = pair.first;
                                // The callback receives the model before onFetchSuccess installs
                                // the container; if it throws, the error goes to onFetchError.
                                this.callback.accept(pair.first);
                            })
                            .map(pair -> pair.second)

                            .subscribe(this::onFetchSuccess, this::onFetchError)
                    );
                });

        hideBannerIfShouldNotDisplay();
    }

    /**
     * Without an application handler a no-cache network fetch is pushed, and onFetchSuccess or
     * onFetchError later clears the refresh animation.
     */
    private void attachRefreshListener(@NonNull SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (applicationHandler.isPresent()) {
                //refresh whole app
                applicationHandler.get().refreshApplication(swipeRefreshLayout);
            } else {
                //refresh screen
                this.requestToFetch.onNext(networkNoCache());
            }
        });
    }

    private void hideBannerIfShouldNotDisplay() {
        // Subscribes only when a handler exists. Errors are ignored, completion dismisses the
        // banner, and the subscription is disposed on detach.
        applicationHandler.ifPresent(applicationHandler -> canDisplayMessageBannerSubscription = applicationHandler.canDisplayMessageBanner()
                .subscribe(canDisplay -> {
                    this.canDisplayMessageBanner = canDisplay;
                    if (!canDisplay) {
                        this.dismissMessageBanner();
                    }
                }, t -> {
                    // NOOP
                }, this::dismissMessageBanner)
        );
    }

    private void inflateChildren(@NonNull final Context context) {
        // reset() repeats this after removing all children, so the loading and error views come
        // back.
        inflate(context, R.layout.container_view, this);
    }

    /**
     * The old container gets willDestroy before removal. The new one goes in at index 0, below the
     * other children of the wrapper.
     */
    private void loadContainer(@NonNull final Container container, @NonNull final ViewGroup parent) {
        final Container oldContainer = parent.findViewById(R.id.container);
        if (oldContainer != null) {
            oldContainer.willDestroy();
            parent.removeView(oldContainer);
        }

        container.setId(R.id.container);
        parent.addView(container, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setDisplayedChildId(R.id.screen_content);
    }

    /**
     * The message depends on connectivity at the time of the error. Visible content is kept and
     * Retry goes in the banner; otherwise the error child is shown. Both retry paths push
     * networkNoCache().
     */
    private void onFetchError(@NonNull final Throwable throwable) {
        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.screen_content);
        Util.clearRefreshAnimation(swipeRefreshLayout);

        String errorString;
        if (new NetworkReceiver(getContext()).getLatestNetworkData().isConnected()) {
            errorString = getResources().getString(R.string.error_loading_content);
        } else {
            errorString = getResources().getString(R.string.offline_message);
        }

        Runnable action = () -> this.requestToFetch.onNext(networkNoCache());

        if (getDisplayedChildId() == R.id.screen_content) {
            final String buttonMessage = getResources().getString(R.string.retry);
            showMessageBanner(errorString, buttonMessage, action);
        } else {
            setDisplayedChildId(R.id.error);

            final TextView errorView = findViewById(R.id.error_text);
            errorView.setText(errorString);

            final View retryButton = findViewById(R.id.retry);
            retryButton.setOnClickListener(v -> action.run());
        }

        Timber.d("Exception loading content: %s", throwable.getMessage());

        // A throwing error callback is only logged, so the error UI above is already in place.
        try {
            this.errorCallback.accept(throwable);
        } catch (Exception e) {
            Timber.e(e, "Error forwarding exception");
        }
    }

    /**
     * The first success creates the SwipeRefreshLayout with id screen_content and the banner
     * wrapper inside it; later successes reuse them, which subsequent records.
     */
    private void onFetchSuccess(@NonNull final Container container) {
        boolean subsequent = false;
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.screen_content);
        if (swipeRefreshLayout != null) {
            subsequent = true;
        } else {
            swipeRefreshLayout = new SwipeRefreshLayout(getContext());
            swipeRefreshLayout.setId(R.id.screen_content);
            addView(swipeRefreshLayout);
            attachRefreshListener(swipeRefreshLayout);
        }
        // The wrapper and messageBanner are created once, inside the refresh layout, and reused on
        // every later success.
        ViewGroup messageBannerLayout = swipeRefreshLayout.findViewById(R.id.view_group);
        if (messageBannerLayout == null) {
            messageBannerLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.stickybanner_wrapper, swipeRefreshLayout,false);
            messageBannerLayout.setId(R.id.view_group);
            swipeRefreshLayout.addView(messageBannerLayout);
            messageBanner = messageBannerLayout.findViewById(R.id.stickybanner);
        }

        final ViewGroup finalMessageBannerLayout = messageBannerLayout;
        // The paywall is checked again on every successful fetch.
        setupPaywallView(finalMessageBannerLayout);

        // When content is already shown, ask before replacing it unless a pull-to-refresh was running
        final boolean isRefreshAnimated = Util.clearRefreshAnimation(swipeRefreshLayout);
        // For example, a later fetch with no pull-to-refresh running and prompting on installs the
        // container only when the banner action is tapped. If banners are suppressed at that
        // moment, nothing is shown and the old content stays.
        if (subsequent && !isRefreshAnimated && appConfig.getPromptForRefresh()) {
            final String msg = getResources().getString(R.string.refresh_new_content);
            final Runnable action = () -> {
                loadContainer(container, finalMessageBannerLayout);
            };
            showMessageBanner(msg, "Show", action);
        } else {
            loadContainer(container, finalMessageBannerLayout);
        }
    }

    /**
     * Without a saved model this falls back to a cached-and-network fetch. Otherwise it rebuilds
     * on the calling thread: build the container, apply the filter, run the callback, restore
     * state, install the container.
     */
    private void restoreScreen(@NonNull final Bundle savedInstanceState) {
        screen = (T) savedInstanceState.getSerializable(SCREEN);
        if (screen == null) {
            requestToFetch.onNext(cachedAndNetwork());
            return;
        }

        final Container container = toContainer(screen);

        Optional.ofNullable(((Screen) screen).getInitialFilter()).ifPresent(this::applyFilter);

        // A throwing callback shows the error UI, yet the container is still installed afterwards.
        try {
            callback.accept(screen);
        } catch (Exception t) {
            onFetchError(t);
        }

        // Uses the original Bundle, so the parent and container state saved under VIEW_STATE and
        // CONTAINER_STATE are restored.
        onRestoreInstanceState(screenState);

        onFetchSuccess(container);
    }

    /**
     * The decision runs on the low-priority scheduler and view changes happen on the main thread.
     * A child count of 3 or more is taken to mean a paywall sits at index 1, so repeated checks
     * neither add a second one nor remove anything else.
     */
    private void setupPaywallView(@NonNull final ViewGroup finalMessageBannerLayout) {
        disposable.add(shouldDisplayPaywall()
                .subscribeOn(schedulersProvider.lowPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shouldDisplayPaywall -> {
                            if (shouldDisplayPaywall && finalMessageBannerLayout.getChildCount() < 3) {
                                finalMessageBannerLayout.addView(getPaywallView(finalMessageBannerLayout), 1);
                            } else if (!shouldDisplayPaywall && finalMessageBannerLayout.getChildCount() > 2) {
                                finalMessageBannerLayout.removeViewAt(1);
                            }
                        },
                        throwable -> Timber.e(throwable, "Error evaluating the pay wall")));
    }

    /**
     * Does nothing when getContainer() is empty.
     */
    public void applyFilter(@NonNull final Filter filter) {
        getContainer().ifPresent(container -> container.applyFilter(filter));
    }

    /**
     * Builds a screen subcomponent from the current component of the Theater.
     *
     * @return a screen subcomponent or null if the Theater does not have a screenkit component
     */
    @Deprecated
    @Nullable
    protected ScreenKitScreenSubcomponent buildScreenSubcomponent() {
        if (getContext() instanceof HasScreenKitTheaterComponent) {
            HasScreenKitTheaterComponent hasScreenKitTheaterComponent = ((HasScreenKitTheaterComponent) getContext());
            return hasScreenKitTheaterComponent.getTheaterSubcomponent().screenSubcomponentBuilder().build();
        }
        return null;
    }

    @CheckResult
    @NonNull
    protected abstract Observable<T> network();


    @CheckResult
    @NonNull
    protected abstract Observable<T> networkNoCache();

    /**
     * By default identical to network(); it is used for first loads without forced network, for
     * updates, for reset and as the fallback after a network failure.
     */
    @CheckResult
    @NonNull
    protected Observable<T> cachedAndNetwork() {
        return network();
    }

    @NonNull
    protected abstract Container toContainer(@NonNull final T screen);

    @Nullable
    public abstract ContainerInfo getContainerInfo();

    protected abstract void inject();

    public abstract void injectFrames();

    @NonNull
    protected abstract Optional<Container> getContainer();

    /**
     * Like every other request, this fetch goes through the shared pipeline, so it clears the
     * banner and shows the loader unless content is visible.
     */
    public void checkForUpdates() {
        requestToFetch.onNext(cachedAndNetwork());
    }

    protected void dismissMessageBanner() {
        // check for null - sometimes this is called before the messagebar actually exists
        if (messageBanner != null) {
            messageBanner.setVisibility(View.GONE);
            // Clearing the text and action keeps a stale retry or show action from firing later.
            messageBanner.setText("");
            messageBanner.setAction("", v -> { /* nothing */ });
        }
    }

    @NonNull
    public DataTransforms getDataTransforms() {
        return dataTransforms;
    }

    @NonNull
    public Observable<List<Frame<?>>> getFramesObservable() {
        // Emits nothing and completes when no container is loaded.
        return getContainer().map(Container::getFramesObservable).orElse(Observable.empty());
    }

    @NonNull
    @Deprecated
    public Injected getInjected() {
        return injected;
    }

    @NonNull
    @Override
    public View getPaywallView(@NonNull final ViewGroup parent) {
        return paywallManager.getPaywall(getContext(), parent);
    }

    @Nullable
    public T getScreen() {
        return screen;
    }

    @Deprecated
    @Nullable
    protected ScreenKitScreenSubcomponent getScreenSubcomponent() {
        return screenSubcomponent;
    }

    @NonNull
    public ContainerInfo.SourceInitiation getSourceInitiation() {
        return sourceInitiation;
    }

    @Nullable
    public String getTemplate() {
        return template;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Every attach without saved state starts a fetch. With startWithNetwork, a failed
        // no-cache request falls back to cachedAndNetwork with its own errors swallowed, and then
        // the first error is re-emitted. Cached content can arrive, yet onFetchError still reports
        // the network failure.
        if (screenState == null) {
            requestToFetch.onNext(startWithNetwork
                    ? networkNoCache().onErrorResumeNext((Throwable e) -> cachedAndNetwork().onErrorResumeNext((Throwable e1) -> Observable.empty()).concatWith(Observable.error(e))) : cachedAndNetwork());

            startWithNetwork = false;
        } else {
            // restoreContainer runs before restoreScreen so subclasses can prepare from the Bundle
            // first.
            restoreContainer(screenState);
            restoreScreen(screenState);

            screenState = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // In-flight fetches and paywall checks are cancelled, but fetchSubscription survives, so
        // requests after a reattach still work.
        canDisplayMessageBannerSubscription.dispose();
        disposable.clear();
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // A Bundle from onSaveInstanceState is unpacked; any other Parcelable goes straight to the
        // parent.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;

            super.onRestoreInstanceState(bundle.getParcelable(VIEW_STATE));

            final Parcelable containerState = bundle.getParcelable(CONTAINER_STATE);
            getContainer().ifPresent(container -> container.onRestoreInstanceState(containerState));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable viewState = super.onSaveInstanceState();

        // The Bundle form is used only when orientation changes are supported. SCREEN is written
        // only when a container exists, so restoring without one reads null and fetches instead.
        if (getInjected().getAppConfig().getOrientationChangeSupported()) {
            final Bundle savedInstanceState = new Bundle();

            savedInstanceState.putParcelable(VIEW_STATE, viewState);

            getContainer().ifPresent(container -> {
                savedInstanceState.putSerializable(SCREEN, screen);
                savedInstanceState.putParcelable(CONTAINER_STATE, container.onSaveInstanceState());
            });

            return savedInstanceState;
        } else {
            return viewState;
        }
    }

    /**
     * Rebuilds the children from the layout and fetches again through the pipeline.
     */
    protected void reset() {
        removeAllViews();
        inflateChildren(getContext());
        requestToFetch.onNext(cachedAndNetwork());
    }

    /**
     * Called from onAttachedToWindow before restoreScreen when saved state exists.
     */
    protected void restoreContainer(@NonNull final Bundle screenState) {
        // Overriden by children
    }

    /**
     * Allows screen to auto-refresh at particular times
     */
    protected void setAutoRefreshTime(@NonNull final Date refreshTime) {
        // Remembering the time lets willAppear re-arm the timer later.
        if (autoRefresh != null) {
            stopAutoRefresh();
        }

        autoRefreshTime = Optional.of(refreshTime);

        startAutoRefresh(refreshTime);
    }

    public void setSourceInitiation(@NonNull ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public void setTemplate(@NonNull final String template) {
        this.template = template;
    }

    protected void showLoadingIndicator() {
        setDisplayedChildId(R.id.loading);
    }

    protected void showMessageBanner(@NonNull final String message, @NonNull final String actionTitle, @NonNull final Runnable action) {
        if (messageBanner != null && canDisplayMessageBanner) {
            messageBanner.setVisibility(View.VISIBLE);
            messageBanner.setText(message);
            messageBanner.setAction(actionTitle, v -> action.run());
        }
    }

    /**
     * One-shot timer: a refreshTime 30 s ahead gives diff 30000 ms, then a single networkNoCache
     * request. A time now or in the past arms nothing.
     */
    public void startAutoRefresh(@NonNull final Date refreshTime) {
        stopAutoRefresh();

        final long diff = refreshTime.getTime() - System.currentTimeMillis();
        if (diff > 0L) {
            autoRefresh = Observable.timer(diff, TimeUnit.MILLISECONDS)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> requestToFetch.onNext(networkNoCache()));
        }
    }

    public void stopAutoRefresh() {
        if (autoRefresh != null) {
            autoRefresh.dispose();
            autoRefresh = null;
        }
    }

    /**
     * The stored time is absolute, so once it has passed, re-arming here does nothing.
     */
    public void willAppear() {
        final Container container = findViewById(R.id.container);
        if (container != null) {
            container.willAppear();
        }

        autoRefreshTime.ifPresent(this::startAutoRefresh);
    }

    /**
     * After this, fetchSubscription is disposed and pushed requests are ignored, so the view is
     * not expected to load again.
     */
    public void willDestroy() {
        final Container container = findViewById(R.id.container);
        if (container != null) {
            container.willDestroy();
        }

        stopAutoRefresh();
        disposable.clear();
        fetchSubscription.dispose();
    }

    /**
     * Stops only the timer; autoRefreshTime is kept for the next willAppear.
     */
    public void willDisappear() {
        final Container container = findViewById(R.id.container);
        if (container != null) {
            container.willDisappear();
        }

        stopAutoRefresh();
    }

    @Deprecated
    public void updateOffset(@NonNull final Integer offsetY) {
        // Do Nothing
    }

    /**
     * Inner class, so each getter returns the enclosing view's field as it is when called.
     */
    @Deprecated
    public class Injected {
        @NonNull
        public SKAppConfig getAppConfig() {
            return appConfig;
        }

        @NonNull
        public FrameInjector getFrameInjector() {
            return frameInjector;
        }

        @NonNull
        public NetworkReceiver getNetworkReceiver() {
            return networkReceiver;
        }

        @NonNull
        public PaywallManager getPaywallManager() {
            return paywallManager;
        }

        @NonNull
        public RequestParamsBuilder getRequestParamsBuilder() {
            return requestParamsBuilder;
        }

        @NonNull
        public SchedulersProvider getSchedulersProvider() {
            return schedulersProvider;
        }

        @NonNull
        public UserManager getUserManager() {
            return userManager;
        }
    }
}

/*
 * Android view that fetches an article theater from TheaterRepository and turns each of its
 * screens into a display Container with analytics info, injected frames and a paywall decision.
 * network and networkNoCache request the theater by id with params for this view's single screen
 * id. They store the theater and drop emissions whose etag matches the last one passed on, then
 * emit the theater's screens one by one. toContainer records each screen, maps it with the theater
 * and app into containerData, and builds the view container. It then runs injectFrames and
 * getContainerInfo, both of which depend on the screen, theater and containerData set before them.
 * The theater is kept across instance state as a Serializable under the THEATER key.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theme;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.sylavel.newskit.data.mappers.ArticleScreenContainerMapper;
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A custom Android view responsible for presenting an {@link ArticleScreen} returned from the API.
 */
@SuppressLint("ViewConstructor")
public class ArticleScreenView
        extends BaseContainerView<ArticleScreen<?>> {

    @NonNull
    private static final String TAG = "ArticleView";

    /**
     * Bundle key used by onSaveInstanceState to store the theater and by restoreContainer to read
     * it back.
     */
    private static final String THEATER = "THEATER";

    @Nullable
    private BaseArticleTheater<?, ?> theater;

    @NonNull
    private final String theaterId;

    @NonNull
    private final String screenId;

    /**
     * Etag of the last theater passed downstream. It starts null, so the first theater always
     * passes, since a non-null etag never equals null.
     */
    @Nullable
    private String etag;

    @Nullable
    private Container container;

    @Nullable
    private ArticleScreen<?> screen;

    @Nullable
    private ContainerParams containerData;

    @Inject
    public TheaterRepository theaterRepository;

    @Nullable
    private App<?> app;

    @Nullable
    private String domain;

    public ArticleScreenView(@NonNull final Context context,
                             @NonNull final String screenId,
                             @NonNull final String theaterId,
                             @Nullable final App<?> app,
                             @NonNull final Consumer<ArticleScreen<?>> onResultListener,
                             @NonNull final Consumer<Throwable> onErrorListener,
                             @Nullable String domain,
                             @Nullable Bundle savedInstanceState) {

        super(context,
              null,
              TAG,
              Boolean.FALSE,
              onResultListener,
              onErrorListener,
              savedInstanceState);

        this.screenId = screenId;
        this.app = app;
        this.theaterId = theaterId;
        this.domain = domain;
    }

    @NonNull
    private Map<String, String> getParams() {
        // Builds request params for the theater with a one-element screen list, so every request
        // asks for exactly this view's screenId.
        return getInjected().getRequestParamsBuilder().buildParams(theaterId, Collections.singletonList(screenId));
    }

    @Override @NonNull
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(container);
    }

    @Override @Nullable
    public ContainerInfo getContainerInfo() {
        // screen is only set in toContainer, so this returns null before the first screen has been
        // mapped.
        if (screen == null) {
            Timber.w("getContainerInfo called with a null screen. Returning null.");
            return null;
        }

        final ContainerInfo info = new ContainerInfo("article",
                                                     screen.getId(),
                                                     "default-article");

        info.domain = domain;
        info.template = getTemplate();
        info.sourceInitiation = getSourceInitiation();

        final ArticleMetadata metadata = screen.getMetadata();

        if (metadata != null) {
            info.publishDate = metadata.getCreatedAt();
            info.shareUrl = metadata.getShareUrl();
            info.title = metadata.getTitle();
            // The single author is wrapped in a one-element list; a null author gives a list
            // holding one null.
            info.authors = Collections.singletonList(metadata.getAuthor());
        }

        return info;
    }

    @NonNull
    public ContainerMapper<ArticleScreen<?>> getContainerMapper() {
        return new ArticleScreenContainerMapper();
    }

    @Override
    protected void inject() {
        // Prefers the screen subcomponent when the base class provides one. Otherwise it falls
        // back to the application's component, which requires the application context to implement
        // HasNewsKitComponent.
        if (getScreenSubcomponent() != null) {
            getScreenSubcomponent().inject(this);
        } else {
            final HasNewsKitComponent hasComponent =
                    (HasNewsKitComponent) getContext().getApplicationContext();

            hasComponent.getNewsKitComponent()
                        .inject(this);
        }
    }

    @Override
    public void injectFrames() {
        // Called from toContainer once containerData and container exist. Each missing
        // precondition only logs and returns, which leaves the frames untouched.
        if (screen == null) {
            Timber.w("injectFrames called with a null screen. Skipping.");
            return;
        }

        if (theater == null) {
            Timber.w("injectFrames called with a null theater. Skipping.");
            return;
        }

        if (containerData == null) {
            Timber.w("injectFrames called with a null containerData. Skipping.");
            return;
        }

        final List<FrameParams> currentFrames = containerData.getFrames();

        if (currentFrames == null
                || currentFrames.size() == 0) {

            Timber.w("injectFrames called without frames. Skipping.");
            return;
        }

        final ArticleMetadata screenMetadata = screen.getMetadata(),
                              theaterMetadata = theater.getMetadata();

        final VendorExtensions vendorExtensions;

        // Screen metadata wins over theater metadata; the theater's vendor extensions are used
        // only when the screen has no metadata at all. Screen metadata with null extensions still
        // passes null on.
        if (screenMetadata != null) {
            vendorExtensions = screenMetadata.getVendorExtensions();
        } else if (theaterMetadata != null) {
            vendorExtensions = theaterMetadata.getVendorExtensions();
        } else {
            Timber.w("injectFrames called with both metadata as null. Skipping.");
            return;
        }

        final List<FrameParams> updatedFrames =
                getInjected().getFrameInjector().inject(0,
                                                        screen.getId(),
                                                        currentFrames,
                                                        vendorExtensions);

        // The injector's result always replaces containerData's frames, even when the count is
        // unchanged.
        containerData.setFrames(updatedFrames);

        // Only a change in frame count pushes the new list into the view container and refreshes
        // the whole adapter. For example, 5 frames becoming 7 refreshes the view, while 5 frames
        // replaced by 5 others are stored in containerData but not shown.
        if (currentFrames.size() != updatedFrames.size()) {
            if (container != null) {
                container.updateFrames(updatedFrames);
                container.getAdapter().notifyDataSetChanged();
            } else {
                Timber.v("injectFrames called with a null container, skipping.");
            }
        } else {
            Timber.v("injectFrames called without " +
                        "change the number of frames. currently %d " +
                        "frames, skipping.", currentFrames.size());
        }
    }

    @CheckResult @NonNull
    @Override
    protected Observable<ArticleScreen<?>> network() {
        // The theater is stored before the etag filter, so even a filtered-out emission replaces
        // the stored theater. For example, with a last etag of "a", a theater tagged "a" emits no
        // screens, one tagged "b" passes and sets etag to "b", and one with a null etag always
        // passes and resets etag to null. A null or empty screen list throws inside flatMap, which
        // RxJava delivers as an error to the subscriber.
        return theaterRepository.get(theaterId, getParams())
                                .map(theater -> (BaseArticleTheater<?, ?>) theater)
                                .doOnNext(theater -> this.theater = theater)
                                .filter(theater -> theater.getEtag() == null || !theater.getEtag().equals(etag))
                                .doOnNext(theater -> etag = theater.getEtag())
                                .flatMap(theater -> {
                                       final List<?> screens = theater.getScreens();

                                       if (screens == null || screens.size() == 0) {
                                           throw new Exception("Empty theater received");
                                       }

                                       return Observable.fromIterable(screens);
                                   })
                                .map(o -> (ArticleScreen<?>) o);
    }

    @CheckResult @NonNull
    @Override
    protected Observable<ArticleScreen<?>> networkNoCache() {
        // Same pipeline as network, except the repository is asked with forceFetch. The etag
        // filter still applies, so a forced fetch that returns an unchanged etag emits no screens.
        return theaterRepository.forceFetch(theaterId, getParams())
                                .map(theater -> (BaseArticleTheater<?, ?>) theater)
                                .doOnNext(theater -> this.theater = theater)
                                .filter(theater -> theater.getEtag() == null || !theater.getEtag().equals(etag))
                                .doOnNext(theater -> etag = theater.getEtag())
                                .flatMap(theater -> {
                                    final List<?> screens = theater.getScreens();

                                    if (screens == null || screens.size() == 0) {
                                        throw new Exception("Empty theater received");
                                    }

                                    return Observable.fromIterable(screens);
                                })
                                .map(o -> (ArticleScreen<?>) o);
    }

    @Override
    @Nullable
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();

        // The theater is added only when the superclass state is a Bundle, and that Bundle is
        // modified in place; both branches return the same object.
        if (superState instanceof Bundle) {
            Bundle bundle = (Bundle) superState;

            bundle.putSerializable(THEATER, theater);

            return superState;
        } else {
            return superState;
        }
    }

    @Override
    protected void restoreContainer(@NonNull final Bundle container) {
        // Only the theater comes back from saved state; screen, containerData, container and etag
        // are not restored here.
        this.theater = (BaseArticleTheater<?, ?>) container.getSerializable(THEATER);
    }

    @CheckResult @NonNull
    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        final Single<Integer> userAccessLevelSingle =
                getInjected().getUserManager().getUserAccessLevel();

        // screen is read when the access level arrives, not when the Single is built, so it
        // reflects the latest toContainer call. For example, levels [1, 2] with access 3 give true
        // and access 2 gives false; no screen, no metadata, or null or empty levels give false.
        return userAccessLevelSingle.map(accessLevel -> {
            final ArticleMetadata metadata = screen != null ? screen.getMetadata() : null;

            //Paywall is shown when there are subscription levels
            //set and the user's access level is not one of them.
            return metadata != null
                    && metadata.getSubscriptionLevels() != null
                    && !metadata.getSubscriptionLevels().isEmpty()
                    && !metadata.getSubscriptionLevels().contains(accessLevel);
        });
    }

    @Override
    public void updatePaywall() {
        reset();
    }

    @Override
    @Nullable
    protected NewsKitScreenSubcomponent getScreenSubcomponent() {
        // The base subcomponent is cast, so a non-null subcomponent of another type throws
        // ClassCastException.
        return (NewsKitScreenSubcomponent) super.getScreenSubcomponent();
    }

    @Override @NonNull
    protected Container toContainer(@NonNull final ArticleScreen<?> screen) {
        // screen must be set before the mapper runs, because injectFrames and getContainerInfo
        // below read this field rather than the parameter.
        this.screen = screen;

        containerData = getContainerMapper().map(screen, theater, app);

        // Bar styles come from the app theme; a missing app or theme yields an empty list.
        final List<BarStyle> barStyles =
                Optional.ofNullable(app)
                        .map(app -> Optional.ofNullable(app.getTheme()))
                        .orElse(Optional.empty())
                        .map(Theme::getBarStyles)
                        .orElse(new ArrayList<>());

        container = getDataTransforms().dataContainerToViewContainer(containerData,
                                                                     barStyles);

        // Runs after container is assigned so that a change in frame count can update the
        // container just built.
        injectFrames();

        final ContainerInfo info = getContainerInfo();

        if (info != null) {
            container.setContainerInfo(info);
        } else {
            Timber.w("toContainer the toContainer returns null. Skipping setContainerInfo.");
        }

        // A refresh time on the screen is handed to setAutoRefreshTime; a null time leaves auto
        // refresh unchanged.
        Optional.ofNullable(screen.getRefreshDateTime())
                .ifPresent(this::setAutoRefreshTime);

        return container;
    }
}

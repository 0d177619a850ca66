/*
 * Sets up the application when the process starts. onCreate builds the app component from
 * createAppConfig, injects the fields below, applies the stored night mode, and then registers the
 * lifecycle handler, so every injected field is null until injectApp has run. registerTheaters and
 * registerFrames override registration hooks of the base class, and each one calls super before
 * adding the app's own entries. Every endpoint URL comes from baseUrl(), which is read again on
 * each call. The nested handler counts started activities so that rotating headlines advance each
 * time the app leaves the foreground.
 */
package com.sylavel.knewz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;

import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.repository.config.OfflineModeConfig;
import com.news.screens.util.TypeRegistry;
import com.sylavel.knewz.collections.FullCoverageTheater;
import com.sylavel.knewz.component.AppComponent;
import com.sylavel.knewz.component.AppComponentImpl;
import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.frames.FrameViewHolderUtilKt;
import com.sylavel.knewz.frames.HLArticleFrameKt;
import com.sylavel.knewz.frames.HLCLusterTitleSponsoredFrame;
import com.sylavel.knewz.frames.HLClusterTitleFrame;
import com.sylavel.knewz.frames.HLCountdownFrame;
import com.sylavel.knewz.frames.HLDarkModeSwitchFrame;
import com.sylavel.knewz.frames.HLDividerFrame;
import com.sylavel.knewz.frames.HLDynamicImageFrame;
import com.sylavel.knewz.frames.HLExpandableClusterFrame;
import com.sylavel.knewz.frames.HLFullCoverageFrame;
import com.sylavel.knewz.frames.HLFullCoverageHeaderFrame;
import com.sylavel.knewz.frames.HLLogoFrame;
import com.sylavel.knewz.frames.HLNewsletterFrameKtKt;
import com.sylavel.knewz.frames.HLPreferenceSwitch;
import com.sylavel.knewz.frames.HLPreferenceTitle;
import com.sylavel.knewz.frames.HLPreferenceURL;
import com.sylavel.knewz.frames.HLPullQuoteFrame;
import com.sylavel.knewz.frames.HLRealEstateHeaderFrame;
import com.sylavel.knewz.frames.HLSingleRotatingHeadlineFrame;
import com.sylavel.knewz.frames.HLTextScalePreference;
import com.sylavel.knewz.frames.HLThemedScrollingGalleryFrame;
import com.sylavel.knewz.frames.HLTweetFrame;
import com.sylavel.knewz.frames.HLWebViewFrameKt;
import com.sylavel.knewz.frames.HLYoutubeFrame;
import com.sylavel.knewz.utils.HLDarkModeHelper;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;
import com.sylavel.knewz.utils.HLSingleRotatingHeadlineHelper;
import com.sylavel.knewz.utils.HLWorkerFactory;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.data.video.BrightcoveCredentials;
import com.sylavel.newskit.frame.ArticleFrame;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.DividerFrame;
import com.sylavel.newskit.frame.DynamicInsetFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.FacebookOembedFrame;
import com.sylavel.newskit.frame.GifFrame;
import com.sylavel.newskit.frame.HuluFrame;
import com.sylavel.newskit.frame.ImageFrame;
import com.sylavel.newskit.frame.InstagramFrame;
import com.sylavel.newskit.frame.ListElementFrame;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.SoundCloudFrame;
import com.sylavel.newskit.frame.WebViewFrame;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The Application: builds the app's DI graph on the NewsKit and ScreenKit layers, registers the
 * app's theaters and frames, applies the stored dark mode and hands WorkManager the app's worker
 * factory.
 * <p>
 * Every endpoint is resolved against one base URL, the system property {@value #BASE_URL_PROPERTY}
 * (default {@value #DEFAULT_BASE_URL}, the content server on this machine).
 */
public class HeadlinezApp extends NewsKitApplication implements Configuration.Provider {

    /**
     * Read through System.getProperty, so a value set before createAppConfig runs redirects every
     * endpoint at once.
     */
    public static final String BASE_URL_PROPERTY = "knewz.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";
    /**
     * Used twice: as the application id, and spelled literally into the manifest path, whereas the
     * theater and search paths use the "{app}" placeholder.
     */
    private static final String APP_ID = "knewz";
    /** The Brightcove account of the default publisher and of "knewz-video": the catalog stand-in's, no real key. */
    private static final BrightcoveCredentials BRIGHTCOVE = new BrightcoveCredentials("knewz", "stand-in-policy-key");

    /**
     * This field and the four that follow are set by injectApp in onCreate and are null before it.
     */
    @Inject
    HLSharedPreferencesManager sharedPreferences;

    @Inject
    ConsentHelper consentHelper;

    @Inject
    EventBus eventBus;

    @Inject
    HLDarkModeHelper hlUiModeHelper;

    @Inject
    HeadlineAppLifecycleHandler headlineAppLifecycleHandler;

    /**
     * Set once in onCreate and returned by getHeadlinezAppComponent, which returns null if called
     * earlier.
     */
    private AppComponent headlinezAppComponent;

    @Override
    public void onCreate() {
        // The base onCreate runs first. After it, the order is fixed: the component must exist
        // before injectApp, and injection must finish before hlUiModeHelper and the handler are
        // used, or both calls would hit null fields.
        super.onCreate();
        headlinezAppComponent = initializeNewsKitApp(createAppConfig(), AppComponentImpl.builder());
        headlinezAppComponent.injectApp(this);
        // The Application's onCreate runs before any activity is created, so the first screen
        // already opens in the stored light or dark mode.
        hlUiModeHelper.applyNightMode();
        // Registered after injection because the handler itself is an injected instance.
        registerActivityLifecycleCallbacks(headlineAppLifecycleHandler);
    }

    public AppComponent getHeadlinezAppComponent() {
        return headlinezAppComponent;
    }

    /**
     * WorkManager initializes itself on first use with this configuration, so the consent and
     * download workers are built by the app's factory.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Each call builds a new Configuration with a new HLWorkerFactory; WorkManager reads this
        // provider when it initializes on demand.
        return new Configuration.Builder().setWorkerFactory(new HLWorkerFactory()).build();
    }

    /** The one base URL of every endpoint (and of the SoundCloud oEmbed and YouTube thumbnail addresses), ending in "/". */
    @NonNull
    public static String baseUrl() {
        // If the property is unset, the value falls back to DEFAULT_BASE_URL.
        String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // A trailing slash is added when it is missing, so a base ending in ":9000" becomes
        // ":9000/". This keeps base + "apps/..." from running the two parts together.
        return base.endsWith("/") ? base : base + "/";
    }

    @NonNull
    protected NKAppConfig createAppConfig() {
        String base = baseUrl();
        // Each endpoint is the base URL plus a path template. "{id}" stands for the requested
        // item, and "{app}" matches the appApiEndpointPathKey of SKConfigProvider. The same video
        // credentials serve as the default and as the entry keyed "knewz-video". Offline mode is
        // switched on with its default refresh interval.
        return new NKAppConfig.Builder<>()
                .applicationId(APP_ID)
                .applicationEndpoint(new EndpointConfig(EndpointType.APP, base + "apps/{id}"))
                .theaterEndpoint(new EndpointConfig(EndpointType.THEATER, base + "apps/{app}/theaters/{id}"))
                .searchEndpoint(new EndpointConfig(EndpointType.SEARCH, base + "apps/{app}/search/{id}"))
                .manifestEndpoint(new EndpointConfig(EndpointType.MANIFEST, base + "apps/" + APP_ID + "/manifest/{id}"))
                .articleEndpoint(new EndpointConfig(EndpointType.ARTICLE, base + "articles/{id}"))
                .collectionEndpoint(new EndpointConfig(EndpointType.COLLECTION, base + "collections/{id}"))
                .editionEndpoint(new EndpointConfig(EndpointType.EDITION, base + "editions/{id}"))
                .brightcoveCredentials(BRIGHTCOVE, Collections.singletonMap("knewz-video", BRIGHTCOVE))
                .offlineModeConfig(new OfflineModeConfig(true, OfflineModeConfig.DEFAULT_OFFLINE_MODE_REFRESH_MINUTES))
                .build();
    }

    @Override
    protected void registerTheaters(@NonNull TypeRegistry<Theater<?, ?>> registry) {
        // The base registrations come first, then the app's full coverage theater is added on top
        // of them.
        super.registerTheaters(registry);
        registry.register(new FullCoverageTheater.FullCoverageTheaterEntry());
    }

    @Override
    protected void registerFrames(@NonNull FrameRegistry registry) {
        // The frames of the layers below are registered by super before any of the frames listed
        // here.
        super.registerFrames(registry);
        // The news layer's frames first: the app's own frames of the same type replace them.
        registry.registerFrame(new ArticleFrame.Factory(), new ArticleFrame.ViewHolderFactory());
        registry.registerFrame(new BannerFrame.Factory(), new BannerFrame.ViewHolderFactory());
        registry.registerFrame(new DividerFrame.Factory(), new DividerFrame.ViewHolderFactory());
        registry.registerFrame(new DynamicInsetFrame.Factory(), new DynamicInsetFrame.ViewHolderFactory());
        registry.registerFrame(new GifFrame.Factory(), new GifFrame.ViewHolderFactory());
        registry.registerFrame(new ImageFrame.Factory(), new ImageFrame.ViewHolderFactory());
        registry.registerFrame(new ListElementFrame.Factory(), new ListElementFrame.ViewHolderFactory());
        registry.registerFrame(new ScreenFrame.Factory(), new ScreenFrame.ViewHolderFactory());
        registry.registerFrame(new WebViewFrame.Factory(), new WebViewFrame.ViewHolderFactory());
        registry.registerFrame(new RadioListFrame.Factory(), new RadioListFrame.ViewHolderFactory());
        registry.registerFrame(new LocationFrame.Factory(), new LocationFrame.ViewHolderFactory());
        registry.registerFrame(new BrightcoveFrame.Factory(), new BrightcoveFrame.ViewHolderFactory());
        registry.registerFrame(new HuluFrame.Factory(), new HuluFrame.ViewHolderFactory());
        // "facebook": the oEmbed frame (FacebookFrame needs a FacebookAuthConfig and the Graph API).
        registry.registerFrame(new FacebookOembedFrame.Factory(), new FacebookOembedFrame.ViewHolderFactory());
        registry.registerFrame(new InstagramFrame.Factory(), new InstagramFrame.ViewHolderFactory());
        registry.registerFrame(new SoundCloudFrame.Factory(), new SoundCloudFrame.ViewHolderFactory());
        registry.registerFrame(new BookmarkedArticleFrame.Factory(), new BookmarkedArticleFrame.ViewHolderFactory());
        registry.registerFrame(new EmptyBookmarkFrame.Factory(), new EmptyBookmarkFrame.ViewHolderFactory());

        // These three go through the Kotlin helper, which takes the registry object returned by
        // each file's function instead of a Factory and ViewHolderFactory pair.
        FrameViewHolderUtilKt.registerFrame(registry, HLArticleFrameKt.articleFrameViewHolderRegistry());
        FrameViewHolderUtilKt.registerFrame(registry, HLNewsletterFrameKtKt.newsLetterViewHolderRegistry());
        FrameViewHolderUtilKt.registerFrame(registry, HLWebViewFrameKt.webViewViewHolderRegistry());
        // From this line to the end of the method, the app's own frames are registered, each with
        // its own Factory and ViewHolderFactory.
        registry.registerFrame(new HLCLusterTitleSponsoredFrame.Factory(), new HLCLusterTitleSponsoredFrame.ViewHolderFactory());
        registry.registerFrame(new HLClusterTitleFrame.Factory(), new HLClusterTitleFrame.ViewHolderFactory());
        registry.registerFrame(new HLCountdownFrame.Factory(), new HLCountdownFrame.ViewHolderFactory());
        registry.registerFrame(new HLDarkModeSwitchFrame.Factory(), new HLDarkModeSwitchFrame.ViewHolderFactory());
        registry.registerFrame(new HLDividerFrame.Factory(), new HLDividerFrame.ViewHolderFactory());
        registry.registerFrame(new HLDynamicImageFrame.Factory(), new HLDynamicImageFrame.ViewHolderFactory());
        registry.registerFrame(new HLExpandableClusterFrame.Factory(), new HLExpandableClusterFrame.ViewHolderFactory());
        registry.registerFrame(new HLFullCoverageFrame.Factory(), new HLFullCoverageFrame.ViewHolderFactory());
        registry.registerFrame(new HLFullCoverageHeaderFrame.Factory(), new HLFullCoverageHeaderFrame.ViewHolderFactory());
        registry.registerFrame(new HLLogoFrame.Factory(), new HLLogoFrame.ViewHolderFactory());
        registry.registerFrame(new HLPreferenceSwitch.Factory(), new HLPreferenceSwitch.ViewHolderFactory());
        registry.registerFrame(new HLPreferenceTitle.Factory(), new HLPreferenceTitle.ViewHolderFactory());
        registry.registerFrame(new HLPreferenceURL.Factory(), new HLPreferenceURL.ViewHolderFactory());
        registry.registerFrame(new HLPullQuoteFrame.Factory(), new HLPullQuoteFrame.ViewHolderFactory());
        registry.registerFrame(new HLRealEstateHeaderFrame.Factory(), new HLRealEstateHeaderFrame.ViewHolderFactory());
        registry.registerFrame(new HLSingleRotatingHeadlineFrame.Factory(), new HLSingleRotatingHeadlineFrame.ViewHolderFactory());
        registry.registerFrame(new HLTextScalePreference.Factory(), new HLTextScalePreference.ViewHolderFactory());
        registry.registerFrame(new HLThemedScrollingGalleryFrame.Factory(), new HLThemedScrollingGalleryFrame.ViewHolderFactory());
        registry.registerFrame(new HLTweetFrame.Factory(), new HLTweetFrame.ViewHolderFactory());
        registry.registerFrame(new HLYoutubeFrame.Factory(), new HLYoutubeFrame.ViewHolderFactory());
    }

    /**
     * Moves every rotating headline on by one each time the app goes to the background, so the
     * next visit shows the next headline of each cluster.
     */
    public static class HeadlineAppLifecycleHandler implements Application.ActivityLifecycleCallbacks {

        /**
         * Injected through the constructor and held for the life of the application.
         */
        private final HLSingleRotatingHeadlineHelper rotatingHeadlineHelper;
        /**
         * Counts the activities that are started but not yet stopped, across the whole app.
         */
        private int startedActivities = 0;

        @Inject
        public HeadlineAppLifecycleHandler(HLSingleRotatingHeadlineHelper rotatingHeadlineHelper) {
            this.rotatingHeadlineHelper = rotatingHeadlineHelper;
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // When one activity opens another, the new one starts before the old one stops, so
            // during navigation the count goes from 1 to 2 and back to 1 without ever reaching 0.
            startedActivities++;
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            startedActivities--;
            // The count reaches 0 only when the last visible activity stops. For example, pressing
            // Home on a single screen takes it from 1 to 0 and advances the headlines once.
            if (startedActivities == 0) {
                rotatingHeadlineHelper.advance();
            }
        }

        /**
         * This callback and the ones below exist only because the interface requires them; none of
         * them changes the count.
         */
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}

/*
 * Routes each NewsKit type requested from the component to the matching method of the currently
 * set NewsKitDynamicProvider. Every @Provides method here is a one-line pass-through to
 * getDynamicProviderOrThrow(), so what an injection receives is decided by whichever provider is
 * set at that moment. None of the methods carries a scope annotation, so the component calls back
 * into the provider on every request, and any caching happens in that provider.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.di.app.DynamicProviderModule;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the NewsKit bindings of the app's dynamic provider. The provider is set after the
 * component is built (setDynamicProvider); asking for a binding before that throws.
 */
@Module
public class NewsKitDynamicProviderModule extends DynamicProviderModule<NewsKitDynamicProvider> {

    /**
     * Nothing is resolved until a consumer asks for an ArticleParser. The provider therefore only
     * has to be set before the first such request, not before the component is created.
     */
    @Provides
    public ArticleParser provideArticleParser() {
        return getDynamicProviderOrThrow().provideArticleParser();
    }

    @Provides
    public ArticleRepository provideArticleRepository() {
        return getDynamicProviderOrThrow().provideArticleRepository();
    }

    @Provides
    public EditionParser provideEditionParser() {
        return getDynamicProviderOrThrow().provideEditionParser();
    }

    @Provides
    public EditionRepository provideEditionRepository() {
        return getDynamicProviderOrThrow().provideEditionRepository();
    }

    @Provides
    public ManifestParser provideManifestParser() {
        return getDynamicProviderOrThrow().provideManifestParser();
    }

    @Provides
    public ManifestRepository provideManifestRepository() {
        return getDynamicProviderOrThrow().provideManifestRepository();
    }

    @Provides
    public CollectionParser provideCollectionParser() {
        return getDynamicProviderOrThrow().provideCollectionParser();
    }

    @Provides
    public CollectionRepository provideCollectionRepository() {
        return getDynamicProviderOrThrow().provideCollectionRepository();
    }

    /**
     * The method name differs from the type but matches the provider's method,
     * provideSearchResultParser. Dagger still keys this binding on SearchParser alone.
     */
    @Provides
    public SearchParser provideSearchResultParser() {
        return getDynamicProviderOrThrow().provideSearchResultParser();
    }

    @Provides
    public SearchRepository provideSearchRepository() {
        return getDynamicProviderOrThrow().provideSearchRepository();
    }

    /**
     * Bound as SavedFileParser, the type returned by the provider's provideFileParser.
     */
    @Provides
    public SavedFileParser provideFileParser() {
        return getDynamicProviderOrThrow().provideFileParser();
    }

    /**
     * Returns whatever BookmarkManager the provider gives. Because the binding is unscoped, two
     * injection points may receive different instances unless the provider returns a shared one.
     */
    @Provides
    public BookmarkManager provideBookmarkManager() {
        return getDynamicProviderOrThrow().provideBookmarkManager();
    }

    @Provides
    public RecentlyViewedManager provideRecentlyViewedManager() {
        return getDynamicProviderOrThrow().provideRecentlyViewedManager();
    }

    @Provides
    public InterstitialTrigger provideInterstitialTrigger() {
        return getDynamicProviderOrThrow().provideInterstitialTrigger();
    }

    @Provides
    public NKReelLocationManager provideLocationManager() {
        return getDynamicProviderOrThrow().provideLocationManager();
    }

    @Provides
    public NKPermissionsManager providePermissionsManager() {
        return getDynamicProviderOrThrow().providePermissionsManager();
    }

    /**
     * The two DataService bindings differ only in their type argument, TickerInfo versus
     * WeatherInfo. Dagger keys on the full generic type, so they do not clash.
     */
    @Provides
    public DataService<TickerInfo> provideTickerService() {
        return getDynamicProviderOrThrow().provideTickerService();
    }

    @Provides
    public DataService<WeatherInfo> provideWeatherService() {
        return getDynamicProviderOrThrow().provideWeatherService();
    }

    /**
     * Bound as FileRepository even though the method name says media file. Any other
     * FileRepository binding in the same component would conflict with this one.
     */
    @Provides
    public FileRepository provideMediaFileRepository() {
        return getDynamicProviderOrThrow().provideMediaFileRepository();
    }

    /**
     * Despite the Factory suffix in its name, this returns a WorkConstraintsProvider itself, and
     * injection points ask for that type.
     */
    @Provides
    public WorkConstraintsProvider provideWorkConstraintsProviderFactory() {
        return getDynamicProviderOrThrow().provideWorkConstraintsProviderFactory();
    }

    @Provides
    public WorkBackOffProvider provideWorkBackOffProviderFactory() {
        return getDynamicProviderOrThrow().provideWorkBackOffProviderFactory();
    }

    @Provides
    public DownloadsScheduler provideDownloadsScheduler() {
        return getDynamicProviderOrThrow().provideDownloadsScheduler();
    }

    /**
     * Named providesDownloadsHelper to match the provider's method. Dagger ignores the name and
     * binds DownloadsHelper by type.
     */
    @Provides
    public DownloadsHelper providesDownloadsHelper() {
        return getDynamicProviderOrThrow().providesDownloadsHelper();
    }
}

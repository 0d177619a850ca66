/*
 * Supplies the app's own router, intent helper, parser, analytics manager, theater repository and
 * dark-mode helper to the NewsKitDynamicProvider base through its protected provides hooks. The
 * constructor receives javax.inject Providers rather than instances, so each object is resolved
 * only when its hook is called. Whether repeated calls return a shared or a fresh object depends
 * on how each binding is scoped. The parser and repository are picked out by @Named qualifiers.
 */
package com.sylavel.knewz.di;

import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.sylavel.knewz.analytics.KnewzAnalyticsManager;
import com.sylavel.knewz.intent.KnewzIntentHelper;
import com.sylavel.knewz.intent.KnewzRouter;
import com.sylavel.knewz.utils.HLDarkModeHelper;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Only one instance of this class exists per injection scope.
 */
@Singleton
public class KnewzDynamicProvider extends NewsKitDynamicProvider {
    private final Provider<KnewzRouter> routerProvider;
    private final Provider<KnewzIntentHelper> intentHelperProvider;
    private final Provider<AppParser> appParserProvider;
    private final Provider<KnewzAnalyticsManager> analyticsManagerProvider;
    private final Provider<TheaterRepository> theaterRepositoryProvider;
    private final Provider<HLDarkModeHelper> uiModeHelperProvider;


    @Inject
    public KnewzDynamicProvider(Provider<KnewzRouter> router,
                                Provider<KnewzIntentHelper> intentHelper,
                                @Named("headlinez") Provider<AppParser> appParser,
                                Provider<KnewzAnalyticsManager> analyticsManager,
                                @Named("HeadlinezRepo") Provider<TheaterRepository> theaterRepository,
                                Provider<HLDarkModeHelper> uiModeHelper
    ) {
        this.routerProvider = router;
        this.intentHelperProvider = intentHelper;
        this.appParserProvider = appParser;
        this.analyticsManagerProvider = analyticsManager;
        this.theaterRepositoryProvider = theaterRepository;
        this.uiModeHelperProvider = uiModeHelper;
    }

    @Override
    protected AnalyticsManager providesAnalyticsManager() {
        // Each hook calls get() on every invocation, and the narrower app type is returned as the
        // base type the hook declares.
        return analyticsManagerProvider.get();
    }

    @Override
    protected AppParser providesAppParser() {
        return appParserProvider.get();
    }

    @Override
    protected IntentHelper providesIntentHelper() {
        return intentHelperProvider.get();
    }

    @Override
    protected Router providesRouter() {
        return routerProvider.get();
    }

    @Override
    protected TheaterRepository providesTheaterRepository() {
        return theaterRepositoryProvider.get();
    }

    @Override
    protected UiModeHelper providesUiModeHelperProvider() {
        // The hook's name ends in Provider, but it returns a resolved HLDarkModeHelper typed as
        // UiModeHelper, not a Provider.
        return uiModeHelperProvider.get();
    }
}

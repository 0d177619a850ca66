/*
 * Dagger module for the app-wide graph: it includes NewsKitModule, declares TheaterSubcomponent as
 * its child and binds the app's analytics, preferences, database, routing, parsing and repository
 * objects. Analytics is built in layers. Firebase and the hardware info feed one AnalyticsService,
 * while a TrackerManager, built from the tracker configuration, consent helper and event bus,
 * feeds a second. Both go into the "hl_analytics_services" set that the singleton
 * KnewzAnalyticsManager receives. The manager, the shared preferences manager and the Room
 * database are singletons, and the other bindings here are unscoped, so they are built again on
 * each request.
 */
package com.sylavel.knewz.di.modules;

import android.app.Application;

import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.knewz.HLNewsKitApp;
import com.sylavel.knewz.analytics.AnalyticsService;
import com.sylavel.knewz.analytics.DeviceHardwareInfo;
import com.sylavel.knewz.analytics.FirebaseAnalyticsService;
import com.sylavel.knewz.analytics.HardwareInfoProvider;
import com.sylavel.knewz.analytics.KnewzAnalyticsManager;
import com.sylavel.knewz.analytics.SnowplowAnalyticsService;
import com.sylavel.knewz.consent.ConsentHelper;
import com.sylavel.knewz.analytics.snowplow.TrackerConfiguration;
import com.sylavel.knewz.analytics.snowplow.TrackerManager;
import com.sylavel.knewz.repository.KnewzTheaterRepositoryImpl;
import com.sylavel.knewz.db.HeadlinezDataBase;
import com.sylavel.knewz.di.AppProviderWrapper;
import com.sylavel.knewz.component.TheaterSubcomponent;
import com.sylavel.knewz.intent.KnewzIntentHelper;
import com.sylavel.knewz.intent.KnewzRouter;
import com.sylavel.knewz.utils.AccessTokenInterceptor;
import com.sylavel.knewz.utils.CreateSendAuthInterceptor;
import com.sylavel.knewz.utils.HLDarkModeHelper;
import com.sylavel.knewz.utils.HLSharedPreferencesManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.NewsKitModule;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;

@Module(
        includes = {
                NewsKitModule.class
        },
        subcomponents = {
                TheaterSubcomponent.class
        }
)
public abstract class AppModule {

    // Wraps the framework AppRepository so app code can depend on AppProviderWrapper. The binding
    // is unscoped, so each request creates a new wrapper.
    @Provides
    static AppProviderWrapper provideAppRepo(AppRepository appRepo) {
        return new AppProviderWrapper(appRepo);
    }

    // Each ConsentHelper built here reads through the one singleton preferences manager, so all
    // helpers share the same preference store object.
    @Provides
    public static ConsentHelper providePreferenceStore(HLSharedPreferencesManager manager) {
        return new ConsentHelper(manager);
    }

    // FirebaseAnalytics.getInstance returns the library's process-wide instance, so leaving this
    // binding unscoped does not create extra analytics clients.
    @Provides
    public static FirebaseAnalytics provideFirebaseAnalytics(Application application) {
        return FirebaseAnalytics.getInstance(application);
    }

    // Contributes one element to the named set. Together with provideReadingAnalytics, the set
    // holds two services. Another @IntoSet method with the same @Named qualifier would add to what
    // the manager receives.
    @Provides
    @IntoSet
    @Named("hl_analytics_services")
    public static AnalyticsService provideAnalyticsService(FirebaseAnalytics firebaseAnalytics, HardwareInfoProvider provider) {
        return new FirebaseAnalyticsService(firebaseAnalytics, provider);
    }

    // Singleton, so every injection site shares one manager built over the event bus and the full
    // service set. The @Named qualifier on the set must match the one on the contributing methods,
    // or Dagger finds no binding.
    @Provides
    @Singleton
    public static KnewzAnalyticsManager provideAnalyticsManager(EventBus eventBus, @Named("hl_analytics_services") Set<AnalyticsService> analyticsServices) {
        return new KnewzAnalyticsManager(eventBus, analyticsServices);
    }

    // Returns the shared PixelConfiguration object instead of building new settings, so every
    // TrackerManager gets this same instance.
    @Provides
    public static TrackerConfiguration provideDefaultSettings() {
        return TrackerConfiguration.PixelConfiguration.INSTANCE;
    }

    // Unscoped, so each request builds a new TrackerManager. Because provideReadingAnalytics takes
    // one as a parameter, the analytics service in the set gets its own manager.
    @Provides
    public static TrackerManager provideScreenConfig(Application application, TrackerConfiguration defaultSettings, ConsentHelper helper, EventBus eventBus) {
        return new TrackerManager(application, defaultSettings, helper, eventBus);
    }

    @Provides
    @IntoSet
    @Named("hl_analytics_services")
    public static AnalyticsService provideReadingAnalytics(TrackerManager manager, HardwareInfoProvider provider) {
        return new SnowplowAnalyticsService(manager, provider);
    }

    // Contributes an AccessTokenInterceptor to the "interceptors" set. A new instance is created
    // each time the set is assembled.
    @Provides
    @IntoSet
    @Named("interceptors")
    public static Interceptor provideUserAgentInterceptor() {
        return new AccessTokenInterceptor();
    }
    // Second member of the same "interceptors" set, adding a CreateSendAuthInterceptor.
    @Provides
    @IntoSet
    @Named("interceptors")
    public static Interceptor provideHeaderInterceptor() {
        return new CreateSendAuthInterceptor();
    }

    // Unscoped, so the two analytics services may each receive a separate DeviceHardwareInfo built
    // from the same Application.
    @Provides
    public static HardwareInfoProvider provideContextProvider(Application application) {
        return new DeviceHardwareInfo(application);
    }

    // The dark-mode helper is rebuilt per request, but it always reads through the singleton
    // preferences manager.
    @Provides
    public static HLDarkModeHelper providePreferenceHelper(Application application, HLSharedPreferencesManager manager) {
        return new HLDarkModeHelper(application, manager);
    }

    // Singleton, and built from the application context so it never holds an Activity.
    // ConsentHelper, the dark-mode helper and the theater repository all share this one instance.
    @Provides
    @Singleton
    public static HLSharedPreferencesManager provideSharedPreferencesManager(Application application) {
        return new HLSharedPreferencesManager(application.getApplicationContext());
    }


    // Singleton, so the whole app uses one Room database object over the "headlinez_db" file. Room
    // opens the underlying file lazily, on first access, not in build().
    @Provides
    @Singleton
    static HeadlinezDataBase provideDatabase(final Application application) {
        return Room.databaseBuilder(application.getApplicationContext(), HeadlinezDataBase.class, "headlinez_db")
                .build();
    }

    // Builds the intent helper from the Application and the graph's VideoUriTransformer binding.
    @Provides
    public static KnewzIntentHelper provideVideoHelper(Application application, VideoUriTransformer transformer) {
        return new KnewzIntentHelper(application, transformer);
    }

    // Wraps the graph's IntentHelper binding in a KnewzRouter, so a new router is built on each
    // request.
    @Provides
    public static KnewzRouter provideIntentHelperWrapper(IntentHelper intentHelper) {
        return new KnewzRouter(intentHelper);
    }

    // An anonymous AppParser subclass whose getType makes the parser deserialize into
    // HLNewsKitApp. The "headlinez" qualifier keeps it apart from any unqualified AppParser
    // binding.
    @Provides
    @Named("headlinez")
    public static AppParser provideAppParser(final Gson gson) {
        return new AppParser<HLNewsKitApp>(gson) {
            @Override
            public Class<HLNewsKitApp> getType() {
                return HLNewsKitApp.class;
            }
        };
    }

    // Assembles KnewzTheaterRepositoryImpl from framework services plus the app's preferences
    // manager. Only the default repository domain is taken from ConfigProvider, and it is read
    // once per call of this method. The binding is unscoped, so each injection builds a new
    // repository.
    @Provides
    @Named("HeadlinezRepo")
    static TheaterRepository provideHeadlinezRepo(NKAppConfig appConfig,
                                                  MemoryCache memoryCache,
                                                  Network network,
                                                  TheaterParser parser,
                                                  PersistenceManager manager,
                                                  TimeProvider timeProvider,
                                                  ConfigProvider configProvider,
                                                  FollowManager followManager,
                                                  AppRepository appRepo,
                                                  RequestParamsBuilder paramsBuilder,
                                                  HLSharedPreferencesManager preferencesManager) {
        return new KnewzTheaterRepositoryImpl(appConfig,
                memoryCache,
                network,
                parser,
                manager,
                timeProvider,
                configProvider.getDefaultRepositoryDomain(),
                followManager,
                appRepo,
                paramsBuilder,
                preferencesManager);
    }
}

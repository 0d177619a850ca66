/*
 * Fills six dependency fields of a NewsKitApplication instance, implementing Dagger's
 * MembersInjector contract. The six providers are captured at construction, either directly or
 * through the static create factory. injectMembers then pulls one value from each provider and
 * hands it to the matching static inject method, which writes it straight into the field. The
 * static inject methods can also be called on their own to set a single field without any
 * provider. Because the fields are assigned directly, the target fields on NewsKitApplication must
 * be reachable from this package and must not be final.
 */
package com.sylavel.newskit;

import com.google.gson.Gson;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsKitApplication_MembersInjector implements MembersInjector<NewsKitApplication> {

    /**
     * Source of the appConfig value. It is queried again on each injectMembers call, so whether
     * the same instance is reused depends on how the provider itself behaves.
     */
    private final Provider<NKAppConfig> appConfigProvider;

    private final Provider<NetworkReceiver> networkReceiverProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<OfflineManager> offlineManagerProvider;

    public NewsKitApplication_MembersInjector(
            Provider<NKAppConfig> appConfigProvider,
            Provider<NetworkReceiver> networkReceiverProvider,
            Provider<Gson> gsonProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<OfflineManager> offlineManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.gsonProvider = gsonProvider;
        this.schedulersProvider = schedulersProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.offlineManagerProvider = offlineManagerProvider;
    }

    /**
     * Static factory that returns the same injector as the constructor, typed as the
     * MembersInjector interface. Its arguments must keep the constructor's order, since several of
     * them could be swapped without a type error only if their types matched.
     */
    public static MembersInjector<NewsKitApplication> create(
            Provider<NKAppConfig> appConfigProvider,
            Provider<NetworkReceiver> networkReceiverProvider,
            Provider<Gson> gsonProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<OfflineManager> offlineManagerProvider) {
        return new NewsKitApplication_MembersInjector(
                appConfigProvider,
                networkReceiverProvider,
                gsonProvider,
                schedulersProvider,
                analyticsManagerProvider,
                offlineManagerProvider);
    }

    /**
     * The annotation names the fully qualified field that this method writes.
     */
    @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.analyticsManager")
    public static void injectAnalyticsManager(NewsKitApplication instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.appConfig")
    public static void injectAppConfig(NewsKitApplication instance, NKAppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.gson")
    public static void injectGson(NewsKitApplication instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.networkReceiver")
    public static void injectNetworkReceiver(NewsKitApplication instance, NetworkReceiver networkReceiver) {
        instance.networkReceiver = networkReceiver;
    }

    @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.offlineManager")
    public static void injectOfflineManager(NewsKitApplication instance, OfflineManager offlineManager) {
        instance.offlineManager = offlineManager;
    }

    @InjectedFieldSignature("com.sylavel.newskit.NewsKitApplication.schedulersProvider")
    public static void injectSchedulersProvider(
            NewsKitApplication instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }

    /**
     * Each provider's get() is called here in a fixed order: appConfig, networkReceiver, gson,
     * schedulersProvider, analyticsManager, offlineManager. If a later get() throws, the fields
     * set before it stay set and the remaining fields keep their previous values.
     */
    @Override
    public void injectMembers(NewsKitApplication instance) {
        injectAppConfig(instance, appConfigProvider.get());
        injectNetworkReceiver(instance, networkReceiverProvider.get());
        injectGson(instance, gsonProvider.get());
        injectSchedulersProvider(instance, schedulersProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectOfflineManager(instance, offlineManagerProvider.get());
    }
}

package com.sylavel.newskit.ui.collection.theater;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class CollectionTheaterActivity_MembersInjector implements MembersInjector<CollectionTheaterActivity> {
  private final Provider<NKAppConfig> nkAppConfigProvider;

  public CollectionTheaterActivity_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
  }

  public static MembersInjector<CollectionTheaterActivity> create(Provider<NKAppConfig> nkAppConfigProvider) {
    return new CollectionTheaterActivity_MembersInjector(nkAppConfigProvider);
  }

  @Override
  public void injectMembers(CollectionTheaterActivity instance) {
    injectNkAppConfig(instance, nkAppConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity.nkAppConfig")
  public static void injectNkAppConfig(CollectionTheaterActivity instance, NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }
}

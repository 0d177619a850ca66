package com.sylavel.newskit.ui.article;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class BrightcoveFrameActivity_MembersInjector implements MembersInjector<BrightcoveFrameActivity> {
  private final Provider<NKAppConfig> appConfigProvider;

  public BrightcoveFrameActivity_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BrightcoveFrameActivity> create(Provider<NKAppConfig> appConfigProvider) {
    return new BrightcoveFrameActivity_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrameActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.article.BrightcoveFrameActivity.appConfig")
  public static void injectAppConfig(BrightcoveFrameActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class FacebookFrame_ViewHolder_MembersInjector implements MembersInjector<FacebookFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  public FacebookFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<FacebookFrame.ViewHolder> create(Provider<NKAppConfig> appConfigProvider) {
    return new FacebookFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(FacebookFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.FacebookFrame.ViewHolder.appConfig")
  public static void injectAppConfig(FacebookFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

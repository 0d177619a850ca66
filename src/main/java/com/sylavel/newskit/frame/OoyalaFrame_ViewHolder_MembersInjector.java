package com.sylavel.newskit.frame;

import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of an existing instance from held providers; the fields must stay non-private and keep the names in the signature annotations.
 */
public final class OoyalaFrame_ViewHolder_MembersInjector implements MembersInjector<OoyalaFrame.ViewHolder> {
  private final Provider<NKAppConfig> appConfigProvider;

  public OoyalaFrame_ViewHolder_MembersInjector(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<OoyalaFrame.ViewHolder> create(Provider<NKAppConfig> appConfigProvider) {
    return new OoyalaFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(OoyalaFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.OoyalaFrame.ViewHolder.appConfig")
  public static void injectAppConfig(OoyalaFrame.ViewHolder instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

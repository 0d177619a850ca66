/*
 * Fills the uiModeHelper field of an HLDarkModeSwitchFrame from a provider. injectMembers asks the
 * provider for a helper on every call and hands it to the static setter.
 */
package com.sylavel.knewz.frames;

import com.sylavel.knewz.utils.HLDarkModeHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HLDarkModeSwitchFrame_MembersInjector implements MembersInjector<HLDarkModeSwitchFrame> {
  private final Provider<HLDarkModeHelper> uiModeHelperProvider;

  public HLDarkModeSwitchFrame_MembersInjector(Provider<HLDarkModeHelper> uiModeHelperProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<HLDarkModeSwitchFrame> create(
      Provider<HLDarkModeHelper> uiModeHelperProvider) {
    return new HLDarkModeSwitchFrame_MembersInjector(uiModeHelperProvider);
  }

  @Override
  public void injectMembers(HLDarkModeSwitchFrame instance) {
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.knewz.frames.HLDarkModeSwitchFrame.uiModeHelper")
  public static void injectUiModeHelper(HLDarkModeSwitchFrame instance,
      HLDarkModeHelper uiModeHelper) {
    // This is a direct field write with no null check. The field must therefore be visible from
    // this package, and a null helper is stored as is.
    instance.uiModeHelper = uiModeHelper;
  }
}

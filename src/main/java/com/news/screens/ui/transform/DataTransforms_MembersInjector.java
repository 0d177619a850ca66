/*
 * Supplies the FrameRegistry field of a DataTransforms object from a provider held by this
 * injector. injectMembers reads the provider once per call and assigns the result through the
 * static setter, which can also be called on its own.
 */
package com.news.screens.ui.transform;

import com.news.screens.frames.FrameRegistry;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DataTransforms_MembersInjector implements MembersInjector<DataTransforms> {
  private final Provider<FrameRegistry> frameRegistryProvider;

  public DataTransforms_MembersInjector(Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  public static MembersInjector<DataTransforms> create(Provider<FrameRegistry> frameRegistryProvider) {
    return new DataTransforms_MembersInjector(frameRegistryProvider);
  }

  @Override
  public void injectMembers(DataTransforms instance) {
    // A fresh get per call means each injected instance receives whatever the provider's binding
    // yields at that moment.
    injectFrameRegistry(instance, frameRegistryProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.transform.DataTransforms.frameRegistry")
  public static void injectFrameRegistry(DataTransforms instance, FrameRegistry frameRegistry) {
    instance.frameRegistry = frameRegistry;
  }
}

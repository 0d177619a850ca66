/*
 * Dagger Factory for VideoUriTransformer with no inputs. One shared factory object serves all
 * callers, while each get() builds a new transformer through CoreServicesModule.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.VideoUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideVideoUriTransformerFactory implements Factory<VideoUriTransformer> {
  @Override
  public VideoUriTransformer get() {
    return provideVideoUriTransformer();
  }

  public static ScreenKitModule_ProvideVideoUriTransformerFactory create() {
    // The factory holds no state, so handing every caller the same instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static VideoUriTransformer provideVideoUriTransformer() {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideVideoUriTransformer());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time create()
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideVideoUriTransformerFactory INSTANCE = new ScreenKitModule_ProvideVideoUriTransformerFactory();
  }
}

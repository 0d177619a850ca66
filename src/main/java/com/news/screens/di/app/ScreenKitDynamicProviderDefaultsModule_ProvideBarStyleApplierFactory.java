/*
 * Supplies a BarStyleApplier that needs an ImageLoader and a ColorStyleHelper. create stores both
 * providers. get resolves them and passes them to the static provideBarStyleApplier, which
 * delegates to AppDependenciesModule.provideBarStyleApplier and rejects a null result. Both inputs
 * come from sibling factories in this package: the ImageLoader and ColorStyleHelper factories.
 */
package com.news.screens.di.app;

import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ScreenKit's default BarStyleApplier, from AppDependenciesModule.provideBarStyleApplier. Scoping
 * comes from the component.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  /**
   * Neither provider is touched in the constructor. Building this factory therefore costs nothing,
   * and each get asks both providers again.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  @Override
  public BarStyleApplier get() {
    // Java evaluates arguments left to right, so the ImageLoader is resolved before the
    // ColorStyleHelper. This matters only if resolving one has side effects the other depends on.
    return provideBarStyleApplier(imageLoaderProvider.get(), colorStyleHelperProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory create(Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(imageLoaderProvider, colorStyleHelperProvider);
  }

  public static BarStyleApplier provideBarStyleApplier(ImageLoader imageLoader, ColorStyleHelper colorStyleHelper) {
    return Preconditions.checkNotNullFromProvides(AppDependenciesModule.provideBarStyleApplier(imageLoader, colorStyleHelper));
  }
}

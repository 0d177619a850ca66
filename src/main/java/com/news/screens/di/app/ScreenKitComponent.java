/*
 * Declares what the ScreenKit graph hands out and what it must be given. Accessors expose shared
 * services such as the Gson and the dynamic provider. The inject methods fill objects made outside
 * the graph. The nested Builder gathers the instances the graph cannot make itself, seven through
 * @BindsInstance setters and the dynamic provider module through a protected setter.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.TypeRegistry;

import dagger.BindsInstance;

/**
 * The app-wide ScreenKit graph. An app's @Component extends it (adding its own modules) and is
 * built with initializeScreenKitApp in ScreenKitApplication. The inject methods fill the @Inject
 * fields of framework objects created outside the graph.
 */
public abstract class ScreenKitComponent {

  /**
   * Returns the ScreenKitDynamicProvider whose methods decide which implementation each
   * replaceable dependency uses.
   */
  public abstract ScreenKitDynamicProvider dynamicProvider();

  public abstract EventBus eventBus();

  public abstract FollowManager followManager();

  public abstract Gson gson();

  public abstract TypefaceCache typefaceCache();

  /**
   * The wildcard type arguments let any concrete theater subcomponent builder type be returned
   * from here.
   */
  public abstract ScreenKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();

  public abstract void inject(Container container);

  public abstract void inject(DataTransforms transforms);

  public abstract void inject(FrameAdapter adapter);

  public abstract void inject(FrameInjected injected);

  public abstract void inject(FrameViewHolderInjected injected);

  public abstract void inject(WebViewActivity activity);

  /**
   * Takes the fragment's nested Injected holder, not the fragment itself.
   */
  public abstract void inject(BaseTheaterFragment.Injected injected);

  public abstract void inject(BaseContainerScreenFragment.Injected injected);

  /**
   * Self-typed builder: C is the component built, B the builder itself. Everything but the
   * dynamic provider module is required.
   */
  public abstract static class Builder<C extends ScreenKitComponent, B extends Builder<C, B>> {
    @BindsInstance
    public abstract Builder<C, B> application(Application application);

    @BindsInstance
    public abstract Builder<C, B> appConfig(SKAppConfig config);

    /**
     * Same TypeRegistry<Theater<?, ?>> type that
     * GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory takes as input.
     */
    @BindsInstance
    public abstract Builder<C, B> theaterRegistry(TypeRegistry<Theater<?, ?>> registry);

    @BindsInstance
    public abstract Builder<C, B> frameRegistry(FrameRegistry registry);

    @BindsInstance
    public abstract Builder<C, B> additionsRegistry(TypeRegistry<Addition> registry);

    @BindsInstance
    public abstract Builder<C, B> actionsRegistry(TypeRegistry<Action> registry);

    /**
     * Class object matching the input type of
     * GsonModule_ProvideVendorExtensionsTypeAdapterFactory.
     */
    @BindsInstance
    public abstract Builder<C, B> vendorExtensionsType(Class<? extends VendorExtensions> type);

    protected abstract Builder<C, B> setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule module);

    /**
     * Returns C, so callers get their own component type without a cast.
     */
    public abstract C build();
  }
}

/*
 * Assembles the app-wide ScreenKit dependency component in a base application class.
 * initializeScreenKitApp creates fresh type registries, lets each open register hook fill one, and
 * hands them to the component builder along with the config and the vendor extensions class. The
 * registries' labels later become the JSON "type" values that Gson uses to pick subclasses.
 * Subclasses override the hooks to add entries and must call super so the default entries stay
 * registered.
 */
package com.news.screens

import androidx.annotation.CallSuper
import androidx.multidex.MultiDexApplication
import com.news.screens.di.app.ScreenKitComponent
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.FilterByAction
import com.news.screens.models.base.NavigationAction
import com.news.screens.models.base.OpenGalleryAction
import com.news.screens.models.base.OpenWebViewAction
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.util.TypeRegistry

abstract class ScreenKitApplication : MultiDexApplication() {

    private fun buildActionsRegistry(): TypeRegistry<Action> {
        val actionsRegistry = TypeRegistry<Action>()
        registerActions(actionsRegistry)
        return actionsRegistry
    }

    private fun buildAdditionsRegistry(): TypeRegistry<Addition> {
        val additionsRegistry = TypeRegistry<Addition>()
        registerAdditions(additionsRegistry)
        return additionsRegistry
    }

    private fun buildFrameRegistry(): FrameRegistry {
        val frameRegistry = FrameRegistry()
        registerFrames(frameRegistry)
        return frameRegistry
    }

    private fun buildTheaterRegistry(): TypeRegistry<Theater<*, *>> {
        val theaterRegistry = TypeRegistry<Theater<*, *>>()
        registerTheaters(theaterRegistry)
        return theaterRegistry
    }

    /**
     * Each call creates new registries and runs the register hooks again. The hooks run while the
     * chain is evaluated, in the order theaters, frames, additions, then actions.
     */
    protected fun <C : ScreenKitComponent, B : ScreenKitComponent.Builder<C, B>> initializeScreenKitApp(appConfig: SKAppConfig, componentBuilder: ScreenKitComponent.Builder<C, B>): C {
        return componentBuilder
            .application(this)
            .appConfig(appConfig)
            .theaterRegistry(buildTheaterRegistry())
            .frameRegistry(buildFrameRegistry())
            .additionsRegistry(buildAdditionsRegistry())
            .actionsRegistry(buildActionsRegistry())
            .vendorExtensionsType(vendorExtensionsType())
            .build()
    }

    @CallSuper
    protected open fun registerActions(registry: TypeRegistry<Action>) {
        // Each label is the JSON "type" value that selects the class when actions are parsed.
        registry.register("navigation", NavigationAction::class.java)
        registry.register("filterBy", FilterByAction::class.java)
        registry.register("openWebview", OpenWebViewAction::class.java)
        registry.register("openGallery", OpenGalleryAction::class.java)
    }

    @CallSuper
    protected open fun registerAdditions(registry: TypeRegistry<Addition>) {
        registry.register("link", LinkAddition::class.java)
    }

    /**
     * GsonModule pairs the base VendorExtensions type with the class returned here. Overriding
     * this lets an app supply its own extensions class; the default is the base class itself.
     */
    protected open fun vendorExtensionsType(): Class<out VendorExtensions> {
        return VendorExtensions::class.java
    }

    /**
     * These hooks are empty by default, so frame and theater types exist only if a subclass
     * registers them.
     */
    @CallSuper
    protected open fun registerFrames(registry: FrameRegistry) {}

    @CallSuper
    protected open fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {}
}

/*
 * Builds the single Gson instance that parses ScreenKit JSON. Each polymorphic base type (actions,
 * additions, theaters, frame params and content entries) gets a RuntimeTypeAdapterFactory keyed on
 * the JSON "type" field. Those factories are filled from the registries that ScreenKitApplication
 * passes into the component. Annotation validators are collected into a Dagger map keyed by
 * annotation class and handed to a VerifyTypeAdapterFactory. Only provideGson is scoped as a
 * singleton.
 */
package com.news.screens.di.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.ContentEntry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.styles.Height
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameStyleTypeAdapterFactory
import com.news.screens.repository.typeadapter.HeightTypeAdapter
import com.news.screens.repository.typeadapter.LowercaseEnumTypeAdapterFactory
import com.news.screens.repository.typeadapter.MarginTypeAdapterFactory
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory
import com.news.screens.repository.typeadapter.WrappableColumnSpanTypeAdapterFactory
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.repository.typeadapter.validators.ColorStringValidator
import com.news.screens.repository.typeadapter.validators.FieldValidator
import com.news.screens.util.TypeRegistry
import com.news.screens.util.color.ColorParser
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton

@Module
class GsonModule {

    /**
     * Contributes the ColorString entry to the "validators" map, keyed by the annotation class.
     */
    @Provides
    @JvmSuppressWildcards(false)
    @Named("validators")
    @IntoMap
    @ClassKey(ColorString::class)
    fun provideColorStringValidator(colorParser: ColorParser): FieldValidator = ColorStringValidator(colorParser)

    /**
     * This provider is unscoped, so each injection makes a new factory from the registry's entries
     * at that moment. it.type is the class and it.label is the registered string. With the
     * defaults, a JSON object whose "type" is "navigation" is read as NavigationAction.
     */
    @Provides
    @JvmSuppressWildcards(false)
    fun provideActionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Action>): RuntimeTypeAdapterFactory<Action> =
        RuntimeTypeAdapterFactory
            .of(Action::class.java, "type")
            .also { factory ->
                registry.forEach { factory.registerSubtype(it.type, it.label) }
            }

    @Provides
    @JvmSuppressWildcards(false)
    fun provideAdditionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Addition>): RuntimeTypeAdapterFactory<Addition> =
        RuntimeTypeAdapterFactory
            .of(Addition::class.java, "type")
            .also { factory ->
                registry.forEach { factory.registerSubtype(it.type, it.label) }
            }

    /**
     * Unlike the other factories, nothing registers subtypes here. The factory only names the base
     * class and the discriminator field.
     */
    @Provides
    @JvmSuppressWildcards(false)
    fun provideContentEntryRuntimeTypeAdapterFactory(): RuntimeTypeAdapterFactory<ContentEntry> =
        RuntimeTypeAdapterFactory.of(ContentEntry::class.java, "type")

    /**
     * Gson consults later-registered factories first, so VerifyTypeAdapterFactory gets the first
     * chance at each type and the Height adapter the last among these.
     * FrameStyleTypeAdapterFactory receives the inverse of orientationFrameStylesEnabled. Dates
     * are formatted with the given pattern, in which Z writes the offset in a form such as +1000.
     */
    @Provides
    @Singleton
    @JvmSuppressWildcards(false)
    fun provideGson(
        appConfig: SKAppConfig,
        gsonBuilder: GsonBuilder,
        frameParamsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<FrameParams>,
        contentEntryRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<ContentEntry>,
        extensionsRuntimeTypeAdapterFactory: ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions>,
        theaterRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Theater<*, *>>,
        additionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Addition>,
        actionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Action>,
        verifyTypeAdapterFactory: VerifyTypeAdapterFactory): Gson =
        gsonBuilder.registerTypeAdapter(Height::class.java, HeightTypeAdapter())
            .registerTypeAdapterFactory(MarginTypeAdapterFactory())
            .registerTypeAdapterFactory(FrameStyleTypeAdapterFactory(!appConfig.orientationFrameStylesEnabled))
            .registerTypeAdapterFactory(LowercaseEnumTypeAdapterFactory())
            .registerTypeAdapterFactory(WrappableColumnSpanTypeAdapterFactory())
            .registerTypeAdapterFactory(frameParamsRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(contentEntryRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(extensionsRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(theaterRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(additionsRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(actionsRuntimeTypeAdapterFactory)
            .registerTypeAdapterFactory(verifyTypeAdapterFactory)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

    @Provides
    @JvmSuppressWildcards(false)
    fun provideFramesRuntimeTypeAdapterFactory(frameRegistry: FrameRegistry): RuntimeTypeAdapterFactory<FrameParams> =
        RuntimeTypeAdapterFactory
            .of(FrameParams::class.java, "type")
            .also {
                // factories maps each frame type string to a pair whose first element supplies the
                // params class. That class is registered under the key as its "type" label.
                frameRegistry.factories.forEach { (type, pair) ->
                    it.registerSubtype(pair.first.paramClass(), type)
                }
            }

    @Provides
    @JvmSuppressWildcards(false)
    fun providesTheaterRuntimeTypeAdapterFactory(registry: TypeRegistry<Theater<*, *>>): RuntimeTypeAdapterFactory<Theater<*, *>> =
        RuntimeTypeAdapterFactory
            .of(Theater::class.java, "type")
            .also { factory ->
                registry.forEach { factory.registerSubtype(it.type, it.label) }
            }

    /**
     * Pairs the base VendorExtensions type with the class supplied by vendorExtensionsType() in
     * ScreenKitApplication.
     */
    @Provides
    @JvmSuppressWildcards(false)
    fun provideVendorExtensionsTypeAdapter(concreteVendorExtensionsClass: Class<out VendorExtensions>): ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions> =
        ConcreteTypeRuntimeTypeAdapterFactory.of(VendorExtensions::class.java, concreteVendorExtensionsClass)

    /**
     * The map holds every contribution made under the "validators" name, including
     * ColorStringValidator.
     */
    @Provides
    @JvmSuppressWildcards(false)
    fun provideVerifyTypeAdapterFactory(@Named("validators") validators: @JvmSuppressWildcards Map<Class<*>, FieldValidator>) = VerifyTypeAdapterFactory(validators)
}

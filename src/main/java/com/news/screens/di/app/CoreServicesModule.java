/*
 * Binds app-wide services, all @Singleton: schedulers, image and video URI transformers, the frame
 * view-holder registry, a network receiver, and a stored text-scale setting with its cycler. The
 * text scale goes from RxSharedPreferences into a Preference<Float> and then into TextScaleCycler.
 */
package com.news.screens.di.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.FrameViewHolderRegistryImpl;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.config.BasicSchedulersProvider;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.TextScaleCycler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Static providers only, so Dagger needs no instance of this module.
 */
@Module
public final class CoreServicesModule {

    @Provides
    @Singleton
    public static SchedulersProvider provideSchedulersProvider() {
        return new BasicSchedulersProvider();
    }

    @Provides
    @Singleton
    public static ImageUriTransformer provideImageUriTransformer() {
        return new ImageUriTransformer();
    }

    @Provides
    @Singleton
    public static TextScaleCycler provideTextScaleCycler(Preference<Float> textScale) {
        // The cycler works on the singleton text-scale preference, so any scale it sets is stored
        // under that same key.
        return new TextScaleCycler(textScale);
    }

    @Provides
    @Singleton
    public static FrameViewHolderRegistry provideFrameViewHolderRegistry(FrameRegistry frameRegistry) {
        // The view-holder registry wraps whatever FrameRegistry the graph provides.
        return new FrameViewHolderRegistryImpl(frameRegistry);
    }

    @Provides
    @Singleton
    public static VideoUriTransformer provideVideoUriTransformer() {
        return new VideoUriTransformer();
    }

    @Provides
    @Singleton
    public static Preference<Float> provideTextScale(@NonNull RxSharedPreferences rxSharedPreferences) {
        // Reads the float stored under "textScale", with 1f when nothing has been saved. Renaming
        // the key would drop values stored earlier.
        return rxSharedPreferences.getFloat("textScale", 1f);
    }

    @Provides
    @Singleton
    public static NetworkReceiver provideNetworkReceiver(@NonNull Application contextKey) {
        // Takes the Application context, so this singleton outlives no Activity.
        return new NetworkReceiver(contextKey);
    }

}

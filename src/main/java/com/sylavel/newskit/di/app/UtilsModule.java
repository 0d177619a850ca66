/*
 * Supplies IdentifierProvider to Dagger by returning its static INSTANCE, so each injection gets
 * that one object.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilsModule {

    @Provides
    public IdentifierProvider providesIdentifierProvider() {
        return IdentifierProvider.INSTANCE;
    }
}

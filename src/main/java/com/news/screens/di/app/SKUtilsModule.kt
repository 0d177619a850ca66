/*
 * Dagger module that gives the graph a ColorParser and a TimeProvider.
 */
package com.news.screens.di.app

import com.news.screens.util.color.ColorParser
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.time.TimeProvider
import dagger.Module
import dagger.Provides

@Module
class SKUtilsModule {

    /**
     * ColorParserImpl is used as a value, not constructed, so each call hands out the same single
     * instance.
     */
    @Provides
    fun providesColorParser(): ColorParser = ColorParserImpl

    /**
     * The system clock.
     */
    @Provides
    fun providesTimeProvider(): TimeProvider = object : TimeProvider {
        // The time is read at each call, not captured when the provider is made; each
        // providesTimeProvider call creates a new anonymous instance.
        override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
    }
}

/*
 * Provides one private SharedPreferences file and an RxSharedPreferences wrapper over that same
 * singleton.
 */
package com.news.screens.di.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.news.screens.preferences.RxSharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PreferenceModule {
    @Provides
    @Singleton
    @JvmSuppressWildcards
    fun provideRxSharedPreferences(prefs: SharedPreferences): RxSharedPreferences = RxSharedPreferences.create(prefs)

    /**
     * MODE_PRIVATE limits the file to this app. Repeated calls with the same name return the same
     * instance.
     */
    @Provides
    @Singleton
    @JvmSuppressWildcards
    fun provideSharedPreferences(app: Application): SharedPreferences = app.getSharedPreferences("newskit", Context.MODE_PRIVATE)
}

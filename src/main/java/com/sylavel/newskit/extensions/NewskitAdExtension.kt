/*
 * Extension that registers a module's ad providers on the app config builder.
 */
package com.sylavel.newskit.extensions

import android.content.Context
import com.sylavel.newskit.NKAppConfig

interface NewskitAdExtension : NewskitExtension {

    fun registerAdProviders(context: Context, appConfigBuilder: NKAppConfig.Builder<*>)
}

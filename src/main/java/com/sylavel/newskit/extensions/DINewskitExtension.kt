/*
 * Extension that builds its own dependency subcomponent from the app's NewsKitComponent.
 */
package com.sylavel.newskit.extensions

import com.sylavel.newskit.di.app.NewsKitComponent

interface DINewskitExtension<Subcomponent> : NewskitExtension {

    val subcomponent: Subcomponent?

    fun initSubcomponent(component: NewsKitComponent)
}

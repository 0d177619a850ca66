/*
 * Marks fragment params as belonging to a collection screen, passing the screen id and color
 * styles through unchanged.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class CollectionParams(screenId: String, colorStyles: Map<String, ColorStyle>) :
    ScreenFragmentParams.Simple(screenId, colorStyles)

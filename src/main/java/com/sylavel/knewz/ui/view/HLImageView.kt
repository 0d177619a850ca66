package com.sylavel.knewz.ui.view

import android.content.Context
import android.util.AttributeSet
import com.news.screens.ui.NCImageView

/**
 * The image view of the app's layouts (publisher logos, images), loaded through the ImageLoader.
 */
open class HLImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NCImageView(context, attrs)

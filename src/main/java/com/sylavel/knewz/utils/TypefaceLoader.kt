package com.sylavel.knewz.utils

import android.content.Context
import android.graphics.Typeface

object TypefaceLoader {
    fun loadTypeface(context: Context, typefaceName: String): Typeface {
        // createFromAsset throws instead of returning null when the asset is missing
        val otfTypeface = try {
            // For example, the name "Serif" tries fonts/Serif.otf and then fonts/Serif.ttf.
            Typeface.createFromAsset(context.assets, "fonts/$typefaceName.otf")
        } catch (e: RuntimeException) {
            null
        }
        // No try here, so a missing .ttf throws to the caller.
        return otfTypeface ?: Typeface.createFromAsset(
            context.assets, "fonts/$typefaceName.ttf"
        )

    }
}

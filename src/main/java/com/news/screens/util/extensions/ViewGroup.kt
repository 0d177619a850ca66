package com.news.screens.util.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

/**
 * Unchecked cast: throws ClassCastException when the parent is not a T.
 */
inline fun <reified T : ViewGroup> ViewParent.asViewGroup(): T =
    this as T

/**
 * T needs a public constructor taking ViewGroup.LayoutParams, or getConstructor throws.
 */
inline fun <reified T : ViewGroup.LayoutParams> ViewGroup.getNewLayoutParams(view: View, block: T.() -> Unit): T =
    // Builds a new T from the view's current layout params, then applies the block to it
    T::class.java
        .getConstructor(ViewGroup.LayoutParams::class.java)
        .newInstance(view.layoutParams)
        .apply(block)

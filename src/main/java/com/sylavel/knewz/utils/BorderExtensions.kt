package com.sylavel.knewz.utils

import android.view.ViewGroup

/** The four border views of this layout, per BorderUtils. */
fun ViewGroup.applyBorder(border: Border?) = BorderUtils.applyBorder(this, border)

fun ViewGroup.applyBorderToPositions(border: Border?, positions: Set<BorderPosition>) =
    BorderUtils.applyBorderToPositions(this, border, positions)

fun ViewGroup.hideBorders() = BorderUtils.hideBorders(this)

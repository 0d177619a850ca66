package com.news.screens.ui.screen.fragment

/**
 * A menu without items: it only keeps the toolbar state of the screen.
 */
open class EmptyScreenMenu(barStyleApplier: BarStyleApplier) : ScreenMenu(barStyleApplier)

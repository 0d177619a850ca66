/*
 * Holds a screens load together with an adjustable off-screen load limit.
 */
package com.news.screens.ui.theater

class TheaterScreensLoadConfig(val screensLoad: ScreensLoad, var offScreenLoadLimit: Int = 1)

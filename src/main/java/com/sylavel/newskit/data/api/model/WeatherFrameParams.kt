/*
 * Holds Gson-mapped settings for a weather frame: a style string and twelve TextStyle fields, nine
 * prefixed current and three prefixed forecast. The copy constructor calls super(from) first and
 * then gives each non-null text style a new TextStyle built from the source's, so the copy holds
 * none of the source's TextStyle references; null styles stay null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.TextStyle

open class WeatherFrameParams : FrameParams {
    var style: String? = null

    var currentPlaceTextStyle: TextStyle? = null

    var currentTemperatureTextStyle: TextStyle? = null

    var currentStatusTextStyle: TextStyle? = null

    var currentMinTextStyle: TextStyle? = null

    var currentMaxTextStyle: TextStyle? = null

    var currentAreaTextStyle: TextStyle? = null

    var currentRainFallTextStyle: TextStyle? = null

    var currentButtonChangeTextStyle: TextStyle? = null

    var currentForecastLabelTextStyle: TextStyle? = null

    var forecastDayTextStyle: TextStyle? = null

    var forecastTemperatureTextStyle: TextStyle? = null

    var forecastRainFallTextStyle: TextStyle? = null

    constructor()

    // Copy constructor
    constructor(from: WeatherFrameParams) : super(from) {
        // style is a plain String, so it is assigned directly, unlike the text styles that follow.
        style = from.style
        // Any new TextStyle field needs its own line in this block, or every copy leaves that
        // field null.
        currentPlaceTextStyle = from.currentPlaceTextStyle?.let { TextStyle(it) }
        currentTemperatureTextStyle = from.currentTemperatureTextStyle?.let { TextStyle(it) }
        currentStatusTextStyle = from.currentStatusTextStyle?.let { TextStyle(it) }
        currentMinTextStyle = from.currentMinTextStyle?.let { TextStyle(it) }
        currentMaxTextStyle = from.currentMaxTextStyle?.let { TextStyle(it) }
        currentAreaTextStyle = from.currentAreaTextStyle?.let { TextStyle(it) }
        currentRainFallTextStyle = from.currentRainFallTextStyle?.let { TextStyle(it) }
        currentButtonChangeTextStyle = from.currentButtonChangeTextStyle?.let { TextStyle(it) }
        currentForecastLabelTextStyle = from.currentForecastLabelTextStyle?.let { TextStyle(it) }
        forecastDayTextStyle = from.forecastDayTextStyle?.let { TextStyle(it) }
        forecastTemperatureTextStyle = from.forecastTemperatureTextStyle?.let { TextStyle(it) }
        forecastRainFallTextStyle = from.forecastRainFallTextStyle?.let { TextStyle(it) }
    }
}

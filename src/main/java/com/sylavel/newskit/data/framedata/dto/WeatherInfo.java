package com.sylavel.newskit.data.framedata.dto;

import java.io.Serializable;

/**
 * Frame data delivered by the Weather data service.
 */
public class WeatherInfo implements Serializable {
}

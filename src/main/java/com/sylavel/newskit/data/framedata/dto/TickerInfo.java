package com.sylavel.newskit.data.framedata.dto;

import java.io.Serializable;

/**
 * Frame data delivered by the Ticker data service.
 */
public class TickerInfo implements Serializable {
}

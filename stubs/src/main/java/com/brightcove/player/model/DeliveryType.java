// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): how a source is delivered.
package com.brightcove.player.model;

public enum DeliveryType {
    UNKNOWN, MP4, HLS, DASH
}

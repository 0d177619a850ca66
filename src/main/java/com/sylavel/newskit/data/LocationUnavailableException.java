package com.sylavel.newskit.data;

/**
 * The device gave no location (no provider enabled, or no fix).
 */
public class LocationUnavailableException extends Exception {

    public LocationUnavailableException(String message) {
        super(message);
    }
}

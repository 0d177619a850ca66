package com.news.screens.util.time;

/**
 * The clock the repositories and caches read, so expiry can be computed against one source.
 */
public interface TimeProvider {

    /**
     * @return milliseconds since the epoch
     */
    long getCurrentTimeMillis();
}

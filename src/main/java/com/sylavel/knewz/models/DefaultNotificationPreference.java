/*
 * Immutable pair of a preference key and its default on/off value, Serializable so it can be
 * stored or passed as a serialized value.
 */
package com.sylavel.knewz.models;

import java.io.Serializable;

public class DefaultNotificationPreference implements Serializable {
    private final String key;
    private final boolean value;

    public DefaultNotificationPreference(String key, boolean value){
        this.key = key;
        this.value = value;
    }


    public boolean getDefaultValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}

/*
 * Extends the library ContainerInfo with public mutable fields for isSection, count, cursor and
 * displayName, passing its three required strings straight to the superclass.
 */
package com.sylavel.knewz.models;

import androidx.annotation.NonNull;

import com.news.screens.analytics.models.ContainerInfo;

public class HLContainerInfo extends ContainerInfo {

    public boolean isSection;
    public int count;
    public int cursor;
    public String displayName;

    public HLContainerInfo(@NonNull String containerEntityId, @NonNull String containerTitle, @NonNull String containerDataType) {
        super(containerEntityId, containerTitle, containerDataType);
    }
}

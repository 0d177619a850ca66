package com.news.screens.analytics.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * Describes the container (screen) that frames are shown in, for analytics events: what kind of
 * container it is, its id, the id of the theater it belongs to, and details filled in by the
 * screen view that builds it.
 */
public class ContainerInfo implements Serializable {

    /**
     * Whether the user or the app itself (a push, a refresh) brought the container up.
     */
    public enum SourceInitiation {
        USER,
        AUTOMATIC
    }

    @NonNull public final String type;
    @NonNull public final String id;
    @NonNull public final String parentId;
    @Nullable public final ContainerInfo parent;

    @Nullable public String domain;
    @Nullable public String title;
    @Nullable public String label;
    @Nullable public String template;
    @Nullable public String publishDate;
    @Nullable public String shareUrl;
    @Nullable public List<String> authors;
    @Nullable public SourceInitiation sourceInitiation;

    public ContainerInfo(@NonNull String type, @NonNull String id, @NonNull String parentId) {
        this(type, id, parentId, null);
    }

    public ContainerInfo(@NonNull String type, @NonNull String id, @NonNull String parentId,
                         @Nullable ContainerInfo parent) {
        this.type = type;
        this.id = id;
        this.parentId = parentId;
        this.parent = parent;
    }
}

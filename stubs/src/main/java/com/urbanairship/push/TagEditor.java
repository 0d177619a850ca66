// Stand-in for Urban Airship's TagEditor (urbanairship-core, not served): collects tag changes and
// applies them to the push manager's tags.
package com.urbanairship.push;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class TagEditor {
    private final PushManager pushManager;
    private final Set<String> toAdd = new HashSet<>();
    private final Set<String> toRemove = new HashSet<>();

    TagEditor(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @NonNull
    public TagEditor addTag(@NonNull String tag) {
        toRemove.remove(tag);
        toAdd.add(tag);
        return this;
    }

    @NonNull
    public TagEditor removeTag(@NonNull String tag) {
        toAdd.remove(tag);
        toRemove.add(tag);
        return this;
    }

    public void apply() {
        pushManager.applyTags(false, toAdd, toRemove);
    }
}

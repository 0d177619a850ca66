/*
 * Keeps an ordered list of Hook actions and runs them when its owner appears or disappears.
 * onAppear and onDisappear call appear or disappear on each hook in the order added, and only when
 * that hook's shouldExecute returns true at that moment. Duplicates are kept and run once per
 * entry. reset and onDestroyView drop every hook.
 */
package com.sylavel.newskit.frame;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHooks {

    @VisibleForTesting
    @NonNull
    private final List<Hook> hooks = new ArrayList<>();

    /**
     * Action run when the owner appears or disappears, if {@link #shouldExecute()} allows it.
     */
    public interface Hook {
        boolean shouldExecute();
        void appear();
        void disappear();
    }

    public LifecycleHooks() { }

    public void addAction(@NonNull Hook hook) {
        hooks.add(hook);
    }

    @NonNull
    public List<Hook> getHooks() {
        // This is the live list, not a copy, so changes made through it affect later onAppear and
        // onDisappear calls.
        return hooks;
    }

    public void reset() {
        hooks.clear();
    }

    public void onAppear() {
        Stream.of(hooks).forEach(hook -> {
            if (hook.shouldExecute()) hook.appear();
        });
    }

    public void onDestroyView() {
        reset();
    }

    public void onDisappear() {
        Stream.of(hooks).forEach(hook -> {
            if (hook.shouldExecute()) hook.disappear();
        });
    }


}

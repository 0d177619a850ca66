/*
 * Maps string labels to classes of a common base type, so code can look up which class to use for
 * a label. A lookup throws when no class is registered for the label. Registering a label again
 * replaces its class and logs the class replaced. Iteration walks the live map and hands out one
 * reused entry object, so values read from an entry are valid only until the next call to next().
 */
package com.news.screens.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("CloneableClassWithoutClone")
public final class TypeRegistry<T> implements Iterable<TypeRegistry.Entry<T>> {
    private final Map<String, Class<? extends T>> map = new HashMap<>();

    public Class<? extends T> get(String label) {
        Class<? extends T> result = map.get(label);
        if (result == null) {
            // Unknown labels never yield null, so callers must register before lookup or catch
            // this exception.
            throw new RegistryValueNotFoundException();
        }

        return result;
    }

    @Override
    @NonNull
    public java.util.Iterator<Entry<T>> iterator() {
        return new Iterator();
    }

    public void register(String label, Class<? extends T> type) {
        // put returns the class previously bound to the label, which is how a replacement is
        // detected; the new class always wins.
        Class<? extends T> previousType = map.put(label, type);
        if (previousType != null) {
            Timber.d("Overriding registry value: %s", previousType.getName());
        }
    }

    public void register(Entry<T> entry) {
        register(entry.getLabel(), entry.getType());
    }

    public static class RegistryValueNotFoundException extends RuntimeException { }

    private class Iterator implements java.util.Iterator<Entry<T>> {
        /**
         * Reads the registry's map directly, so registering while iterating makes the HashMap
         * iterator fail.
         */
        private final java.util.Iterator<Map.Entry<String, Class<? extends T>>> wrapped = map.entrySet().iterator();
        private MutableEntry reusableEntry = new MutableEntry();

        @Override
        public boolean hasNext() {
            return wrapped.hasNext();
        }

        @Override
        public Entry<T> next() {
            // Overwrites and returns the same entry object each time; copy the label and type out
            // if they are needed after the next step.
            return reusableEntry.fill(wrapped.next());
        }

        private class MutableEntry implements Entry<T> {

            @Nullable
            private String label;
            @Nullable
            private Class<? extends T> type;

            private MutableEntry() {
            }

            private Entry<T> fill(Map.Entry<String, Class<? extends T>> child) {
                label = child.getKey();
                type = child.getValue();
                return this;
            }

            @NonNull
            @Override
            public String getLabel() {
                String label = this.label;
                Objects.requireNonNull(label);
                return label;
            }

            @NonNull
            @Override
            public Class<? extends T> getType() {
                Class<? extends T> type = this.type;
                Objects.requireNonNull(type);
                return type;
            }
        }
    }

    public interface Entry<T> {
        @NonNull
        String getLabel();

        @NonNull
        Class<? extends T> getType();
    }
}

package com.news.screens.ui.common;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import d.a.h0.c_2;
import d.a.h0.e_2;
import d.a.n;

/**
 * Maintains a current state while providing an observable that is updated with a new state whenever
 * it changes.
 * @param <T> - The type of the state data to set to this container
 */
public class ObservableValue<T> {

    @NonNull private final e_2<T> subject = c_2.<T>v0(1).t0();

    /**
     * Creates this container with its initial value.
     */
    public ObservableValue(@NonNull T currentValue) {
        // The initial value is published in the constructor, so it is sent before any caller can
        // subscribe.
        subject.onNext(currentValue);
    }

    @CheckResult @NonNull
    public n<T> getObservable() {
        // Every call returns the same subject instance, seen through the observable type only.
        return subject;
    }

    /**
     * Updates the value of this container with the parameterized newValue.
     * <p>
     * This will publish the newValue to the contained observable regardless of whether
     * the value has changed.
     * <p>
     * All subscribers would need to take care of the logic of whether or not this is a change
     * from the previous value.
     */
    public void setNewValue(@NonNull T newValue) {
        subject.onNext(newValue);
    }
}

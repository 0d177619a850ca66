package com.news.screens.ui.common;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

/**
 * Maintains a current state while providing an observable that is updated with a new state whenever
 * it changes.
 * @param <T> - The type of the state data to set to this container
 */
public class ObservableValue<T> {

    @NonNull private final Subject<T> subject = ReplaySubject.<T>createWithSize(1).toSerialized();

    /**
     * Creates this container with its initial value.
     */
    public ObservableValue(@NonNull T currentValue) {
        // The initial value is published in the constructor, so it is sent before any caller can
        // subscribe.
        subject.onNext(currentValue);
    }

    @CheckResult @NonNull
    public Observable<T> getObservable() {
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
